/*
 * Multi-select picker for channels. onCreate takes an action runner from the route params,
 * registers a status listener and receives the preselected list through a callback. It then loads
 * joined groups, or an enterprise's groups when enterpriseId is set, on a background executor.
 * Those groups become ChooseChannelVOs, with already-selected ones marked, and the list adapter is
 * built on the UI thread. addChoice and removeChoice keep selectedList, the SelectedChannelBar and
 * the OK count in step. OK returns RESULT_OK, while back or cancel returns RESULT_CANCELED after
 * running "clear" on the runner.
 */
package im.valmeno.ui.channel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.emoji.drawable.ColorRes2;
import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;
import app.emoji.drawable.StringRes2;
import app.channel.group.GroupManager;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.callback.StatusListener2;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.group.model.ChooseChannelVO;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.channel.adapter.ChannelChoiceAdapter;
import im.valmeno.ui.channel.event.CancelChooseChannelEvent;
import im.valmeno.ui.channel.facade.ChannelChoosePopup;
import im.valmeno.ui.channel.widget.SelectedChannelBar;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/channel/choise/channel")
public class ChooseChannelActivity extends BaseLoginedActivity {

    /**
     * Filled from the background load and shared with the list adapter and the search popup.
     */
    List<ChooseChannelVO> groupList = new ArrayList<>();
    private RelativeLayout emptyView;
    private TextView emptyInfoView;
    private ImageView backView;
    private TextView titleView;
    private TextView okView;
    private ListView listView;
    private RelativeLayout allChooseLayout;
    private ListView searchListView;
    private TextView cancelView;
    private SearchEditText searchEdit;
    private FrameLayout resultLayout;
    private LinearLayout editLayout;
    private TextView resultText;
    private ChannelChoosePopup popup;
    private TextView searchHintView;
    private LinearLayout searchLayout;
    public ActivityStackManager lander;
    SelectedChannelBar choiceWidget;
    LinearLayout mainLayout;
    private Context context;
    /**
     * Set only by the get_channel_list callback. initViewsFromLayout, updateOkText and
     * toChannelVOs read it, so that callback must deliver before they run.
     */
    public List<ChooseChannelVO> selectedList;


