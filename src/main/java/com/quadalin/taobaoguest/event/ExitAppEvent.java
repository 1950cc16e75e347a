/*
 * Empty class with no fields, so an instance carries nothing but its type.
 */
package com.quadalin.taobaoguest.event;

public class ExitAppEvent {
    public ExitAppEvent() {
    }
}
