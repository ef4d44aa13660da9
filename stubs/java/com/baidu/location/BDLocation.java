/*
 * Stand-in for the Baidu location SDK (com.baidu.location.BDLocation), which the Maven registry
 * does not serve: a location result with its type code and city.
 */
package com.baidu.location;

public class BDLocation {
    /** 网络定位成功 */
    public static final int TypeNetWorkLocation = 161;
    /** 无法获取有效定位依据，定位失败 */
    public static final int TypeCriteriaException = 62;

    private final int locType;
    private final String city;

    BDLocation(int locType, String city) {
        this.locType = locType;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    /**
     * null when the fix has no address.
     */
    public String getCity() {
        return city;
    }
}
