/*
 * Turns a browse options Bundle into BrowseParams, passing null through; setting the class loader
 * lets parcelables in the Bundle be unpacked.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ParamsConverter {

    public static BrowseParams fromBundle(Context context, Bundle options) {
        if (options == null) return null;
        options.setClassLoader(context.getClassLoader());
        return new BrowseParams(options);
    }
}
