/*
 * Drives ActionRunnable directly: each test builds one from a target, an argument and an integer
 * job code, calls run on the test thread, then checks either the objects it touched or the got
 * list. Fake controllers report through ResultReceivers that append name, result code and any
 * items, so one assertEquals fixes who was told, with what code and in what order.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.*;
import android.view.KeyEvent;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.service.PlaybackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    SessionImpl session = new SessionImpl(App.instance);
    List<String> got = new ArrayList<>();

    // A controller app's end: what it is sent.
    ResultReceiver to(String name) {
        // With no handler, a local send calls onReceiveResult at once on the sender's thread, so
        // got is filled before run returns.
        return new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                got.add(name + code + (data != null && data.containsKey("items") ? String.join("", data.getStringArrayList("items")) : ""));
            }
        };
    }

    void connect(ControllerManager manager, String... names) {
        // Only old gets 2 as its middle argument; the activity test shows such a controller is
        // left out of job 18.
        for (String name : names) manager.connected.add(new ConnectedController(name, name.equals("old") ? 2 : 3, to(name)));
    }

    @Test
    public void commandResultsAreSentOrFailTheNullCheck() {
        ResolvedFuture done = new ResolvedFuture();
        done.value = new CommandResult(7);
        // Job 8 answers a wrapped custom action with code 0, not the future's 7, while job 21
        // forwards 7 to a plain receiver.
        new ActionRunnable(done, new CustomActionResult(to("action")), 8).run();
        new ActionRunnable(done, to("command"), 21).run();
        assertEquals(List.of("action0", "command7"), got);
        // A future resolved without a value makes both jobs throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new ActionRunnable(new ResolvedFuture(), new CustomActionResult(to("a")), 8).run());
        assertThrows(NullPointerException.class, () -> new ActionRunnable(new ResolvedFuture(), to("c"), 21).run());
    }

    @Test
    public void cancelledCombinedFutureCancelsItsInputs() {
        PendingFuture first = new PendingFuture();
        CombinedFuture combined = new CombinedFuture();
        ArrayList<PendingFuture> inputs = new ArrayList<>(Arrays.asList(first, null));
        new ActionRunnable(combined, inputs, 9).run();
        assertFalse(first.isCancelled());
        combined.cancel(false);
        // Job 9 does nothing while the combined future is pending; after the cancel it cancels
        // each input and passes over the null one without throwing.
        new ActionRunnable(combined, inputs, 9).run();
        assertTrue(first.isCancelled());
    }

    @Test
    public void browseAnswersEveryRequestOfTheBatch() {
        session.children.put("root", List.of("a", "b", "c", "d", "e"));
        BrowseBatch batch = new BrowseBatch();
        batch.service = new BrowserService(session);
        Bundle paged = new Bundle();
        // Page 1 of size 2 over the five children skips a and b, so this request is answered r0cd.
        paged.putInt("android.media.browse.extra.PAGE", 1);
        paged.putInt("android.media.browse.extra.PAGE_SIZE", 2);
        // A bundle whose one value has a type code no reader knows.
        Parcel parcel = Parcel.obtain();
        for (int value : new int[]{16, 0x4C444E42, 1}) parcel.writeInt(value);
        parcel.writeString("x");
        parcel.writeInt(9999);
        parcel.setDataPosition(0);
        ArrayList<BrowseRequest> requests = new ArrayList<>();
        // Answers keep request order: the unreadable bundle gets code 0 with no items, and null
        // options get every child.
        for (Bundle options : Arrays.asList(paged, parcel.readBundle(), null)) {
            BrowseRequest request = new BrowseRequest();
            request.parentId = "root";
            request.options = options;
            request.result = new CustomActionResult(to("r"));
            requests.add(request);
        }
        new ActionRunnable(batch, requests, 10).run();
        assertEquals(List.of("r0cd", "r0", "r0abcde"), got);
    }

    @Test
    public void childrenChangeReachesEveryControllerButFilteredOnes() {
        session.browserService = new BrowserService(session);
        connect(session.stub.controllers, "app", "com.android.systemui", "com.yingqi.tv");
        connect(session.legacyStub.controllers, "legacy");
        connect(session.browserService.controllers, "browser");
        // Job 11 reports a children change as code 1, to session controllers first, then legacy,
        // then browser ones.
        new ActionRunnable(session, "root", 11).run();
        // With the filter on, the com.android.systemui and com.yingqi.tv controllers are skipped
        // and the rest are still told.
        session.filterSystemControllers = true;
        new ActionRunnable(session, "root", 11).run();
        // A proxy is told right after the session controllers, before the legacy ones.
        session.proxyController = new ConnectedController("proxy", 3, to("proxy"));
        new ActionRunnable(session, "root", 11).run();
        assertEquals(List.of("app1", "com.android.systemui1", "com.yingqi.tv1", "legacy1", "browser1", "app1", "legacy1", "browser1", "app1", "proxy1", "legacy1", "browser1"), got);
    }

    @Test
    public void buttonsAndActivityReachControllers() {
        connect(session.stub.controllers, "app", "old");
        connect(session.legacyStub.controllers, "legacy");
        // Job 17 sends the buttons as code 2 to every controller, old included.
        new ActionRunnable(session, FrozenList.builderWithCapacity(1).add("like").build(), 17).run();
        assertEquals(List.of("app2", "old2", "legacy2"), got);
        assertSame(session.mediaButtons, session.legacyStub.mediaButtons);

        got.clear();
        connect(session.stub.controllers, "com.yingqi.tv", "later");
        // The legacy session throws RemoteException to show that the controller after it, later,
        // is still told.
        session.legacyStub.sessionCompat = new LegacySession(null) {
            @Override
            public void setActivity(int flags, PendingIntent activity) throws RemoteException {
                got.add("legacy session");
                throw new RemoteException();
            }
        };
        PendingIntent activity = PendingIntent.getActivity(App.instance, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        new ActionRunnable(session, activity, 18).run();
        // Job 18 sends code 3 only to the session controllers built with 3, calls the legacy
        // session, and still stores the activity after that call fails.
        assertEquals(List.of("app3", "com.yingqi.tv3", "legacy session", "later3"), got);
        assertSame(activity, session.sessionActivity);
    }

    @Test
    public void playerMediaButtonsAndBinding() {
        SessionPlayer player = new SessionPlayer();
        PlayerWrapper wrapper = new PlayerWrapper(player);
        new ActionRunnable(session, wrapper, 19).run();
        // Job 20 with the wrapper's own player keeps that wrapper; with a new player it replaces
        // the player the wrapper holds.
        new ActionRunnable(session, player, 20).run();
        assertSame(wrapper, session.playerWrapper);
        SessionPlayer other = new SessionPlayer();
        new ActionRunnable(session, other, 20).run();
        assertSame(other, session.playerWrapper.player);

        new ActionRunnable(session, new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(0, KeyEvent.KEYCODE_MEDIA_PLAY)), 22).run();
        new ActionRunnable(session, new Intent(Intent.ACTION_VIEW), 22).run();
        // The play key in the media-button intent started the player, and the ACTION_VIEW intent
        // did not stop it.
        assertTrue(other.playing);

        PlaybackService service = Robolectric.setupService(PlaybackService.class);
        // Job 23 records the session's reference as its binding and adds the session to the
        // service's list once.
        new ActionRunnable(service, session.sessionRef, 23).run();
        assertSame(session.sessionRef, session.binding);
        assertEquals(List.of(session), service.sessions);
    }
}
