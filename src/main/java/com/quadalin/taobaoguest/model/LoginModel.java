/*
 * Carries the outcome of a login as plain data: an int code, a text msg and a nested MemberBean
 * holding one member's profile fields. Nothing here computes, validates or converts. Each getter
 * returns its field as stored and each setter overwrites it, so the class holds only what its
 * filler put in. Fields keep Java defaults, null for objects and 0 for code, until a setter runs.
 * MemberBean is a static nested type that any code can create and fill on its own.
 */
package com.quadalin.taobaoguest.model;

/**
 * Mutable and with only the implicit no-argument constructor, so an instance starts empty and is
 * filled through the setters in any order.
 */
public class LoginModel {

    /**
     * A primitive int, so it reads 0 when never set, and a caller cannot tell a missing code from
     * one that really was 0.
     */
    private int code;
    /**
     * Null until setMember runs, so callers must check it before reading any member field.
     */
    private MemberBean member;
    private String msg;


    public int getCode() {
        return code;
    }

    /**
     * Returns the held MemberBean itself, not a copy, so changes made through the returned object
     * also show in this LoginModel.
     */
    public MemberBean getMember() {
        return member;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the given reference as is; passing null clears the member, and later changes to the
     * passed object stay visible here.
     */
    public void setMember(MemberBean member) {
        this.member = member;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so it needs no enclosing LoginModel instance. It is a separate type from
     * PersonalModel.MemberBean even though most fields match, so moving data between the two means
     * copying field by field.
     */
    public static class MemberBean {

        /**
         * Identifiers and counters in this bean are Strings, so any numeric use needs parsing, and
         * that parse can fail on null, empty or non-numeric text.
         */
        private String id;
        private String wechat_name;
        private String mobile;
        /**
         * Fields typed Object accept a value of any class, or null, so a reader must check the
         * runtime type before casting.
         */
        private Object name;
        private String credit;
        private String level;
        /**
         * Declared as Object here, while PersonalModel.MemberBean declares create_time as String,
         * so code shared between the two beans cannot assume one type.
         */
        private Object create_time;
        /**
         * phone is Object while mobile is String, so the two cannot be read the same way without a
         * type check.
         */
        private Object phone;
        private Object daili;
        private Object city;
        private Object update_time;
        private String password;
        private String end_time;
        private Object country;
        private Object subscribe;
        private Object language;
        private String sex;
        private Object jd_pid;
        private String scene_id;
        private Object mother_phone;
        private String pass_num;
        private String custom_num;
        private Object daili_time;
        /**
         * ischeck, is_pay, is_notice and isblack hold Strings, not booleans, so a caller testing
         * them must compare text and handle null.
         */
        private String ischeck;
        private String open_id;
        private String pay_time;
        private Object father_phone;
        private Object class_id;
        /**
         * money, credit and commission are text, not numbers; arithmetic on them needs parsing
         * first, and this class enforces no range or format.
         */
        private String money;
        private Object birthday;
        private Object unionid;
        private Object province;
        private Object card_num;
        private String is_notice;
        private String commission;
        private Object pdd_pid;
        private Object class_id2;
        private String hy_fan;
        private Object headimgurl;
        private String is_pay;
        private Object real_name;
        private String isblack;
        private Object card_phone;
        private String dl_fan;
        private Object subscribe_time;
        private Object card_name;
        private Object school;
        private Object tb_pid;
        private Object content;

        /**
         * Every getter in this bean returns its field directly with no defaulting, so an unset
         * String field comes back as null, not as empty text.
         */
        public String getId() {
            return id;
        }

        public String getWechat_name() {
            return wechat_name;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * Returns Object, so the caller decides how to interpret or cast whatever was stored.
         */
        public Object getName() {
            return name;
        }

        public String getCredit() {
            return credit;
        }

        public String getLevel() {
            return level;
        }

        public Object getCreate_time() {
            return create_time;
        }

        public Object getPhone() {
            return phone;
        }

        public Object getDaili() {
            return daili;
        }

        public Object getCity() {
            return city;
        }

        public Object getUpdate_time() {
            return update_time;
        }

        public String getPassword() {
            return password;
        }

        public String getEnd_time() {
            return end_time;
        }

        public Object getCountry() {
            return country;
        }

        public Object getSubscribe() {
            return subscribe;
        }

        public Object getLanguage() {
            return language;
        }

        public String getSex() {
            return sex;
        }

        public Object getJd_pid() {
            return jd_pid;
        }

        public String getScene_id() {
            return scene_id;
        }

        public Object getMother_phone() {
            return mother_phone;
        }

        public String getPass_num() {
            return pass_num;
        }

        public String getCustom_num() {
            return custom_num;
        }

        public Object getDaili_time() {
            return daili_time;
        }

        public String getIscheck() {
            return ischeck;
        }

        public String getOpen_id() {
            return open_id;
        }

        public String getPay_time() {
            return pay_time;
        }

        public Object getFather_phone() {
            return father_phone;
        }

        public Object getClass_id() {
            return class_id;
        }

        public String getMoney() {
            return money;
        }

        public Object getBirthday() {
            return birthday;
        }

        public Object getUnionid() {
            return unionid;
        }

        public Object getProvince() {
            return province;
        }

        public Object getCard_num() {
            return card_num;
        }

        public String getIs_notice() {
            return is_notice;
        }

        public String getCommission() {
            return commission;
        }

        public Object getPdd_pid() {
            return pdd_pid;
        }

        public Object getClass_id2() {
            return class_id2;
        }

        public String getHy_fan() {
            return hy_fan;
        }

        public Object getHeadimgurl() {
            return headimgurl;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public Object getReal_name() {
            return real_name;
        }

        public String getIsblack() {
            return isblack;
        }

        public Object getCard_phone() {
            return card_phone;
        }

        public String getDl_fan() {
            return dl_fan;
        }

        public Object getSubscribe_time() {
            return subscribe_time;
        }

        public Object getCard_name() {
            return card_name;
        }

        public Object getSchool() {
            return school;
        }

        public Object getTb_pid() {
            return tb_pid;
        }

        public Object getContent() {
            return content;
        }

        /**
         * Every setter in this bean assigns its argument with no null check or trimming; when a
         * setter is called twice, the last value wins.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setWechat_name(String wechat_name) {
            this.wechat_name = wechat_name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Accepts any Object, so the class of the stored value depends entirely on the caller.
         */
        public void setName(Object name) {
            this.name = name;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        /**
         * Takes Object, so a String, a number or any other value can be stored under create_time.
         */
        public void setCreate_time(Object create_time) {
            this.create_time = create_time;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public void setDaili(Object daili) {
            this.daili = daili;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }

        /**
         * Stores the text exactly as passed, with no transformation in this class.
         */
        public void setPassword(String password) {
            this.password = password;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setCountry(Object country) {
            this.country = country;
        }

        public void setSubscribe(Object subscribe) {
            this.subscribe = subscribe;
        }

        public void setLanguage(Object language) {
            this.language = language;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setJd_pid(Object jd_pid) {
            this.jd_pid = jd_pid;
        }

        public void setScene_id(String scene_id) {
            this.scene_id = scene_id;
        }

        public void setMother_phone(Object mother_phone) {
            this.mother_phone = mother_phone;
        }

        public void setPass_num(String pass_num) {
            this.pass_num = pass_num;
        }

        public void setCustom_num(String custom_num) {
            this.custom_num = custom_num;
        }

        public void setDaili_time(Object daili_time) {
            this.daili_time = daili_time;
        }

        public void setIscheck(String ischeck) {
            this.ischeck = ischeck;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setFather_phone(Object father_phone) {
            this.father_phone = father_phone;
        }

        public void setClass_id(Object class_id) {
            this.class_id = class_id;
        }

        /**
         * Does not check that the text is numeric; an invalid amount is kept and surfaces only
         * when a caller parses it.
         */
        public void setMoney(String money) {
            this.money = money;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setUnionid(Object unionid) {
            this.unionid = unionid;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public void setCard_num(Object card_num) {
            this.card_num = card_num;
        }

        public void setIs_notice(String is_notice) {
            this.is_notice = is_notice;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setPdd_pid(Object pdd_pid) {
            this.pdd_pid = pdd_pid;
        }

        public void setClass_id2(Object class_id2) {
            this.class_id2 = class_id2;
        }

        public void setHy_fan(String hy_fan) {
            this.hy_fan = hy_fan;
        }

        public void setHeadimgurl(Object headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setIs_pay(String is_pay) {
            this.is_pay = is_pay;
        }

        public void setReal_name(Object real_name) {
            this.real_name = real_name;
        }

        public void setIsblack(String isblack) {
            this.isblack = isblack;
        }

        public void setCard_phone(Object card_phone) {
            this.card_phone = card_phone;
        }

        public void setDl_fan(String dl_fan) {
            this.dl_fan = dl_fan;
        }

        public void setSubscribe_time(Object subscribe_time) {
            this.subscribe_time = subscribe_time;
        }

        public void setCard_name(Object card_name) {
            this.card_name = card_name;
        }

        public void setSchool(Object school) {
            this.school = school;
        }

        public void setTb_pid(Object tb_pid) {
            this.tb_pid = tb_pid;
        }

        public void setContent(Object content) {
            this.content = content;
        }
    }
}
