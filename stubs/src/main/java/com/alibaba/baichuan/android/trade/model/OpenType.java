// Stand-in for the shop sign-in and trade SDK: where a page opens.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native
}
