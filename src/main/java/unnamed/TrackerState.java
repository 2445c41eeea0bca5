/*
 * Maps each tracked playlist URI to its loaded bundle.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class TrackerState {

    public final Map<Uri, PlaylistBundle> bundles = new HashMap<>();
}
