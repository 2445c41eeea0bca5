/*
 * Reaches its playlist tracker through a TrackerHolder's owner field.
 */
package unnamed;

public final class PlaylistLoader {

    public TrackerHolder tracker;
}
