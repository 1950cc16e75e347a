/*
 * A bare marker class: no state, only a public no-argument constructor.
 */
package com.quadalin.taobaoguest.event;

public class UnLoginEvent {
    public UnLoginEvent() {
    }
}
