/*
 * One shared cached thread pool, which makes threads on demand and reuses idle ones.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskPool {

    public static final ExecutorService INSTANCE = Executors.newCachedThreadPool();
}
