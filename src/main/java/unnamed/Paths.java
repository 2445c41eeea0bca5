/*
 * Returns the app's cache directory from the shared App instance.
 */
package unnamed;

import com.fongmi.android.tv.App;

import java.io.File;

public final class Paths {

    public static File cache() {
        return App.instance.getCacheDir();
    }
}
