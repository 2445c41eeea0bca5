/*
 * Streams an HTTP response body into the download's file on the calling thread. It checks for
 * cancellation and the size cap on every chunk, then reports to the download's callback.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import okhttp3.Response;

public final class DownloadRunnable implements Runnable {

    public final Download download;

    public DownloadRunnable(Download download, int kind) {
        this.download = download;
    }

    @Override
    public final void run() {
        Download d = download;
        try (Response response = Http.newCall(d.url, d.tag).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            // Creates any missing parent folders first; Files.newOutputStream fails without them.
            d.file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = Files.newOutputStream(d.file.toPath())) {
                byte[] buffer = new byte[8192];
                long total = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (d.cancelled) throw new IOException("Canceled");
                    total += n;
                    // Checked before the write. With maxSize 10000, a second 8192-byte chunk
                    // (total 16384) aborts unwritten, and maxSize 0 rejects any non-empty body.
                    if (total > d.maxSize) throw new IOException("File too large");
                    out.write(buffer, 0, n);
                }
            }
            d.callback.onDone(null);
        } catch (Exception e) {
            // Any failure, including a cancel, an HTTP error or the size cap, deletes the partial
            // file before the error is reported.
            d.file.delete();
            d.callback.onDone(e);
        }
    }
}
