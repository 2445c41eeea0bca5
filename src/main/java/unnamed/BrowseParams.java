/*
 * Wraps the extras Bundle of a browse request, storing the reference exactly as given.
 */
package unnamed;

import android.os.Bundle;

public final class BrowseParams {

    public final Bundle extras;

    public BrowseParams(Bundle extras) {
        this.extras = extras;
    }
}
