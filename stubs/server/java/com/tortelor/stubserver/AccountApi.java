/*
 * Part of the stand-in for the app's own server (see StubServer): the account calls under user/.
 */
package com.tortelor.stubserver;

import com.alibaba.fastjson.JSONObject;

class AccountApi {

    static void register(StubServer server) {
        server.route("user/sms/sendCode", call -> {
            server.sendSmsCode(call.string("phone"));
            return null;
        });
        server.route("user/login", call -> {
            JSONObject user = StubServer.find(server.list("users"), "account", call.string("phone"));
            if (user == null) {
                throw new StubServer.Refusal(1001, "该手机号未注册");
            }
            if (!user.getString("password").equals(call.string("password"))) {
                throw new StubServer.Refusal(1001, "密码错误");
            }
            return user.getString("userId");
        });
        server.route("user/register", call -> {
            String phone = call.string("phone");
            server.checkSmsCode(phone, call.params.getString("checkCode"));
            if (StubServer.find(server.list("users"), "account", phone) != null) {
                throw new StubServer.Refusal(1003, "该手机号已注册");
            }
            JSONObject user = new JSONObject();
            user.put("userId", StubServer.nextId(server.list("users"), "userId"));
            user.put("account", phone);
            user.put("password", call.string("password"));
            user.put("nickName", phone);
            user.put("integral", 0);
            user.put("propertyCurrency", 0);
            server.list("users").add(user);
            return user.getString("userId");
        });
        server.route("user/basicInfo", call -> {
            JSONObject info = (JSONObject) call.user().clone();
            info.remove("password");
            return info;
        });
    }
}
