/*
 * Owns a MediaEngine and the current PlayRequest, reading idleness and speed straight from the
 * engine.
 */
package unnamed;

public final class PlayerController {

    public final MediaEngine engine = new MediaEngine();
    public PlayRequest request;

    public final boolean isIdle() {
        return engine.getPlaybackState() == 1;
    }

    public final float getSpeed() {
        return engine.speed;
    }
}
