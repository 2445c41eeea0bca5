/*
 * A subtitle's name and url, plus a format taken from the url.
 */
package com.fongmi.android.tv.bean;

import java.util.Locale;

public final class Sub {

    public final String name;
    public final String url;
    public final String format;

    public Sub(String name, String url) {
        this.name = name;
        this.url = url;
        int dot = url.lastIndexOf('.');
        // Only a dot after the last slash counts as an extension: "a/b.SRT" gives "srt", while
        // "a.b/c" or a url with no dot gives an empty format.
        this.format = dot < url.lastIndexOf('/') + 1 ? "" : url.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
