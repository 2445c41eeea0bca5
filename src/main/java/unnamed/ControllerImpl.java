/*
 * Wraps a platform MediaController built from the token's inner session token. It also keeps the
 * token, a lock object, a map from each callback to its extra callback, and a list of callbacks
 * still pending.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ControllerImpl {

    public final MediaController controller;
    public final Object lock = new Object();
    public final SessionToken token;
    public final Map<ControllerCallback, ExtraCallback> extraCallbacks = new HashMap<>();
    public final List<ControllerCallback> pendingCallbacks = new ArrayList<>();

    public ControllerImpl(Context context, SessionToken token) {
        this.controller = new MediaController(context, token.token);
        this.token = token;
    }
}
