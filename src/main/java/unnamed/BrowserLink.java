package unnamed;

import android.os.Handler;

// The media browser a controller is made for; its handler, when set, runs the controller's callbacks.
public final class BrowserLink {

    public Handler handler;
}
