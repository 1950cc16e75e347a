// Stand-in for the second shop's sign-in and pages SDK: hears progress of opening a page (1 = opening, else done).
package com.kepler.jd.Listener;

public interface OpenAppAction {

    void onStatus(int status);
}
