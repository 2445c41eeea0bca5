// Stand-in for the assrt subtitle API (api.assrt.net) and the file host its results link to
// (file.assrt.net), which can't be reached here: put on Http's client, it answers their requests
// from the small catalogue it holds, searching and paging over it, and serves the files it lists.
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AssrtServer implements Interceptor {

    private final String token;
    // Each subtitle: native_name, videoname, its one file.
    private final List<String[]> subs = new ArrayList<>();

    public AssrtServer(String token) {
        this.token = token;
        for (int i = 1; i <= 20; i++) subs.add(new String[]{"星际旅行", String.format(Locale.ROOT, "Star.Voyage.S01E%02d", i), String.format(Locale.ROOT, "Star.Voyage.S01E%02d.srt", i)});
        subs.add(new String[]{"夏日", "Summer.Days.2020", "Summer.Days.2020.zip"});
        subs.add(new String[]{"夏日", "Summer.Days.2020", "Summer.Days.2020.ass"});
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        if (url.host().equals("api.assrt.net") && url.encodedPath().equals("/v1/sub/search")) return answer(request, 200, search(url).toString().getBytes(StandardCharsets.UTF_8));
        if (!url.host().equals("file.assrt.net")) return chain.proceed(request);
        List<String> path = url.pathSegments();
        int index = path.size() == 2 && path.get(0).matches("\\d{1,3}") ? Integer.parseInt(path.get(0)) : -1;
        if (index < 0 || index >= subs.size() || !subs.get(index)[2].equals(path.get(1))) return answer(request, 404, new byte[0]);
        return answer(request, 200, file(subs.get(index)));
    }

    private JsonObject search(HttpUrl url) {
        JsonObject json = new JsonObject();
        if (!token.equals(url.queryParameter("token"))) {
            json.addProperty("status", 101);
            json.addProperty("errmsg", "token 无效");
            return json;
        }
        String q = String.valueOf(url.queryParameter("q")).toLowerCase(Locale.ROOT);
        int pos = Integer.parseInt(url.queryParameter("pos"));
        int cnt = Integer.parseInt(url.queryParameter("cnt"));
        JsonArray found = new JsonArray();
        int matched = 0;
        for (int i = 0; i < subs.size(); i++) {
            String[] sub = subs.get(i);
            if (!q.isEmpty() && !(sub[0] + " " + sub[1]).toLowerCase(Locale.ROOT).contains(q)) continue;
            if (matched++ < pos || found.size() >= cnt) continue;
            JsonObject file = new JsonObject();
            file.addProperty("url", "https://file.assrt.net/" + i + "/" + sub[2]);
            file.addProperty("f", sub[2]);
            JsonArray files = new JsonArray();
            files.add(file);
            JsonObject entry = new JsonObject();
            entry.addProperty("native_name", sub[0]);
            entry.addProperty("videoname", sub[1]);
            entry.add("filelist", files);
            found.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("subs", found);
        json.addProperty("status", 0);
        json.add("sub", result);
        return json;
    }

    // A subtitle file, or for a zip two subtitle files and a note.
    private static byte[] file(String[] sub) throws IOException {
        byte[] text = ("1\n00:00:01,000 --> 00:00:03,000\n" + sub[1] + "\n").getBytes(StandardCharsets.UTF_8);
        if (!sub[2].endsWith(".zip")) return text;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String name : new String[]{sub[1] + ".chs.srt", "cht/" + sub[1] + ".cht.ass", "readme.txt"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(text);
            }
        }
        return bytes.toByteArray();
    }

    private static Response answer(Request request, int code, byte[] body) {
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message(code == 200 ? "OK" : "Not Found")
                .body(ResponseBody.create(body, MediaType.get("application/octet-stream"))).build();
    }
}
