/*
 * Wraps a platform MediaSession. setActivity passes the PendingIntent straight to
 * setSessionActivity.
 */
package unnamed;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.RemoteException;

public class LegacySession {

    public final MediaSession session;

    public LegacySession(MediaSession session) {
        this.session = session;
    }

    public void setActivity(int flags, PendingIntent activity) throws RemoteException {
        session.setSessionActivity(activity);
    }
}
