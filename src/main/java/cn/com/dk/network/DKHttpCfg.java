/*
 * Holds the base URLs that request paths are appended to. Both are mutable statics.
 */
package cn.com.dk.network;

public class DKHttpCfg {

    public static String HTTP_DOMAIN = "https://api.service.example/api/";
    public static String HTTP_DOMAIN_STAT = "https://api.service.example/";

}
