/*
 * Part of the stand-in for the app's own server (see StubServer): the user's notification switches,
 * feedback and delivery addresses.
 */
package com.tortelor.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;


class ProfileApi {

    /** The user's switch of each setUserConfig type (1..6), as user/basicInfo returns it. */
    static final String[] SWITCHES = {null, "push", "propertyPush", "systemPush", "mallActivityPush",
            "orderPush", "shareIntegral"};

    private static final String[] ADDRESS_FIELDS = {"userName", "phone", "areaName", "detailAddress", "tagName",
            "isDefault"};

    static void register(StubServer server) {
        server.route("user/setUserConfig", call -> {
            int type = call.integer("type");
            if (type < 1 || type >= SWITCHES.length) {
                throw new StubServer.Refusal(400, "未知的设置类型");
            }
            call.user().put(SWITCHES[type], Boolean.parseBoolean(call.string("value")));
            return null;
        });
        server.route("feedback/add", call -> {
            JSONObject feedback = new JSONObject();
            feedback.put("id", StubServer.nextId(server.list("feedbacks"), "id"));
            feedback.put("userId", call.user().get("userId"));
            for (String field : new String[]{"theme", "name", "description"}) {
                feedback.put(field, call.string(field));
            }
            feedback.put("createTime", StubServer.now());
            server.list("feedbacks").add(0, feedback);
            return null;
        });
        server.route("feedback/list", call -> mine(server.list("feedbacks"), call.user()));
        server.route("user/address/list", call -> mine(server.list("addresses"), call.user()));
        server.route("user/address/add", call -> {
            JSONObject address = new JSONObject();
            address.put("id", StubServer.nextId(server.list("addresses"), "id"));
            address.put("userId", call.user().get("userId"));
            saveAddress(server, call, address);
            server.list("addresses").add(address);
            return null;
        });
        server.route("user/address/update", call -> {
            saveAddress(server, call, address(server, call, "id"));
            return null;
        });
        server.route("user/address/del", call -> {
            server.list("addresses").remove(address(server, call, "addressId"));
            return null;
        });
    }

    private static JSONArray mine(JSONArray list, JSONObject user) {
        JSONArray mine = new JSONArray();
        for (Object item : list) {
            if (user.get("userId").equals(((JSONObject) item).get("userId"))) {
                mine.add(item);
            }
        }
        return mine;
    }

    /** The caller's address whose id is in the named parameter. */
    private static JSONObject address(StubServer server, StubServer.Call call, String idParam) {
        JSONObject address = StubServer.find(mine(server.list("addresses"), call.user()), "id", call.string(idParam));
        if (address == null) {
            throw new StubServer.Refusal(404, "地址不存在");
        }
        return address;
    }

    /** Takes the fields from the request; a new default address ends the user's earlier default. */
    private static void saveAddress(StubServer server, StubServer.Call call, JSONObject address) {
        for (String field : ADDRESS_FIELDS) {
            address.put(field, call.params.get(field));
        }
        if (address.getIntValue("isDefault") == 1) {
            for (Object other : mine(server.list("addresses"), call.user())) {
                if (other != address) {
                    ((JSONObject) other).put("isDefault", 0);
                }
            }
        }
    }
}
