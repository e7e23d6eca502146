package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.AdapterDataObservable under an invented name. The real one is private to its
 * adapter, so this reaches it through the adapter's public notify methods.
 */
public final class AdapterObservable {
    private final RecyclerView.Adapter adapter;

    public AdapterObservable(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }
}
