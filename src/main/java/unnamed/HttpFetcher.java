/*
 * Fetches a url's body as a string on the calling thread, returning an empty string on an HTTP
 * error or any exception.
 */
package unnamed;

import okhttp3.Response;

public final class HttpFetcher {

    public static String fetch(String url) {
        try (Response response = Http.newCall(url, null).execute()) {
            return response.isSuccessful() ? response.body().string() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
