/*
 * Base for the section adapters' row holders: it inflates the layout and keeps the row's context,
 * bound item and click callback. It also makes itself the row's click listener, so subclasses
 * handle taps in onClick.
 */
package im.valmeno.ui.teleconferencing.search.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.solvovio.search.ContactSearchPopup.SearchItemListener;

import im.valmeno.common.lander.LanderContainer;

public abstract class SearchViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    public Context context;
    public T data;

    public SearchItemListener clickHandler;

    protected SearchViewHolder(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        this(inflater.inflate(layoutId, parent, false));

    }

    public void bind(T t, LanderContainer clickListener) {
        this.data = t;
    }

    public SearchViewHolder(View v) {
        super(v);
        context = v.getContext();
        v.setOnClickListener(this);
    }

    public void setClickHandler(SearchItemListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    public abstract void findView();

}
