/*
 * Stores strings in the private preferences file prefs; a missing key reads as an empty string.
 */
package unnamed;

import android.content.SharedPreferences;

import com.fongmi.android.tv.App;

public final class PrefStore {

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("prefs", 0);
    }

    /**
     * Takes the value before the key.
     */
    public static void put(String value, String key) {
        prefs().edit().putString(key, value).apply();
    }

    public static String get(String key) {
        return prefs().getString(key, "");
    }
}
