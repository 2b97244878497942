/*
 * A ListView adapter for chat messages that hands view typing, item creation and binding to a
 * MessageItemFactory sharing the same message list. Each row view keeps its BaseItem in its tag,
 * so a recycled row is bound again without being rebuilt.
 */
package im.valmeno.ui.message.adapter;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.ui.message.adapter.item.message.BaseItem;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.model.MessageVO;

import java.util.List;

public class MessageListAdapter extends ArrayAdapter<MessageVO> {

    MessageItemFactory factory;

    public MessageListAdapter(Context context, List<MessageVO> objects, final BaseChatFacade facade) {
        super(context, 0, objects);
        factory = new MessageItemFactory(context, objects, facade);
    }

    public void destroy() {
        factory.destroyItems();
    }

    @Override
    public int getItemViewType(int position) {
        return factory.resolveViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        BaseItem item;
        if (view == null) {
            item = factory.createView(parent, getItemViewType(position));
            view = item.getView();
            view.setTag(item);
        } else {
            item = (BaseItem) view.getTag();
        }

        try {
            factory.bindView(item, position);
        } catch (ClassCastException e) {
            // When binding throws ClassCastException and the recycled item was built for a
            // different view type, a new item for the correct type is created and bound. In every
            // case the error is reported and the list is invalidated.
            if (factory.resolveViewType(position) != item.getType()) {
                item = factory.createView(null, getItemViewType(position));
                view = item.getView();
                view.setTag(item);
                factory.bindView(item, position);
            }
            e.printStackTrace();
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
            notifyDataSetInvalidated();
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        // Returns the number of class names registered so far, which can grow as new message types
        // appear.
        return factory.getItemTypeCount();
    }

    @Override
    public void notifyDataSetChanged() {
        // Calls from other threads are ignored. On the main thread the time headers are cleared
        // first so they are worked out again as rows are rebound.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {//仅限主线程
            factory.clearTimeSeparators();
            super.notifyDataSetChanged();
        }
    }
}
