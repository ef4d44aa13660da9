/*
 * Part of the stand-in for the app's own server (see StubServer): public-welfare activities and
 * their sign-ups, the points (history, mall, exchanges) and the lucky-draw history.
 */
package com.tortelor.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;


class LifeApi {

    static void register(StubServer server) {
        // status 1 not started, 2 under way, 3 ended; no status gives all.
        server.route("activity/list", call -> {
            String status = call.params.getString("status");
            JSONObject user = call.user();
            JSONArray activities = new JSONArray();
            for (Object item : server.list("activities")) {
                JSONObject activity = (JSONObject) item;
                if (status == null || status.equals(String.valueOf(status(activity)))) {
                    activities.add(seen(server, activity, user));
                }
            }
            return page(call, activities, "list");
        });
        server.route("activity/detail", call -> seen(server, activity(server, call.string("activityId")), call.user()));
        server.route("activity/signUp", call -> {
            JSONObject activity = activity(server, call.string("activityId"));
            JSONObject user = call.user();
            if (signUp(server, activity, user) != null) {
                throw new StubServer.Refusal(1005, "您已报名该活动");
            }
            server.checkSmsCode(call.string("phone"), call.params.getString("code"));
            JSONObject signUp = new JSONObject();
            signUp.put("activityId", activity.get("id"));
            signUp.put("userId", user.get("userId"));
            signUp.put("name", call.string("name"));
            signUp.put("phone", call.string("phone"));
            signUp.put("describe", call.params.getString("describe"));
            signUp.put("createTime", StubServer.now());
            server.list("signUps").add(0, signUp);
            return null;
        });
        // The user's sign-ups, the latest first, each with its activity.
        server.route("activity/signUpList", call -> {
            JSONObject user = call.user();
            JSONArray registrations = new JSONArray();
            for (Object item : mine(server.list("signUps"), user)) {
                JSONObject activity = activity(server, ((JSONObject) item).getString("activityId"));
                registrations.add(new JSONObject().fluentPut("activity", seen(server, activity, user)));
            }
            return page(call, registrations, "list");
        });
        server.route("integral/history", call -> page(call, mine(server.list("integralHistory"), call.user()), "list"));
        server.route("integral/goods", call -> server.list("integralGoods"));
        server.route("integral/goods/intro", call -> goods(server, call.string("goodsId")));
        // The goods cost the user its points and one of its stock.
        server.route("integral/goods/exchange", call -> {
            JSONObject goods = goods(server, call.string("goodsId"));
            JSONObject user = call.user();
            int price = goods.getIntValue("integral");
            if (goods.getIntValue("remainingCount") < 1) {
                throw new StubServer.Refusal(1006, "库存不足");
            }
            if (user.getIntValue("integral") < price) {
                throw new StubServer.Refusal(1007, "积分不足");
            }
            user.put("integral", user.getIntValue("integral") - price);
            goods.put("remainingCount", goods.getIntValue("remainingCount") - 1);
            goods.put("exchangeCount", goods.getIntValue("exchangeCount") + 1);
            server.list("exchanges").add(0, new JSONObject().fluentPut("userId", user.get("userId"))
                    .fluentPut("goodsId", goods.get("id")).fluentPut("goodsName", goods.get("name"))
                    .fluentPut("iconUrl", goods.get("iconUrl")).fluentPut("createTime", StubServer.now()));
            server.list("integralHistory").add(0, new JSONObject().fluentPut("userId", user.get("userId"))
                    .fluentPut("integral", price).fluentPut("type", 2)
                    .fluentPut("hisDesc", "兑换" + goods.getString("name")).fluentPut("createTime", StubServer.now()));
            return null;
        });
        server.route("integral/goods/exchange/history", call -> mine(server.list("exchanges"), call.user()));
        // type 1: only the draws the user won.
        server.route("lottery/getLuckyHistory", call -> {
            boolean won = "1".equals(call.params.getString("type"));
            JSONArray lucks = new JSONArray();
            for (Object luck : mine(server.list("lucks"), call.user())) {
                if (!won || ((JSONObject) luck).getIntValue("status") == 1) {
                    lucks.add(luck);
                }
            }
            return page(call, lucks, "lucks");
        });
    }

    private static JSONObject activity(StubServer server, String id) {
        return found(StubServer.find(server.list("activities"), "id", id), "活动不存在");
    }

    private static JSONObject goods(StubServer server, String id) {
        return found(StubServer.find(server.list("integralGoods"), "id", id), "商品不存在");
    }

    static JSONObject found(JSONObject item, String missing) {
        if (item == null) {
            throw new StubServer.Refusal(404, missing);
        }
        return item;
    }

    private static int status(JSONObject activity) {
        String now = StubServer.now();
        return now.compareTo(activity.getString("startTime")) < 0 ? 1
                : now.compareTo(activity.getString("endTime")) < 0 ? 2 : 3;
    }

    private static JSONObject signUp(StubServer server, JSONObject activity, JSONObject user) {
        return StubServer.find(mine(server.list("signUps"), user), "activityId", activity.get("id"));
    }

    /** The activity as the user sees it: isSignUp 1 when the user has signed up, else 0. */
    private static JSONObject seen(StubServer server, JSONObject activity, JSONObject user) {
        return ((JSONObject) activity.clone()).fluentPut("isSignUp", signUp(server, activity, user) == null ? 0 : 1);
    }

    private static JSONArray mine(JSONArray list, JSONObject user) {
        JSONArray mine = new JSONArray();
        for (Object item : list) {
            if (((JSONObject) item).getString("userId").equals(user.getString("userId"))) {
                mine.add(item);
            }
        }
        return mine;
    }

    /** Page pageIndex (from 1) of pageSize items under the key, and whether a next page follows. */
    private static JSONObject page(StubServer.Call call, JSONArray items, String key) {
        int size = call.integer("pageSize"), from = (call.integer("pageIndex") - 1) * size;
        int to = Math.min(from + size, items.size());
        return new JSONObject().fluentPut(key, from < to ? new JSONArray(items.subList(from, to)) : new JSONArray())
                .fluentPut("nextPage", to < items.size());
    }
}
