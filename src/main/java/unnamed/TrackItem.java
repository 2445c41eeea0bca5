/*
 * Holds one track's metadata, null until set.
 */
package unnamed;

public final class TrackItem {

    public TrackMetadata metadata;
}
