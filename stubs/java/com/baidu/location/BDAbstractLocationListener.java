/*
 * Stand-in for the Baidu location SDK (com.baidu.location.BDAbstractLocationListener), which the
 * Maven registry does not serve: the listener LocationClient reports to.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);

    /**
     * Hot-spot / Wi-Fi state; the stand-in never reports it.
     */
    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }

    /**
     * Diagnostics for a failed fix; the stand-in never reports them.
     */
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
