/*
 * Holds a list result as plain data: an int code, a text msg, an int min_id and a List of DataBean
 * entries, each with text fields and a List of String under itempic. Getters return the stored
 * objects themselves, so a list handed back is the same instance held here, and changes made
 * through it show in this model. Nothing is validated; the ints default to 0 and every other field
 * is null until set.
 */
package com.quadalin.taobaoguest.model;

import java.util.List;

public class SucaiDateModel {

    private int code;
    private String msg;
    /**
     * Primitive int, so an unset min_id reads 0, the same as a real value of 0.
     */
    private int min_id;
    /**
     * Null until setData runs; a caller looping over it must check for null first, since null and
     * an empty list are different states.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getMin_id() {
        return min_id;
    }

    /**
     * Returns the list itself, not a copy, so adding or removing entries through it changes this
     * model.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMin_id(int min_id) {
        this.min_id = min_id;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested entry type; it needs no enclosing model instance and can be built on its own.
     */
    public static class DataBean {

        private String itemtitle;
        private String show_comment;
        private String show_content;
        private String show_time;
        private String couponurl;
        /**
         * couponmoney, tkrates, itemendprice and itemprice are Strings, so price or rate
         * arithmetic needs parsing, and that parse can fail on null or malformed text.
         */
        private String couponmoney;
        private String tkrates;
        private String dummy_click_statistics;
        private String itemendprice;
        private String tbcopy_content;
        private String sola_image;
        private String itemid;
        private String itemprice;
        private String add_time;
        private String advise_time;
        private String comment;
        private String content;
        private String copy_comment;
        private String jumpurl;
        private String edit_id;
        private String tbcopy_comment;
        private String title;

        /**
         * Null until setItempic runs, and it may also be set to an empty list, so readers should
         * check both before taking an element.
         */
        private List<String> itempic;

        public String getItemtitle() {
            return itemtitle;
        }

        public String getShow_comment() {
            return show_comment;
        }

        public String getShow_content() {
            return show_content;
        }

        public String getShow_time() {
            return show_time;
        }

        public String getCouponurl() {
            return couponurl;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public String getTkrates() {
            return tkrates;
        }

        public String getDummy_click_statistics() {
            return dummy_click_statistics;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public String getTbcopy_content() {
            return tbcopy_content;
        }

        public String getSola_image() {
            return sola_image;
        }

        public String getItemid() {
            return itemid;
        }

        public String getItemprice() {
            return itemprice;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getAdvise_time() {
            return advise_time;
        }

        public String getComment() {
            return comment;
        }

        public String getContent() {
            return content;
        }

        public String getCopy_comment() {
            return copy_comment;
        }

        /**
         * Reads a field declared just below it; Java allows a field to be declared after the
         * methods that use it, so this order has no effect.
         */
        public String getCopy_content() {
            return copy_content;
        }

        /**
         * Declared among the getters but behaves like the other fields: private and null until
         * setCopy_content runs.
         */
        private String copy_content;

        public String getJumpurl() {
            return jumpurl;
        }

        public String getEdit_id() {
            return edit_id;
        }

        public String getTbcopy_comment() {
            return tbcopy_comment;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the held list itself, so edits through it change this entry.
         */
        public List<String> getItempic() {
            return itempic;
        }

        public void setItemtitle(String itemtitle) {
            this.itemtitle = itemtitle;
        }

        public void setShow_comment(String show_comment) {
            this.show_comment = show_comment;
        }

        public void setShow_content(String show_content) {
            this.show_content = show_content;
        }

        public void setShow_time(String show_time) {
            this.show_time = show_time;
        }

        public void setCouponurl(String couponurl) {
            this.couponurl = couponurl;
        }

        public void setCouponmoney(String couponmoney) {
            this.couponmoney = couponmoney;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public void setDummy_click_statistics(String dummy_click_statistics) {
            this.dummy_click_statistics = dummy_click_statistics;
        }

        public void setItemendprice(String itemendprice) {
            this.itemendprice = itemendprice;
        }

        public void setTbcopy_content(String tbcopy_content) {
            this.tbcopy_content = tbcopy_content;
        }

        public void setSola_image(String sola_image) {
            this.sola_image = sola_image;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public void setItemprice(String itemprice) {
            this.itemprice = itemprice;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setAdvise_time(String advise_time) {
            this.advise_time = advise_time;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCopy_comment(String copy_comment) {
            this.copy_comment = copy_comment;
        }

        public void setCopy_content(String copy_content) {
            this.copy_content = copy_content;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public void setEdit_id(String edit_id) {
            this.edit_id = edit_id;
        }

        public void setTbcopy_comment(String tbcopy_comment) {
            this.tbcopy_comment = tbcopy_comment;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Stores the passed list reference unchanged; the caller's later edits to that list stay
         * visible here.
         */
        public void setItempic(List<String> itempic) {
            this.itempic = itempic;
        }
    }
}
