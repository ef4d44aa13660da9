/*
 * Stand-in for the Baidu location SDK (com.baidu.location.LocationClient), which the Maven registry
 * does not serve. There is no positioning here: every fix takes its city from the system property
 * "baidu.location.city" (no property, no city) and is delivered to the registered listeners on the
 * main thread, once on start() and once on each requestLocation() while started.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        deliverLocation();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * As in the SDK: 0 when a fix was requested, 1 when the client is not started.
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliverLocation();
        return 0;
    }

    /**
     * The city is reported only when the option asks for the address, as the SDK does.
     */
    private void deliverLocation() {
        String city = option.isNeedAddress() ? System.getProperty("baidu.location.city") : null;
        BDLocation location = new BDLocation(city == null ? BDLocation.TypeCriteriaException : BDLocation.TypeNetWorkLocation, city);
        handler.post(() -> {
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }
}
