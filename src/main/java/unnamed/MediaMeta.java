/*
 * Media metadata carrying only a title.
 */
package unnamed;

public final class MediaMeta {

    public String title;
}
