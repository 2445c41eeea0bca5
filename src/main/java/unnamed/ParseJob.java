/*
 * start makes a blocking fetch on the calling thread and reports the url only when one comes back.
 * fail reports null.
 */
package unnamed;

import com.fongmi.android.tv.App;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.HttpUrl;

// Resolves a play url through a parse service; the listener is told once: the playable url, or null.
public final class ParseJob {

    public final String api;
    public final Consumer<String> listener;
    private final AtomicBoolean done = new AtomicBoolean();

    public ParseJob(String api, Consumer<String> listener) {
        this.api = api;
        this.listener = listener;
    }

    public final void start(String key, String url, String flag) throws IOException, JSONException {
        // key, url and flag are added as query parameters, so each one is percent-encoded. An api
        // that is not a valid http or https url makes HttpUrl.get throw.
        HttpUrl request = HttpUrl.get(api).newBuilder().addQueryParameter("key", key).addQueryParameter("url", url).addQueryParameter("flag", flag).build();
        // A failed fetch gives an empty body, which JSONObject rejects with a JSONException. A
        // body with no url field gives an empty string and the IOException below.
        String playUrl = new JSONObject(HttpFetcher.fetch(request.toString())).optString("url");
        if (playUrl.isEmpty()) throw new IOException("No play url for " + url);
        tell(playUrl);
    }

    public final void fail() {
        tell(null);
    }

    private void tell(String playUrl) {
        // compareAndSet lets only the first of start or fail reach the listener, so a fail after a
        // success is ignored; the listener is called on the main thread.
        if (done.compareAndSet(false, true)) App.post(() -> listener.accept(playUrl));
    }
}
