/*
 * Adds top spacing to every grid row except the first.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int columns;
    public final int space;

    public SpaceItemDecoration(int columns, int space) {
        this.columns = columns;
        this.space = space;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 3 columns, positions 0 to 2 get no gap and positions 3 onward get space; a detached
        // view's position of -1 gets none.
        if (parent.getChildAdapterPosition(view) >= columns) outRect.top = space;
    }
}
