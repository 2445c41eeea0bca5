/*
 * Runs one of many unrelated tasks chosen by kind, using the two payload objects captured at
 * construction. run() casts first and second to the types that kind expects and returns after a
 * single branch, so each kind must be paired with matching payloads or a ClassCastException
 * follows. The branches cover playlist reloads, license text and license status refresh, playback
 * snapshots for a CompletableFuture, media controller and session updates, browse and
 * custom-action replies, metrics forwarding, network type detection and parse-job control. Kinds
 * without a case fall to the default branch, which runs a Runnable only while its activity is
 * alive.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.browse.MediaBrowser;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.media.session.MediaController;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.service.PlaybackService;
import com.fongmi.android.tv.ui.activity.LicenseActivity;
import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.json.JSONObject;

/**
 * Holds no state beyond the three final fields, so an instance performs the same task each time it
 * is run.
 */
public final class ActionRunnable implements Runnable {
    /**
     * First payload; its runtime type depends on kind, for example a PlaylistLoader for kind 0 or
     * a CompletableFuture for kind 4.
     */
    public final Object first;
    /**
     * Second payload, cast together with first in the branch that kind selects.
     */
    public final Object second;
    /**
     * Selects the branch in run(); values 0 to 28 have their own cases and any other value takes
     * the default branch.
     */
    public final int kind;

