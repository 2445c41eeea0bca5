/*
 * Receives the HTTP reply for one subtitle search task and parses it on the HTTP client's thread.
 * It then hands either the items or the exception to a SearchCallback, but only while the task is
 * still current.
 */
package unnamed;

import com.fongmi.android.tv.App;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SearchResponseCallback implements Callback {

    public final int taskId;
    public final AtomicInteger counter;
    public final ResultParser parser;
    public final SearchCallback success;
    public final SearchCallback failure;

    public SearchResponseCallback(int taskId, AtomicInteger counter, ResultParser parser, SearchCallback success, SearchCallback failure) {
        this.taskId = taskId;
        this.counter = counter;
        this.parser = parser;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        post(failure, e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Try-with-resources closes the response whether parsing works or fails; a nonzero status
        // thrown by the parser also goes to failure.
        try (Response body = response) {
            post(success, parser.parse(body.body().string()));
        } catch (Exception e) {
            post(failure, e);
        }
    }

    // An answer to an older task is dropped, here and again on the main thread.
    private void post(SearchCallback target, Object value) {
        if (taskId != counter.get()) return;
        App.post(() -> {
            if (taskId == counter.get()) target.accept(value);
        });
    }
}
