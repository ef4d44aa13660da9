/*
 * Part of the stand-in for the app's own server (see StubServer): the repair calls under user/repairs/.
 * The property office works an open repair by the clock: the community's repair staff takes it on
 * 30 minutes after it was filed, is on site after 60 and has finished after 120; each step records
 * who and when. A cancelled repair (status 4) stops.
 */
package com.tortelor.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

class RepairApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Steps 2 to 4: minutes after filing, title, remark (%s = the staff member). */
    private static final int[] MINUTES = {30, 60, 120};
    private static final String[][] STEPS = {{"物业已受理", "已指派%s处理"}, {"维修中", "%s已上门维修"},
            {"维修完成", "%s已完成维修"}};

    static void register(StubServer server) {
        server.route("user/repairs/type", call -> server.list("repairTypes"));
        server.route("user/repairs/add", call -> {
            JSONObject user = call.user();
            int roomId = call.integer("roomId");
            boolean bound = false;
            for (Object item : server.list("roomUsers")) {
                JSONObject member = (JSONObject) item;
                bound |= member.getIntValue("roomId") == roomId && member.getIntValue("status") == 1
                        && member.getString("userId").equals(user.getString("userId"));
            }
            if (!bound) {
                throw new StubServer.Refusal(1005, "该房屋未认证");
            }
            String type = typePath(server.list("repairTypes"), call.integer("repairTypeId"));
            if (type == null) {
                throw new StubServer.Refusal(400, "报修类型不存在");
            }
            JSONArray repairs = server.list("repairs");
            JSONObject repair = new JSONObject();
            repair.put("id", StubServer.nextId(repairs, "id"));
            repair.put("userId", user.get("userId"));
            repair.put("roomId", roomId);
            for (String key : new String[]{"roomAddress", "userName", "phone", "theme", "description"}) {
                repair.put(key, call.string(key));
            }
            repair.put("visitTime", call.params.getString("visitTime"));
            repair.put("repairTypeId", call.integer("repairTypeId"));
            repair.put("repairType", type);
            repair.put("images", call.params.getOrDefault("images", ""));
            repair.put("createTime", LocalDateTime.now().format(TIME));
            repair.put("status", 1);
            repair.put("step1", "提交报修");
            repairs.add(repair);
            return repair.get("id");
        });
        server.route("user/repairs/list", call -> {
            JSONArray unFinish = new JSONArray(), finish = new JSONArray();
            for (Object item : server.list("repairs")) {
                JSONObject repair = (JSONObject) item;
                if (repair.getString("userId").equals(call.user().getString("userId"))) {
                    progress(server, repair);
                    (repair.getIntValue("status") < 3 ? unFinish : finish).add(0, repair);
                }
            }
            JSONObject result = new JSONObject();
            result.put("unFinish", unFinish);
            result.put("finish", finish);
            return result;
        });
        server.route("user/repairs/detail", call -> {
            JSONObject detail = (JSONObject) own(server, call).clone();
            JSONObject community = StubServer.find(server.list("communities"), "id",
                    communityId(server, detail.getIntValue("roomId")));
            detail.put("propertyName", community.getString("name") + "物业服务中心");
            detail.put("propertyPhone", community.getString("phone"));
            return detail;
        });
        server.route("user/repairs/del", call -> {
            JSONObject repair = own(server, call);
            if (repair.getIntValue("status") > 2) {
                throw new StubServer.Refusal(1006, "该报修已结束，不能取消");
            }
            repair.put("status", 4);
            repair.put("step5", "已取消报修");
            return null;
        });
    }

    /** The caller's repair named by repairId, brought up to date. */
    private static JSONObject own(StubServer server, StubServer.Call call) {
        JSONObject repair = StubServer.find(server.list("repairs"), "id", call.integer("repairId"));
        if (repair == null || !repair.getString("userId").equals(call.user().getString("userId"))) {
            throw new StubServer.Refusal(404, "报修不存在");
        }
        progress(server, repair);
        return repair;
    }

    private static void progress(StubServer server, JSONObject repair) {
        JSONObject staff = StubServer.find(server.list("repairStaff"), "communityId",
                communityId(server, repair.getIntValue("roomId")));
        LocalDateTime filed = LocalDateTime.parse(repair.getString("createTime"), TIME);
        for (int i = 0; i < STEPS.length; i++) {
            LocalDateTime at = filed.plusMinutes(MINUTES[i]);
            if (staff == null || repair.getIntValue("status") > 2 || at.isAfter(LocalDateTime.now())) {
                return;
            }
            String step = "step" + (i + 2);
            if (!repair.containsKey(step)) {
                repair.put(step, STEPS[i][0]);
                repair.put(step + "Time", at.format(TIME));
                repair.put(step + "Remark", String.format(STEPS[i][1], staff.getString("name")));
                repair.put(step + "UserId", staff.get("userId"));
                repair.put("status", i < 2 ? 2 : 3);
            }
        }
    }

    private static int communityId(StubServer server, int roomId) {
        return HouseApi.levels(server, roomId)[3].getIntValue("id");
    }

    /** The names from the top kind down to the type with this id, comma-joined; null when there is none. */
    private static String typePath(JSONArray types, int id) {
        for (Object item : types == null ? new JSONArray() : types) {
            JSONObject type = (JSONObject) item;
            String below = type.getIntValue("id") == id ? "" : typePath(type.getJSONArray("children"), id);
            if (below != null) {
                return type.getString("name") + (below.isEmpty() ? "" : "," + below);
            }
        }
        return null;
    }
}