    /**
     * Builds the playback-snapshot task: kind is fixed at 4, so run() completes the future with a
     * JSON string describing the service's player.
     */
    public ActionRunnable(PlaybackHost host, CompletableFuture first, PlaybackService second) {
        this.kind = 4;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // These locals are shared across branches: playbackState starts at 6 for the snapshot
        // case, text collects a message for the license and snapshot cases, and flagged and valid
        // carry the license outcome.
        int kind = this.kind;
        int code = 4;
        int playbackState = 6;
        String text = null;
        boolean flagged = false;
        boolean valid = true;
        switch (kind) {
            case 0: {
                PlaylistLoader holder = (PlaylistLoader) this.first;
                PlaylistEntry info = (PlaylistEntry) this.second;
                TrackerHolder trackerHolder = holder.tracker;
                Uri uri = info.uri;
                // Looks up the bundle for this entry's URI in the tracker's map; a URI with no
                // bundle is skipped silently.
                PlaylistBundle bundle = ((PlaylistTracker) trackerHolder.owner).state.bundles.get(uri);
                if (bundle != null) {
                    bundle.load(uri, true);
                }
                return;
            }
            case 1: {
                LicenseActivity activity = (LicenseActivity) this.first;
                File file = (File) this.second;
                // The file is read on the thread running this task, and the text is handed on
                // through App.post, where a LicenseTextTask delivers it to the activity.
                String content = LicenseManager.readText(file);
                App.post(new LicenseTextTask(activity, content, 1));
                return;
            }
            case 2: {
                LicenseHost context = (LicenseHost) this.first;
                LicenseListener listener = (LicenseListener) this.second;
                // Refresh the blacklist and this device's license status, then report the outcome
                try {
                    // Fetches the blacklist first; a non-empty reply replaces the stored value
                    // under lic_blacklist and drops the cached license data.
                    String blacklist = HttpFetcher.fetch("https://license.example/api/blacklist");
                    if (!TextUtils.isEmpty(blacklist)) {
                        PrefStore.put(blacklist != null ? blacklist : "", "lic_blacklist");
                        LicenseCache cached = LicenseManager.cache;
                        if (cached != null) {
                            cached.data = null;
                        }
                    }
                    // The device status request is made only when an app code exists; Build.MODEL
                    // is URL-encoded because model names can contain spaces.
                    String appCode = LicenseManager.identity(context).getAppCode();
                    if (!TextUtils.isEmpty(appCode)) {
                        String status = HttpFetcher.fetch("https://license.example/api/licenses/device-status?appCode=" + appCode + "&clientType=tv&model=" + Uri.encode(Build.MODEL));
                        if (!TextUtils.isEmpty(status)) {
                            JSONObject json = new JSONObject(status);
                            boolean banned = json.optBoolean("banned");
                            boolean active = json.optBoolean("active");
                            boolean expired = json.optBoolean("expired");
                            // Branch order matters: banned wins over everything, then inactive or
                            // token-less replies are split into expired and not active, and only
                            // an active reply carrying a token reaches the final else.
                            if (banned) {
                                text = json.optString("reason", "该设备已被管理员封禁");
                                flagged = true;
                                // Appends this app code to the fetched blacklist string, separated
                                // by a space, before resetting the stored license; if the
                                // blacklist fetch returned null, the stored value starts with the
                                // space.
                                PrefStore.put(new StringBuilder().append(blacklist != null ? blacklist : "").append(" ").append(appCode).toString(), "lic_blacklist");
                                LicenseManager.reset();
                            } else if (!active || !json.has("token")) {
                                // An expired reply keeps any non-empty token it still carries,
                                // stored under both lic_token and lic_tokens.
                                if (expired) {
                                    text = json.optString("reason", "您的 VIP 授权已到期，请重新激活");
                                    flagged = true;
                                    if (json.has("token")) {
                                        String token = json.optString("token");
                                        if (!TextUtils.isEmpty(token)) {
                                            PrefStore.put(token, "lic_token");
                                            PrefStore.put(token, "lic_tokens");
                                        }
                                    }
                                    // Writes a pipe-separated meta record of 1, the server
                                    // expireAt (0 when absent), the fp marker and the current time
                                    // in milliseconds, so a reply without expireAt stores
                                    // "1|0|fp|" followed by the current time.
                                    PrefStore.put("1|" + json.optLong("expireAt", 0L) + "|fp|" + System.currentTimeMillis(), "lic_meta");
                                    LicenseCache cached = LicenseManager.cache;
                                    if (cached != null) {
                                        cached.data = null;
                                    }
                                } else if (!active) {
                                    text = json.optString("reason", "未激活");
                                    flagged = true;
                                    LicenseManager.reset();
                                }
                            } else {
                                // Active reply with a token: an empty token leaves the stored
                                // license untouched, otherwise the old state is reset before the
                                // new token is saved.
                                String token = json.optString("token");
                                if (!TextUtils.isEmpty(token)) {
                                    LicenseManager.reset();
                                    LicenseManager.store(context).saveToken(token);
                                }
                            }
                        }
                    }
                    // The final answer comes from the stored state read after all updates: when it
                    // is valid, the flag passed on equals flagged; otherwise valid stays true and
                    // the stored message is used only if no server reason was set.
                    LicenseState lic = LicenseManager.store(context).getState();
                    if (lic.valid) {
                        valid = flagged;
                    } else if (text == null) {
                        try {
                            text = (String) lic.message;
                        } catch (Throwable ignored) {
                        }
                    }
                } catch (Throwable ignored) {
                    // Any failure, including network or JSON errors, keeps text as it was and sets
                    // valid from flagged, so an error before any outcome was recorded reports
                    // false.
                    valid = flagged;
                }
                // The listener receives one result through App.post on both the success and the
                // failure path.
                App.post(new LicenseResultTask(listener, valid, text));
                return;
            }
            case 3: {
                MaterialButton button = (MaterialButton) this.first;
                Runnable action = (Runnable) this.second;
                // The action runs before the saved layout params are applied, so when params were
                // saved they replace whatever params the action set.
                action.run();
                LinearLayout.LayoutParams params = button.J;
                // Saved params are applied once and then cleared together with G, so a later run
                // only requests layout.
                if (params != null) {
                    button.setLayoutParams(params);
                    button.J = null;
                    button.G = -2.14748365E9f;
                }
                button.requestLayout();
                return;
            }
            case 4: {
                CompletableFuture future = (CompletableFuture) this.first;
                PlayerController player = ((PlaybackService) this.second).controller;
                JsonElement element;
                // An idle player yields an empty JSON object, so the future completes with {}.
                if (player.isIdle()) {
                    element = new JsonObject();
                } else {
                    TrackItem info = player.engine.getCurrentItem();
                    TrackMetadata metadata = info != null ? info.metadata : TrackMetadata.EMPTY;
                    JsonObject json = new JsonObject();
                    // State mapping: playing gives 3; otherwise engine state 2 keeps the initial
                    // 6, state 3 gives 2 and any other state gives 1. For example, a non-playing
                    // player whose engine reports 3 is sent as 2.
                    if (player.engine.isPlaying()) {
                        playbackState = 3;
                    } else {
                        int playerState = player.engine.getPlaybackState();
                        if (playerState != 2) {
                            playbackState = playerState == 3 ? 2 : 1;
                        }
                    }
                    json.addProperty("state", Integer.valueOf(playbackState));
                    json.addProperty("speed", Float.valueOf(player.getSpeed()));
                    json.addProperty("duration", Long.valueOf(player.engine.getDuration()));
                    json.addProperty("position", Long.valueOf(player.engine.getCurrentPosition()));
                    // The URL comes from the current request; with no request, text stays null and
                    // an empty string is written.
                    PlayRequest request = player.request;
                    if (request != null) {
                        text = (String) request.url;
                    }
                    json.addProperty("url", text != null ? text.toString() : "");
                    CharSequence title = metadata.title;
                    json.addProperty("title", title != null ? title.toString() : "");
                    CharSequence artist = metadata.artist;
                    json.addProperty("artist", artist != null ? artist.toString() : "");
                    Uri artwork = metadata.artworkUri;
                    json.addProperty("artwork", artwork != null ? artwork.toString() : "");
                    element = json;
                }
                // The future is completed in both branches with the JSON text.
                future.complete(element.toString());
                return;
            }
            case 5: {
                StateSnapshotter snapshotter = (StateSnapshotter) this.first;
                SnapshotSource source = (SnapshotSource) this.second;
                // Takes a snapshot of source against the snapshotter's current value and publishes
                // it in latest; a later run overwrites the earlier result.
                snapshotter.latest.set(snapshotter.snapshot(source, snapshotter.current, 0));
                return;
            }
            case 6: {
                ControllerConnection holder = (ControllerConnection) this.first;
                SessionToken item = (SessionToken) this.second;
                // A new compat controller replaces the connection's previous one before the
                // callback is attached.
                ControllerCompat wrapper = new ControllerCompat(holder.context, item);
                holder.controllerCompat = wrapper;
                ControllerCallback callback = holder.callback;
                Handler handler = holder.browser.handler;
                // Registering the same callback twice is refused with a warning and returns before
                // any handler is set.
                if (!wrapper.callbacks.add(callback)) {
                    Logger.warn("MediaControllerCompat", "the callback has already been registered");
                    return;
                }
                // Without a browser handler, a new Handler is created, which binds to the Looper
                // of the thread running this task.
                if (handler == null) {
                    handler = new Handler();
                }
                callback.setHandler(handler);
                ControllerImpl impl = (ControllerImpl) wrapper.impl;
                MediaController controller = impl.controller;
                CallbackStub stub = callback.stub;
                stub.getClass();
                controller.registerCallback(stub, handler);
                // The lock covers the extra-binder check, so the callback is either registered
                // with the binder now or queued in pendingCallbacks.
                synchronized (impl.lock) {
                    ExtraSession binder = impl.token.getExtraBinder();
                    if (binder != null) {
                        ExtraCallback proxy = new ExtraCallback(callback);
                        impl.extraCallbacks.put(callback, proxy);
                        callback.extraCallback = proxy;
                        // A remote or security failure is only logged; the proxy has already been
                        // put into extraCallbacks.
                        try {
                            binder.registerCallbackListener(proxy);
                            callback.postMessage(13, null);
                        } catch (RemoteException | SecurityException e) {
                            Logger.error("MediaControllerCompat", "Dead object in registerCallback.", e);
                        }
                    } else {
                        // With no extra binder yet, the callback's extra callback is cleared and
                        // the callback is queued.
                        callback.extraCallback = null;
                        impl.pendingCallbacks.add(callback);
                    }
                }
                return;
            }
            case 7: {
                ReleasableItem target = (ReleasableItem) this.first;
                ItemConsumer consumer = (ItemConsumer) this.second;
                // Released items are skipped, so the consumer only receives a target that has not
                // been released.
                if (!target.released) {
                    consumer.accept(target);
                    return;
                }
                return;
            }
            case 8: {
                ResolvedFuture holder = (ResolvedFuture) this.first;
                ResultSink receiver = (CustomActionResult) this.second;
                Exception error;
                try {
                    // Reads the already-resolved result; a cancelled future throws
                    // CancellationException, which is logged and answered with sendError instead
                    // of a result.
                    CommandResult sessionResult = (CommandResult) holder.value;
                    Checks.checkNotNull(sessionResult, "SessionResult must not be null");
                    receiver.sendResult(sessionResult.extras);
                    return;
                } catch (CancellationException e) {
                    error = e;
                }
                Logger.warnError("MLSLegacyStub", "Custom action failed", error);
                receiver.sendError();
                return;
            }
            case 9: {
                CombinedFuture future = (CombinedFuture) this.first;
                ArrayList futures = (ArrayList) this.second;
                // Cancellation of the combined future is passed on to each non-null input with
                // cancel(false), which does not interrupt it; if the combined future was not
                // cancelled, nothing happens.
                if (future.isCancelled()) {
                    for (int index = 0; index < futures.size(); index++) {
                        if (futures.get(index) != null) {
                            ((PendingFuture) futures.get(index)).cancel(false);
                        }
                    }
                    return;
                }
                return;
            }
            case 10: {
                BrowseBatch batch = (BrowseBatch) this.first;
                ArrayList requests = (ArrayList) this.second;
                BrowserService service = batch.service;
                SessionImpl session = service.session;
                // Each request is answered separately through its own ResultSink.
                for (int index = 0; index < requests.size(); index++) {
                    BrowseRequest request = (BrowseRequest) requests.get(index);
                    Bundle options = request.options;
                    ResultSink callback = request.result;
                    int page;
                    int pageSize;
                    if (options != null) {
                        try {
                            // The bundle's class loader is set to the session's before reading,
                            // and a BadParcelableException while reading answers that request with
                            // null.
                            options.setClassLoader(session.context.getClassLoader());
                            page = options.getInt(MediaBrowser.EXTRA_PAGE, -1);
                            pageSize = options.getInt(MediaBrowser.EXTRA_PAGE_SIZE, -1);
                        } catch (BadParcelableException e2) {
                            callback.sendResult(null);
                            // Only this request fails; the rest of the batch is still answered.
                            continue;
                        }
                    } else {
                        page = 0;
                        pageSize = Integer.MAX_VALUE;
                    }
                    // Missing or bad paging falls back to one page holding everything: a bundle
                    // without EXTRA_PAGE gives page -1, which becomes page 0 with pageSize
                    // Integer.MAX_VALUE.
                    if (page < 0 || pageSize < 1) {
                        page = 0;
                        pageSize = Integer.MAX_VALUE;
                    }
                    BrowseParams extras = ParamsConverter.fromBundle(session.context, options);
                    // The children future is mapped by ChildrenMapper, and its result is forwarded
                    // to the request's callback on the completing thread through
                    // ImmediateExecutor.
                    CombinedFuture pending = FutureUtils.transform(service.session.getChildren(request.controller, request.parentId, page, pageSize, extras), new ChildrenMapper(service, 1));
                    pending.addListener(new ResultForwarder(pending, callback, 1), ImmediateExecutor.INSTANCE);
                }
                return;
            }
            case 11: {
                SessionImpl session = (SessionImpl) this.first;
                String mediaId = (String) this.second;
                SessionImpl impl = session.sessionRef.impl;
                // Must run on the application thread; the check is made before any controller list
                // is read.
                impl.verifyApplicationThread();
                FrozenList first = impl.stub.controllers.getConnectedControllers();
                FrozenList second = impl.legacyStub.controllers.getConnectedControllers();
                int size = first.size();
                FrozenListBuilder builder = FrozenList.builderWithCapacity(second.size() + size);
                ArrayFrozenList result;
                // Controllers from the main stub come before those of the legacy stub, and
                // browser-service controllers are appended after both.
                if (!impl.filterSystemControllers) {
                    builder.addAll(first);
                    builder.addAll(second);
                    result = builder.build();
                } else {
                    // Leave out system controllers
                    for (int index = 0; index < first.size(); index++) {
                        ConnectedController item = (ConnectedController) first.get(index);
                        if (!SessionImpl.isSystemController(item)) {
                            builder.add(item);
                        }
                    }
                    for (int index = 0; index < second.size(); index++) {
                        ConnectedController item = (ConnectedController) second.get(index);
                        if (!SessionImpl.isSystemController(item)) {
                            builder.add(item);
                        }
                    }
                    result = builder.build();
                }
                BrowserService current = impl.getBrowserService();
                if (current != null) {
                    AbstractCollection currentItems = current.controllers.getConnectedControllers();
                    int count = result.count;
                    FrozenListBuilder extended = FrozenList.builderWithCapacity(currentItems.size() + count);
                    extended.addAll(result);
                    extended.addAll(currentItems);
                    result = extended.build();
                }
                for (int index = 0; index < result.count; index++) {
                    ConnectedController item = (ConnectedController) result.get(index);
                    // When the session filters system controllers, a notification controller is
                    // swapped for the proxy controller and skipped if no proxy exists; any other
                    // controller is notified directly.
                    if (!session.filterSystemControllers || !session.isNotificationController(item) || (item = session.getProxyController()) != null) {
                        session.dispatch(item, new ChildrenChangedTask(session, mediaId, 0, null));
                    }
                }
                return;
            }
            case 12: {
                ((MetricsReporter) this.first).onTrackChange((TrackChangeEvent) this.second);
                return;
            }
            case 13: {
                ((MetricsReporter) this.first).onNetwork((NetworkEvent) this.second);
                return;
            }
            case 14: {
                ((MetricsReporter) this.first).onPlaybackError((PlaybackErrorEvent) this.second);
                return;
            }
            case 15: {
                ((MetricsReporter) this.first).onPlaybackMetrics((PlaybackMetrics) this.second);
                return;
            }
            case 16: {
                ((MetricsReporter) this.first).onPlaybackState((PlaybackStateEvent) this.second);
                return;
            }
            case 17: {
                SessionImpl session = (SessionImpl) this.first;
                FrozenList list = (FrozenList) this.second;
                // The new button list is stored on both the session and the legacy stub, the
                // legacy side is refreshed, and then all controllers are told.
                session.mediaButtons = list;
                LegacyStub holder = session.legacyStub;
                holder.mediaButtons = list;
                holder.refresh();
                session.dispatchToAll(new ButtonsTask(list, 2));
                return;
            }
            case 18: {
                SessionImpl session = (SessionImpl) this.first;
                PendingIntent pendingIntent = (PendingIntent) this.second;
                session.sessionActivity = pendingIntent;
                SessionStub stub = session.stub;
                FrozenList list = stub.controllers.getConnectedControllers();
                for (int index = 0; index < list.size(); index++) {
                    ConnectedController item = (ConnectedController) list.get(index);
                    // Only controllers at version 3 or later that are still connected receive the
                    // activity update; for the notification controller, the legacy session's
                    // activity is also set.
                    if (item.version >= 3 && stub.controllers.isConnected(item)) {
                        session.dispatch(item, new ActivityUpdateTask(pendingIntent));
                        if (session.isNotificationController(item)) {
                            try {
                                session.legacyStub.sessionCompat.setActivity(0, pendingIntent);
                            } catch (RemoteException e2) {
                                Logger.error("MediaSessionImpl", "Exception in using media1 API", e2);
                            }
                        }
                    }
                }
                return;
            }
            case 19: {
                ((SessionImpl) this.first).setPlayer(null, (PlayerWrapper) this.second);
                return;
            }
            case 20: {
                SessionImpl session = (SessionImpl) this.first;
                SessionPlayer value = (SessionPlayer) this.second;
                PlayerWrapper last = session.playerWrapper;
                // Identity check: the same player object leaves the session untouched, and any
                // other player is wrapped and installed in place of the current wrapper.
                if (value != last.player) {
                    session.setPlayer(last, new PlayerWrapper(value));
                    return;
                }
                return;
            }
            case 21: {
                ResolvedFuture holder = (ResolvedFuture) this.first;
                ResultReceiver receiver = (ResultReceiver) this.second;
                CommandResult sessionResult;
                try {
                    sessionResult = (CommandResult) holder.value;
                    Checks.checkNotNull(sessionResult, "SessionResult must not be null");
                } catch (CancellationException e3) {
                    Logger.warnError("MediaSessionLegacyStub", "Custom command cancelled", e3);
                    sessionResult = new CommandResult(1);
                }
                receiver.send(sessionResult.resultCode, sessionResult.extras);
                return;
            }
            case 22: {
                SessionImpl session = (SessionImpl) this.first;
                Intent intent = (Intent) this.second;
                ConnectedController item = session.getButtonController();
                // Prefers the session's button controller and falls back to one built from the
                // intent; an unhandled intent is only logged.
                if (!session.handleMediaButton(item == null ? SessionService.controllerFromIntent(intent) : item, intent)) {
                    Logger.info("MSessionService", "Ignored unrecognized media button intent.");
                    return;
                }
                return;
            }
            case 23: {
                SessionService service = (PlaybackService) this.first;
                SessionBinding info = (SessionBinding) this.second;
                // Stores the binding on the record the service returns for it.
                service.bindingFor(info).binding = info;
                return;
            }
            case 24: {
                ((EventConsumer) this.first).accept((PlayerEvent) this.second);
                return;
            }
            case 25: {
                NetworkTypeObserver observer = (NetworkTypeObserver) this.first;
                Context context = (Context) this.second;
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                // Registers a receiver for connectivity broadcasts on the given context; this
                // branch does not unregister it.
                context.registerReceiver(new ContextReceiver(observer, 4), filter);
                return;
            }
            case 26: {
                ContextReceiver receiver = (ContextReceiver) this.first;
                Context context = (Context) this.second;
                NetworkTypeObserver observer = (NetworkTypeObserver) receiver.owner;
                ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Map the active connection to a network type code
                resolve: {
                    // No ConnectivityManager, or a SecurityException while reading the active
                    // network, gives code 0; no active network or a disconnected one gives 1.
                    if (connectivity == null) {
                        code = 0;
                        break resolve;
                    }
                    NetworkInfo info;
                    try {
                        info = connectivity.getActiveNetworkInfo();
                    } catch (SecurityException ignored2) {
                        code = 0;
                        break resolve;
                    }
                    if (info == null || !info.isConnected()) {
                        code = 1;
                        break resolve;
                    }
                    int networkType = info.getType();
                    // Wi-Fi gives 2, WiMAX 5, Ethernet 7, and any type other than the three mobile
                    // kinds gives 8.
                    if (networkType == ConnectivityManager.TYPE_WIFI) {
                        code = 2;
                        break resolve;
                    }
                    if (networkType == ConnectivityManager.TYPE_WIMAX) {
                        code = 5;
                        break resolve;
                    }
                    if (networkType == ConnectivityManager.TYPE_ETHERNET) {
                        code = 7;
                        break resolve;
                    }
                    if (networkType != ConnectivityManager.TYPE_MOBILE && networkType != ConnectivityManager.TYPE_MOBILE_DUN && networkType != ConnectivityManager.TYPE_MOBILE_HIPRI) {
                        code = 8;
                        break resolve;
                    }
                    // Mobile networks are graded by subtype: GPRS and EDGE give 3, the listed UMTS
                    // to TD-SCDMA subtypes 4, LTE 5, IWLAN 2, NR 9 on API 29 and later (otherwise
                    // 0), and any unlisted subtype 6.
                    switch (info.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            code = 3;
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                            code = 4;
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            code = 5;
                            break;
                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                            code = 2;
                            break;
                        case TelephonyManager.NETWORK_TYPE_NR:
                            code = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 9 : 0;
                            break;
                        default:
                            code = 6;
                            break;
                    }
                }
                // On API 31+, a code of 5 is not reported here. DisplayInfoHelper is registered
                // with the observer instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || code != 5) {
                    observer.updateNetworkType(code);
                } else {
                    DisplayInfoHelper.register(context, observer);
                }
                return;
            }
            case 27: {
                ParseJob holder = (ParseJob) this.first;
                // The job is failed only when this call actually cancelled the future; if the
                // future had already finished, nothing happens.
                if (((Future) this.second).cancel(true)) {
                    holder.fail();
                    return;
                }
                return;
            }
            case 28: {
                ParseJob holder = (ParseJob) this.first;
                Result result = (Result) this.second;
                try {
                    // Any exception while starting, including one from reading the result's
                    // fields, sends the job to fail instead of propagating.
                    holder.start(result.getKey(), result.getUrl().value(), result.getFlag());
                    return;
                } catch (Throwable th) {
                    holder.fail();
                    return;
                }
            }
            default: {
                Activity activity = (BaseActivity) this.first;
                Runnable action = (Runnable) this.second;
                // The action is dropped when the activity is finishing or destroyed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    action.run();
                    return;
                }
                return;
            }
        }
    }

    public ActionRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
