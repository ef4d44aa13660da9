/*
 * Copies a map into a new TreeMap so its keys iterate in ascending String order.
 */
package com.tortelor.userapp.utils;

import java.util.Map;
import java.util.TreeMap;

public class MapSortUtil {

    /**
     * 按key升序排列
     */
    public static Map<String, Object> sortByKeyAsc(Map<String, Object> map) {
        return new TreeMap<>(map);
    }
}
