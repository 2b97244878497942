/*
 * Base for chat item views that also expose a typed facade E, taken from the inherited facade
 * field; the three constructors only forward to BaseItem.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import im.valmeno.manager.msg.model.detail.BaseDetail;
import im.valmeno.ui.message.facade.item.ChatItemFacade;

public abstract class BaseV2Item<T extends BaseDetail, E> extends BaseItem<T> {

    public BaseV2Item(View itemView) {
        super(itemView);
    }

    public BaseV2Item(int idResource, LayoutInflater inflater, ViewGroup parent) {
        super(idResource, inflater, parent);
    }

    public BaseV2Item(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent);
    }

    /**
     * Unchecked cast to an erased type, so a mismatched facade only fails where the caller uses
     * the result as a concrete type.
     */
    @SuppressWarnings("unchecked")
    public E getItemFacade() {
        return (E) this.facade;
    }
}
