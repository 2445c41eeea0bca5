package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.activity.LicenseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: LicenseActivity launched as Android would, then the subtitle search over it.
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Tests.serve(new AssrtServer("demo"), new LicenseServer());
        PrefStore.put("demo", "subtitle_token");
        LicenseActivity activity = Robolectric.setupActivity(LicenseActivity.class);
        Tests.await(() -> activity.message.length() > 0);
        System.out.println("LicenseActivity: " + activity.message.getText() + " | licence text: [" + activity.text.getText() + "]");

        SubtitleSearchDialog dialog = new SubtitleSearchDialog();
        dialog.callback = new PlayerHolder();
        dialog.show(activity.getFragmentManager(), "subtitle");
        Tests.await(() -> dialog.binding != null);
        dialog.binding.keyword.setText("Summer");
        dialog.newSearch();
        RecyclerView list = dialog.binding.recycler;
        Tests.await(() -> list.getVisibility() == RecyclerView.VISIBLE);
        for (int i = 0; i < list.getChildCount(); i++) System.out.println("subtitle: " + ((TextView) list.getChildAt(i)).getText());
    }
}
