/*
 * Reads the stored subtitle token, empty when none was saved.
 */
package unnamed;

public final class Prefers {

    public static String getSubtitleToken() {
        return PrefStore.get("subtitle_token");
    }
}
