/*
 * A Runnable that delivers a fixed flag and message to a LicenseListener, on whatever thread runs
 * it.
 */
package unnamed;

public final class LicenseResultTask implements Runnable {

    public final LicenseListener listener;
    public final boolean flagged;
    public final String message;

    public LicenseResultTask(LicenseListener listener, boolean flagged, String message) {
        this.listener = listener;
        this.flagged = flagged;
        this.message = message;
    }

    @Override
    public final void run() {
        listener.onLicense(flagged, message);
    }
}
