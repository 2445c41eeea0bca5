/*
 * Pairs a framework session token with an ExtraSession binder, which may be null.
 */
package unnamed;

import android.media.session.MediaSession;

public final class SessionToken {

    public MediaSession.Token token;
    public ExtraSession extraBinder;

    public final ExtraSession getExtraBinder() {
        return extraBinder;
    }
}
