/*
 * Has no fields or logic; only the class type itself carries meaning.
 */
package com.quadalin.taobaoguest.event;

public class IntentTypeEvent {
    public IntentTypeEvent() {
    }
}
