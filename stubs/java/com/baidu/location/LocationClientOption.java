/*
 * Stand-in for the Baidu location SDK (com.baidu.location.LocationClientOption), which the Maven
 * registry does not serve: the options LocationService sets.
 */
package com.baidu.location;

public class LocationClientOption {
    private boolean needAddress;

    /**
     * The stand-in reports no coordinates, so the coordinate type is not used.
     */
    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    boolean isNeedAddress() {
        return needAddress;
    }
}
