/*
 * Hosts a three-page call screen: a ViewPager of recent calls, contacts and dial keyboard
 * fragments, all built on one shared ContactCallHelper, plus a tab bar that mirrors the current
 * page. Tab clicks and swipes both change the pager item, and the page-change listener then
 * recolours the tabs. The flag passed to setCanSlide depends on two inputs together: the page
 * being shown and the last QtCallPageChangeEvent from a child page, stored in canSlide. onCreate
 * must find the views before it builds the pages and listeners, since both use the view fields.
 */
package im.valmeno.ui.teleconferencing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.call.module.teleconference.ColorIds;
import app.call.module.teleconference.MailStrings;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;
import app.call.teleconference.fragment.CallContactFragment;
import app.call.teleconference.fragment.CallKeyboardFragment;
import app.call.teleconference.fragment.SingleCallFragment;
import app.call.manage.ContactCallHelper;

import im.valmeno.ui.teleconferencing.adapter.CallFragmentPagerAdapter;
import im.valmeno.ui.teleconferencing.event.QtCallPageChangeEvent;
import im.valmeno.views.ui.BaseLoginedFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/call/qtcall")
public class QtCallActivity extends BaseLoginedFragmentActivity implements View.OnClickListener {

    private ImageView backButton;
    private TextView titleText;
    private ViewPager viewPager;
    private LinearLayout tabList;
    private RelativeLayout callTab;
    private ImageView recentCallIcon;
    private TextView recentCallText;
    private RelativeLayout contactsTab;
    private ImageView contactsIcon;
    private TextView contactsText;
    private RelativeLayout dialKeyboardTab;
    private ImageView dialKeyboardIcon;
    private TextView dialKeyboardText;
    private ContactCallHelper dataProvider;

    /**
     * Page order fixes the indices used everywhere else: 0 is recent calls, 1 is contacts and 2 is
     * the dial keyboard, matching the three tabs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Last value reported by a child page through QtCallPageChangeEvent, true until an event
     * arrives; it only takes effect while page 0 is shown.
     */
    private boolean canSlide = true;

    /**
     * Back from the dial keyboard (page 2) goes to contacts (page 1) instead of closing; from page
     * 0 or 1 the activity finishes.
     */
    private void handleBack() {
        if (viewPager != null && viewPager.getCurrentItem() == 2) {
            viewPager.setCurrentItem(1);
        } else {
            finish();
        }
    }

    /**
     * Clears every tab to the normal text colour and an unselected icon, so that updateTabColor
     * can then highlight exactly one tab.
     */
    private void resetTabColors() {
        recentCallText.setTextColor(getResources().getColor(ColorIds.high_text_color));
        contactsText.setTextColor(getResources().getColor(ColorIds.high_text_color));
        dialKeyboardText.setTextColor(getResources().getColor(ColorIds.high_text_color));

        recentCallIcon.setSelected(false);
        contactsIcon.setSelected(false);
        dialKeyboardIcon.setSelected(false);
    }

    private void findViews() {
        backButton = findViewById(ViewIds.iv_back);
        titleText = findViewById(ViewIds.tv_title);
        viewPager = findViewById(ViewIds.viewpager);
        tabList = findViewById(ViewIds.ll_tab_list);
        callTab = findViewById(ViewIds.rl_qt_call);
        recentCallIcon = findViewById(ViewIds.iv_recent_call);
        recentCallText = findViewById(ViewIds.tv_recent_call_text);
        contactsTab = findViewById(ViewIds.rl_contacts);
        contactsIcon = findViewById(ViewIds.iv_contacts);
        contactsText = findViewById(ViewIds.tv_contacts_text);
        dialKeyboardTab = findViewById(ViewIds.rl_dial_keyboard);
        dialKeyboardIcon = findViewById(ViewIds.iv_dial_keyboard);
        dialKeyboardText = findViewById(ViewIds.tv_dial_keyboard_text);

        titleText.setText(StringResources.qt_call);
    }

    private void initListener() {
        backButton.setOnClickListener(this);
        callTab.setOnClickListener(this);
        contactsTab.setOnClickListener(this);
        dialKeyboardTab.setOnClickListener(this);

        // Swipes and tab clicks both arrive here, so this is the one place that keeps the tabs and
        // the slide flag in step with the page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Sliding is allowed only on page 0 and only if the last child event allowed it;
                // e.g. moving to page 1 passes false, and returning to page 0 passes true only if
                // canSlide is still true.
                if (i == 0 && canSlide) {
                    setCanSlide(true);
                } else {
                    setCanSlide(false);
                }

                resetTabColors();
                updateTabColor(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Jumps without animation; the page-change listener recolours the tabs, so no colour
        // update is needed here.
        if (id == ViewIds.rl_qt_call) {
            viewPager.setCurrentItem(0, false);
        } else if (id == ViewIds.rl_contacts) {
            viewPager.setCurrentItem(1, false);
        } else if (id == ViewIds.rl_dial_keyboard) {
            viewPager.setCurrentItem(2, false);
        } else if (id == ViewIds.iv_back) {
            handleBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MailStrings.activity_qtcall);
        // Must run first, because initPages and initListener dereference the view fields it fills.
        findViews();
        initPages();
        // Added after initPages, so the initial selection of page 0 is not reported to the
        // listener; initPages highlights tab 0 itself.
        initListener();
    }

    // 子页面通知是否允许侧滑，仅在第一页时生效
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQtCallPageChange(QtCallPageChangeEvent callChangeEvent) {
        // The child's wish is stored even while another page is showing, so it applies once the
        // user is back on page 0; on any other page sliding stays off.
        canSlide = (callChangeEvent.page == 0);
        if (viewPager.getCurrentItem() == 0) {
            setCanSlide(canSlide);
        } else {
            setCanSlide(false);
        }
    }

    private void initPages() {
        // One helper instance is handed to all three fragments, so they share its data.
        dataProvider = new ContactCallHelper(this, getLander());
        fragments.clear();
        fragments.add(SingleCallFragment.newInstance(dataProvider));
        fragments.add(CallContactFragment.newInstance(dataProvider));
        fragments.add(CallKeyboardFragment.newInstance(dataProvider));

        viewPager.setAdapter(new CallFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setCurrentItem(0, true);

        // The page listener is not attached yet, so the first tab is highlighted by hand here.
        resetTabColors();
        updateTabColor(0);
    }

    /**
     * Highlights the tab for pageIndex with the app colour and a selected icon; an index outside 0
     * to 2 highlights nothing. Callers reset all tabs first.
     */
    private void updateTabColor(int pageIndex) {
        switch (pageIndex) {
            case 0:
                recentCallText.setTextColor(getResources().getColor(ColorIds.app_color));
                recentCallIcon.setSelected(true);
                break;
            case 1:
                contactsText.setTextColor(getResources().getColor(ColorIds.app_color));
                contactsIcon.setSelected(true);
                break;
            case 2:
                dialKeyboardText.setTextColor(getResources().getColor(ColorIds.app_color));
                dialKeyboardIcon.setSelected(true);
                break;
            default:
                break;

        }
    }
}
