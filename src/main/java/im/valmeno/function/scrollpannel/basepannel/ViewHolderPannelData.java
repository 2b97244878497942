/*
 * Abstract panel data for grids drawn by DelegatingAdapter, which PannelFrameLayout picks for this
 * type; a subclass creates and binds the view holders, and spanCount comes from the constructor.
 */
package im.valmeno.function.scrollpannel.basepannel;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderPannelData extends PannelData {

    public int spanCount;

    public ViewHolderPannelData(Activity activity, int spanCount) {
        super(activity);
        this.spanCount = spanCount;
    }

    protected abstract RecyclerView.ViewHolder createViewHolder(View itemView);

    protected abstract void bindViewHolder(RecyclerView.ViewHolder holder, Object item);

}
