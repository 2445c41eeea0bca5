// Stand-in for the licence server (license.example), which can't be reached here: put on Http's
// client, it answers that host's requests and always refuses. /api/blacklist gives the app codes it
// bans; /api/licenses/device-status gives banned for those codes and not active for every other.
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LicenseServer implements Interceptor {

    private final List<String> banned;

    public LicenseServer(String... banned) {
        this.banned = Arrays.asList(banned);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        if (!url.host().equals("license.example")) return chain.proceed(request);
        String body;
        if (url.encodedPath().equals("/api/blacklist")) body = String.join(" ", banned);
        else if (!url.encodedPath().equals("/api/licenses/device-status")) body = null;
        else if (banned.contains(url.queryParameter("appCode"))) body = "{\"banned\":true,\"active\":false,\"reason\":\"设备已被封禁\"}";
        else body = "{\"active\":false,\"reason\":\"设备未激活\"}";
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(body == null ? 404 : 200).message(body == null ? "Not Found" : "OK")
                .body(ResponseBody.create(body == null ? "" : body, MediaType.get("application/json"))).build();
    }
}
