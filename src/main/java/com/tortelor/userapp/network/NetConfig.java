/*
 * Holds the API, image, web-page, QR-scheme and push-channel settings as static fields.
 */
package com.tortelor.userapp.network;

public class NetConfig {

    public static String baseUrl = "https://www.app.example:8080/api/";

    public static String IMAGE_URL = "https://oss.app.example/";

    public static String baseWebUrl = "https://h5.app.example";

    public static final String SCAN_QR_URL = "roomcode://";

    public static String pushChannel = "BLAndroid_prod";

    /**
     * These three links are built once when the class loads, so later changes to baseWebUrl do not
     * reach them.
     */
    public static String protocolUrl = baseWebUrl+"/agreement?type=";

    public static String luckUrl = baseWebUrl+"/luckDraw?id=";

    public static String repairPriceUrl = baseWebUrl+"/repairPrice?communityId=";
}
