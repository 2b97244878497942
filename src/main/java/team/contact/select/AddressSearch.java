/*
 * Filters a contact list by keyword on a background executor and hands the matches to a callback
 * on the thread that first obtained the shared instance.
 */
package team.contact.select;

import android.os.Handler;
import android.os.Message;

import im.valmeno.common.AppHelper;
import im.valmeno.manager.team.model.db.ChooseAddressListDO;

import java.util.ArrayList;
import java.util.List;

public class AddressSearch {
    private SearchCallback searchListener;

    private List<ChooseAddressListDO> results = new ArrayList<>();

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the singleton, so
     * getInstance must first be called on a thread that has a Looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 6666) {
                searchListener.onResult(results);
            }
        }
    };

    private static class Holder {
        static final AddressSearch INSTANCE = new AddressSearch();
    }

    public static AddressSearch getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 过滤数据
     */
    private void filterContacts(String keyword, List<ChooseAddressListDO> list) {
        AppHelper.executor.execute(new Runnable() {
            @Override
            public void run() {
                // results and searchListener are shared by all searches, and the latest callback
                // receives the list. Matching is a case-sensitive substring test on name, pinyin
                // or phone that skips null fields; an empty keyword matches any entry with a
                // non-null field.
                results.clear();
                for (int i = 0; i < list.size(); i++) {
                    ChooseAddressListDO caldo = list.get(i);
                    if (caldo.getName() != null && caldo.getName().contains(keyword) ||
                            caldo.getPinyin() != null && caldo.getPinyin().contains(keyword) ||
                            caldo.getPhone() != null && caldo.getPhone().contains(keyword)) {
                        results.add(caldo);
                    }
                }
                handler.sendEmptyMessage(6666);
            }
        });

    }

    /**
     * 搜索
     */
    public void search(String keyword, List<ChooseAddressListDO> list, SearchCallback callback) {
        this.searchListener = callback;
        filterContacts(keyword, list);
    }

    public interface SearchCallback {
        void onResult(List<ChooseAddressListDO> result);
    }

}
