/*
 * Filters channel choices by text off the calling thread and reports matches back through a
 * Handler. search stores the listener and queues a scan on AppHelper.executor; the scan refills
 * the shared results list and sends message 5555, which the handler answers by passing that same
 * list to the stored listener.
 */
package app.group.channel;

import android.os.Handler;
import android.os.Message;

import im.valmeno.common.AppHelper;
import im.valmeno.sdk.group.model.ChooseChannelVO;

import java.util.ArrayList;
import java.util.List;

public class ChannelSearcher {
    private Handler handler;
    private ResultListener listener;
    private List<ChooseChannelVO> results;

    private static class InstanceHolder {
        static final ChannelSearcher INSTANCE = new ChannelSearcher();
    }

    public ChannelSearcher() {
        results = new ArrayList<>();
        // The no-argument Handler binds to the looper of the thread that constructs the searcher,
        // so onResult runs on that thread, and construction fails on a thread without a looper.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 5555) {
                    listener.onResult(results);
                }
            }
        };
    }

    public static ChannelSearcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void search(String searchText, List<ChooseChannelVO> newList, ResultListener listener) {
        // Each call replaces the listener, so a result message is delivered to whichever listener
        // was set last.
        this.listener = listener;
        filterChannels(searchText, newList);
    }

    private void filterChannels(final String filterStr, final List<ChooseChannelVO> rawList) {
        AppHelper.executor.execute(new Runnable() {
            @Override
            public void run() {
                // results is one list reused by every search; a receiver that keeps it sees it
                // cleared by the next search.
                results.clear();
                for (int i = 0; i < rawList.size(); i++) {
                    ChooseChannelVO model = rawList.get(i);
                    // Matching is a case-sensitive substring test over name, comment and pinyin
                    // that skips null fields; an empty filter matches every model with at least
                    // one non-null field.
                    if ((model.getGroupDTO().name != null && model.getGroupDTO().name.contains(filterStr))
                            || (model.getGroupDTO().comment != null && model.getGroupDTO().comment.contains(filterStr))
                            || (model.getGroupDTO().pinyin != null && model.getGroupDTO().pinyin.contains(filterStr))) {
                        results.add(model);
                    }
                }
                handler.sendEmptyMessage(5555);
            }
        });
    }

    public interface ResultListener {
        void onResult(List<ChooseChannelVO> results);
    }
}
