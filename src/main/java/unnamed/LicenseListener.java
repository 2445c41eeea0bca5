/*
 * Receives the flag and message from a licence check.
 */
package unnamed;

public interface LicenseListener {

    void onLicense(boolean flagged, String message);
}
