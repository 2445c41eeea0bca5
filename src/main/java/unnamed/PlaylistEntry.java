/*
 * Names one playlist by URI; the tracker looks bundles up by it.
 */
package unnamed;

import android.net.Uri;

public final class PlaylistEntry {

    public Uri uri;
}
