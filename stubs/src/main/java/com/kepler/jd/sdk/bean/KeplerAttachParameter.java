// Stand-in for the second shop's sign-in and pages SDK: extra data for opening a page (empty here).
package com.kepler.jd.sdk.bean;

import java.io.Serializable;

public class KeplerAttachParameter implements Serializable {
}
