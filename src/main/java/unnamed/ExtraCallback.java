/*
 * Links an extra callback back to the ControllerCallback it serves.
 */
package unnamed;

public final class ExtraCallback {

    public final ControllerCallback callback;

    public ExtraCallback(ControllerCallback callback) {
        this.callback = callback;
    }
}
