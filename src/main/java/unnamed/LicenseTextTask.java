/*
 * A Runnable that puts a fixed text into a LicenseActivity's text view; it touches a view, so it
 * must run on the main thread.
 */
package unnamed;

import com.fongmi.android.tv.ui.activity.LicenseActivity;

public final class LicenseTextTask implements Runnable {

    public final LicenseActivity activity;
    public final String text;

    public LicenseTextTask(LicenseActivity activity, String text, int kind) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        activity.showText(text);
    }
}
