/*
 * Mutable state of one file download: source url, target file, byte cap, tag, callback and future.
 * cancelled is volatile so the worker thread sees a cancel set from another thread.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Future;

public final class Download {

    public final String url;
    public final File file;
    public long maxSize;
    public Object tag;
    public int state;
    public volatile boolean cancelled;
    public DownloadCallback callback;
    public Future future;

    public Download(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
