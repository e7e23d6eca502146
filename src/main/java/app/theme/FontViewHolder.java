package app.theme;

import android.widget.RelativeLayout;

import databinding.ItemBinding;

import recycler.RecyclerViewHolder;

public final class FontViewHolder extends RecyclerViewHolder
{
    public final ItemBinding binding;

    /**
     * The binding root is the item view, so it must be a RelativeLayout.
     */
    public FontViewHolder( ItemBinding binding )
    {
        super( (RelativeLayout) binding.root );
        this.binding = binding;
    }
}
