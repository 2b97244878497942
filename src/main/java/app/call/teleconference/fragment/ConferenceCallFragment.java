/*
 * Multi-party call records: the MultiPartyCallHelper from newInstance becomes the shared base
 * presenter, and setupViews builds the two record tabs from it. fetchData reloads records through
 * AppHelper.executeCompute. The screen starts on its empty view and switches to the tabs when a
 * page posts NewDataEvent.
 */
package app.call.teleconference.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.contact.sync.CallRecordRepository;
import app.emoji.ios14.DrawableIds;
import app.emoji.ios14.StringResources;
import app.call.manage.MultiPartyCallHelper;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.ui.teleconferencing.event.NewDataEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 多方电话 通话记录Fragment
 **/
public class ConferenceCallFragment extends CallBaseFragment {

    public static ConferenceCallFragment newInstance(MultiPartyCallHelper helper) {
        Bundle args = new Bundle();
        ConferenceCallFragment fragment = new ConferenceCallFragment();
        // Stored in the base presenter field, which setupViews then hands to setupTabs.
        fragment.presenter = helper;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchData() {
        super.fetchData();
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                if (null != presenter) {
                    presenter.loadRecords();
                }

            }
        });
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoData(NewDataEvent event) {
        // Posted by a CallListFragment page after it refreshes its records.
        showContent();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // isAdded is required because initTitles reads resources and only fills titles while the
        // fragment is added.
        if (null != presenter && isAdded()) {
            setupTabs(presenter);
        }
    }

    @Override
    protected void initBundle(@Nullable Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initTitles() {
        if (isAdded()) {
            titles.clear();
            // Index 0 titles the all-records page and index 1 the missed page, matching the
            // callType order in setupTabs.
            titles.add(0, getResources().getString(StringResources.all_tel_conference_records));
            titles.add(1, getResources().getString(StringResources.all_missed_tel_conference_records));
        }
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        showEmpty();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void showEmpty() {
        super.showEmpty();
        String textEmpty = getResources().getString(StringResources.no_multi_call);
        // The number shown is at least 10: getMaxUsers 5 gives 10, 10 gives 11 and 25 gives 26.
        int iNum = CallRecordRepository.getInstance(userLander.getLander()).getMaxUsers();
        int number = 10;
        if (iNum >= 10) {
            number = iNum + 1;
        }
        String format = StringUtils.formatSafely(textEmpty, number + "");
        emptyView.setText(format);
        Drawable chatCallEmpty = getResources().getDrawable(DrawableIds.ic_no_call_meeting);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(null, chatCallEmpty, null, null);
    }
}
