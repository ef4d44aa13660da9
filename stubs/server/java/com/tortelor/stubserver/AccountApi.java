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
            if (!call.string("password").equals(user.getString("password"))) {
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
            return newUser(server, phone, call.string("password")).getString("userId");
        });
        server.route("user/basicInfo", call -> {
            JSONObject info = (JSONObject) call.user().clone();
            info.remove("password");
            return info;
        });
        server.route("user/thirdLogin", call -> {
            JSONObject user = StubServer.find(server.list("users"), "unionid", call.string("unionid"));
            if (user == null) {
                throw new StubServer.Refusal(1004, "该微信未绑定手机号");
            }
            return user.getString("userId");
        });
        // Binds the WeChat account to the phone's user; a phone with no user yet gets a new one.
        server.route("user/thirdBind", call -> {
            String phone = call.string("phone");
            server.checkSmsCode(phone, call.params.getString("code"));
            JSONObject user = StubServer.find(server.list("users"), "account", phone);
            if (user == null) {
                user = newUser(server, phone, null);
            }
            user.put("unionid", call.string("unionid"));
            return user.getString("userId");
        });
        server.route("user/changePassword", call -> {
            String phone = call.string("phone");
            JSONObject user = StubServer.find(server.list("users"), "account", phone);
            if (user == null) {
                throw new StubServer.Refusal(1001, "该手机号未注册");
            }
            server.checkSmsCode(phone, call.params.getString("checkCode"));
            user.put("password", call.string("password"));
            return user.getString("userId");
        });
        server.route("user/updatePwd", call -> {
            JSONObject user = call.user();
            if (!call.string("oldPwd").equals(user.getString("password"))) {
                throw new StubServer.Refusal(1001, "原密码错误");
            }
            user.put("password", call.string("newPwd"));
            return null;
        });
        server.route("user/updateInfo", call -> {
            JSONObject user = call.user();
            for (String key : new String[]{"headImg", "birthday", "nickName", "gender"}) {
                if (call.params.containsKey(key)) {
                    user.put(key, call.params.get(key));
                }
            }
            return null;
        });
    }

    private static JSONObject newUser(StubServer server, String phone, String password) {
        JSONObject user = new JSONObject();
        user.put("userId", StubServer.nextId(server.list("users"), "userId"));
        user.put("account", phone);
        user.put("password", password);
        user.put("nickName", phone);
        user.put("integral", 0);
        user.put("propertyCurrency", 0);
        user.put("gender", 0);
        for (int type = 1; type < ProfileApi.SWITCHES.length; type++) {
            user.put(ProfileApi.SWITCHES[type], true);
        }
        server.list("users").add(user);
        return user;
    }
}
