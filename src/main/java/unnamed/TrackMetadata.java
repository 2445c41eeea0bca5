/*
 * Holds a track's title, artist and artwork URI; EMPTY is one shared instance.
 */
package unnamed;

import android.net.Uri;

public final class TrackMetadata {

    public static final TrackMetadata EMPTY = new TrackMetadata();

    public CharSequence title;
    public CharSequence artist;
    public Uri artworkUri;
}
