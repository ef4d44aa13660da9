/*
 * Shared constants: two integer tags for received and diagnostic location info, an array of five
 * float weights, and three coordinate-type strings for location coordinate conversion.
 */
package com.tortelor.userapp.utils.baidu;

public class Utils {
    /**
     * 收到定位信息
     */
    public final static int RECEIVE_TAG = 1;

    /**
     * 诊断定位信息
     */
    public final static int DIAGNOSTIC_TAG = 2;

    /**
     * 权重数组
     */
    public static float EARTH_WEIGHT[] = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};

    /**
     * 定位坐标转换的坐标类型：bd09
     */
    public final static String CoorType_BD09MC = "bd09";
    /**
     * 定位坐标转换的坐标类型：bd09ll（百度）
     */
    public final static String CoorType_BD09LL = "bd09ll";
    /**
     * 定位坐标转换的坐标类型：gcj02
     */
    public final static String CoorType_GCJ02 = "gcj02";
}
