/*
 * Treats a tap anywhere on the row as a request for more results and reports it through
 * clickHandler.onMoreClick. bind only records the item; the load-more text view is looked up but
 * not filled here.
 */
package im.valmeno.ui.teleconferencing.search.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.solvovio.module.call.MailStrings;
import app.emoji.ios14.ViewIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.ui.teleconferencing.search.model.FooterVO;

public class FooterViewHolder extends SearchViewHolder<FooterVO> {

    private TextView loadMoreView;

    public FooterViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(MailStrings.item_call_search_load_more, inflater, parent);
    }

    @Override
    public void findView() {
        loadMoreView = (TextView) itemView.findViewById(ViewIds.tv_load_more);
    }

    @Override
    public void onClick(View v) {
        // clickHandler must already be set; the adapter sets it when it creates the holder.
        clickHandler.onMoreClick();
    }

    @Override
    public void bind(FooterVO item, LanderContainer container) {
        super.bind(item, container);
    }
}
