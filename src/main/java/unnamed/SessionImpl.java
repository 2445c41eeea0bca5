/*
 * Backs a media session. It tracks connected controllers in a new-style stub and a legacy stub,
 * and answers browse requests from an in-memory map of child IDs. It also turns media button
 * intents into play or pause on the current player. The constructor makes a framework MediaSession
 * and points its own binding back at itself. A player wrapper must be set through setPlayer before
 * buttons do anything.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class SessionImpl {

    public final Context context;
    public final SessionBinding sessionRef = new SessionBinding();
    public final SessionStub stub = new SessionStub();
    public final LegacyStub legacyStub;
    public BrowserService browserService;
    public boolean filterSystemControllers;
    public FrozenList mediaButtons;
    public PendingIntent sessionActivity;
    public PlayerWrapper playerWrapper;
    public SessionBinding binding;
    public ConnectedController proxyController;
    public ConnectedController buttonController;
    public final Map<String, List<String>> children = new HashMap<>();

    public SessionImpl(Context context) {
        this.context = context;
        sessionRef.impl = this;
        this.legacyStub = new LegacyStub(new LegacySession(new MediaSession(context, "session")));
    }

    public final void verifyApplicationThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Not on the application thread");
    }

    public final BrowserService getBrowserService() {
        return browserService;
    }

    public static boolean isSystemController(ConnectedController controller) {
        return "com.android.systemui".equals(controller.packageName);
    }

    // The media notification's controller lives in the app's own package.
    public final boolean isNotificationController(ConnectedController controller) {
        return context.getPackageName().equals(controller.packageName);
    }

    public final ConnectedController getProxyController() {
        return proxyController;
    }

    public final ConnectedController getButtonController() {
        return buttonController;
    }

    public final void dispatch(ConnectedController controller, Consumer<ConnectedController> task) {
        task.accept(controller);
    }

    public final void dispatchToAll(Consumer<ConnectedController> task) {
        // Runs the task for new-style controllers first, then legacy ones, in the order each
        // manager lists them.
        for (Object controller : stub.controllers.getConnectedControllers()) dispatch((ConnectedController) controller, task);
        for (Object controller : legacyStub.controllers.getConnectedControllers()) dispatch((ConnectedController) controller, task);
    }

    public final PendingFuture getChildren(ConnectedController controller, String parentId, int page, int pageSize, BrowseParams params) {
        List<String> all = children.getOrDefault(parentId, Collections.emptyList());
        // Multiplying as long keeps a large page from overflowing; with 5 children and pageSize 3,
        // page 1 gives items 3 and 4, and page 2 gives an empty list.
        int from = (int) Math.min(all.size(), (long) page * pageSize);
        PendingFuture future = new PendingFuture();
        // The result is a subList view over the stored list, already completed.
        future.complete(all.subList(from, (int) Math.min(all.size(), (long) from + pageSize)));
        return future;
    }

    public final void setPlayer(PlayerWrapper oldWrapper, PlayerWrapper newWrapper) {
        playerWrapper = newWrapper;
    }

    public final boolean handleMediaButton(ConnectedController controller, Intent intent) {
        KeyEvent key = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Anything other than a media button intent carrying a key event, or any call before
        // setPlayer, is reported as not handled.
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction()) || key == null || playerWrapper == null) return false;
        int code = key.getKeyCode();
        if (code != KeyEvent.KEYCODE_MEDIA_PLAY && code != KeyEvent.KEYCODE_MEDIA_PAUSE && code != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) return false;
        // PLAY sets playing, PAUSE clears it, and PLAY_PAUSE flips the current value.
        playerWrapper.player.playing = code == KeyEvent.KEYCODE_MEDIA_PLAY || code == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && !playerWrapper.player.playing;
        return true;
    }
}
