// Stand-in for the XBanner library: how a new page comes in (Stack: it slides in from the side).
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Stack
}
