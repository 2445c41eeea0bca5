/*
 * Robolectric tests that drive ActionRunnable kinds over network jobs: playlist reloads,
 * controller callback registration, playback metrics, network type tracking and play-URL parsing.
 * Each test checks the requests sent and the state the job leaves behind.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.metrics.*;
import android.media.session.MediaSession;
import android.net.*;
import android.telephony.*;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import okhttp3.mockwebserver.*;

@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {

    /**
     * Its queued responses answer in order; each test enqueues what it expects to be fetched.
     */
    MockWebServer server = new MockWebServer();
    List<String> got = new ArrayList<>();

    @Test
    public void playlistReloadsOnlyWhatTheTrackerHolds() throws Exception {
        Tests.serve();
        // One relative and one absolute segment, set between tag lines that must be skipped.
        server.enqueue(new MockResponse().setBody("#EXTM3U\n#EXTINF:4,\na.ts\n#EXTINF:4,\nhttp://cdn/b.ts\n"));
        PlaylistTracker tracker = new PlaylistTracker();
        PlaylistBundle bundle = new PlaylistBundle();
        PlaylistEntry entry = new PlaylistEntry();
        entry.uri = Uri.parse(server.url("/live/index.m3u8").toString());
        // Only this URI is tracked, so only it may be fetched.
        tracker.state.bundles.put(entry.uri, bundle);
        PlaylistLoader loader = new PlaylistLoader();
        loader.tracker = new TrackerHolder();
        loader.tracker.owner = tracker;
        new ActionRunnable(loader, entry, 0).run();
        // The relative a.ts resolves against /live/, and the absolute one stays as it is.
        assertEquals(List.of(Uri.parse(server.url("/live/a.ts").toString()), Uri.parse("http://cdn/b.ts")), bundle.segments);
        entry.uri = Uri.parse(server.url("/other.m3u8").toString());
        new ActionRunnable(loader, entry, 0).run();
        // The untracked URI sent no request, so the count stays at the first fetch.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void controllerCallbackRegistersWithTheExtraBinderOrWaits() throws Exception {
        SessionToken token = new SessionToken();
        token.token = new MediaSession(App.instance, "t").getSessionToken();
        token.extraBinder = new ExtraSession();
        ControllerConnection connection = new ControllerConnection();
        connection.context = App.instance;
        connection.callback = new ControllerCallback();
        connection.browser = new BrowserLink();
        // With an extra binder present, the callback registers at once.
        new ActionRunnable(connection, token, 6).run();
        Tests.await(() -> connection.callback.sessionReady);
        // The framework controller must hold just the stub, and the extra binder just
        // extraCallback.
        assertEquals(List.of(connection.callback.stub), shadowOf(((ControllerImpl) connection.controllerCompat.impl).controller).getCallbacks());
        assertEquals(List.of(connection.callback.extraCallback), token.extraBinder.listeners);

        token.extraBinder = null;
        new ActionRunnable(connection, token, 6).run();
        // Without the binder, the callback waits in pendingCallbacks and no extra callback is
        // made.
        assertEquals(List.of(connection.callback), ((ControllerImpl) connection.controllerCompat.impl).pendingCallbacks);
        assertNull(connection.callback.extraCallback);
    }

    @Test
    public void metricsReachThePlaybackSession() {
        Object[] events = {new TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_VIDEO).build(), new NetworkEvent.Builder().build(),
                new PlaybackErrorEvent.Builder().setException(new Exception()).build(), new PlaybackMetrics.Builder().build(), new PlaybackStateEvent.Builder().build()};
        // Kinds 12 to 16 take the events in array order; the test passes if none of them throws.
        for (int kind = 12; kind <= 16; kind++) new ActionRunnable(new MetricsReporter(App.instance), events[kind - 12], kind).run();
    }

    @Test
    public void networkTypeFollowsConnectivityChanges() throws Exception {
        NetworkTypeObserver observer = new NetworkTypeObserver();
        new ActionRunnable(observer, App.instance, 25).run();
        int[] seen = new int[3];
        int[][] networks = {{ConnectivityManager.TYPE_WIFI, 0}, {-1, 0}, {ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE}};
        // The display override is set once, before the three connectivity states.
        shadowOf(App.instance.getSystemService(TelephonyManager.class)).setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(TelephonyManager.NETWORK_TYPE_LTE, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA));
        for (int i = 0; i < 3; i++) {
            // A type of -1 means no active network at all.
            shadowOf(App.instance.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(networks[i][0] < 0 ? null
                    : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, networks[i][0], networks[i][1], true, NetworkInfo.State.CONNECTED));
            App.instance.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            Tests.await(() -> true);
            seen[i] = observer.networkType;
        }
        // Wifi, no network and LTE are expected to give these numbers in turn.
        assertArrayEquals(new int[]{2, 1, 10}, seen);
    }

    @Test
    public void parseTellsThePlayUrlOrFails() throws Exception {
        Tests.serve();
        server.enqueue(new MockResponse().setBody("{\"url\":\"http://play/1.m3u8\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        // Two runs: the first gets the JSON reply and the second gets the 500.
        for (int i = 0; i < 2; i++) new ActionRunnable(new ParseJob(server.url("/parse").toString(), got::add), new Result("k", new Url("http://v/1"), "qq"), 28).run();
        // The query carries key, the URL-encoded video URL and flag, in that order.
        assertEquals("/parse?key=k&url=http%3A%2F%2Fv%2F1&flag=qq", server.takeRequest().getPath());
        // Kind 27 runs with a future that never completes, then with one already completed with an
        // empty string.
        new ActionRunnable(new ParseJob("http://unused", got::add), new CompletableFuture<>(), 27).run();
        new ActionRunnable(new ParseJob("http://unused", got::add), CompletableFuture.completedFuture(""), 27).run();
        Tests.await(() -> true);
        // Four runs leave three reports: the play URL and two nulls.
        assertEquals(Arrays.asList("http://play/1.m3u8", null, null), got);
    }
}
