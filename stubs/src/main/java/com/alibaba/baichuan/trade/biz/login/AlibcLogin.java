// Stand-in for the shop sign-in and trade SDK: signs in at once with a new session and a fresh token.
package com.alibaba.baichuan.trade.biz.login;

import java.util.UUID;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private Session session = new Session();

    public static class Session {
        public String topAccessToken;
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        session = new Session();
        session.topAccessToken = UUID.randomUUID().toString();
        callback.onSuccess(0, "", "");
    }

    public Session getSession() {
        return session;
    }
}
