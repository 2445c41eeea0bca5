/*
 * Owns the TrackerState that maps playlist URIs to loaded bundles.
 */
package unnamed;

public final class PlaylistTracker {

    public final TrackerState state = new TrackerState();
}
