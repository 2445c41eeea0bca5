/*
 * An immutable licence check result: whether it is valid, plus a message when it is not.
 */
package unnamed;

public final class LicenseState {

    public final boolean valid;
    public final Object message;

    public LicenseState(boolean valid, Object message) {
        this.valid = valid;
        this.message = message;
    }
}
