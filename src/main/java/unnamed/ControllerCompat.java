/*
 * Builds a ControllerImpl for a session token and keeps a set of registered callbacks, each held
 * only once.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class ControllerCompat {

    public final Set<ControllerCallback> callbacks = new HashSet<>();
    public final Object impl;

    public ControllerCompat(Context context, SessionToken token) {
        this.impl = new ControllerImpl(context, token);
    }
}
