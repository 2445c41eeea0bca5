/*
 * Holds the subtitle search dialog's views so the dialog reaches them as fields; getRoot hands
 * back the outer layout for the dialog to show.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

public final class SearchDialogBinding implements ViewBinding {

    public final LinearLayoutCompat root;
    public final TextInputEditText keyword;
    public final CircularProgressIndicator progress;
    /**
     * The result list, whose rows come from SubtitleAdapter; the test counts its children to see
     * results arrive.
     */
    public final CustomRecyclerView recycler;
    public final AppCompatImageView setting;

    public SearchDialogBinding(LinearLayoutCompat root, TextInputEditText keyword, CircularProgressIndicator progress, CustomRecyclerView recycler, AppCompatImageView setting, int kind) {
        this.root = root;
        this.keyword = keyword;
        this.progress = progress;
        this.recycler = recycler;
        this.setting = setting;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
