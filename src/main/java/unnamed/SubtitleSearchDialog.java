/*
 * Runs a dialog that searches a remote subtitle index by keyword, shows the results in a paged
 * list, and lets the user pick one. newSearch resets the list and history and then calls search,
 * which sends an HTTP query carrying a token, the keyword, a page size of 15 and a position.
 * Choosing a local result hands a Sub to the player holder and closes the dialog; choosing a
 * remote one downloads it into the cache. pushState saves the current list, keyword, page and
 * hasMore as SearchState entries on backStack, and goBack pops them, so the back key steps through
 * earlier lists. updateBackState keeps backCallback enabled only while goBack has something to
 * undo.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Sub;
import com.fongmi.android.tv.bean.SubtitleSearchItem;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;

public final class SubtitleSearchDialog extends BaseDialog {

    /**
     * Set by createBinding and set to null in onDestroyView, so it is only usable between those
     * two calls.
     */
    public SearchDialogBinding binding;
    public PlayerHolder callback;
    /**
     * Query of the search in progress; it can differ from the text field after the user edits the
     * field.
     */
    public String keyword;
    /**
     * Sent as the "pos" query parameter and saved in each SearchState.
     */
    public int pageIndex;

    /**
     * Used as a stack: push and pop both work at the head, so pop returns the most recently saved
     * list.
     */
    public final ArrayDeque<SearchState> backStack = new ArrayDeque<>();
    public final SubtitleAdapter adapter = new SubtitleAdapter(this);
    public final LoadMoreScroller scrollListener = new LoadMoreScroller(new LoadMoreCallback(this));

    @Override
    public final void onDestroyView() {
        backStack.clear();
        binding = null;
        SubtitleApi.cancel();
        super.onDestroyView();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(com.yingqi.tv.R.layout.dialog_subtitle_search, parent, false);
        int id = com.yingqi.tv.R.id.keyword;
        TextInputEditText keywordView = ViewBindings.findChildViewById(view, com.yingqi.tv.R.id.keyword);
        if (keywordView != null) {
            id = com.yingqi.tv.R.id.progress;
            CircularProgressIndicator progress = ViewBindings.findChildViewById(view, com.yingqi.tv.R.id.progress);
            if (progress != null) {
                id = com.yingqi.tv.R.id.recycler;
                CustomRecyclerView recycler = ViewBindings.findChildViewById(view, com.yingqi.tv.R.id.recycler);
                if (recycler != null) {
                    id = com.yingqi.tv.R.id.setting;
                    AppCompatImageView setting = ViewBindings.findChildViewById(view, com.yingqi.tv.R.id.setting);
                    if (setting != null) {
                        return binding = new SearchDialogBinding((LinearLayoutCompat) view, keywordView, progress, recycler, setting, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void bindListeners() {
        binding.setting.setOnClickListener(v -> dismiss());

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
                if (keyCode != KeyEvent.KEYCODE_BACK) return false;
                return goBack();
            });

            binding.keyword.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    newSearch();
                    return true;
                }
                return false;
            });

            binding.keyword.setOnKeyListener((view, keyCode, event) -> {
                if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
                if (keyCode != KeyEvent.KEYCODE_ENTER) return false;
                newSearch();
                return true;
            });
            return;
        }
        throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
    }

    @Override
    public final void initViews() {
        binding.recycler.setAdapter(adapter);
        binding.recycler.setItemAnimator(null);
        binding.recycler.setHasFixedSize(false);
        binding.recycler.addItemDecoration(new SpaceItemDecoration(1, 16));
        binding.recycler.addOnScrollListener(scrollListener);

        // Focus the keyword field and open the soft keyboard shortly after
        View input = binding.keyword;
        if (input.requestFocus()) {
            InputMethodManager manager = (InputMethodManager) App.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                input.postDelayed(() -> manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT), 250L);
            }
        }

        MediaEntry media = callback.media;
        MediaMeta meta = media != null ? (MediaMeta) media.meta : null;
        // A missing media entry, a missing meta or an empty title all prefill an empty string; the
        // cursor then goes to the end of the text.
        CharSequence name = meta == null || TextUtils.isEmpty(meta.title) ? "" : meta.title;
        binding.keyword.setText(name);
        binding.keyword.setSelection(name.length());
    }

    @Override
    public final void onBackPressed() {
        goBack();
    }

    public final void onItemSelected(SubtitleSearchItem item) {
        // Local items are applied at once; remote items show the spinner and start a download.
        if (!item.isRemote()) {
            Sub sub = item.toSub();
            callback.setSub(sub);
            dismiss();
            return;
        }
        showLoading();
        updateBackState();
        scrollListener.endLoading(scrollListener.hasMore);

        SearchCallback success = new SearchCallback(this, 4);
        SearchCallback failure = new SearchCallback(this, 3);
        // Pending work is cancelled before the task id is read, and that id goes to the download
        // callback together with the success and failure callbacks.
        SubtitleApi.cancel();
        int taskId = SubtitleApi.taskId.get();
        String name = item.getName();
        String url = item.getUrl();

        // Pick the file extension from the name first, then from the url
        String ext = null;
        if (SubtitleFiles.isZip(name, url)) {
            ext = ".zip";
        } else {
            String[] extensions = SubtitleFiles.EXTENSIONS;
            for (int i = 0; i < 7; i++) {
                if (SubtitleFiles.hasExtension(name, extensions[i])) {
                    ext = extensions[i];
                    break;
                }
            }
            if (ext == null) {
                for (int i = 0; i < 7; i++) {
                    if (SubtitleFiles.hasExtension(url, extensions[i])) {
                        ext = extensions[i];
                        break;
                    }
                }
            }
            if (ext == null) {
                ext = "";
            }
        }

        // The file name is a hash of the url, so the same url always maps to the same cache file.
        String path = "subtitle/" + Digests.hash(url) + ext;
        File file = new File(Paths.cache(), path);
        Download download = new Download(url, file);
        // 33554432 bytes is 32 × 1024 × 1024, a 32 MiB limit.
        download.maxSize = 33554432L;
        download.tag = "g73";
        SubtitleApi.download = download;
        DownloadCallback downloadCallback = new DownloadCallback(download, taskId, item, success, failure);
        // State, cancel flag and callback are all set before the runnable is submitted to the
        // pool.
        download.state = -1;
        download.cancelled = false;
        download.callback = downloadCallback;
        download.future = TaskPool.INSTANCE.submit(new DownloadRunnable(download, 3));
    }

    public final String getKeyword() {
        CharSequence text = binding.keyword.getText();
        // A null text gives an empty string, and surrounding whitespace is dropped.
        return text == null ? "" : text.toString().trim();
    }

    public final void showError(Exception e) {
        // The list stays visible if it already has items; when the exception has no message, a
        // fallback string resource is shown.
        setEmptyState(adapter.items.size() == 0);
        Notify.show(TextUtils.isEmpty(e.getMessage()) ? ResUtil.getString(com.yingqi.tv.R.string.error_empty) : e.getMessage());
    }

    public final void search() {
        // Uses the keyword field of the class, not the current text of the input.
        updateBackState();
        String query = this.keyword;
        int page = this.pageIndex;

        SearchCallback success = new SearchCallback(this, 0);
        SearchCallback failure = new SearchCallback(this, 1);
        SubtitleApi.cancel();
        AtomicInteger counter = SubtitleApi.taskId;
        int taskId = counter.get();
        HttpUrl url = HttpUrl.parse("https://api.assrt.net/v1/sub/search");
        // HttpUrl.parse returns null for an invalid URL, so this check fails fast.
        Objects.requireNonNull(url);
        HttpUrl.Builder builder = url.newBuilder().addQueryParameter("token", Prefers.getSubtitleToken());
        builder.addQueryParameter("q", Texts.normalize(query));
        builder.addQueryParameter("cnt", String.valueOf(15));
        builder.addQueryParameter("pos", String.valueOf(page));
        builder.addQueryParameter("filelist", "1");
        Http.newCall(builder.build().toString(), "g73").enqueue(new SearchResponseCallback(taskId, counter, new ResultParser(28), success, failure));
    }

    public final boolean goBack() {
        // If a request is loading while older results are still held, back cancels it and shows
        // those results again instead of popping the history.
        if (binding.progress.getVisibility() == View.VISIBLE && adapter.items.size() > 0) {
            SubtitleApi.cancel();
            setEmptyState(false);
            return true;
        }

        if (backStack.isEmpty()) {
            return false;
        }

        SearchState state = backStack.pop();
        // The scroll state is reset to page 1 before the saved list is restored, and endLoading
        // then applies the saved hasMore.
        scrollListener.loading = false;
        scrollListener.hasMore = true;
        scrollListener.page = 1;

        SubtitleApi.cancel();
        pageIndex = state.page;
        ArrayList previous = state.items;
        ArrayList items = adapter.items;
        // The removal is reported with the old size before the saved items are inserted at the
        // start.
        int size = items.size();
        items.clear();
        adapter.notifyItemRangeRemoved(0, size);
        if (!previous.isEmpty()) {
            int start = items.size();
            items.addAll(previous);
            adapter.notifyItemRangeInserted(start, previous.size());
        }
        scrollListener.endLoading(state.hasMore);

        String k = state.keyword;
        keyword = k;
        // A null saved keyword is stored in the field as null but shown as empty text.
        if (k == null) k = "";
        binding.keyword.setText(k);
        binding.keyword.setSelection(k.length());

        setEmptyState(adapter.items.size() == 0);
        return true;
    }

    public final void newSearch() {
        // Without a subtitle token the call returns before any UI change, so no spinner is shown.
        if (TextUtils.isEmpty(Prefers.getSubtitleToken())) return;

        Util.hideKeyboard(binding.keyword);
        showLoading();
        // A new search drops all history and starts again at position 0.
        backStack.clear();
        ArrayList items = adapter.items;
        int size = items.size();
        items.clear();
        adapter.notifyItemRangeRemoved(0, size);
        scrollListener.loading = false;
        scrollListener.hasMore = true;
        scrollListener.page = 1;

        keyword = getKeyword();
        pageIndex = 0;
        search();
    }

    public final void pushState(List<SubtitleSearchItem> nextItems) {
        ArrayList items = adapter.items;
        // The current items are copied into the snapshot because the adapter's list is cleared
        // right after.
        SearchState state = new SearchState(new ArrayList<>(items), keyword, pageIndex, scrollListener.hasMore);
        backStack.push(state);
        int size = items.size();
        items.clear();
        adapter.notifyItemRangeRemoved(0, size);

        if (nextItems != null && !nextItems.isEmpty()) {
            int start = items.size();
            items.addAll(nextItems);
            adapter.notifyItemRangeInserted(start, nextItems.size());
        }

        // The pushed list is marked as having no further pages.
        scrollListener.endLoading(false);
        setEmptyState(false);
    }

    public final void showLoading() {
        binding.recycler.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
    }

    public final void setEmptyState(boolean isEmpty) {
        // Always hides the spinner; the list is shown and focused only when it has items, and the
        // back state is then recomputed.
        binding.progress.setVisibility(View.GONE);
        binding.recycler.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (!isEmpty) binding.recycler.requestFocus();
        updateBackState();
    }

    public final void updateBackState() {
        // Matches the two cases in which goBack returns true: saved history, or a load in progress
        // while items are held.
        boolean enabled = !backStack.isEmpty()
                || (binding.progress.getVisibility() == View.VISIBLE && adapter.items.size() > 0);
        backCallback.setEnabled(enabled);
    }
}
