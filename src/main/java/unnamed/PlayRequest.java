/*
 * Holds the url of the current play request, which the playback snapshot reports under url.
 */
package unnamed;

public final class PlayRequest {

    public Object url;
}
