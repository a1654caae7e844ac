/*
 * Holds shared UI constants: two intent-extra key names, two login origin modes and one
 * update-type value.
 */
package cn.com.dk.sapp;

public class SappUiCfg {

    public final static String ACT_BEAN_EXTRAS_KEY = "ACT_BEAN_EXTRAS_KEY";
    public final static String ACT_INT_EXTRAS_KEY = "ACT_INT_EXTRAS_KEY";

    public final static int LOGIN_FROMMODE_ROOT = 1;
    public final static int LOGIN_FROMMODE_OTHER = 0;


    public static final int UPDATE_TYPE_PRAISE = 2;
}
