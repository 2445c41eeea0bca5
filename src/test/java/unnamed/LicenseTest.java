/*
 * Robolectric tests for the licence screen and the licence check job. Each case serves fixed
 * answers through Tests.serve, then reads what the activity shows, what the job's listener
 * reports, or what the job leaves in preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.LicenseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {

    /**
     * Built but never resumed; the default-kind test finishes it partway through.
     */
    LicenseActivity host = Robolectric.buildActivity(LicenseActivity.class).get();
    String told = "";

    void check(okhttp3.Interceptor server) throws Exception {
        Tests.serve(server);
        // The listener appends the flag and the message joined by a space, so a report reads as
        // true followed by the message.
        new ActionRunnable(host, (LicenseListener) (flagged, message) -> told += flagged + " " + message, 2).run();
        Tests.await(() -> true);
    }

    // The README's start: LicenseActivity launched as Android would, then a subtitle search over it.
    @Test
    public void start() throws Exception {
        Tests.serve(new AssrtServer("demo"), new LicenseServer());
        // Saved under the key that Prefers reads, since put takes the value first.
        PrefStore.put("demo", "subtitle_token");
        LicenseActivity activity = Robolectric.setupActivity(LicenseActivity.class);
        Tests.await(() -> activity.message.length() > 0);
        System.out.println("LicenseActivity: " + activity.message.getText() + " | licence text: [" + activity.text.getText() + "]");
        // Message plus licence text must equal the message alone, so no licence text is shown.
        assertEquals("设备未激活", activity.message.getText() + "" + activity.text.getText());

        SubtitleSearchDialog dialog = new SubtitleSearchDialog();
        MediaMeta meta = new MediaMeta();
        meta.title = "Summer";
        dialog.callback = new PlayerHolder();
        dialog.callback.media = new MediaEntry();
        dialog.callback.media.meta = meta;
        dialog.show(activity.getFragmentManager(), null);
        Tests.await(() -> dialog.binding != null);
        dialog.newSearch();
        // Waits until the list shows two rows, the answers of the served search.
        Tests.await(() -> dialog.binding.recycler.getChildCount() == 2);
        for (int i = 0; i < 2; i++) System.out.println("subtitle: " + ((TextView) dialog.binding.recycler.getChildAt(i)).getText());
    }

    @Test
    public void licenceTextIsShown() throws Exception {
        Tests.serve(new LicenseServer());
        // The activity is expected to show this UTF-8 file from the app's files dir.
        Files.write(App.instance.getFilesDir().toPath().resolve("license.txt"), "条款".getBytes("UTF-8"));
        LicenseActivity activity = Robolectric.setupActivity(LicenseActivity.class);
        Tests.await(() -> activity.text.length() > 0);
        assertEquals("条款", activity.text.getText().toString());
    }

    @Test
    public void notActiveDropsTheToken() throws Exception {
        PrefStore.put("t", "lic_token");
        check(new LicenseServer());
        assertEquals("true 设备未激活", told);
        // A cleared key and a key never set both read as empty through PrefStore.get.
        assertEquals("", PrefStore.get("lic_token"));
    }

    @Test
    public void bannedIsAppendedToTheBlacklist() throws Exception {
        String code = LicenseManager.identity(host).getAppCode();
        check(new LicenseServer("A1", code));
        assertEquals("true 设备已被封禁", told);
        // The stored blacklist is expected to hold A1, then the device code twice, separated by
        // spaces.
        assertEquals("A1 " + code + " " + code, PrefStore.get("lic_blacklist"));
    }

    @Test
    public void noAnswerTellsTheStoredState() throws Exception {
        check(chain -> {
            // Every call fails, so the job gets no answer from the network.
            throw new IOException("offline");
        });
        assertEquals("true 未激活", told);
    }

    @Test
    public void defaultKindRunsOnlyOnALiveActivity() {
        new ActionRunnable(host, (Runnable) () -> told += "ran", 99).run();
        host.finish();
        new ActionRunnable(host, (Runnable) () -> told += "ran", 99).run();
        // Only the first run, before finish, adds ran.
        assertEquals("ran", told);
    }
}
