// Stand-in for the second shop's sign-in and pages SDK: the checked error openJDUrlPage may report.
package com.kepler.jd.sdk.exception;

public class KeplerBufferOverflowException extends Exception {
}
