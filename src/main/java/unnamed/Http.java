/*
 * Builds OkHttp calls for a url, with an optional tag attached to the request.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class Http {

    // The app's one client; every request goes through it.
    public static OkHttpClient client = new OkHttpClient();

    public static Call newCall(String url, Object tag) {
        // Request.Builder.tag with null leaves the request untagged.
        return client.newCall(new Request.Builder().url(url).tag(tag).build());
    }
}
