/*
 * Applies the outcome of a subtitle search or download to its SubtitleSearchDialog, choosing the
 * branch by the kind fixed at construction. Found items are appended to the adapter's shared list,
 * and errors end the loading state and show the exception. A downloaded file either becomes the
 * player's subtitle or, when it is a zip, is unpacked and its subtitle files are shown as a new
 * list.
 */
package unnamed;

import com.fongmi.android.tv.bean.SubtitleSearchItem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

// 0 search results, 1 search error, 3 download error, 4 download done.
public final class SearchCallback {

    public final SubtitleSearchDialog dialog;
    public final int kind;

    public SearchCallback(SubtitleSearchDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                List<SubtitleSearchItem> found = (List<SubtitleSearchItem>) value;
                ArrayList<SubtitleSearchItem> items = dialog.adapter.items;
                int start = items.size();
                items.addAll(found);
                // start is the old size, so 10 old rows and 15 new ones insert positions 10 to 24.
                dialog.adapter.notifyItemRangeInserted(start, found.size());
                // A full page of 15 means there may be more.
                dialog.scrollListener.endLoading(found.size() >= 15);
                dialog.setEmptyState(items.isEmpty());
                return;
            }
            case 4: {
                SubtitleSearchItem item = (SubtitleSearchItem) value;
                if (!SubtitleFiles.isZip(item.getName(), item.getUrl())) {
                    dialog.callback.setSub(item.toSub());
                    dialog.dismiss();
                    return;
                }
                try {
                    // The item's url is read here as a local file path.
                    dialog.pushState(unzip(new File(item.getUrl())));
                } catch (IOException e) {
                    dialog.showError(e);
                }
                return;
            }
            default: {
                // Passing the current hasMore ends loading without changing whether more pages may
                // come.
                dialog.scrollListener.endLoading(dialog.scrollListener.hasMore);
                dialog.showError((Exception) value);
            }
        }
    }

    private static List<SubtitleSearchItem> unzip(File zip) throws IOException {
        // Unpacks beside the zip into a folder named without its .zip suffix, in any case:
        // /c/Sub.ZIP goes to /c/Sub.
        File dir = new File(zip.getParentFile(), zip.getName().replaceFirst("(?i)\\.zip$", ""));
        dir.mkdirs();
        List<SubtitleSearchItem> items = new ArrayList<>();
        try (InputStream in = Files.newInputStream(zip.toPath()); ZipInputStream entries = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = entries.getNextEntry()) != null; ) {
                // Folder parts of entry names are dropped, so equal names from different folders
                // overwrite each other.
                String name = new File(entry.getName()).getName();
                for (String ext : SubtitleFiles.EXTENSIONS) {
                    if (entry.isDirectory() || !SubtitleFiles.hasExtension(name, ext)) continue;
                    File file = new File(dir, name);
                    // Copies only the current entry's bytes from the zip stream.
                    Files.copy(entries, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    items.add(new SubtitleSearchItem(name, file.getPath()));
                }
            }
        }
        return items;
    }
}
