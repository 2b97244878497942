/*
 * Shows the message-record group of a combined search page. bind builds a
 * MessageRecordSearchAdapter in collapsed mode with its header flag set to true, so there is one
 * row per record and a tap indexes records at adapter position minus two. The tapped record is
 * handed to the facade's openSearchMessage.
 */
package app.search.section;

import android.view.View;

import app.emoji.ios10.StringIds;
import app.search.adapter.MessageRecordSearchAdapter;
import app.search.listener.SearchItemClickListener;
import im.valmeno.manager.search.modelv2.BasePagedResult;
import im.valmeno.manager.search.modelv2.BaseSearchVO;
import im.valmeno.manager.search.modelv2.MessageRecordSearchResult;
import im.valmeno.manager.search.modelv2.MessageRecordVO;

/**
 * 消息记录结果
 */
public class MessageRecordSection  extends  SearchSection {
    MessageRecordSearchAdapter adapter;

    @Override
    public void bind(BasePagedResult pagedResult, int pos) {
        MessageRecordSearchResult result = (MessageRecordSearchResult) pagedResult;
        titleView.setText(context.getResources().getString(StringIds.message_record));
        setupLoadMore(result);
        // false selects collapsed mode, one row per record; true matches the header row added by
        // SearchSection.
        adapter = new MessageRecordSearchAdapter(context, result.records, false, true);
        adapter.setClickListener(new SearchItemClickListener() {
            @Override
            public void onItemClick(View view, BaseSearchVO item, int pos) {
                // In collapsed mode with a header the adapter passes an element of records, so
                // this cast matches what it hands over.
                MessageRecordVO vo=(MessageRecordVO)item;
                callback.openSearchMessage(vo);
            }
        });
        getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void onInit() {
    }

}
