/*
 * Hosts a two-page task list with a matching tab bar that shows unread dots; fragments and tab
 * titles are paired by position. On the first onResume it hands AppHelper.executeCompute a
 * runnable that creates a TaskListFacade, updates the dots and posts the facade's pending and
 * finished lists as an OnTaskListSuccessEvent on the lander bus, then calls fetchTasks. Each
 * successful fetch, and each EmptyTaskEvent once the facade exists, reloads the facade, refreshes
 * the dots and posts the lists again. A ChangeReadEvent only refreshes the unread flags and dots,
 * and the add button opens the task sending route.
 */
package im.valmeno.ui.task.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios12.DrawableIds;
import app.emoji.ios12.LayoutRes2;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;
import app.task.list.ReceivedTaskListFragment;
import app.task.list.SentTaskListFragment;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.task.event.ChangeReadEvent;
import im.valmeno.manager.task.event.EmptyTaskEvent;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import im.valmeno.qtui.widget.table.utils.TabViewUtils;
import im.valmeno.ui.task.event.OnTaskListSuccessEvent;
import im.valmeno.ui.task.facade.TaskListFacade;
import im.valmeno.views.ViewIds;
import im.valmeno.views.ui.BaseLoginedFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/task/list")
public class TaskListPagerActivity extends BaseLoginedFragmentActivity {

    /**
     * Tab entry whose title is the only per-tab value; both icon getters return the same drawable.
     */
    public class TabItem implements CustomTabEntity {

        private String title;

        public TabItem(int type, String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return DrawableIds.bg_no_join_text;
        }

        @Override
        public int getTabUnselectedIcon() {
            return DrawableIds.bg_no_join_text;
        }

    }

    /**
     * Serves fragments by position from the list it is given, so tabs and fragments must have the
     * same length and order. getCount uses tabs.size(), so a shorter fragment list would throw in
     * getItem.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public List<CustomTabEntity> tabs;
        List<Fragment> fragments;

        public TabPagerAdapter(Context context, FragmentManager fm, List<CustomTabEntity> tabs, List<Fragment> fragments) {
            super(fm);
            this.tabs = tabs;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTitle(position);
        }

        public CharSequence getTitle(int position) {
            return tabs.get(position).getTabTitle();
        }

        /**
         * POSITION_NONE tells ViewPager that every page has changed, so a notifyDataSetChanged on
         * this adapter makes it ask getItem again for all pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Set on the first onResume, so the facade is built and tasks fetched once per activity
     * instance rather than on every return to the screen. Being volatile makes the write visible
     * to other threads.
     */
    private volatile boolean started = false;

    private ImageView addButton;

    protected ViewPager viewPager;

    private TabPagerAdapter pagerAdapter;

    protected CommonTabLayout tabLayout;

    private TextView titleView;
    private RelativeLayout addLayout;

    protected void initializeArgument() {
    }

    /**
     * Index 0 is titled task_no_end and index 1 task_end. updateTabs ties dot 0 to pending unread
     * tasks and dot 1 to finished ones, so this order must match createFragments.
     */
    protected ArrayList<CustomTabEntity> createTabs() {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        TabItem sendTab = new TabItem(0, getString(StringIds.task_no_end));
        TabItem receiverTab = new TabItem(0, getString(StringIds.task_end));

        tabs.add(sendTab);
        tabs.add(receiverTab);
        return tabs;
    }

