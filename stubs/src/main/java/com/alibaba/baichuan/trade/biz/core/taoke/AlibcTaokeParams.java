// Stand-in for the shop sign-in and trade SDK: affiliate ids for a link (not used by the stand-in).
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {

    public AlibcTaokeParams(String first, String second, String third) {
    }

    public void setPid(String pid) {
    }
}
