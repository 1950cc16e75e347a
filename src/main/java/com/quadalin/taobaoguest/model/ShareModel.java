/*
 * Holds an int code, a text msg and two further Strings, imgs and wenan, each with an unchecked
 * getter and setter; code reads 0 and the Strings read null until set.
 */
package com.quadalin.taobaoguest.model;

public class ShareModel {

    private int code;
    private String imgs;
    private String wenan;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getImgs() {
        return imgs;
    }

    public String getWenan() {
        return wenan;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setWenan(String wenan) {
        this.wenan = wenan;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
