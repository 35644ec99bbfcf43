// Stand-in for the app's backend: signing in (SMS code, platform, carrier one-key) and binding a mobile number.
package stub.server;

import com.google.gson.JsonObject;

class LoginApi implements StubServer.Group {
    @Override
    public void register(StubServer server, State state) {
        server.on("login_api/code", false, call -> {
            String refused = state.sendCode(call.param("mobile"));
            return refused != null ? Reply.refuse(refused) : Reply.ok("验证码已发送");
        });

        server.on("login_api/do_login", false, call -> {
            String mobile = call.param("mobile");
            String refused = state.useCode(mobile, call.param("code"));
            return refused != null ? Reply.refuse(refused) : signedIn(call, state, state.account("mobile:" + mobile, mobile));
        });

        // login_way: 2 QQ, 3 WeChat; plat_id is the platform's user id.
        server.on("login_api/auth_login", false, call -> {
            String way = call.param("login_way"), plat = call.param("plat_id");
            if (!way.equals("2") && !way.equals("3")) return Reply.refuse("不支持的登录方式");
            if (plat.isEmpty()) return Reply.refuse("授权失败，请重试");
            return signedIn(call, state, state.account("plat:" + way + ":" + plat, ""));
        });

        // Carrier one-key sign-in. The carrier's check is stood in for: the number is derived from the token pair.
        server.on("three_api/login", false, call -> {
            String token = call.param("token"), opToken = call.param("opToken");
            if (token.isEmpty() || opToken.isEmpty() || call.param("operator").isEmpty()) return Reply.refuse("一键登录校验失败");
            // Unlike a carrier's one-key check, nothing here contacts a carrier: the pair's hash
            // is floorMod 10^10, zero-padded to ten digits and put after a 1, so one token pair
            // always maps to the same 11-digit number.
            String mobile = "1" + String.format("%010d", Math.floorMod((token + opToken).hashCode(), 10_000_000_000L));
            return signedIn(call, state, state.account("mobile:" + mobile, mobile));
        });

        server.on("user_api/binging_mobile", true, call -> {
            String mobile = call.param("mobile");
            String refused = state.useCode(mobile, call.param("code"));
            if (refused != null) return Reply.refuse(refused);
            JsonObject holder = state.byMobile(mobile);
            if (holder != null && holder != call.caller) return Reply.refuse("该手机号已绑定其他账号");
            state.bindMobile(call.caller, mobile);
            return Reply.ok("绑定成功");
        });
    }

    private static JsonObject signedIn(Call call, State state, JsonObject user) {
        call.caller = state.signIn(user);
        return Reply.ok(user.deepCopy());
    }
}
