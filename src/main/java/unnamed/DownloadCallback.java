/*
 * Delivers a download's outcome on the main thread to the success or failure callback.
 */
package unnamed;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.SubtitleSearchItem;

public final class DownloadCallback {

    public final Download download;
    public final int taskId;
    public final SubtitleSearchItem item;
    public final SearchCallback success;
    public final SearchCallback failure;

    public DownloadCallback(Download download, int taskId, SubtitleSearchItem item, SearchCallback success, SearchCallback failure) {
        this.download = download;
        this.taskId = taskId;
        this.item = item;
        this.success = success;
        this.failure = failure;
    }

    // The downloaded file goes on as a local item under the item's name.
    public final void onDone(Exception error) {
        App.post(() -> {
            // The outcome is dropped when the shared SubtitleApi.taskId no longer equals this
            // callback's taskId. For example, a download made under task 3 is ignored once the
            // counter reads 4. The check runs on the main thread, inside the posted runnable.
            if (taskId != SubtitleApi.taskId.get()) return;
            if (error == null) success.accept(new SubtitleSearchItem(item.getName(), download.file.getPath()));
            else failure.accept(error);
        });
    }
}
