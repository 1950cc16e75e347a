// Stand-in for the shop sign-in and trade SDK: a shop's page, named by the shop id.
package com.alibaba.baichuan.android.trade.page;

public class AlibcShopPage {

    public final String shopId;

    public AlibcShopPage(String shopId) {
        this.shopId = shopId;
    }
}
