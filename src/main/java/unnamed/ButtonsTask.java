/*
 * Pushes the same button list to every controller it is applied to, using a fresh Bundle for each
 * call.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.function.Consumer;

// Tells a controller (code 2) the session's media buttons.
public final class ButtonsTask implements Consumer<ConnectedController> {

    public final FrozenList buttons;

    public ButtonsTask(FrozenList buttons, int kind) {
        this.buttons = buttons;
    }

    @Override
    public final void accept(ConnectedController controller) {
        Bundle bundle = new Bundle();
        // The buttons are copied into an ArrayList because putStringArrayList accepts only that
        // type, not the FrozenList.
        bundle.putStringArrayList("buttons", new ArrayList(buttons));
        controller.receiver.send(2, bundle);
    }
}