    protected List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SentTaskListFragment());
        fragments.add(new ReceivedTaskListFragment());

        return fragments;
    }

    protected int getLayoutId() {
        return LayoutRes2.activity_task_list_pager;
    }


    protected void initViews() {
        titleView = (TextView) findViewById(ResourceIds.tv_title);
        viewPager = (ViewPager) findViewById(ViewIds.viewPager);
        tabLayout = (CommonTabLayout) findViewById(ViewIds.tabLayout);

    }

    /**
     * Null until the runnable in initFacade assigns it; onTasksSynced checks for that before using
     * it.
     */
    protected TaskListFacade taskFacade;

    private void initFacade() {
        // Facade creation, the first dot update, the first event and the fetch run in this order
        // inside the runnable, so listeners get the facade's current lists before the fetch
        // replaces them.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                taskFacade = new TaskListFacade(TaskListPagerActivity.this, getLander());
                // 第一次加载本地读取
                updateTabs(true);
                getLander().getBus().post(new OnTaskListSuccessEvent(taskFacade.pendingTasks, taskFacade.finishedTasks));
                // 再做拉数据
                taskFacade.fetchTasks(loadCallback);
            }
        });
    }

    /**
     * Shared by the server fetch and onTasksSynced. It reloads the facade, updates the dots with
     * permission to switch pages, and posts both lists.
     */
    SimpleCallback loadCallback = new SimpleCallback() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onSuccess(Object data) {
            taskFacade.reload();
            updateTabs(true);
            getLander().getBus().post(new OnTaskListSuccessEvent(taskFacade.pendingTasks, taskFacade.finishedTasks));
        }

        @Override
        public void onFailure(Exception e) {

        }
    };


    /** The data sync has stored the tasks it fetched: this screen's own fetch, from the time the sync keeps, may not get them. */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onTasksSynced(EmptyTaskEvent event) {
        // Runs on a background thread and reuses the fetch success path directly, with null as
        // data. Before the facade exists nothing happens here, and the later fetch in initFacade
        // still loads the tasks.
        if (taskFacade != null) loadCallback.onSuccess(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeReadEvent(ChangeReadEvent event) {
        // Passes false, so a read change updates the dots but never moves the pager.
        taskFacade.refreshUnreadFlags();
        updateTabs(false);
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run after setContentView and before setupViews, which uses viewPager,
        // tabLayout and titleView. Loading waits for onResume.
        super.onCreate(savedInstanceState);
        initializeArgument();
        setContentView(getLayoutId());
        initViews();
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!started) {
            started = true;
            initFacade();
        }
    }

    protected void setupViews() {
        ArrayList<CustomTabEntity> tabs = createTabs();
        pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager(), tabs, createFragments());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabData(tabs);
        // The two listeners keep the tab bar and the pager in step both ways: picking a tab moves
        // the pager, and swiping moves the tab highlight.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        findViewById(ResourceIds.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(ResourceIds.tv_ok).setVisibility(View.GONE);
        titleView.setText(getResources().getString(StringIds.task));

        addButton = findViewById(ResourceIds.add);
        addLayout = findViewById(ResourceIds.rl_add);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the route with entranceType 2, then logs a click event through the
                // MobileAnalysisService that QtRouter provides.
                RouteBuilder builder = RouteBuilder.of(TaskListPagerActivity.this, "/task/send");
                builder.putValue("entranceType", 2);
                builder.navigate();

                QtRouter.getInstance().navigation(MobileAnalysisService.class)
                        .logMessage("me_click_meeting_meetingNotice");
            }
        });

    }

    /**
     * Switches to the UI thread itself, so the runnable in initFacade and the background
     * onTasksSynced can call it.
     */
    private void updateTabs(boolean waitShowUnReadPage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (taskFacade.hasUnreadPendingTasks) {
                    tabLayout.showDot(0);
                } else {
                    tabLayout.hideMsg(0);
                }
                if (taskFacade.hasUnreadFinishedTasks) {
                    tabLayout.showDot(1);
                } else {
                    tabLayout.hideMsg(1);
                }

                // Reapplies size 18 to both tab titles on every update, not just once at setup.
                TabViewUtils.applySize(tabLayout.getTitleView(0), 18);
                TabViewUtils.applySize(tabLayout.getTitleView(1), 18);

                // With waitShowUnReadPage true, the finished page opens only when it alone has
                // unread tasks. For example, pending unread false and finished unread true moves
                // to page 1 without animation; if both have unread tasks, the pager stays where it
                // is.
                if (waitShowUnReadPage && !taskFacade.hasUnreadPendingTasks && taskFacade.hasUnreadFinishedTasks)
                    viewPager.setCurrentItem(1, false);
            }
        });
    }

}
