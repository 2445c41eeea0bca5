// Stand-in for the media engine behind PlayerController (a renderer, not rebuilt here): it only
// holds the playback state that the app's code reads.
package unnamed;

public final class MediaEngine {

    public TrackItem currentItem;
    public boolean playing;
    // 1 idle, 2 buffering, 3 ready, 4 ended.
    public int playbackState = 1;
    public long duration;
    public long position;
    public float speed = 1f;

    public TrackItem getCurrentItem() {
        return currentItem;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return position;
    }
}
