/*
 * Holds one decoded home-screen response: an int status code, a message and six lists of nested
 * beans, each a plain record of fields with getters and setters. The outer class and every nested
 * class implement Serializable, and the nested classes are static, so an instance can be written
 * as one object graph with no hidden outer reference. No method does work beyond storing or
 * returning a field, so callers may set values in any order and read them back unchanged. Nearly
 * every leaf value is text, including prices, counts and times.
 */
package com.quadalin.taobaoguest.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
 * class's shape; adding, removing or retyping a field changes it and makes instances serialized
 * before the change unreadable.
 */
public class HomeDateModel implements Serializable {

    /**
     * code is an int, so a missing value reads as 0 rather than null; nothing in this class checks
     * it.
     */
    private int code;
    private String msg;
    /**
     * Each list field stays null until its setter runs; nothing here swaps null for an empty list,
     * so callers iterating banner, kuaibao, jhs, category, cate_list or ad2 must check for null
     * first.
     */
    private List<BannerBean> banner;
    private List<KuaiBaoBean> kuaibao;
    private List<JhsBean> jhs;
    /**
     * category and cate_list hold different bean types: CategoryBean carries logo, title and url,
     * while CateListBean carries main_name, cid and a selection flag.
     */
    private List<CategoryBean> category;
    private List<CateListBean> cate_list;
    private List<Ad2Bean> ad2;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list are
     * seen by every later call to this getter.
     */
    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<KuaiBaoBean> getKuaibao() {
        return kuaibao;
    }

    public List<JhsBean> getJhs() {
        return jhs;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<CateListBean> getCate_list() {
        return cate_list;
    }

    public List<Ad2Bean> getAd2() {
        return ad2;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Stores the caller's list by reference; later edits the caller makes to that list show up
     * here too, and passing null puts the field back to its unset state.
     */
    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setKuaibao(List<KuaiBaoBean> kuaibao) {
        this.kuaibao = kuaibao;
    }

    public void setJhs(List<JhsBean> jhs) {
        this.jhs = jhs;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public void setCate_list(List<CateListBean> cate_list) {
        this.cate_list = cate_list;
    }

    public void setAd2(List<Ad2Bean> ad2) {
        this.ad2 = ad2;
    }

    /**
     * One banner entry: an identifier, a link target and image text, all strings and all null
     * until set.
     */
    public static class BannerBean implements Serializable {

        private String id;
        private String url;
        private String imgs;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getImgs() {
            return imgs;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }
    }

    /**
     * sort, status and create_time are held as text, so ordering by sort compares strings unless
     * parsed first. For example, "10" sorts before "9".
     */
    public static class KuaiBaoBean implements Serializable {

        private String id;
        private String title;
        private String details;
        /**
         * create_time is kept as the raw string; any date arithmetic needs parsing in a format
         * this class does not define.
         */
        private String create_time;
        private String sort;
        private String status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDetails() {
            return details;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One product record with identifiers, titles, prices, sale counts, commission and coupon
     * details and time fields; every field except update_time is a String, and each has a matching
     * getter and setter.
     */
    public static class JhsBean implements Serializable {

        private String id;
        private String product_id;
        private String itemid;
        private String itemtitle;
        private String itemshorttitle;
        private String itemdesc;
        /**
         * itemprice and itemendprice are text, so arithmetic or ordering needs a parse first;
         * compared as strings, "9.9" sorts after "10.0" because '9' is greater than '1'.
         */
        private String itemprice;
        private String itemendprice;
        /**
         * itemsale, itemsale2 and todaysale are counts stored as text; summing them needs parsing,
         * and an empty or non-numeric string makes Integer.parseInt throw NumberFormatException.
         */
        private String itemsale;
        private String itemsale2;
        private String todaysale;
        private String tkmoney;
        private String couponmoney;
        private String couponurl;
        private String itempic;
        private String starttime;
        private String tktype;
        private String tkrates;
        private String shoptype;
        private String videoid;
        private String fqcat;
        private String itempic_copy;
        /**
         * update_time is an Object, so it holds whatever was stored; when the outer model is
         * serialized, a value here that is not Serializable makes writeObject throw
         * NotSerializableException.
         */
        private Object update_time;
        private String activity_type;
        private String start_time;
        private String end_time;
        private String jumpurl;
        private String couponstarttime;
        private String couponendtime;
        private String couponexplain;
        private String couponsurplus;
        private String couponnum;
        private String report_status;

        /**
         * Coupon start and end times are raw strings; deciding whether a coupon is active needs a
         * parse, since string order matches time order only when both values share one fixed-width
         * format.
         */
        public String getCouponstarttime() {
            return couponstarttime;
        }

        public void setCouponstarttime(String couponstarttime) {
            this.couponstarttime = couponstarttime;
        }

        public String getCouponendtime() {
            return couponendtime;
        }

        public void setCouponendtime(String couponendtime) {
            this.couponendtime = couponendtime;
        }

        public String getCouponexplain() {
            return couponexplain;
        }

        public void setCouponexplain(String couponexplain) {
            this.couponexplain = couponexplain;
        }

        public String getCouponsurplus() {
            return couponsurplus;
        }

        public void setCouponsurplus(String couponsurplus) {
            this.couponsurplus = couponsurplus;
        }

        public String getCouponnum() {
            return couponnum;
        }

        public void setCouponnum(String couponnum) {
            this.couponnum = couponnum;
        }


        /**
         * guide_article and couponreceive2 are declared after their accessors; Java resolves
         * instance fields regardless of position, so moving the declarations changes nothing.
         */
        public String getGuide_article() {
            return guide_article;
        }

        public void setGuide_article(String guide_article) {
            this.guide_article = guide_article;
        }

        /**
         * guide_article is a String here but an Object in IndexGoodsList.ListBean, so copying a
         * value from there into this field needs an explicit conversion.
         */
        private String guide_article;


        public String getCouponreceive2() {
            return couponreceive2;
        }

        public void setCouponreceive2(String couponreceive2) {
            this.couponreceive2 = couponreceive2;
        }

        private String couponreceive2;


        public String getReport_status() {
            return report_status;
        }

        public void setReport_status(String report_status) {
            this.report_status = report_status;
        }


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

        /**
         * Returns the raw Object unconverted; callers must check its runtime type before casting,
         * or a ClassCastException follows.
         */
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

        /**
         * Accepts any Object, including null, with no type check, so a wrong type only surfaces at
         * a later cast or during serialization.
         */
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
    }

    /**
     * One category shortcut with logo, title and url text; all three stay null until set.
     */
    public static class CategoryBean implements Serializable {

        private String logo;
        private String title;
        private String url;

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Pairs a name and cid with a mutable selection flag; because the list holds references,
     * flipping the flag on an element taken from cate_list changes that element inside the list
     * itself.
     */
    public static class CateListBean implements Serializable {

        private String main_name;
        private String cid;
        /**
         * isselect starts false for every new instance, and setIsselect is the only way shown to
         * change it.
         */
        private boolean isselect;

        public String getMain_name() {
            return main_name;
        }

        public String getCid() {
            return cid;
        }

        /**
         * Reads the selection flag; this getter uses the field name as it stands rather than an
         * is-prefixed form of it.
         */
        public boolean isselect() {
            return isselect;
        }

        public void setMain_name(String main_name) {
            this.main_name = main_name;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }
    }

    /**
     * One advertisement entry: a link url and a picture string, both null until set.
     */
    public static class Ad2Bean implements Serializable {

        private String url;
        private String pic;

        public String getUrl() {
            return url;
        }

        public String getPic() {
            return pic;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
