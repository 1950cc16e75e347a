// Stand-in for the second shop's sign-in and pages SDK: hears how signing in ended.
package com.kepler.jd.Listener;

public interface LoginListener {

    void authSuccess();

    void authFailed(int errCode);
}
