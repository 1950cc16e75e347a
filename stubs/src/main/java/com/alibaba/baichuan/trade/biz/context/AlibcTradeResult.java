// Stand-in for the shop sign-in and trade SDK: the result of opening a page (carries nothing here).
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
