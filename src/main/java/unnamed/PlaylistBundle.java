/*
 * Keeps a playlist's segment URIs, refilled by fetching the playlist text.
 */
package unnamed;

import android.net.Uri;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class PlaylistBundle {

    public final List<Uri> segments = new ArrayList<>();

    // A failed fetch keeps the segments of the last load.
    public final void load(Uri uri, boolean force) {
        String text = HttpFetcher.fetch(uri.toString());
        if (text.isEmpty()) return;
        segments.clear();
        for (String line : text.split("\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) segments.add(Uri.parse(URI.create(uri.toString()).resolve(line).toString()));
        }
    }
}
