/*
 * Extends the base section adapter with a recent-contact row: AccountDO objects get view type 3
 * and a RecentContactViewHolder. Header, footer, line and all other objects keep the base codes
 * and holders.
 */
package im.valmeno.ui.teleconferencing.search.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;

import app.solvovio.search.ContactSearchPopup.SearchItemListener;

import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.teleconferencing.search.adapter.holder.LineViewHolder;
import im.valmeno.ui.teleconferencing.search.adapter.holder.RecentContactViewHolder;
import im.valmeno.ui.teleconferencing.search.adapter.holder.SearchViewHolder;
import im.valmeno.ui.teleconferencing.search.model.FooterVO;
import im.valmeno.ui.teleconferencing.search.model.HeaderVO;
import im.valmeno.ui.teleconferencing.search.model.LineVO;

import java.util.List;

public class SearchAdapter extends BaseSearchAdapter {


    public SearchAdapter(Context context, LayoutHelper layoutHelper, List<Object> items, SearchItemListener itemCallback) {
        super(context, layoutHelper, items, itemCallback);
    }

    @Override
    public int getItemViewType(int position) {
        // SearchContactsVO2 has no branch here; like any unlisted class it stays at 0 and gets the
        // base contact row.
        int position_type = 0;
        Object object = items.get(position);
        if (object instanceof HeaderVO) {
            position_type = 1;
        } else if (object instanceof FooterVO) {
            position_type = 2;
        } else if (object instanceof AccountDO) {
            position_type = 3;
        } else if (object instanceof LineVO) {
            position_type = 4;
        }
        return position_type;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchViewHolder holder;
        // Type 4 is built without findView or setClickHandler, since LineViewHolder's findView and
        // onClick are empty. Type 3 is wired here the way the base method wires its holders, and
        // all other codes, 0 included, go to super.
        if (viewType == 4) {
            holder = new LineViewHolder(inflater, parent);
        } else if (viewType == 3) {
            holder = new RecentContactViewHolder(inflater, parent);
            holder.findView();
            holder.setClickHandler(itemCallback);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

}
