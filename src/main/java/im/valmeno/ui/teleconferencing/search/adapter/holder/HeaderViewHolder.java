/*
 * Section title row: bind stores the HeaderVO and puts its title into the text view that findView
 * looks up.
 */
package im.valmeno.ui.teleconferencing.search.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.solvovio.module.call.MailStrings;
import app.emoji.ios14.ViewIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.ui.teleconferencing.search.model.HeaderVO;

public class HeaderViewHolder extends SearchViewHolder<HeaderVO> {

    private TextView titleView;

    public HeaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(MailStrings.item_call_search_header, inflater, parent);
    }

    @Override
    public void findView() {
        titleView = (TextView) itemView.findViewById(ViewIds.tv_title);
    }

    @Override
    public void bind(HeaderVO vo, LanderContainer container) {
        super.bind(vo, container);
        titleView.setText(vo.title);

    }

    /**
     * The base constructor registers this holder as the row's click listener, so this empty method
     * makes taps on a header do nothing.
     */
    @Override
    public void onClick(View v) {

    }
}
