/*
 * A scroll listener that asks for the next page when the list nears its end. It blocks repeats
 * until endLoading reports whether more pages exist, and counts pages from 1.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreScroller extends RecyclerView.OnScrollListener {

    public final LoadMoreCallback callback;
    public boolean loading;
    public boolean hasMore = true;
    public int page = 1;

    public LoadMoreScroller(LoadMoreCallback callback) {
        this.callback = callback;
    }

    public final void endLoading(boolean hasMore) {
        this.loading = false;
        this.hasMore = hasMore;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Showing one of the last two rows loads the next page, once at a time.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // With 15 items, the next page loads once the last visible position reaches 13. A list of
        // one item or none loads on any scroll, since findLastVisibleItemPosition is never below
        // -1.
        if (loading || !hasMore || manager.findLastVisibleItemPosition() < manager.getItemCount() - 2) return;
        loading = true;
        page++;
        callback.loadMore();
    }
}
