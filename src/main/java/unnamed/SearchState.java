/*
 * Captures one page of search results with its keyword, page number and whether more pages may
 * follow.
 */
package unnamed;

import java.util.ArrayList;

public final class SearchState {

    public final ArrayList items;
    public final String keyword;
    public final int page;
    public final boolean hasMore;

    public SearchState(ArrayList items, String keyword, int page, boolean hasMore) {
        this.items = items;
        this.keyword = keyword;
        this.page = page;
        this.hasMore = hasMore;
    }
}
