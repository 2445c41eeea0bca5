/*
 * Robolectric tests that run ActionRunnable kinds on player-side jobs: a button's deferred layout
 * params, the playback service's JSON snapshot, state snapshots, and the hand-off of items and
 * events to consumers.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import android.widget.LinearLayout;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.service.PlaybackService;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    List<Object> seen = new ArrayList<>();

    @Test
    public void buttonAppliesItsSavedParamsOnce() {
        MaterialButton button = new MaterialButton(App.instance, null);
        LinearLayout.LayoutParams params = button.J = new LinearLayout.LayoutParams(10, 20);
        button.G = 3f;
        new ActionRunnable(button, (Runnable) () -> seen.add(button.getLayoutParams()), 3).run();
        new ActionRunnable(button, (Runnable) () -> seen.add(button.getLayoutParams()), 3).run();
        // The first run sees no layout params and the second sees the saved ones.
        assertEquals(Arrays.asList(null, params), seen);
        assertEquals(-2.14748365E9f, button.G, 0f);
        // Applying the params also requests a layout.
        assertTrue(button.isLayoutRequested());
    }

    String snapshot(PlaybackService service) throws Exception {
        CompletableFuture<Object> future = new CompletableFuture<>();
        // The snapshot job completes the future with a JSON string for the service.
        new ActionRunnable(new PlaybackHost(), future, service).run();
        return (String) future.get();
    }

    @Test
    public void playbackSnapshotIsJsonText() throws Exception {
        PlaybackService service = Robolectric.setupService(PlaybackService.class);
        // A fresh service gives an empty object.
        assertEquals("{}", snapshot(service));
        MediaEngine engine = service.controller.engine;
        engine.playbackState = 2;
        engine.duration = 9000;
        engine.currentItem = new TrackItem();
        engine.currentItem.metadata = new TrackMetadata();
        engine.currentItem.metadata.title = "片名";
        engine.currentItem.metadata.artworkUri = Uri.parse("http://art/1.jpg");
        service.controller.request = new PlayRequest();
        service.controller.request.url = "http://v/1.m3u8";
        // Keys come in a fixed order, position is 0 when never set, and a missing artist reads as
        // empty.
        assertEquals("{\"state\":6,\"speed\":1.0,\"duration\":9000,\"position\":0,\"url\":\"http://v/1.m3u8\",\"title\":\"片名\",\"artist\":\"\",\"artwork\":\"http://art/1.jpg\"}", snapshot(service));
        engine.playing = true;
        engine.currentItem = null;
        // Playing with no current item changes the state and empties title, artist and artwork.
        assertTrue(snapshot(service).matches("\\{\"state\":3,.*\"title\":\"\",\"artist\":\"\",\"artwork\":\"\"}"));
    }

    @Test
    public void snapshotKeepsOnlyTheLatest() {
        StateSnapshotter snapshotter = new StateSnapshotter();
        snapshotter.current.put("volume", 1);
        SnapshotSource source = new SnapshotSource();
        source.values.put("title", "a");
        new ActionRunnable(snapshotter, source, 5).run();
        source.values.put("title", "b");
        // The source changed between runs, and only the second snapshot, merged over current, is
        // left in latest.
        new ActionRunnable(snapshotter, source, 5).run();
        assertEquals(Map.of("volume", 1, "title", "b"), snapshotter.latest.get());
    }

    @Test
    public void itemsAndEventsReachTheirConsumers() {
        ReleasableItem item = new ReleasableItem();
        new ActionRunnable(item, (ItemConsumer) seen::add, 7).run();
        item.released = true;
        // After release, the second run adds nothing.
        new ActionRunnable(item, (ItemConsumer) seen::add, 7).run();
        PlayerEvent event = new PlayerEvent();
        new ActionRunnable((EventConsumer) seen::add, event, 24).run();
        // So seen ends with the item from the first run, then the event.
        assertEquals(List.of(item, event), seen);
        assertEquals(new ArrayList<>(), new ArrayListSupplier().get());
        // Each get returns a new list, equal to the others but not the same object.
        assertNotSame(new ArrayListSupplier().get(), new ArrayListSupplier().get());
    }
}
