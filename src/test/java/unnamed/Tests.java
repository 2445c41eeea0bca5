/*
 * Points Http.client at the given interceptors as fake servers, and waits on conditions while
 * running the Robolectric main looper so posted work and callbacks happen.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

// The host's part: servers on Http's client, the main looper run while waiting.
final class Tests {

    static void serve(okhttp3.Interceptor... servers) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (okhttp3.Interceptor server : servers) builder.addInterceptor(server);
        Http.client = builder.build();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Checks every 5 ms for up to 10 s, idling the main looper each round; the last idle runs
        // work posted as the condition turned true.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(5)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
