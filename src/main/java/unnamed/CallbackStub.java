/*
 * A MediaController.Callback with no overrides, so every callback does nothing.
 */
package unnamed;

import android.media.session.MediaController;

public final class CallbackStub extends MediaController.Callback {
}
