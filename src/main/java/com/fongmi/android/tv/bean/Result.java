/*
 * Immutable holder for a key, a Url and a flag; all three are set once in the constructor and only
 * read back.
 */
package com.fongmi.android.tv.bean;

public final class Result {

    private final String key;
    private final Url url;
    private final String flag;

    public Result(String key, Url url, String flag) {
        this.key = key;
        this.url = url;
        this.flag = flag;
    }

    public final String getKey() {
        return key;
    }

    public final Url getUrl() {
        return url;
    }

    public final String getFlag() {
        return flag;
    }
}
