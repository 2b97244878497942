/*
 * Lists a group's archive history, one row per record with its account, action type and time.
 * initFacade reads groupId from the page parameters and finishes when it is empty, setupViews
 * creates the list adapter, and loadData fires a blocking GET for the archive list on an IO thread
 * with the id as the channelId query parameter. A response that is not ok is thrown as
 * APIServerException and, like any other failure, ends in the empty state plus a toast; an ok
 * response has its list reversed and handed to RecordAdapter. Each row then formats the operation
 * time and looks up the account on an IO thread before writing the name followed by a colored
 * action label.
 */
package im.valmeno.ui.channel.activity;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.drawable.ColorRes2;
import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;
import app.emoji.drawable.StringRes2;
import app.channel.api.ChannelUrls;
import app.contact.impl.AccountHelper;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.channel.model.service.GroupArchiveData;
import im.valmeno.manager.channel.model.service.GroupArchiveSO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.TimeUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 查看群归档记录页面
 */
@Route(path = "/channel/create/archive/record")
public class GroupCreateArchiveRecordActivity extends BaseGroupActivity {

    MultiStateView stateView;
    private ListView listView;

    private RecordAdapter adapter;
    /**
     * Required: an empty or missing value finishes the activity in initFacade.
     */
    private String groupId;

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_group_create_archive_record;
    }

    @Override
    protected void initFacade() {
        super.initFacade();
        groupId = getDataParams().getString("groupId");
        if (TextUtils.isEmpty(groupId)) {
            finish();
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        loadArchiveRecords();
    }

    private void loadArchiveRecords() {
        showLoading();

        Observable.just(groupId).map(new Function<String, GroupArchiveSO>() {
            @Override
            public GroupArchiveSO apply(String groupId) throws Exception {
                RequestParams params = new RequestParams();
                params.addQueryParam("channelId", groupId);
                // sendSync blocks until the response is parsed, which is why the chain subscribes
                // on the IO scheduler and only observes on the main thread.
                GroupArchiveSO value = getLander().getHttpManager().sendSync(HttpMethod.GET, ChannelUrls.getUrls().archiveListUrl, params, GroupArchiveSO.class).parseResponse();
                if (value.isOk()) {
                    return value;
                } else {
                    // Throwing here routes a server-side failure into onError rather than onNext.
                    throw new APIServerException(value);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupArchiveSO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(GroupArchiveSO result) {
                        if (result != null && result.isOk()) {
                            List<GroupArchiveData> searchResult = result.getData().getResultList();
                            // A null or empty result list shows the empty state and leaves the
                            // adapter's rows untouched.
                            if (searchResult != null && searchResult.size() > 0) {
                                // The list is reversed in place before display, so records [a, b,
                                // c] are shown as c, b, a.
                                Collections.reverse(searchResult);
                                adapter.updateRecords(searchResult);
                                showContent();
                            } else {
                                //设置空数据的占位
                                showEmpty();
                            }
                        } else {
                            //设置空数据的占位
                            showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logDebug("occur error," + e.getMessage());
                        showEmpty();
                        // ErrorMessages maps the throwable to the toast text, and the toast is
                        // shown with the application context rather than the activity.
                        QtToast.showToast(AppHelper.app.getApplicationContext(), ErrorMessages.getErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    protected void showContent() {
        stateView.setViewState(0);
    }

    protected void showEmpty() {
        stateView.setViewState(1);
    }

    protected void showLoading() {
        stateView.setViewState(4);
    }

    @Override
    protected void initViews() {
        super.initViews();
        stateView = findViewById(ResourceIds.stateView);
        listView = findViewById(ResourceIds.lv);
    }

    /**
     * Finishes only for a view whose id is iv_back; setupViews registers this activity as
     * backView's click listener, and super.onClick runs first.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == ResourceIds.iv_back) {
            finish();
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        backView.setOnClickListener(this);
        titleView.setText(getResources().getString(StringRes2.group_detail_group_create_archive_record));

        // The adapter is created here and onNext in loadArchiveRecords calls it, so setupViews has
        // to run before the archive response arrives.
        adapter = new RecordAdapter(this, getLander());
        listView.setAdapter(adapter);
    }

    class RecordAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        /**
         * Owned by the adapter; updateRecords copies incoming items into it rather than keeping
         * the caller's list.
         */
        private List<GroupArchiveData> records = new ArrayList<>();
        private final Context context;
        private final LanderContainer lander;


        public RecordAdapter(Context context, LanderContainer lander) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.lander = lander;
        }


        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it changes whenever records are replaced.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RecordViewHolder recordViewHolder;
            // A recycled view without a holder tag is treated like a new one and inflated again.
            if (convertView == null || convertView.getTag() == null) {
                recordViewHolder = new RecordViewHolder();
                // Inflating with a null parent means the row root's XML layout parameters are not
                // resolved against the ListView.
                convertView = inflater.inflate(LayoutIds.item_channel_record, null);
                recordViewHolder.timeText = convertView.findViewById(ResourceIds.time_text);
                recordViewHolder.nameText = convertView.findViewById(ResourceIds.name_text);
                convertView.setTag(recordViewHolder);
            } else {
                recordViewHolder = (RecordViewHolder) convertView.getTag();
            }

            // operateDateTime must be a decimal long string; a non-numeric value makes
            // Long.parseLong throw NumberFormatException while the row is being built.
            GroupArchiveData record = records.get(position);

            //设置时间
            String time = TimeUtil.formatTime(Long.parseLong(record.getOperateDateTime()));
            recordViewHolder.timeText.setText(time);

            //设置用户名称
            bindAccountName(recordViewHolder.nameText, record.getAccountId(), record.getType());

            // bindAccountName returns at once; the name text is filled later, when the account
            // lookup completes on the main thread.
            return convertView;
        }

        public void updateRecords(List<GroupArchiveData> archiveRecords) {
            // A null or empty list is ignored, leaving the current rows in place and not notifying
            // the ListView.
            if (archiveRecords != null && archiveRecords.size() > 0) {
                records.clear();
                records.addAll(archiveRecords);
                notifyDataSetChanged();
            }
        }

        /**
         * Returns a copy of text with the first occurrence of keyword colored, or null when either
         * is empty or keyword is absent. For "abc   xyz" with keyword "xyz", start is 6 and end is
         * 6 + 3 = 9, so only the last three characters get the middle_text_color span.
         */
        private SpannableStringBuilder highlightKeyword(String text, String keyword) {
            if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword) || !text.contains(keyword)) {
                return null;
            }
            SpannableStringBuilder gamesSpans = null;
            String lowerCaseText = text;
            if (lowerCaseText.contains(keyword)) {
                int start = lowerCaseText.indexOf(keyword);
                int end = start + keyword.length();
                gamesSpans = new SpannableStringBuilder(text);
                gamesSpans.setSpan(new ForegroundColorSpan(context.getResources().getColor(ColorRes2.middle_text_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return gamesSpans;
        }

        private void bindAccountName(TextView nameText, String accountId, int type) {
            // Each getView call starts its own lookup, and its disposable joins the activity's
            // list through addDispose.
            Observable.just(accountId).map(new Function<String, AccountDO>() {
                @Override
                public AccountDO apply(String s) throws Exception {
                    return AccountHelper.getInstance(lander).fetchAccountById(s);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AccountDO>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDispose(d);
                        }

                        @Override
                        public void onNext(AccountDO accountDO) {
                            // With no account found, the TextView is left as it was.
                            if (accountDO == null) return;
                            String text = "";
                            // A type outside 0 to 2 leaves text empty, so highlightKeyword returns
                            // null and the row shows no name text.
                            switch (type) {
                                case 0:
                                    text = getString(StringRes2.group_detail_archived_group);
                                    break;
                                case 1:
                                    text = getString(StringRes2.group_detail_cancel_archive_group);
                                    break;
                                case 2:
                                    text = getString(StringRes2.group_detail_group_chat_create_group);
                                    break;
                            }
                            // The label follows the account name after three spaces and is also
                            // the highlight keyword, so the span lands on the label unless the
                            // name itself contains the label earlier.
                            String fullText = accountDO.accountName +"   "+ text;
                            nameText.setText(highlightKeyword(fullText, text));
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        /**
         * Holds the two row TextViews so a recycled row skips findViewById.
         */
        class RecordViewHolder {
            TextView timeText;
            TextView nameText;
        }
    }
}
