/*
 * Holds the Handler for a browser connection; it stays null until assigned.
 */
package unnamed;

import android.os.Handler;

public final class BrowserLink {

    public Handler handler;
}
