/*
 * Holds one page of a product-list response: an int status code, a message, a total kept as text
 * and a list of ListBean records. ListBean carries the same product, coupon and time fields as
 * HomeDateModel.JhsBean plus a yongjin field, with guide_article typed as Object rather than
 * String. Neither class here implements Serializable, unlike the home model, so writing an
 * instance with ObjectOutputStream throws NotSerializableException. Every method only stores or
 * returns a field.
 */
package com.quadalin.taobaoguest.model;

import java.util.List;

public class IndexGoodsList {

    /**
     * code defaults to 0 when never set; nothing here checks it before the list is read.
     */
    private int code;
    private String msg;
    /**
     * total is text, so using it as a count needs a parse; for example "120" must become 120
     * before it can be compared with the list size, and a null or empty value makes
     * Integer.parseInt fail.
     */
    private String total;
    /**
     * list stays null until setList runs, and getList returns that same reference, so an unset
     * response must be checked for null before iterating.
     */
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list are visible through
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One product row; every field is a String except update_time and guide_article, which are
     * Objects and hold whatever value was stored without conversion.
     */
    public static class ListBean {

        private String id;
        private String product_id;
        private String itemid;
        private String itemtitle;
        private String itemshorttitle;
        private String itemdesc;
        /**
         * Prices stay as text; parse them, for example with new BigDecimal("9.90"), before
         * arithmetic, because string comparison puts "9.90" after "19.90".
         */
        private String itemprice;
        private String itemendprice;
        private String itemsale;
        private String itemsale2;
        private String todaysale;
        private String tkmoney;
        private String couponmoney;
        private String couponurl;
        /**
         * Coupon times are raw strings; comparing them as time points needs parsing, since string
         * order matches time order only for equal fixed-width formats.
         */
        private String couponstarttime;
        private String couponendtime;
        private String couponexplain;
        private String couponsurplus;
        private String couponnum;
        private String couponreceive2;
        private String itempic;
        private String starttime;
        private String tktype;
        private String tkrates;
        private String shoptype;
        private String videoid;
        private String fqcat;
        private String itempic_copy;
        /**
         * update_time accepts any type; a caller reading it must test the runtime type before
         * treating it as text or a number.
         */
        private Object update_time;
        private String activity_type;
        private String start_time;
        private String end_time;
        private String jumpurl;
        /**
         * guide_article is an Object here but a String in HomeDateModel.JhsBean, so code moving
         * values between the two must convert non-string values explicitly.
         */
        private Object guide_article;
        private String report_status;
        /**
         * yongjin is the one field this bean has that JhsBean lacks; it is plain text and nothing
         * here parses it.
         */
        private String yongjin;

        public String getId() {
            return id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getItemid() {
            return itemid;
        }

        public String getItemtitle() {
            return itemtitle;
        }

        public String getItemshorttitle() {
            return itemshorttitle;
        }

        public String getItemdesc() {
            return itemdesc;
        }

        public String getItemprice() {
            return itemprice;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public String getItemsale() {
            return itemsale;
        }

        public String getItemsale2() {
            return itemsale2;
        }

        public String getTodaysale() {
            return todaysale;
        }

        public String getTkmoney() {
            return tkmoney;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public String getCouponurl() {
            return couponurl;
        }

        public String getCouponstarttime() {
            return couponstarttime;
        }

        public String getCouponendtime() {
            return couponendtime;
        }

        public String getCouponexplain() {
            return couponexplain;
        }

        public String getCouponsurplus() {
            return couponsurplus;
        }

        public String getCouponnum() {
            return couponnum;
        }

        public String getCouponreceive2() {
            return couponreceive2;
        }

        public String getItempic() {
            return itempic;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getTktype() {
            return tktype;
        }

        public String getTkrates() {
            return tkrates;
        }

        public String getShoptype() {
            return shoptype;
        }

        public String getVideoid() {
            return videoid;
        }

        public String getFqcat() {
            return fqcat;
        }

        public String getItempic_copy() {
            return itempic_copy;
        }

        public Object getUpdate_time() {
            return update_time;
        }

        public String getActivity_type() {
            return activity_type;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        /**
         * Returns the stored Object unchanged; callers must check its runtime type before casting,
         * or a ClassCastException follows.
         */
        public Object getGuide_article() {
            return guide_article;
        }

        public String getReport_status() {
            return report_status;
        }

        public String getYongjin() {
            return yongjin;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public void setItemtitle(String itemtitle) {
            this.itemtitle = itemtitle;
        }

        public void setItemshorttitle(String itemshorttitle) {
            this.itemshorttitle = itemshorttitle;
        }

        public void setItemdesc(String itemdesc) {
            this.itemdesc = itemdesc;
        }

        public void setItemprice(String itemprice) {
            this.itemprice = itemprice;
        }

        public void setItemendprice(String itemendprice) {
            this.itemendprice = itemendprice;
        }

        public void setItemsale(String itemsale) {
            this.itemsale = itemsale;
        }

        public void setItemsale2(String itemsale2) {
            this.itemsale2 = itemsale2;
        }

        public void setTodaysale(String todaysale) {
            this.todaysale = todaysale;
        }

        public void setTkmoney(String tkmoney) {
            this.tkmoney = tkmoney;
        }

        public void setCouponmoney(String couponmoney) {
            this.couponmoney = couponmoney;
        }

        public void setCouponurl(String couponurl) {
            this.couponurl = couponurl;
        }

        public void setCouponstarttime(String couponstarttime) {
            this.couponstarttime = couponstarttime;
        }

        public void setCouponendtime(String couponendtime) {
            this.couponendtime = couponendtime;
        }

        public void setCouponexplain(String couponexplain) {
            this.couponexplain = couponexplain;
        }

        public void setCouponsurplus(String couponsurplus) {
            this.couponsurplus = couponsurplus;
        }

        public void setCouponnum(String couponnum) {
            this.couponnum = couponnum;
        }

        public void setCouponreceive2(String couponreceive2) {
            this.couponreceive2 = couponreceive2;
        }

        public void setItempic(String itempic) {
            this.itempic = itempic;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setTktype(String tktype) {
            this.tktype = tktype;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }

        public void setFqcat(String fqcat) {
            this.fqcat = fqcat;
        }

        public void setItempic_copy(String itempic_copy) {
            this.itempic_copy = itempic_copy;
        }

        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }

        public void setActivity_type(String activity_type) {
            this.activity_type = activity_type;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        /**
         * Accepts any Object or null without checking, so a wrong type only shows up where a
         * caller later casts it.
         */
        public void setGuide_article(Object guide_article) {
            this.guide_article = guide_article;
        }

        public void setReport_status(String report_status) {
            this.report_status = report_status;
        }

        /**
         * Stores yongjin as given; an empty string and null stay distinct, so a caller displaying
         * it must handle both.
         */
        public void setYongjin(String yongjin) {
            this.yongjin = yongjin;
        }
    }
}
