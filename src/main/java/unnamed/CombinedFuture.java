/*
 * Runs a listener on the given executor once the future completes, whether with a value or an
 * error.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CombinedFuture extends PendingFuture {

    public final void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
