/*
 * Plain data holder for one TAB_LOC_HIST row; TabLocHistDao reads and writes its fields in the
 * column order id, Date, Title, Address, Lat, Lng.
 */
package cn.com.dk.sapp.db.gen.bean;

public class TabLocHist {
    /**
     * Null until stored: bindValues then leaves the key unbound so SQLite assigns one, and the DAO
     * writes it back here after insert.
     */
    private Long id;
    private String Date;
    private String Title;
    private String Address;
    /**
     * Boxed so a missing coordinate is stored and read back as SQL NULL rather than 0.0.
     */
    private Double Lat;
    private Double Lng;

    public TabLocHist() {

    }

    public TabLocHist(Long id) {
        this.id = id;
    }

    /**
     * Argument order matches the column order used by TabLocHistDao.readEntity.
     */
    public TabLocHist(Long id, String Date, String Title, String Address, Double Lat, Double Lng) {
        this.id = id;
        this.Date = Date;
        this.Title = Title;
        this.Address = Address;
        this.Lat = Lat;
        this.Lng = Lng;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public Double getLat() {
        return Lat;
    }

    public void setLat(Double Lat) {
        this.Lat = Lat;
    }

    public Double getLng() {
        return Lng;
    }

    public void setLng(Double Lng) {
        this.Lng = Lng;
    }

}
