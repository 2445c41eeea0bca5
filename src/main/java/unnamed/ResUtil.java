/*
 * Looks up a string resource through the shared App instance.
 */
package unnamed;

import com.fongmi.android.tv.App;

public final class ResUtil {

    public static String getString(int id) {
        return App.instance.getString(id);
    }
}
