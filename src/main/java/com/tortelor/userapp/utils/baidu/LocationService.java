/*
 * Wraps one Baidu LocationClient, configured once in the constructor for BD09LL coordinates with
 * address data. Every other method delegates to that client, so listeners registered here receive
 * the fixes that start and requestLocation trigger.
 */
package com.tortelor.userapp.utils.baidu;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务：对百度LocationClient的封装，一个应用只需一个实例（BlmjApplication创建）
 */
public class LocationService {
    private LocationClient client;

    public LocationService(Context locationContext) {
        client = new LocationClient(locationContext);
        LocationClientOption option = new LocationClientOption();
        // 百度经纬度坐标
        option.setCoorType(Utils.CoorType_BD09LL);
        // 需要地址信息，城市名由BDLocation.getCity()读取
        option.setIsNeedAddress(true);
        // The option is applied before any start call, so the first fix already uses BD09LL and
        // includes the address.
        client.setLocOption(option);
    }

    /**
     * 注册定位监听，结果在主线程回调
     */
    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /**
     * 启动定位，启动后会回调一次定位结果
     */
    public void start() {
        client.start();
    }

    /**
     * 已启动时请求一次新的定位
     */
    public void requestLocation() {
        client.requestLocation();
    }

    public void stop() {
        client.stop();
    }

    /**
     * Reports the client's own started state; nothing tracks it separately here.
     */
    public boolean isStart() {
        return client.isStarted();
    }
}
