/*
 * Runs the subtitle search dialog against AssrtServer on the shared Http client: open stores the
 * server's token and a media title, shows the dialog and waits for its view. The helpers type and
 * submit a keyword, click a result or press back, each idling the main looper through Tests.await
 * so replies and UI updates land before the next check. The chosen subtitle ends up on the player
 * holder.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.*;
import android.view.inputmethod.EditorInfo;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SubtitleSearchDialogTest {

    PlayerHolder player = new PlayerHolder();
    SubtitleSearchDialog dialog = new SubtitleSearchDialog();

    @Before
    public void open() throws Exception {
        Tests.serve(new AssrtServer("demo"));
        // The stored token equals the server's, so searches pass its check.
        PrefStore.put("demo", "subtitle_token");
        MediaMeta meta = new MediaMeta();
        meta.title = "Star.Voyage";
        player.media = new MediaEntry();
        player.media.meta = meta;
        dialog.callback = player;
        dialog.show(Robolectric.buildActivity(Activity.class).setup().get().getFragmentManager(), null);
        // binding appears only after the dialog's view is built, so wait for it.
        Tests.await(() -> dialog.binding != null);
    }

    void search(String keyword) throws Exception {
        dialog.binding.keyword.setText(keyword);
        dialog.binding.keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Tests.await(() -> dialog.binding.progress.getVisibility() == View.GONE);
    }

    void pick(int position) throws Exception {
        // A condition already true still idles the main looper once, so the recycler lays out its
        // holders before the lookup.
        Tests.await(() -> true);
        dialog.binding.recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    void back() throws Exception {
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Tests.await(() -> true);
    }

    String name(int position) {
        return dialog.adapter.items.get(position).getName();
    }

    @Test
    public void searchesPagesAndAppliesTheFilePicked() throws Exception {
        assertEquals("Star.Voyage", dialog.binding.keyword.getText().toString());
        // Prefilled with the title, cursor after its 11 characters, focused.
        assertEquals(11, dialog.binding.keyword.getSelectionEnd());
        assertTrue(dialog.binding.keyword.hasFocus());

        dialog.binding.keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(View.VISIBLE, dialog.binding.progress.getVisibility());
        // The first page shows 15 of the 20 Star matches, each named native name / file.
        Tests.await(() -> dialog.adapter.items.size() == 15);
        assertEquals("星际旅行 / Star.Voyage.S01E01.srt", name(0));
        dialog.binding.recycler.scrollToPosition(14);
        // Scrolling to the last row fetches the next page; 20 items is every match, so no more
        // pages remain.
        Tests.await(() -> dialog.adapter.items.size() == 20);
        assertEquals("星际旅行 / Star.Voyage.S01E16.srt", name(15));
        assertFalse(dialog.scrollListener.hasMore);

        String url = dialog.adapter.items.get(14).getUrl();
        pick(14);
        Tests.await(() -> dialog.binding == null);
        // Picking a file downloads it to a cache path named by its URL's hash, then closes the
        // dialog.
        assertEquals(new File(Paths.cache(), "subtitle/" + Digests.hash(url) + ".srt").getPath(), player.sub.url);
    }

    @Test
    public void zipListsItsFilesAndBackWalksTheHistory() throws Exception {
        search("Summer");
        pick(0);
        // Back right after picking the zip cancels its download; waiting for no running calls lets
        // that cancel finish before checking nothing was pushed.
        back();
        assertEquals(View.VISIBLE, dialog.binding.recycler.getVisibility());
        Tests.await(() -> Http.client.dispatcher().runningCallsCount() == 0);
        assertTrue("a cancelled download is dropped", dialog.backStack.isEmpty());

        pick(0);
        Tests.await(() -> !dialog.backStack.isEmpty());
        // Only the two subtitle entries are listed, readme.txt left out and the cht/ folder
        // dropped from the name.
        assertEquals("Summer.Days.2020.chs.srt Summer.Days.2020.cht.ass", name(0) + " " + name(1));
        back();
        // Back restores the search results and the keyword.
        assertEquals("夏日 / Summer.Days.2020.zip Summer", name(0) + " " + dialog.binding.keyword.getText());

        pick(0);
        Tests.await(() -> !dialog.backStack.isEmpty());
        String local = dialog.adapter.items.get(1).getUrl();
        pick(1);
        // An extracted file is applied by its local URL, its format taken from the extension.
        assertEquals(local, player.sub.url);
        assertEquals("ass", player.sub.format);
    }

    @Test
    public void errorsKeepTheListAndBackCloses() throws Exception {
        search("nothing");
        assertEquals(View.GONE, dialog.binding.recycler.getVisibility());
        search("Star");
        // With a wrong token the next page fails: the server's errmsg is toasted and the list
        // stays, while a fresh search hides it.
        PrefStore.put("wrong", "subtitle_token");
        dialog.binding.recycler.scrollToPosition(14);
        Tests.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("token 无效", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, dialog.binding.recycler.getVisibility());
        search("Star");
        assertEquals(View.GONE, dialog.binding.recycler.getVisibility());

        PrefStore.put("", "subtitle_token");
        dialog.binding.keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("no token, no search", View.GONE, dialog.binding.progress.getVisibility());
        back();
        // Back with nothing stacked closes the dialog.
        assertNull(dialog.binding);
        open();
        dialog.binding.setting.performClick();
        Tests.await(() -> dialog.binding == null);
    }
}
