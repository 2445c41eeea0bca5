package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskPool {

    // The app's one background executor.
    public static final ExecutorService INSTANCE = Executors.newCachedThreadPool();
}
