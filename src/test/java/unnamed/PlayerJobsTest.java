package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.LinearLayout;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.service.PlaybackService;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    List<Object> seen = new ArrayList<>();

    @Test
    public void buttonAppliesItsSavedParamsOnce() {
        MaterialButton button = new MaterialButton(App.instance, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 20);
        button.J = params;
        button.G = 3f;
        new ActionRunnable(button, (Runnable) () -> seen.add("ran"), 3).run();
        assertSame(params, button.getLayoutParams());
        assertNull(button.J);
        assertEquals(-2.14748365E9f, button.G, 0f);
        button.setLayoutParams(new LinearLayout.LayoutParams(1, 1));
        new ActionRunnable(button, (Runnable) () -> seen.add("ran"), 3).run();
        assertEquals(1, button.getLayoutParams().width);
        assertEquals(2, seen.size());
        assertTrue(button.isLayoutRequested());
    }

    @Test
    public void playbackSnapshotIsJsonText() throws Exception {
        PlaybackService service = Robolectric.setupService(PlaybackService.class);
        CompletableFuture<Object> idle = new CompletableFuture<>();
        new ActionRunnable(new PlaybackHost(), idle, service).run();
        assertEquals("{}", idle.get());

        MediaEngine engine = service.controller.engine;
        engine.playbackState = 2;
        engine.duration = 9000;
        engine.position = 1500;
        engine.currentItem = new TrackItem();
        engine.currentItem.metadata = new TrackMetadata();
        engine.currentItem.metadata.title = "片名";
        engine.currentItem.metadata.artworkUri = Uri.parse("http://art/1.jpg");
        service.controller.request = new PlayRequest();
        service.controller.request.url = "http://v/1.m3u8";
        CompletableFuture<Object> buffering = new CompletableFuture<>();
        new ActionRunnable(new PlaybackHost(), buffering, service).run();
        assertEquals("{\"state\":6,\"speed\":1.0,\"duration\":9000,\"position\":1500,\"url\":\"http://v/1.m3u8\",\"title\":\"片名\",\"artist\":\"\",\"artwork\":\"http://art/1.jpg\"}", buffering.get());

        engine.playing = true;
        engine.currentItem = null;
        CompletableFuture<Object> playing = new CompletableFuture<>();
        new ActionRunnable(new PlaybackHost(), playing, service).run();
        assertTrue(((String) playing.get()).startsWith("{\"state\":3,") && ((String) playing.get()).endsWith("\"title\":\"\",\"artist\":\"\",\"artwork\":\"\"}"));
    }

    @Test
    public void snapshotKeepsOnlyTheLatest() {
        StateSnapshotter snapshotter = new StateSnapshotter();
        snapshotter.current.put("volume", 1);
        SnapshotSource source = new SnapshotSource();
        source.values.put("title", "a");
        new ActionRunnable(snapshotter, source, 5).run();
        source.values.put("title", "b");
        new ActionRunnable(snapshotter, source, 5).run();
        Map<String, Object> latest = snapshotter.latest.get();
        assertEquals("b", latest.get("title"));
        assertEquals(1, latest.get("volume"));
    }

    @Test
    public void itemsAndEventsReachTheirConsumers() {
        ReleasableItem item = new ReleasableItem();
        new ActionRunnable(item, (ItemConsumer) seen::add, 7).run();
        item.released = true;
        new ActionRunnable(item, (ItemConsumer) seen::add, 7).run();
        PlayerEvent event = new PlayerEvent();
        new ActionRunnable((EventConsumer) seen::add, event, 24).run();
        assertEquals(List.of(item, event), seen);

        Object list = new ArrayListSupplier().get();
        assertEquals(new ArrayList<>(), list);
        assertNotSame(list, new ArrayListSupplier().get());
    }
}
