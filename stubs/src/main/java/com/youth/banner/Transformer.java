// Stand-in for the Banner library: how a new picture comes in (DepthPage: it grows in from behind).
package com.youth.banner;

public enum Transformer {
    DepthPage
}
