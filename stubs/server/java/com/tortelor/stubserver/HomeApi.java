/*
 * Part of the stand-in for the app's own server (see StubServer): communities, messages and property
 * notices, and the useful phone numbers.
 */
package com.tortelor.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

class HomeApi {

    static void register(StubServer server) {
        server.route("system/defaultCommunity", call ->
                StubServer.find(server.list("communities"), "id", server.state.get("defaultCommunityId")));
        // A city's communities in groups by the first pinyin letter of their names, the groups A to Z.
        server.route("community/city/list", call -> {
            String city = call.string("city");
            Map<String, JSONArray> groups = new TreeMap<>();
            for (Object item : server.list("communities")) {
                JSONObject community = (JSONObject) item;
                if (community.getString("city").equals(city)) {
                    groups.computeIfAbsent(letter(community.getString("name")), key -> new JSONArray()).add(community);
                }
            }
            JSONArray reply = new JSONArray();
            groups.forEach((key, list) -> reply.add(new JSONObject().fluentPut("key", key).fluentPut("list", list)));
            return reply;
        });
        // All communities as a tree: province, city, area, community.
        server.route("community/list", call -> {
            JSONArray provinces = new JSONArray();
            for (Object item : server.list("communities")) {
                JSONObject community = (JSONObject) item;
                JSONArray cities = child(provinces, community.getString("province"));
                JSONArray areas = child(cities, community.getString("city"));
                child(areas, community.getString("area")).add(community);
            }
            return new JSONObject().fluentPut("communityList", provinces);
        });
        // type 0 all, 1 system, 2 property; a message with a communityId goes to that community only.
        server.route("message/getMessageDetailsList", call -> {
            int type = call.integer("type");
            JSONArray reply = new JSONArray();
            for (Object item : server.list("messages")) {
                JSONObject message = (JSONObject) item;
                Integer communityId = message.getInteger("communityId");
                if ((type == 0 || message.getIntValue("type") == type)
                        && (communityId == null || communityId.toString().equals(call.header("communityId")))) {
                    reply.add(seen(message, call.user()));
                }
            }
            reply.sort(Comparator.comparing(message -> ((JSONObject) message).getString("pushTime")).reversed());
            return reply;
        });
        // Reading a message marks it read for the user.
        server.route("message/getMessageDetails", call -> {
            JSONObject message = StubServer.find(server.list("messages"), "id", call.string("messageId"));
            if (message == null) {
                throw new StubServer.Refusal(404, "消息不存在");
            }
            JSONArray readBy = message.getJSONArray("readBy");
            if (readBy == null) {
                message.put("readBy", readBy = new JSONArray());
            }
            JSONObject user = call.user();
            if (!readBy.contains(user.getInteger("userId"))) {
                readBy.add(user.getInteger("userId"));
            }
            return seen(message, user);
        });
        server.route("system/phone/classify", call -> server.list("phoneClassify"));
        server.route("system/phone/classify/list", call -> {
            JSONArray reply = new JSONArray();
            String pid = call.string("pid");
            for (Object phone : server.list("phones")) {
                if (((JSONObject) phone).getString("pid").equals(pid)) {
                    reply.add(phone);
                }
            }
            return reply;
        });
    }

    private static String letter(String name) {
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(name.charAt(0));
        return (pinyin == null ? name : pinyin[0]).substring(0, 1).toUpperCase();
    }

    /** The cityList of the node of this name in nodes, the node added when missing. */
    private static JSONArray child(JSONArray nodes, String name) {
        JSONObject node = StubServer.find(nodes, "name", name);
        if (node == null) {
            node = new JSONObject().fluentPut("name", name).fluentPut("cityList", new JSONArray());
            nodes.add(node);
        }
        return node.getJSONArray("cityList");
    }

    /** The message as the user sees it: read or not, without the bookkeeping. */
    private static JSONObject seen(JSONObject message, JSONObject user) {
        JSONObject copy = (JSONObject) message.clone();
        JSONArray readBy = (JSONArray) copy.remove("readBy");
        copy.put("read", readBy != null && readBy.contains(user.getInteger("userId")));
        return copy;
    }
}
