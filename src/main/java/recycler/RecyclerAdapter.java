package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under an invented name. Its subclasses create holders without the view
 * type, and observable is the adapter's data observable.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public final AdapterObservable observable = new AdapterObservable(this);

    /** onCreateViewHolder(ViewGroup, int) without the view type, which no subclass reads. */
    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }
}
