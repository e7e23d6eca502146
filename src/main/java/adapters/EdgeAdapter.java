/*
 * Builds each grid cell in code as a padded ImageView sized from the screen density, and fills it
 * on bind. Binding decodes the item's picture from assets/edges, lays a left-to-right gradient of
 * its colours behind it, and sends a tap to the listener with the cell's position at tap time.
 */
package adapters;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import listeners.EdgeSelectionListener;
import model.EdgeItem;

/**
 * Grid of edge-light models: each cell shows the model's picture from assets/edges over its colours; a tap hands
 * the position and the model to the listener.
 */
public final class EdgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;
    public final EdgeSelectionListener listener;

    public EdgeAdapter(ArrayList items, EdgeSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // Four density-independent pixels, truncated to whole pixels: at density 2.75 this is
        // (int) 11.0 = 11 px, so a cell is 132 px tall.
        int margin = (int) (4 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 12 * margin);
        params.setMargins(margin, margin, margin, margin);
        image.setLayoutParams(params);
        image.setPadding(margin, margin, margin, margin);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final EdgeItem item = (EdgeItem) items.get(position);
        ImageView image = (ImageView) holder.itemView;
        // Recycled cells would otherwise keep the last item's bitmap when this item has no file
        // name or its asset fails to open.
        image.setImageDrawable(null);
        if (item.fileName.length() > 0) {
            try (InputStream in = image.getContext().getAssets().open("edges/" + item.fileName)) {
                image.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                // the cell stays without a picture
            }
        }
        // GradientDrawable needs at least two colours, so one colour string fills both slots
        // through Math.min, and an item with no colours shows dark grey on both.
        int[] colors = new int[Math.max(2, item.colors.length)];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = item.colors.length == 0 ? Color.DKGRAY : Color.parseColor(item.colors[Math.min(i, item.colors.length - 1)]);
        }
        image.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
        // The position is read when tapped, so it can differ from the bound position after the
        // list changes.
        image.setOnClickListener(view -> listener.invoke(holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
