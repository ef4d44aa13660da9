/*
 * Part of the stand-in for the app's own server (see StubServer): property fees. Seed "bills" holds,
 * per room, its remark and its bills: the regular bills by period and the prepay months ("prepay"),
 * a bill being paid once it has a "paidTime". A quote prices bills of a room the user is bound to,
 * optionally less the user's property currency (1 per yuan); an order ("billOrders") keeps that quote,
 * and pay/to/ali and pay/to/weChat hand its payment to the payment SDKs. A bill is paid only when
 * the payment is confirmed to the server, which no payment here is. "currencyLedger" is the users'
 * property-currency ledger.
 */
package com.tortelor.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

class BillApi {

    // The merchant accounts of the property company.
    private static final String ALI_APP_ID = "2021000100000001", WX_APP_ID = "wx5e1a2b3c4d5e6f70",
            WX_MCH_ID = "1600000001", WX_KEY = "stand-in-merchant-key-0000000000";

    static void register(StubServer server) {
        server.route("bill/list", call -> {
            JSONArray houses = new JSONArray();
            for (JSONObject room : rooms(server, call.user())) {
                BigDecimal arrears = sum(bills(room, false, false)), advance = sum(bills(room, true, false));
                JSONObject house = new JSONObject();
                house.put("roomId", room.get("roomId"));
                house.put("roomAddress", HouseApi.address(server, room.get("roomId")));
                house.put("totalMoney", arrears.add(advance));
                house.put("totalArrearageMoney", arrears.toPlainString());
                house.put("totalAdvanceMoney", advance.toPlainString());
                houses.add(house);
            }
            return houses;
        });
        server.route("bill/detail", call -> {
            JSONObject room = room(server, call.user(), call.integer("roomId"));
            JSONObject owner = StubServer.find(server.list("rooms"), "id", room.get("roomId"));
            Map<String, JSONObject> periods = new LinkedHashMap<>();
            for (JSONObject bill : bills(room, false, false)) {
                JSONObject period = periods.computeIfAbsent(bill.getString("startTime") + bill.getString("endTime"), k -> {
                    JSONObject p = new JSONObject();
                    p.put("startTime", bill.get("startTime"));
                    p.put("endTime", bill.get("endTime"));
                    p.put("list", new JSONArray());
                    return p;
                });
                period.getJSONArray("list").add(item(bill));
            }
            JSONObject detail = new JSONObject();
            detail.put("billList", new ArrayList<>(periods.values()));
            JSONArray prepay = new JSONArray();
            for (JSONObject bill : bills(room, true, false)) {
                prepay.add(item(bill));
                detail.put("prepayBillTime", bill.getString("endTime"));
            }
            detail.put("prepayBillList", prepay);
            BigDecimal total = sum(bills(room, false, false));
            detail.put("billTotalMoney", total.toPlainString());
            detail.put("billTotalAndPrepayMoney", total.add(sum(bills(room, true, false))).toPlainString());
            detail.put("realName", owner.get("realName"));
            detail.put("phone", owner.get("phone"));
            detail.put("roomAddress", HouseApi.address(server, room.get("roomId")));
            detail.put("roomRemark", room.get("remark"));
            detail.put("roomRemarkPic", room.get("remarkPic"));
            return detail;
        });
        // The months the user's bills were paid in, newest first, each with the rooms and bills paid.
        server.route("bill/history/list", call -> {
            Map<String, JSONObject> months = new TreeMap<>(Comparator.reverseOrder());
            for (JSONObject room : rooms(server, call.user())) {
                for (JSONObject bill : bills(room, null, true)) {
                    String paid = bill.getString("paidTime");
                    JSONObject month = months.computeIfAbsent(paid.substring(0, 7), k -> {
                        JSONObject m = new JSONObject();
                        m.put("year", Integer.valueOf(k.substring(0, 4)));
                        m.put("month", Integer.valueOf(k.substring(5)));
                        m.put("list", new JSONArray());
                        return m;
                    });
                    JSONArray rooms = month.getJSONArray("list");
                    JSONObject paidRoom = StubServer.find(rooms, "roomId", room.get("roomId"));
                    if (paidRoom == null) {
                        paidRoom = new JSONObject();
                        paidRoom.put("roomId", room.get("roomId"));
                        paidRoom.put("roomName", HouseApi.address(server, room.get("roomId")));
                        paidRoom.put("list", new JSONArray());
                        rooms.add(paidRoom);
                    }
                    paidRoom.getJSONArray("list").add(item(bill));
                }
            }
            for (JSONObject month : months.values()) {
                BigDecimal monthTotal = BigDecimal.ZERO;
                for (Object paidRoom : month.getJSONArray("list")) {
                    BigDecimal roomTotal = sum(((JSONObject) paidRoom).getJSONArray("list"));
                    ((JSONObject) paidRoom).put("totalMoney", roomTotal.toPlainString());
                    monthTotal = monthTotal.add(roomTotal);
                }
                month.put("totalMoney", monthTotal.toPlainString());
            }
            JSONObject history = new JSONObject();
            history.put("billList", new ArrayList<>(months.values()));
            return history;
        });
        server.route("order/getBillCost", call -> quote(server, call));
        server.route("order/add", call -> {
            JSONObject quote = quote(server, call);
            if (!quote.getJSONArray("payList").contains(call.integer("payType"))) {
                throw new StubServer.Refusal(1301, "不支持该支付方式");
            }
            JSONArray orders = server.list("billOrders");
            JSONObject order = new JSONObject();
            order.put("id", StubServer.nextId(orders, "id"));
            order.put("orderCode", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + order.get("id"));
            order.put("userId", call.user().get("userId"));
            order.put("roomId", call.integer("roomId"));
            order.put("billIds", call.params.getJSONArray("billIds"));
            order.put("payType", call.integer("payType"));
            order.put("platformType", call.params.get("platformType"));
            order.put("orderPrice", quote.get("orderPrice"));
            order.put("currency", quote.get("currency"));
            order.put("actualPrice", quote.get("actualPrice"));
            order.put("status", 0);
            orders.add(order);
            return order.getString("orderCode");
        });
        // The order string Alipay's payV2 takes (unsigned: the stand-in holds no merchant key).
        server.route("pay/to/ali", call -> {
            JSONObject order = order(server, call, 2);
            JSONObject content = new JSONObject(true);
            content.put("out_trade_no", order.get("orderCode"));
            content.put("total_amount", order.get("actualPrice"));
            content.put("subject", "物业费");
            content.put("product_code", "QUICK_MSECURITY_PAY");
            return "app_id=" + ALI_APP_ID + "&biz_content=" + URLEncoder.encode(content.toJSONString(), StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&version=1.0&timestamp="
                    + URLEncoder.encode(StubServer.now(), StandardCharsets.UTF_8);
        });
        // WeChat Pay's APP request for the order, signed the way WeChat checks it (MD5 of the sorted
        // fields and the merchant key).
        server.route("pay/to/weChat", call -> {
            JSONObject order = order(server, call, 1);
            // The prepay id is built here from the order code. WeChat Pay issues real prepay ids
            // only through its unified order API, so WeChat has no prepay order under this id for
            // the app to pay.
            String prepayId = "wx" + order.getString("orderCode"), nonce = UUID.randomUUID().toString().replace("-", "");
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            JSONObject pay = new JSONObject(true);
            pay.put("appid", WX_APP_ID);
            pay.put("partnerid", WX_MCH_ID);
            pay.put("prepayId", prepayId);
            pay.put("nonceStr", nonce);
            pay.put("timeStamp", time);
            pay.put("package", "Sign=WXPay");
            pay.put("paySign", md5("appid=" + WX_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + WX_MCH_ID
                    + "&prepayid=" + prepayId + "&timestamp=" + time + "&key=" + WX_KEY));
            return pay.toJSONString();
        });
        // The user's ledger, newest first, by pages of pageSize from pageIndex 1.
        server.route("user/getCurrencyDetails", call -> {
            List<JSONObject> entries = new ArrayList<>();
            for (Object entry : server.list("currencyLedger")) {
                if (((JSONObject) entry).getString("userId").equals(call.user().getString("userId"))) {
                    entries.add((JSONObject) entry);
                }
            }
            entries.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
            int size = call.integer("pageSize"), from = (call.integer("pageIndex") - 1) * size;
            JSONObject page = new JSONObject();
            page.put("list", entries.subList(Math.min(from, entries.size()), Math.min(from + size, entries.size())));
            page.put("nextPage", from + size < entries.size());
            return page;
        });
    }

    /** The bills entries of the rooms the user is bound to. */
    private static List<JSONObject> rooms(StubServer server, JSONObject user) {
        List<JSONObject> rooms = new ArrayList<>();
        for (Object member : server.list("roomUsers")) {
            JSONObject m = (JSONObject) member;
            JSONObject room = StubServer.find(server.list("bills"), "roomId", m.get("roomId"));
            if (room != null && m.getIntValue("status") == 1 && m.getString("userId").equals(user.getString("userId"))) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    private static JSONObject room(StubServer server, JSONObject user, Object roomId) {
        for (JSONObject room : rooms(server, user)) {
            if (room.getString("roomId").equals(String.valueOf(roomId))) {
                return room;
            }
        }
        throw new StubServer.Refusal(1300, "您未绑定该房屋");
    }

    /** A room's bills: prepay months or regular bills (null: both), paid or unpaid. */
    private static List<JSONObject> bills(JSONObject room, Boolean prepay, boolean paid) {
        List<JSONObject> bills = new ArrayList<>();
        for (Object item : room.getJSONArray("list")) {
            JSONObject bill = (JSONObject) item;
            if ((prepay == null || prepay == bill.getBooleanValue("prepay")) && paid == bill.containsKey("paidTime")) {
                bills.add(bill);
            }
        }
        return bills;
    }

    private static JSONObject item(JSONObject bill) {
        JSONObject item = new JSONObject();
        item.put("id", bill.get("id"));
        item.put("billName", bill.get("billName"));
        item.put("money", bill.get("money"));
        return item;
    }

    private static BigDecimal sum(List<?> bills) {
        BigDecimal sum = new BigDecimal("0.00");
        for (Object bill : bills) {
            sum = sum.add(((JSONObject) bill).getBigDecimal("money"));
        }
        return sum;
    }

    /**
     * Prices the unpaid bills billIds of the room; with "discount" (order/getBillCost) or "isDiscount"
     * (order/add) the user's property currency pays as much of it as it covers. Nothing left to pay
     * offers no way to pay.
     */
    private static JSONObject quote(StubServer server, StubServer.Call call) {
        JSONObject room = room(server, call.user(), call.integer("roomId"));
        List<JSONObject> bills = new ArrayList<>();
        for (Object id : call.params.getJSONArray("billIds")) {
            JSONObject bill = StubServer.find(room.getJSONArray("list"), "id", id);
            if (bill == null || bill.containsKey("paidTime")) {
                throw new StubServer.Refusal(1302, "账单不存在或已缴清");
            }
            bills.add(bill);
        }
        BigDecimal price = sum(bills), balance = call.user().getBigDecimal("propertyCurrency").setScale(2);
        boolean discount = call.params.getBooleanValue("discount") || call.params.getBooleanValue("isDiscount");
        BigDecimal currency = discount ? balance.min(price) : new BigDecimal("0.00");
        JSONObject quote = new JSONObject();
        quote.put("propertyCurrency", balance.toPlainString());
        quote.put("discount", currency.signum() > 0);
        quote.put("orderPrice", price.toPlainString());
        quote.put("currency", currency.toPlainString());
        quote.put("actualPrice", price.subtract(currency).toPlainString());
        quote.put("payList", price.compareTo(currency) > 0 ? Arrays.asList(1, 2) : new ArrayList<>());
        return quote;
    }

    /** The user's unpaid order of orderCode to be paid the given way. */
    private static JSONObject order(StubServer server, StubServer.Call call, int payType) {
        JSONObject order = StubServer.find(server.list("billOrders"), "orderCode", call.string("orderCode"));
        if (order == null || !order.getString("userId").equals(call.user().getString("userId"))
                || order.getIntValue("status") != 0 || order.getIntValue("payType") != payType) {
            throw new StubServer.Refusal(1303, "订单不存在或无需支付");
        }
        return order;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
