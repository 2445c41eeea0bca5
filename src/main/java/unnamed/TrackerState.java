package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

// The media playlists a tracker holds, by uri.
public final class TrackerState {

    public final Map<Uri, PlaylistBundle> bundles = new HashMap<>();
}
