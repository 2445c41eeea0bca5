/*
 * Holds a subtitle search hit's name and url, and toSub turns the hit into a Sub whose format
 * comes from that same url.
 */
package com.fongmi.android.tv.bean;

// A found subtitle: remote while its url is a web address, else a local file path.
public final class SubtitleSearchItem {

    private final String name;
    private final String url;

    public SubtitleSearchItem(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public final String getName() {
        return name;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isRemote() {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    public final Sub toSub() {
        return new Sub(name, url);
    }
}
