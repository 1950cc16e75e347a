package com.quadalin.taobaoguest.model;

/**
 * Result of looking up the goods named in a piece of text: code 1 with its itemid, else a message.
 */
public class taoBaoLinkModel {

    private int code;
    private String msg;
    private String itemid;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getItemid() {
        return itemid;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }
}
