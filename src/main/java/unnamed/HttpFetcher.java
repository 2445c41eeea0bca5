package unnamed;

import okhttp3.Response;

public final class HttpFetcher {

    // Body text of a GET, or "" when the request fails.
    public static String fetch(String url) {
        try (Response response = Http.newCall(url, null).execute()) {
            return response.isSuccessful() ? response.body().string() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
