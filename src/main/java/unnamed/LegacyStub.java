/*
 * Holds the legacy session, its controller list and the current media buttons, and republishes the
 * buttons as the session's playback state.
 */
package unnamed;

import android.media.session.PlaybackState;

public final class LegacyStub {

    public final ControllerManager controllers = new ControllerManager();
    public LegacySession sessionCompat;
    public FrozenList mediaButtons;

    public LegacyStub(LegacySession sessionCompat) {
        this.sessionCompat = sessionCompat;
    }

    // The media buttons become the legacy session's custom actions.
    public final void refresh() {
        PlaybackState.Builder state = new PlaybackState.Builder();
        // Each button's string form serves as both the action id and the label, all with the
        // platform play icon. mediaButtons must be set before refresh is called.
        for (Object button : mediaButtons) state.addCustomAction(String.valueOf(button), String.valueOf(button), android.R.drawable.ic_media_play);
        sessionCompat.session.setPlaybackState(state.build());
    }
}
