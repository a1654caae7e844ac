/*
 * Holds an int falg, with the constants 0 to 2 named TO_LOGINTYPE, TO_USERINTIM and DO_LOGIN, plus
 * a loginType.
 */
package cn.com.dk.vapp.bean;

public class VAReqLogin {

    public static final int TO_LOGINTYPE = 0;
    public static final int TO_USERINTIM = 1;
    public static final int DO_LOGIN = 2;


    /**
     * Defaults to 0, the value of TO_LOGINTYPE.
     */
    public int falg = 0;
    public int loginType;


    public VAReqLogin() {
    }

    public VAReqLogin(int falg) {
        this.falg = falg;
    }

    public VAReqLogin(int falg, int loginType) {
        this.falg = falg;
        this.loginType = loginType;
    }


}
