package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrerex.flashlight_sos.R;

import common.ToolSelectionListener;

import java.util.ArrayList;

import model.ToolItem;

/**
 * The More tab's tools grid: one card (icon and title) a tool; a tap hands the tool to the
 * listener. The tab passes false as the second argument, and nothing shows what true would change.
 */
public final class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.ToolViewHolder> {
    public final ArrayList<ToolItem> items;
    public final ToolSelectionListener listener;

    public ToolAdapter(ArrayList<ToolItem> items, boolean unused, ToolSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToolViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool, parent, false));
    }

    @Override
    public void onBindViewHolder(ToolViewHolder holder, int position) {
        ToolItem item = items.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(view -> listener.invoke(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ToolViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public ToolViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.tool_icon);
            title = itemView.findViewById(R.id.tool_title);
        }
    }
}
