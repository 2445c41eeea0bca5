package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.LicenseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {

    LicenseActivity host = Robolectric.buildActivity(LicenseActivity.class).get();
    String told = "";

    void check() throws Exception {
        new ActionRunnable(host, (LicenseListener) (flagged, message) -> told += flagged + " " + message, 2).run();
        Tests.await(() -> true);
    }

    @Test
    public void startShowsTheLicenceTextAndTheCheck() throws Exception {
        Tests.serve(new LicenseServer());
        Files.write(App.instance.getFilesDir().toPath().resolve("license.txt"), "条款".getBytes("UTF-8"));
        LicenseActivity activity = Robolectric.setupActivity(LicenseActivity.class);
        Tests.await(() -> activity.message.length() > 0 && activity.text.length() > 0);
        assertEquals("条款", activity.text.getText().toString());
        assertEquals("设备未激活", activity.message.getText().toString());
    }

    @Test
    public void notActiveDropsTheToken() throws Exception {
        Tests.serve(new LicenseServer());
        PrefStore.put("t", "lic_token");
        check();
        assertEquals("true 设备未激活", told);
        assertEquals("", PrefStore.get("lic_token"));
    }

    @Test
    public void bannedIsAppendedToTheBlacklist() throws Exception {
        String code = LicenseManager.identity(host).getAppCode();
        Tests.serve(new LicenseServer("A1", code));
        check();
        assertEquals("true 设备已被封禁", told);
        assertEquals("A1 " + code + " " + code, PrefStore.get("lic_blacklist"));
        assertTrue(!LicenseManager.store(host).getState().valid);
    }

    @Test
    public void noAnswerTellsTheStoredState() throws Exception {
        Tests.serve(chain -> {
            throw new IOException("offline");
        });
        check();
        assertEquals("true 未激活", told);
    }

    @Test
    public void defaultKindRunsOnlyOnALiveActivity() {
        int[] runs = {0};
        LicenseActivity live = Robolectric.buildActivity(LicenseActivity.class).get();
        new ActionRunnable(live, (Runnable) () -> runs[0]++, 99).run();
        live.finish();
        new ActionRunnable(live, (Runnable) () -> runs[0]++, 99).run();
        assertEquals(1, runs[0]);
    }
}
