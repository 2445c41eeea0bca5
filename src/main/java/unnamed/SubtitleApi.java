/*
 * Holds the shared search task counter and the running download, and cancels both in one step.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;

public final class SubtitleApi {

    public static final AtomicInteger taskId = new AtomicInteger();
    public static Download download;

    // A new task id makes every answer still on its way stale.
    public static void cancel() {
        taskId.incrementAndGet();
        // Matches calls by request tag in both the queue and the running set, so a request that
        // has already started is stopped too.
        for (Call call : Http.client.dispatcher().queuedCalls()) if ("g73".equals(call.request().tag())) call.cancel();
        for (Call call : Http.client.dispatcher().runningCalls()) if ("g73".equals(call.request().tag())) call.cancel();
        if (download != null) {
            download.cancelled = true;
            if (download.future != null) download.future.cancel(true);
        }
    }
}
