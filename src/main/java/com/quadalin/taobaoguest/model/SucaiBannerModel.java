/*
 * Holds the reply to ApiService.SucaiBanner. Gson fills it from the JSON keys code, msg and
 * banner, and each banner element becomes a BannerBean.
 */
package com.quadalin.taobaoguest.model;

import java.util.List;

/**
 * Banner of the materials screen: a code, a message and the banner entries.
 */
public class SucaiBannerModel {

    /**
     * Gson matches these field names to JSON keys, so renaming a field without an annotation stops
     * it from being filled.
     */
    private int code;
    private String msg;
    private List<BannerBean> banner;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    /**
     * One banner entry, made of its imgs text and its url, filled by Gson in the same name-for-key
     * way.
     */
    public static class BannerBean {

        private String imgs;
        private String url;

        public String getImgs() {
            return imgs;
        }

        public String getUrl() {
            return url;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
