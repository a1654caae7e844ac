/*
 * Holds mutable static names for a root directory, a crash folder and a log folder.
 */
package cn.com.dk.sapp;

public class CPUZCFG {
    public static String DK_ROOT_DIRECTORY = "/YXUE";
    public static String DK_CARSH_DIRECTORY = "YXUECrash";
    public static String LOG_FOLDERNAME = "YXUELog";
}
