/*
 * Recognises subtitle and zip file names by suffix, ignoring case.
 */
package unnamed;

import java.util.Locale;

public final class SubtitleFiles {

    public static final String[] EXTENSIONS = {".srt", ".ass", ".ssa", ".vtt", ".sub", ".smi", ".lrc"};

    public static boolean isZip(String name, String url) {
        return hasExtension(name, ".zip") || hasExtension(url, ".zip");
    }

    public static boolean hasExtension(String text, String ext) {
        // Null gives no match; Movie.ZIP matches .zip.
        return text != null && text.toLowerCase(Locale.ROOT).endsWith(ext);
    }
}
