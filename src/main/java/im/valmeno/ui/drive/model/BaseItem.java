/*
 * Base RecyclerView view holder that inflates a layout unattached, caches the Context, lets
 * subclasses find their views in findView and keeps the last bound item in t.
 */
package im.valmeno.ui.drive.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItem<T> extends RecyclerView.ViewHolder {
    public Context context;
    public T t;

    protected BaseItem(@LayoutRes int res, LayoutInflater inflater, ViewGroup restGroup) {
        this(inflater.inflate(res, restGroup, false));
    }

    public void render(T data) {
        this.t = data;
    }

    public BaseItem(View itemView) {
        super(itemView);
        // findView runs here, before subclass field initializers execute, so subclass view fields
        // must not be initialized inline or they would overwrite what findView set.
        context = itemView.getContext();
        findView();
    }

    public abstract void findView();
}
