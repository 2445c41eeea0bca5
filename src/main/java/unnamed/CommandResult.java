/*
 * A command's result code plus extras, which start as the shared empty Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class CommandResult {

    public final int resultCode;
    public Bundle extras = Bundle.EMPTY;

    public CommandResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
