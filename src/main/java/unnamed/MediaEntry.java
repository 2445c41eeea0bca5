/*
 * Holds one media item's metadata as an untyped object.
 */
package unnamed;

public final class MediaEntry {

    public Object meta;
}
