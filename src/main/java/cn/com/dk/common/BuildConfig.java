package cn.com.dk.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE_NAME = "cn.com.dk.common";
    public static final boolean VA_LOGSW = false;
    public static final boolean DebugMode = false;//测试服  和 正式服切换

    public static final String DEBUG_HTTP_DOMAIN = "http://test.app.example/api/";
    public static final String DEBUG_HTTP_DOMAIN_STAT = "http://test.app.example/";
    public static final String RELEASE_HTTP_DOMAIN = "https://api.app.example/api/";
    public static final String RELEASE_HTTP_DOMAIN_STAT = "https://api.app.example/";
}
