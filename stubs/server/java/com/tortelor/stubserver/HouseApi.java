/*
 * Part of the stand-in for the app's own server (see StubServer): the building levels of a community
 * and the user's houses. A house (seed "rooms") has a reserved phone and a realty code; its members
 * are the "roomUsers" entries (userType 1 owner / 2 family / 3 tenant, status 0 refused / 1 bound /
 * 2 pending review / 3 unbinding).
 */
package com.tortelor.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;


class HouseApi {

    static void register(StubServer server) {
        server.route("community/tower/list", call -> children(server, "towers", "communityId", call.integer("communityId")));
        server.route("community/unit/list", call -> children(server, "units", "towerId", call.integer("towerId")));
        // A room's reserved phone goes to the picker (the app masks it); its realty code does not.
        server.route("community/unit/room/list", call -> children(server, "rooms", "unitId", call.integer("unitId"), "phone"));
        server.route("user/room/list", call -> {
            JSONArray houses = new JSONArray();
            for (Object item : server.list("roomUsers")) {
                JSONObject member = (JSONObject) item;
                if (member.getString("userId").equals(call.user().getString("userId"))) {
                    JSONObject[] levels = levels(server, member.get("roomId"));
                    JSONObject house = new JSONObject();
                    house.put("roomId", levels[0].get("id"));
                    house.put("communityId", levels[3].get("id"));
                    house.put("roomAddress", address(server, member.get("roomId")));
                    house.put("realtyCode", levels[0].get("realtyCode"));
                    house.put("userType", member.get("userType"));
                    house.put("status", member.get("status"));
                    houses.add(house);
                }
            }
            return houses;
        });
        // bindType 1: SMS code sent to the room's reserved phone (owner, bound at once);
        // 2: the room's realty code (family or tenant, bound at once); 3: photos (owner, to review).
        server.route("user/room/add", call -> {
            JSONObject room;
            int status = 1;
            switch (call.integer("bindType")) {
                case 1:
                    room = StubServer.find(server.list("rooms"), "id", call.integer("roomId"));
                    server.checkSmsCode(room.getString("phone"), call.params.getString("code"));
                    break;
                case 2:
                    room = StubServer.find(server.list("rooms"), "realtyCode", call.string("realtyCode"));
                    if (room == null) {
                        throw new StubServer.Refusal(1005, "房产编码不存在");
                    }
                    break;
                default:
                    room = StubServer.find(server.list("rooms"), "id", call.integer("roomId"));
                    call.string("houseImg");
                    call.string("identityImg");
                    status = 2;
            }
            JSONObject member = member(server, room.get("id"), call.user().get("userId"));
            if (member != null && member.getIntValue("status") != 0) {
                throw new StubServer.Refusal(1006, "您已绑定该房屋");
            }
            server.list("roomUsers").remove(member);
            member = new JSONObject();
            member.put("roomId", room.get("id"));
            member.put("userId", call.user().get("userId"));
            member.put("userType", call.integer("userType"));
            member.put("status", status);
            member.put("isOpen", call.params.get("isOpen"));
            member.put("houseImg", call.params.get("houseImg"));
            member.put("identityImg", call.params.get("identityImg"));
            member.put("bindTime", StubServer.now());
            server.list("roomUsers").add(member);
            return null;
        });
        // The bound members of a house, for a bound member of it.
        server.route("user/room/detail", call -> {
            Integer roomId = call.integer("roomId");
            JSONObject self = member(server, roomId, call.user().get("userId"));
            if (self == null || self.getIntValue("status") != 1) {
                throw new StubServer.Refusal(1007, "您未绑定该房屋");
            }
            JSONArray members = new JSONArray();
            for (Object item : server.list("roomUsers")) {
                JSONObject member = (JSONObject) item;
                if (roomId.equals(member.getInteger("roomId")) && member.getIntValue("status") == 1) {
                    JSONObject user = StubServer.find(server.list("users"), "userId", member.get("userId"));
                    JSONObject person = new JSONObject();
                    person.put("userId", user.get("userId"));
                    person.put("nickName", user.get("nickName"));
                    person.put("headImg", user.get("headImg"));
                    person.put("account", user.get("account"));
                    person.put("userType", member.get("userType"));
                    person.put("bindTime", member.get("bindTime"));
                    members.add(person);
                }
            }
            return members;
        });
        // Anyone leaves a house; its bound owner also removes members who are not owners.
        server.route("user/room/deleteRoom", call -> {
            Integer roomId = call.integer("roomId");
            String userId = call.user().getString("userId");
            JSONObject target = member(server, roomId, call.integer("deleteUserId"));
            JSONObject self = member(server, roomId, userId);
            boolean owner = self != null && self.getIntValue("userType") == 1 && self.getIntValue("status") == 1;
            if (target == null || !(target == self || owner && target.getIntValue("userType") != 1)) {
                throw new StubServer.Refusal(1008, "无权移除该成员");
            }
            server.list("roomUsers").remove(target);
            return null;
        });
    }

    /** The items of a level under one parent, with their id, name and the extra fields. */
    private static JSONArray children(StubServer server, String level, String parentKey, Integer parentId, String... extra) {
        JSONArray children = new JSONArray();
        for (Object item : server.list(level)) {
            JSONObject node = (JSONObject) item;
            if (parentId.equals(node.getInteger(parentKey))) {
                JSONObject child = new JSONObject();
                child.put("id", node.get("id"));
                child.put("name", node.get("name"));
                for (String key : extra) {
                    child.put(key, node.get(key));
                }
                children.add(child);
            }
        }
        return children;
    }

    /** The membership of a user in a room, or null. */
    /** The room, its unit, its tower and its community. */
    static JSONObject[] levels(StubServer server, Object roomId) {
        JSONObject room = StubServer.find(server.list("rooms"), "id", roomId);
        JSONObject unit = StubServer.find(server.list("units"), "id", room.get("unitId"));
        JSONObject tower = StubServer.find(server.list("towers"), "id", unit.get("towerId"));
        return new JSONObject[]{room, unit, tower, StubServer.find(server.list("communities"), "id", tower.get("communityId"))};
    }

    static String address(StubServer server, Object roomId) {
        JSONObject[] levels = levels(server, roomId);
        return levels[3].getString("name") + levels[2].getString("name") + levels[1].getString("name")
                + levels[0].getString("name");
    }

    static JSONObject member(StubServer server, Object roomId, Object userId) {
        for (Object item : server.list("roomUsers")) {
            JSONObject member = (JSONObject) item;
            if (String.valueOf(roomId).equals(member.getString("roomId"))
                    && String.valueOf(userId).equals(member.getString("userId"))) {
                return member;
            }
        }
        return null;
    }
}
