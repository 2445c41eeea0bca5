package unnamed;

import android.media.MediaDescription;
import android.media.browse.MediaBrowser;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

// The session's children, by media id, as the browsable items a legacy browser takes.
public final class ChildrenMapper implements Function<Object, Object> {

    public final BrowserService service;

    public ChildrenMapper(BrowserService service, int kind) {
        this.service = service;
    }

    @Override
    public final Object apply(Object children) {
        ArrayList<MediaBrowser.MediaItem> items = new ArrayList<>();
        for (String id : (List<String>) children) items.add(new MediaBrowser.MediaItem(new MediaDescription.Builder().setMediaId(id).build(), MediaBrowser.MediaItem.FLAG_PLAYABLE));
        return items;
    }
}