    private void loadGroups() {
        // Group lookups run on AppHelper.executor, off the main thread.
        AppHelper.executor.execute(new Runnable() {
            @Override
            public void run() {
                GroupManager groupManager = GroupManager.getInstance(getLander());
                List<GroupDTO> result;
                // TextUtils.isEmpty treats both null and an empty enterpriseId as no enterprise,
                // which selects the joined-groups query.
                if (TextUtils.isEmpty(enterpriseId)) {
                    result = groupManager.getJoinedGroups();
                } else {
                    result = groupManager.getEnterpriseGroups(enterpriseId, true);
                }
                if (result != null) {
                    List<ChooseChannelVO> ds = toChannelVOs(result);
                    groupList.addAll(ds);
                } else {
                    // With a null result, dataLoaded stays false and no adapter is set, so the
                    // search entry keeps showing the loading toast.
                    return;
                }


                // dataLoaded and the adapter are set on the UI thread, after groupList has already
                // been filled on the worker.
                ChooseChannelActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dataLoaded = true;
                        setupAdapter();
                    }
                });

            }
        });

    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The result Intent carries no data; callers learn only that the choice was confirmed.
     */
    private void confirmChoose() {
        if (popup != null) {
            popup.hideKeyboard();
        }
        setResult(RESULT_OK, new Intent());

        finish();


    }

    /**
     * Example: with three channels selected the button reads the localized OK text followed by
     * "(3)". With none selected it shows the plain text.
     */
    private void updateOkText() {
        if (selectedList.size() > 0) {
            okView.setText(getResources().getString(StringRes2.ok) + "(" + selectedList.size() + ")");
        } else {
            okView.setText(getResources().getString(StringRes2.ok));
        }
    }

    /**
     * The adapter's check and uncheck events route through addChoice and removeChoice. The empty
     * view shows when no eligible groups remain after type-3 groups are filtered out.
     */
    private void setupAdapter() {
        adapter = new ChannelChoiceAdapter(context, groupList, lander);
        adapter.setListener(new ChannelChoiceAdapter.OnChoiceChangeListener() {
            @Override
            public void onChannelChecked(ChooseChannelVO channel) {
                addChoice(channel);
            }

            @Override
            public void onChannelUnchecked(ChooseChannelVO channel) {
                removeChoice(channel);
            }
        });
        listView.setAdapter(adapter);
        if (groupList.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

    }


    private ChannelChoiceAdapter adapter;
    private boolean dataLoaded = false;


    /**
     * Only onFinish acts: it refreshes the list and the OK count. The other callbacks are ignored.
     */
    StatusListener2 listener = new StatusListener2() {
        @Override
        public void onStatusChange(boolean progressDisplayed) {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onFinish() {
            refreshAdapter();
            updateOkText();
        }
    };

    /**
     * Sets the canceled result, hides the popup keyboard and tells the runner to "clear" before
     * finishing.
     */
    private void cancelAndExit() {
        setResult(RESULT_CANCELED, new Intent());
        if (popup != null) {
            popup.hideKeyboard();
        }
        lander.run("clear");

        finish();
    }

    private void initViewsFromLayout() {
        emptyView = (RelativeLayout) findViewById(ResourceIds.empty_view);
        emptyInfoView = (TextView) findViewById(ResourceIds.tv_empty_info);
        emptyInfoView.setText(getResources().getString(StringRes2.group_invite_no_group));


        resultLayout = (FrameLayout) findViewById(ResourceIds.fl_result_layout);
        editLayout = (LinearLayout) findViewById(ResourceIds.ll_edit_layout);
        resultText = (TextView) findViewById(ResourceIds.tv_result);
        searchListView = (ListView) findViewById(ResourceIds.lv_search);
        cancelView = (TextView) findViewById(ResourceIds.btn_cancle);
        searchEdit = (SearchEditText) findViewById(ResourceIds.et_search);
        searchEdit.setHintText(getResources().getString(StringRes2.group_search_group));
        searchHintView = (TextView) findViewById(ResourceIds.tv_search_hint);
        searchHintView.setText(getResources().getString(StringRes2.group_search_group));


        backView = (ImageView) findViewById(ResourceIds.iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAndExit();
            }
        });
        titleView = (TextView) findViewById(ResourceIds.tv_title);
        titleView.setText(getResources().getString(StringRes2.choise_channel));
        okView = (TextView) findViewById(ResourceIds.tv_ok);
        okView.setTextColor(getResources().getColor(ColorRes2.app_color));
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmChoose();
            }
        });
        searchLayout = (LinearLayout) findViewById(ResourceIds.ll_search);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until groups are loaded the search entry only shows a 1000 ms toast.
                if (!dataLoaded) {
                    QtToast.showToast(context, getResources().getString(StringRes2.get_data), 1000);
                    return;
                }
                // The popup is built once and reuses groupList. Its onClose refreshes the main
                // list so choices made in search show there.
                if (popup == null) {
                    popup = new ChannelChoosePopup(ChooseChannelActivity.this, groupList, lander);
                    popup.init(resultLayout, editLayout, resultText, searchListView, cancelView, searchEdit, choiceWidget);
                    popup.setOnCloseListener(new ChannelChoosePopup.OnCloseListener() {
                        @Override
                        public void onClose() {
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
                popup.show();
            }
        });
        // Needs selectedList to be non-null already, since it reads its size.
        updateOkText();
        listView = (ListView) findViewById(ResourceIds.lv);
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        allChooseLayout = (RelativeLayout) findViewById(ResourceIds.rl_all_choose);
        allChooseLayout.setVisibility(View.GONE);

        // The bar is seeded with every preselected channel, and a removal from it goes through
        // removeChoice.
        choiceWidget = new SelectedChannelBar(this, new ArrayList<ChooseChannelVO>());
        for (ChooseChannelVO channel : selectedList) {
            choiceWidget.addChannel(channel);
        }
        choiceWidget.setListener(new SelectedChannelBar.OnChannelRemovedListener() {
            @Override
            public void onChannelRemoved(ChooseChannelVO channel) {
                removeChoice(channel);
            }
        });

        mainLayout = (LinearLayout) findViewById(ResourceIds.ll_main);
        // Inserted at index 0 so the selection bar sits above the rest of the main layout.
        mainLayout.addView(choiceWidget.getView(), 0);
        choiceWidget.refreshVisibility();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup order matters: the runner and preselected list come first, then enterpriseId and
        // context, before views are built and loading starts.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_base_choise);
        lander = getDataParams().getActionRunner();
        lander.run("add_listener", listener);
        lander.run("get_channel_list", new SimpleCallback<List<ChooseChannelVO>>() {
            @Override
            public void onSuccess(List<ChooseChannelVO> data) {
                selectedList = data;
            }
        });

        enterpriseId = getDataParams().getString("enterpriseId");
        context = this;
        initViewsFromLayout();

        loadGroups();

    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press, not key repeats, cancels; super still receives the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            cancelAndExit();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelChooseChannelEvent(CancelChooseChannelEvent event) {
        // Matching uses ChooseChannelVO.equals. A found list item is unchecked and the list
        // redrawn before the channel is removed from the selection.
        int index = groupList.indexOf(event.channel);
        if (index != -1) {
            groupList.get(index).setChoise(0);
            adapter.notifyDataSetChanged();
        }


        removeChoice(event.channel);

    }


    /**
     * Removes the channel from the selection, clears its flag, drops it from the bar, then redraws
     * the list and OK count.
     */
    public void removeChoice(ChooseChannelVO channel) {
        selectedList.remove(channel);
        channel.setChoise(0);
        choiceWidget.removeChannel(channel);
        refreshAdapter();
        updateOkText();
    }

    /**
     * Adds the channel to the selection, redraws the list, adds it to the bar and updates the OK
     * count.
     */
    public void addChoice(ChooseChannelVO channel) {
        selectedList.add(channel);
        refreshAdapter();
        choiceWidget.addChannel(channel);
        updateOkText();
    }

    /**
     * Groups of type 3 are skipped. A preselected match is reused and flagged, so the list and the
     * bar share one object. Example: groups A (type 1), B (type 3) and C (type 1), with A
     * preselected, give [preselected A with choise 1, new C with choise 0].
     */
    public List<ChooseChannelVO> toChannelVOs(List<GroupDTO> groups) {
        List<ChooseChannelVO> voList = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            GroupDTO group = groups.get(i);
            if (group.type != 3) {
                ChooseChannelVO vo = new ChooseChannelVO();
                vo.setGroupDTO(group);

                int index = selectedList.indexOf(vo);
                if (index != -1) {
                    ChooseChannelVO channel = selectedList.get(index);
                    channel.setChoise(1);
                    voList.add(channel);
                } else {
                    vo.setChoise(0);
                    voList.add(vo);
                }
            }
        }
        return voList;
    }

    /**
     * Read from the route params in onCreate before loadGroups uses it.
     */
    private String enterpriseId;

}
