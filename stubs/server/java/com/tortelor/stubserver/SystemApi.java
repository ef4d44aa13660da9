/*
 * Part of the stand-in for the app's own server (see StubServer): the system calls (update, banners)
 * and the file-storage signature.
 */
package com.tortelor.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class SystemApi {

    static void register(StubServer server) {
        // The update record is offered when its version is newer than the one the app sends.
        server.route("system/update", call -> {
            JSONObject update = server.state.getJSONObject("update");
            return newer(update.getString("versionCode"), call.header("version")) ? update : null;
        });
        server.route("system/banner", call -> {
            JSONArray banners = new JSONArray();
            for (Object banner : server.list("banners")) {
                if (((JSONObject) banner).getInteger("type").equals(call.integer("type"))) {
                    banners.add(banner);
                }
            }
            return banners;
        });
        server.route("oss/sign", call -> server.fileUrl(call.string("key")));
    }

    static boolean newer(String version, String than) {
        String[] a = version.split("\\."), b = than == null ? new String[0] : than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
