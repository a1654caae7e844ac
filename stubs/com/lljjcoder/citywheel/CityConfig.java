// Part of the city picker stand-in (the library is not served): how the picker dialog looks and
// what it preselects.
package com.lljjcoder.citywheel;

public class CityConfig {
    public enum WheelType {
        PRO_CITY_DIS
    }

    public String title = "选择地区";
    public String titleBackgroundColor = "#E9E9E9";
    public String confirmTextColor = "#0000FF";
    public String cancelTextColor = "#000000";
    public String province, city, district;
    public boolean provinceCyclic = true, cityCyclic = true, districtCyclic = true;

    public static class Builder {
        private final CityConfig c = new CityConfig();

        public Builder title(String v) { c.title = v; return this; }

        public Builder titleBackgroundColor(String v) { c.titleBackgroundColor = v; return this; }

        public Builder confirTextColor(String v) { c.confirmTextColor = v; return this; }

        public Builder cancelTextColor(String v) { c.cancelTextColor = v; return this; }

        public Builder province(String v) { c.province = v; return this; }

        public Builder city(String v) { c.city = v; return this; }

        public Builder district(String v) { c.district = v; return this; }

        public Builder provinceCyclic(boolean v) { c.provinceCyclic = v; return this; }

        public Builder cityCyclic(boolean v) { c.cityCyclic = v; return this; }

        public Builder districtCyclic(boolean v) { c.districtCyclic = v; return this; }

        public Builder setCityWheelType(WheelType v) { return this; }

        /** NumberPicker shows a fixed number of rows; no effect here. */
        public Builder visibleItemsCount(int v) { return this; }

        /** The shipped data file holds the regions to offer; no effect here. */
        public Builder setShowGAT(boolean v) { return this; }

        public CityConfig build() { return c; }
    }
}
