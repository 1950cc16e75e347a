/*
 * Holds one decoded update response: an int status code, a message, a version name and download
 * link as text, and a separate numeric version. Every method only stores or returns a field, so
 * unset strings read as null and unset numbers as 0.
 */
package com.quadalin.taobaoguest.model;

public class ApkModel {

    private int code;
    private String msg;
    private String version_name;
    /**
     * ios_version is a double, so 1.10 and 1.1 are the same value and compare numerically, unlike
     * the text in version_name.
     */
    private double ios_version;
    private String apk_url;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getVersion_name() {
        return version_name;
    }

    public double getIos_version() {
        return ios_version;
    }

    public String getApk_url() {
        return apk_url;
    }


    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public void setIos_version(double ios_version) {
        this.ios_version = ios_version;
    }

    public void setApk_url(String apk_url) {
        this.apk_url = apk_url;
    }


}
