/*
 * Keeps the font row's view binding so the adapter can reach its text, indicator and root views;
 * the binding's root becomes itemView.
 */
package app.theme;

import android.widget.RelativeLayout;

import databinding.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FontViewHolder extends RecyclerView.ViewHolder
{
    public final ItemBinding binding;

    public FontViewHolder( ItemBinding binding )
    {
        super( binding.root );
        this.binding = binding;
    }
}
