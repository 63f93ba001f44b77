/*
 * Binds each FlowItem of the given list to an inflated item_flow row and passes a tap on a row to
 * the OnAppClickListener with that row's item. The adapter keeps the caller's list reference
 * rather than a copy, so a caller that changes the list must notify the adapter before the next
 * layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The traffic page's app rows (icon, name, bytes); a tap hands the app to the listener. The tab
 * (0 Wi-Fi, 1 mobile) only says which list this is: the rows look the same.
 */
public class FlowAdapter extends RecyclerView.Adapter<FlowAdapter.Holder> {

    public final Context context;
    public final List<FlowItem> items;
    public final OnAppClickListener listener;

    public FlowAdapter(Context context, List<FlowItem> items, int tab, OnAppClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_flow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The click lambda captures this item, not the position, so a tap reports the item that
        // was bound even if the list shifts later.
        final FlowItem item = items.get(position);
        holder.icon.setImageDrawable(item.icon);
        holder.name.setText(item.name);
        holder.bytes.setText(ByteFormatUtils.format(item.bytes));
        holder.itemView.setOnClickListener(v -> listener.onAppClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView bytes;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.flow_item_icon);
            name = view.findViewById(R.id.flow_item_name);
            bytes = view.findViewById(R.id.flow_item_bytes);
        }
    }
}
