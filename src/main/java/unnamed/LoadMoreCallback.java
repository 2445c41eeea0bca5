/*
 * Moves the dialog's result offset forward by one page and starts the next search.
 */
package unnamed;

public final class LoadMoreCallback {

    public final SubtitleSearchDialog dialog;

    public LoadMoreCallback(SubtitleSearchDialog dialog) {
        this.dialog = dialog;
    }

    // pageIndex is the API's pos: the next page starts 15 results on.
    public final void loadMore() {
        dialog.pageIndex += 15;
        dialog.search();
    }
}
