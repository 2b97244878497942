/*
 * One-to-one call records built on CallBaseFragment, but its ContactCallHelper sits in its own
 * presenter2 field rather than the base presenter. Unlike the conference screen, tabs are set up
 * from fetchData, queued with AppHelper.executeSerial, while the helper's records load through
 * AppHelper.executeCompute. The screen starts on a fixed empty text and icon and shows the tabs
 * once a page posts NewDataEvent.
 */
package app.call.teleconference.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import app.emoji.ios14.DrawableIds;
import app.emoji.ios14.StringResources;
import app.call.manage.ContactCallHelper;

import im.valmeno.common.AppHelper;
import im.valmeno.ui.teleconferencing.event.NewDataEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 一对一电话拨打记录 Fragment
 **/
public class SingleCallFragment extends CallBaseFragment {

    /**
     * The only helper this screen uses; it is passed to setupTabs, so every record page works with
     * it.
     */
    private ContactCallHelper presenter2;

    public static SingleCallFragment newInstance(ContactCallHelper teleconferencingHelper) {
        Bundle args = new Bundle();
        SingleCallFragment fragment = new SingleCallFragment();
        fragment.presenter2 = teleconferencingHelper;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    protected void initTitles() {
        // Titles are appended in page order, all records first and missed second, matching
        // callType 0 and 1.
        if (isAdded()) {
            titles.clear();
            titles.add(getResources().getString(StringResources.all_call_records));
            titles.add(getResources().getString(StringResources.all_missed_call_records));
        }
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Shown before any records load; onNoData replaces it with the pager.
        showEmpty();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void fetchData() {
        super.fetchData();
        // setupTabs is handed to executeSerial before loadRecords starts, and runs only if the
        // fragment is still added then (a tap on another tab may have detached it meanwhile).
        // loadRecords runs whenever presenter2 exists, even if the fragment is not added.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                if (null != presenter2) {
                    if (isAdded()) {
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                if (isAdded()) setupTabs(presenter2);
                            }
                        });
                    }
                    presenter2.loadRecords();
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
    protected void showEmpty() {
        super.showEmpty();
        // Plain text with no number, unlike the conference screen's formatted one.
        String textEmpty = getResources().getString(StringResources.no_single_call);
        emptyView.setText(textEmpty);
        Drawable chatCallEmpty = getResources().getDrawable(DrawableIds.icon_nudge_call_empty);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(null, chatCallEmpty, null, null);
    }
}
