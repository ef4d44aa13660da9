/*
 * Part of the stand-in for the app's own server (see StubServer): the web pages under /web/ that the
 * app opens (NetConfig.protocolUrl, repairPriceUrl, luckUrl), plain HTML made from the seed: each
 * agreement by its type, a community's repair prices, and a lottery with its prizes. A draw picks one
 * of the prizes at random and records it in the user's draw history ("lucks"); a prize with no number
 * is a miss. The page's links call the app's JavaScript bridge "android".
 */
package com.tortelor.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

class WebApi {

    private static final Random RANDOM = new Random();

    static void register(StubServer server) {
        server.page("agreement", call -> {
            String text = server.state.getJSONObject("agreements").getString(call.string("type"));
            if (text == null) {
                throw new StubServer.Refusal(404, "协议不存在");
            }
            return text;
        });
        server.page("repairPrice", call -> {
            JSONObject community = LifeApi.found(StubServer.find(server.list("communities"), "id", call.string("communityId")), "小区不存在");
            StringBuilder rows = new StringBuilder();
            for (Object item : server.list("repairPrices")) {
                JSONObject price = (JSONObject) item;
                if (price.getString("communityId").equals(community.getString("id"))) {
                    rows.append("<tr><td>").append(price.getString("name")).append("</td><td>")
                            .append(price.getString("price")).append("</td></tr>");
                }
            }
            return "<h3>" + community.getString("name") + "维修价目表</h3><table>" + rows + "</table>";
        });
        server.page("luckDraw", call -> lottery(server, call, ""));
        server.page("luckDraw/draw", call -> {
            JSONObject lottery = lottery(server, call);
            JSONObject prize = lottery.getJSONArray("prizes").getJSONObject(RANDOM.nextInt(lottery.getJSONArray("prizes").size()));
            boolean won = prize.containsKey("num");
            JSONObject luck = new JSONObject();
            luck.put("userId", user(server, call).get("userId"));
            luck.put("cover", lottery.get("cover"));
            luck.put("activityName", lottery.get("name"));
            luck.put("createTime", StubServer.now());
            luck.put("status", won ? 1 : 0);
            if (won) {
                luck.put("receive", false);
                luck.put("prizeName", prize.get("name"));
                luck.put("prizeNum", prize.get("num"));
            }
            server.list("lucks").add(0, luck);
            return lottery(server, call, "<p>抽奖结果：" + prize.getString("name") + "</p>"
                    + (won ? "<a href=\"javascript:android.useCoupon()\">去使用</a>" : ""));
        });
    }

    /** The lottery page for the user "id": its prizes, the last draw's result, a draw and the history. */
    private static String lottery(StubServer server, StubServer.Call call, String result) {
        JSONObject lottery = lottery(server, call);
        user(server, call);
        StringBuilder prizes = new StringBuilder();
        for (Object prize : lottery.getJSONArray("prizes")) {
            JSONObject p = (JSONObject) prize;
            prizes.append("<li>").append(p.getString("name")).append(p.containsKey("num") ? " x" + p.get("num") : "").append("</li>");
        }
        return "<h3>" + lottery.getString("name") + "</h3><ul>" + prizes + "</ul>" + result
                + "<p><a href=\"/web/luckDraw/draw?id=" + call.string("id") + "&lotteryId=" + call.string("lotteryId")
                + "\">抽奖</a></p><p><a href=\"javascript:android.pushHistoryAction()\">我的抽奖记录</a></p>";
    }

    private static JSONObject lottery(StubServer server, StubServer.Call call) {
        return LifeApi.found(StubServer.find(server.list("lotteries"), "id", call.string("lotteryId")), "抽奖活动不存在");
    }

    private static JSONObject user(StubServer server, StubServer.Call call) {
        return LifeApi.found(StubServer.find(server.list("users"), "userId", call.string("id")), "请先登录");
    }
}
