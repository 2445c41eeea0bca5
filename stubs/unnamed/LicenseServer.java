// Stand-in for the licence server (license.example): on Http's client it answers that host, and
// always refuses: its blacklist's app codes are banned, every other device is not active.
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LicenseServer implements Interceptor {

    private final List<String> banned;

    public LicenseServer(String... banned) {
        this.banned = Arrays.asList(banned);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        if (!url.host().equals("license.example")) return chain.proceed(chain.request());
        String body = "";
        if (url.encodedPath().equals("/api/blacklist")) body = String.join(" ", banned);
        else if (banned.contains(url.queryParameter("appCode"))) body = "{\"banned\":true,\"reason\":\"设备已被封禁\"}";
        else if (url.encodedPath().equals("/api/licenses/device-status")) body = "{\"active\":false,\"reason\":\"设备未激活\"}";
        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("").body(ResponseBody.create(body, null)).build();
    }
}
