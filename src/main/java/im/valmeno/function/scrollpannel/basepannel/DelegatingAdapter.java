package im.valmeno.function.scrollpannel.basepannel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that leaves creating and binding view holders to a ViewHolderPannelData. The listener
 * argument is ignored.
 */
public class DelegatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ViewHolderPannelData delegate;
    private PannelItem pages;

    /**
     * @param delegate Panel data that creates and binds the view holders.
     * @param pages    Page data holding the items.
     * @param listener Not used.
     */
    public DelegatingAdapter(ViewHolderPannelData delegate, PannelItem pages, OnItemClickListener listener) {
        this.pages = pages;
        this.delegate = delegate;
    }

    @Override
    public int getItemCount() {
        // A null items list gives zero rows.
        return pages.items == null ? 0 : pages.items.size();
    }

    /**
     * Binds data to the ViewHolder for each item view.
     *
     * @param holder   The ViewHolder to bind data to.
     * @param position The position of the item in the data set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Get the current item.
        Object item = pages.items.get(position);
        // Let the delegate bind the item.
        delegate.bindViewHolder(holder, item);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(delegate.activity.getApplicationContext());
        View view;
        // delegate.spanCount is what gets passed to inflate as the layout resource id.
        view = inflater.inflate(delegate.spanCount, parent, false);
        return delegate.createViewHolder(view);
    }

}
