/*
 * Shows subtitle search results as text rows and sends a tapped item back to the dialog. The
 * dialog's callbacks append to items directly and notify only the inserted range.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.SubtitleSearchItem;

import java.util.ArrayList;

public final class SubtitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final SubtitleSearchDialog dialog;
    public final ArrayList<SubtitleSearchItem> items = new ArrayList<>();

    public SubtitleAdapter(SubtitleSearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.yingqi.tv.R.layout.item_subtitle, parent, false)) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubtitleSearchItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.getName());
        holder.itemView.setOnClickListener(v -> dialog.onItemSelected(item));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
