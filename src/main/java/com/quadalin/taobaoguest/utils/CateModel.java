/*
 * Holds the category tree from ApiService.HomeCate in three levels. ListBean holds main categories
 * with main_name, ChildBean holds their groups with next_name, and CchildBean holds each group's
 * entries with name, pic, url and pid. Gson fills every level from JSON keys named like the
 * fields.
 */
package com.quadalin.taobaoguest.utils;

import java.util.List;

/**
 * Category tree: main categories, each with child groups, each group with its entries.
 */
public class CateModel {

    private int code;
    private String msg;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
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

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One main category together with its child groups.
     */
    public static class ListBean {

        private String main_name;
        /**
         * Gson sets select only if the JSON has a select key; otherwise it stays false until
         * setSelect changes it.
         */
        private boolean select;
        /**
         * This list, like cchild below, is null when its key is missing from the JSON, so readers
         * must check before iterating.
         */
        private List<ChildBean> child;

        public String getMain_name() {
            return main_name;
        }

        public boolean isSelect() {
            return select;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setMain_name(String main_name) {
            this.main_name = main_name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public static class ChildBean {

            private String next_name;
            /**
             * The third level: the entries of one group.
             */
            private List<CchildBean> cchild;

            public String getNext_name() {
                return next_name;
            }

            public List<CchildBean> getCchild() {
                return cchild;
            }

            public void setNext_name(String next_name) {
                this.next_name = next_name;
            }

            public void setCchild(List<CchildBean> cchild) {
                this.cchild = cchild;
            }

            /**
             * One leaf entry, with all four values kept as strings.
             */
            public static class CchildBean {

                private String name;
                private String pic;
                private String url;
                private String pid;

                public String getName() {
                    return name;
                }

                public String getPic() {
                    return pic;
                }

                public String getUrl() {
                    return url;
                }

                public String getPid() {
                    return pid;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }
            }
        }
    }
}
