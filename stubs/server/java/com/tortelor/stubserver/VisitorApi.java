/*
 * Part of the stand-in for the app's own server (see StubServer): the visitor passes of a house (seed
 * "visitors"). A bound member of the house registers a pass (status 0, not used yet); the gate sets its
 * passTime and status 1 when it lets the visitor in.
 */
package com.tortelor.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class VisitorApi {

    static void register(StubServer server) {
        server.route("visitor/add", call -> {
            Integer roomId = call.integer("roomId");
            checkBound(server, call, roomId);
            JSONObject visitor = new JSONObject();
            visitor.put("id", StubServer.nextId(server.list("visitors"), "id"));
            visitor.put("roomId", roomId);
            visitor.put("name", call.string("name"));
            visitor.put("contact", call.string("contact"));
            visitor.put("gender", call.integer("gender"));
            visitor.put("plateNumber", call.params.get("plateNumber"));
            visitor.put("remark", call.params.get("remark"));
            visitor.put("visitTime", call.string("visitTime"));
            visitor.put("status", 0);
            server.list("visitors").add(visitor);
            return visitor.get("id");
        });
        // The passes of a house, newest first; with a status only the passes in it.
        server.route("visitor/list", call -> {
            Integer roomId = call.integer("roomId");
            checkBound(server, call, roomId);
            String status = call.params.getString("status");
            JSONArray visitors = new JSONArray();
            for (Object item : server.list("visitors")) {
                JSONObject visitor = (JSONObject) item;
                if (roomId.equals(visitor.getInteger("roomId")) && (status == null || status.equals(visitor.getString("status")))) {
                    visitors.add(0, visitor);
                }
            }
            return visitors;
        });
        server.route("visitor/detail", call -> {
            JSONObject visitor = StubServer.find(server.list("visitors"), "id", call.integer("id"));
            if (visitor == null) {
                throw new StubServer.Refusal(1010, "访客记录不存在");
            }
            checkBound(server, call, visitor.get("roomId"));
            JSONObject detail = (JSONObject) visitor.clone();
            detail.put("roomAddress", HouseApi.address(server, visitor.get("roomId")));
            return detail;
        });
    }

    /** Only a bound member of a house sees and registers its passes. */
    private static void checkBound(StubServer server, StubServer.Call call, Object roomId) {
        JSONObject member = HouseApi.member(server, roomId, call.user().get("userId"));
        if (member == null || member.getIntValue("status") != 1) {
            throw new StubServer.Refusal(1007, "您未绑定该房屋");
        }
    }
}
