// Stand-in for the assrt subtitle API (api.assrt.net) and its file host (file.assrt.net): on Http's
// client it searches and pages over the small catalogue it holds, and serves the files it lists.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AssrtServer implements Interceptor {

    private final String token;
    // Each subtitle's native_name, videoname and its one file.
    private final List<String[]> subs = new ArrayList<>();

    public AssrtServer(String token) {
        this.token = token;
        for (int i = 1; i <= 20; i++) subs.add(new String[]{"星际旅行", "Star.Voyage.S01E" + (i < 10 ? "0" : "") + i, "Star.Voyage.S01E" + (i < 10 ? "0" : "") + i + ".srt"});
        subs.add(new String[]{"夏日", "Summer.Days.2020", "Summer.Days.2020.zip"});
        subs.add(new String[]{"夏日", "Summer.Days.2020", "Summer.Days.2020.ass"});
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        byte[] body = null;
        // Only the search path is answered; any other api.assrt.net path, such as the real
        // service's detail lookup, gets an empty 404 here.
        if (url.host().equals("api.assrt.net") && url.encodedPath().equals("/v1/sub/search")) body = search(url).getBytes("UTF-8");
        else if (!url.host().equals("file.assrt.net")) return chain.proceed(chain.request());
        else for (int i = 0; i < subs.size(); i++) if (url.encodedPath().equals("/" + i + "/" + subs.get(i)[2])) body = file(subs.get(i));
        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(body == null ? 404 : 200).message("")
                .body(ResponseBody.create(body == null ? new byte[0] : body, null)).build();
    }

    private String search(HttpUrl url) {
        if (!token.equals(url.queryParameter("token"))) return "{\"status\":101,\"errmsg\":\"token 无效\"}";
        String q = url.queryParameter("q").toLowerCase(Locale.ROOT);
        int pos = Integer.parseInt(url.queryParameter("pos"));
        int cnt = Integer.parseInt(url.queryParameter("cnt"));
        List<String> found = new ArrayList<>();
        for (int i = 0, matched = 0; i < subs.size(); i++) {
            String[] sub = subs.get(i);
            if (!(sub[0] + " " + sub[1]).toLowerCase(Locale.ROOT).contains(q) || matched++ < pos || found.size() >= cnt) continue;
            found.add(String.format("{\"native_name\":\"%s\",\"videoname\":\"%s\",\"filelist\":[{\"url\":\"https://file.assrt.net/%d/%s\",\"f\":\"%4$s\"}]}", sub[0], sub[1], i, sub[2]));
        }
        return "{\"status\":0,\"sub\":{\"subs\":[" + String.join(",", found) + "]}}";
    }

    // A subtitle file, or for a zip two subtitle files and a note.
    private static byte[] file(String[] sub) throws IOException {
        byte[] text = ("1\n00:00:01,000 --> 00:00:03,000\n" + sub[1] + "\n").getBytes("UTF-8");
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
}
