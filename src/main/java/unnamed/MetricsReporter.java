/*
 * Opens one platform playback-metrics session per instance and forwards each event type to the
 * matching report call. MediaMetricsManager exists only from Android 12 (API 31). Every report
 * from one reporter goes into the same session, so its events are grouped as a single playback.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public final class MetricsReporter {

    public final PlaybackSession session;

    public MetricsReporter(Context context) {
        this.session = context.getSystemService(MediaMetricsManager.class).createPlaybackSession();
    }

    public final void onTrackChange(TrackChangeEvent event) {
        session.reportTrackChangeEvent(event);
    }

    public final void onNetwork(NetworkEvent event) {
        session.reportNetworkEvent(event);
    }

    public final void onPlaybackError(PlaybackErrorEvent event) {
        session.reportPlaybackErrorEvent(event);
    }

    public final void onPlaybackMetrics(PlaybackMetrics metrics) {
        session.reportPlaybackMetrics(metrics);
    }

    public final void onPlaybackState(PlaybackStateEvent event) {
        session.reportPlaybackStateEvent(event);
    }
}
