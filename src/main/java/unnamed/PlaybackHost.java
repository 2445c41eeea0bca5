package unnamed;

// Whoever asks for a playback snapshot; the snapshot does not keep it.
public final class PlaybackHost {
}
