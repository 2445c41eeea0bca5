/*
 * Turns a subtitle search JSON reply into one SubtitleSearchItem per listed file.
 */
package unnamed;

import com.fongmi.android.tv.bean.SubtitleSearchItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResultParser {

    public ResultParser(int kind) {
    }

    public final List<SubtitleSearchItem> parse(String body) throws IOException {
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        // A missing status counts as 0, meaning success; any other value throws, with errmsg as
        // the message, or an empty message if errmsg is absent.
        int status = json.has("status") ? json.get("status").getAsInt() : 0;
        if (status != 0) throw new IOException(text(json, "errmsg"));
        List<SubtitleSearchItem> items = new ArrayList<>();
        JsonObject sub = json.getAsJsonObject("sub");
        // No sub object or no subs array gives an empty list, not an error.
        if (sub == null || !sub.has("subs")) return items;
        for (JsonElement element : sub.getAsJsonArray("subs")) {
            JsonObject entry = element.getAsJsonObject();
            String title = text(entry, "native_name").isEmpty() ? text(entry, "videoname") : text(entry, "native_name");
            JsonArray files = entry.has("filelist") ? entry.getAsJsonArray("filelist") : new JsonArray();
            for (JsonElement file : files) {
                String name = text(file.getAsJsonObject(), "f");
                // The label joins title and file name: an empty native_name, videoname Summer and
                // f a.srt give Summer / a.srt; with no title at all it is just a.srt.
                items.add(new SubtitleSearchItem(title.isEmpty() ? name : title + " / " + name, text(file.getAsJsonObject(), "url")));
            }
        }
        return items;
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        // Missing keys and JSON nulls both read as an empty string.
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
