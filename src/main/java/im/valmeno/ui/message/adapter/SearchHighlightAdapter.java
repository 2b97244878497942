/*
 * Subclasses MessageListAdapter to tint search results. When the facade holds a positive msgId,
 * the row whose message id matches is painted with the search highlight color and every other row
 * with the normal background.
 */
package im.valmeno.ui.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.emoji.ios9.ColorRes2;
import im.valmeno.ui.message.facade.assistant2.ConversationFacade;
import im.valmeno.ui.message.model.MessageVO;

import java.util.List;

public class SearchHighlightAdapter extends MessageListAdapter {

  public SearchHighlightAdapter(Context context, List<MessageVO> messageList,
                                ConversationFacade facade) {
    super(context, messageList, facade);
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    View view = super.getView(position, convertView, parent);
    // The cast assumes the base factory's facade is a ConversationFacade; any other type throws
    // ClassCastException.
    ConversationFacade facade = (ConversationFacade) factory.facade;
      if (facade.msgId != null && facade.msgId > 0) {
          if (facade.messageList.get(position).getMsgId().equals(facade.msgId)){
              view.setBackgroundColor(factory.facade.getActivity().getResources().getColor(ColorRes2.search_item));
          }else{
              view.setBackgroundColor(factory.facade.getActivity().getResources().getColor(ColorRes2.background));
          }
      }

    return view;
  }
}
