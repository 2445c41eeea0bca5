/*
 * Wraps one string value so that it travels as a typed Url.
 */
package com.fongmi.android.tv.bean;

public final class Url {

    private final String value;

    public Url(String value) {
        this.value = value;
    }

    public final String value() {
        return value;
    }
}
