/*
 * Row with no views to look up and no response to clicks; it only inflates its layout, and the
 * inherited bind records the LineVO.
 */
package im.valmeno.ui.teleconferencing.search.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.solvovio.module.call.MailStrings;

import im.valmeno.ui.teleconferencing.search.model.LineVO;

public class LineViewHolder extends SearchViewHolder<LineVO> {
    public LineViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(MailStrings.item_call_search_line, inflater, parent);
    }

    @Override
    public void findView() {

    }

    @Override
    public void onClick(View v) {

    }
}
