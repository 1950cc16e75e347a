// Stand-in for the second shop's sign-in and pages SDK: a handle on an opened page (carries nothing here).
package com.kepler.jd.sdk.bean;

public class KelperTask {
}
