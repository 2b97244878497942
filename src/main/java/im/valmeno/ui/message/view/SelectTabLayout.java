/*
 * Three-button tab selector inflated from a layout. Selecting a tab fills its button with the app
 * colour, restyles the other enabled buttons as white outlines, and reports the index to a
 * TabChangeListener. A disabled tab keeps a grey style and, when clicked, shows its stored reason
 * in a toast instead of becoming selected. Tab 0 is selected inside the constructor, before any
 * listener can be set, so that first selection is never reported.
 */
package im.valmeno.ui.message.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperButton;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.toast.QtToast;

import java.util.ArrayList;
import java.util.List;

public class SelectTabLayout extends LinearLayout implements View.OnClickListener {

    private SuperButton firstTab, secondTab, thirdTab;
    /**
     * Index 0 to 2 here matches the tab numbers used by every method; any other index throws from
     * get.
     */
    private List<SuperButton> tabButtons = new ArrayList<>();
    private int currentTab;
    private TabChangeListener tabChangeListener;
    /**
     * A disabled tab is left out of the restyling in setTableSelected, so it keeps the grey look
     * from setNotEnable.
     */
    private boolean firstEnabled = true, secondEnabled = true, thirdEnabled = true;
    /**
     * Toast text for a disabled tab; the setters below only store a value while the current one is
     * empty.
     */
    private String firstDisableReason, secondDisableReason, thirdDisableReason;

    public SelectTabLayout(Context context) {
        this(context, null);
    }

    public SelectTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this as the root attaches the layout, so the returned view is this layout
        // itself.
        View view = LayoutInflater.from(context).inflate(LayoutRes2.select_tab_view, this);
        firstTab = view.findViewById(ViewIds.tv_first);
        secondTab = view.findViewById(ViewIds.tv_second);
        thirdTab = view.findViewById(ViewIds.tv_third);

        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        thirdTab.setOnClickListener(this);

        tabButtons.add(firstTab);
        tabButtons.add(secondTab);
        tabButtons.add(thirdTab);

        setTableSelected(0);
    }


    private void resetTabStyle(int tab) {
        LogUtils.logVerbose("重置 : " + tab);
        tabButtons.get(tab).setShapeSolidColor(getResources().getColor(ColorRes2.white))
                .setShapeStrokeColor(getResources().getColor(ColorRes2.app_color)).setUseShape();
        tabButtons.get(tab).setTextColor(getResources().getColor(ColorRes2.app_color));
    }

    /**
     * Does not check the enabled flags, so callers that go through setCurrentTab can select a
     * disabled tab. The listener is called before the other tabs are restyled.
     */
    private void setTableSelected(int tab) {
        LogUtils.logVerbose("选中 : " + tab);
        tabButtons.get(tab).setShapeSolidColor(getResources().getColor(ColorRes2.app_color)).setUseShape();
        tabButtons.get(tab).setTextColor(getResources().getColor(ColorRes2.white));
        currentTab = tab;

        if (tabChangeListener != null) {
            tabChangeListener.onTabChanged(tab);
        }

        // Each branch restyles only the other two tabs, and skips any that are disabled.
        if (tab == 0) {
            if (secondEnabled) {
                resetTabStyle(1);
            }
            if (thirdEnabled) {
                resetTabStyle(2);
            }
        } else if (tab == 1) {
            if (firstEnabled) {
                resetTabStyle(0);
            }
            if (thirdEnabled) {
                resetTabStyle(2);
            }
        } else if (tab == 2) {
            if (firstEnabled) {
                resetTabStyle(0);
            }
            if (secondEnabled) {
                resetTabStyle(1);
            }
        }
    }

    public int getCurrentSelectTab() {
        return currentTab;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.tv_first) {
            onTabClicked(0);
        } else if (id == ViewIds.tv_second) {
            onTabClicked(1);
        } else if (id == ViewIds.tv_third) {
            onTabClicked(2);
        }
    }

    /**
     * Clicking the tab that is already selected still calls setTableSelected, so the listener
     * fires again.
     */
    private void onTabClicked(int tab) {
        if (tab == 0) {
            if (firstEnabled) {
                setTableSelected(0);
            } else {
                QtToast.showToast(getContext(), firstDisableReason, 2000);
            }
        } else if (tab == 1) {
            if (secondEnabled) {
                setTableSelected(1);
            } else {
                QtToast.showToast(getContext(), secondDisableReason, 2000);
            }
        } else if (tab == 2) {
            if (thirdEnabled) {
                setTableSelected(2);
            } else {
                QtToast.showToast(getContext(), thirdDisableReason, 2000);
            }
        }
    }

    /**
     * Goes straight to setTableSelected, bypassing the enabled check used for clicks.
     */
    public void setCurrentTab(int tab) {
        setTableSelected(tab);
    }

    public void setTabData(String[] titles) {
        // Exactly three titles are required, one per button in order; any other length throws
        // IllegalStateException.
        if(titles.length != 3){
            throw new IllegalStateException("Titles data error");
        }
        for (int i = 0; i < titles.length; i++) {
            tabButtons.get(i).setText(titles[i]);
        }
    }

    /**
     * Enabling always applies the unselected outline style, even when tab 0 is the current tab.
     */
    public void setFirstEnable(boolean enable) {
        firstEnabled = enable;
        if (enable) {
            resetTabStyle(0);
        } else {
            setNotEnable(0);
        }
    }

    public void setSecondEnable(boolean enable) {
        secondEnabled = enable;
        if (enable) {
            resetTabStyle(1);
        } else {
            setNotEnable(1);
        }
    }

    public void setThirdEnable(boolean enable) {
        thirdEnabled = enable;
        if (enable) {
            resetTabStyle(2);
        } else {
            setNotEnable(2);
        }
    }

    /**
     * Changes only the colours and not the enabled flags, so calling this directly leaves the tab
     * clickable.
     */
    public void setNotEnable(int tab) {
        tabButtons.get(tab).setShapeSolidColor(getResources().getColor(ColorRes2.white))
                .setShapeStrokeColor(getResources().getColor(ColorRes2.low_text_color)).setUseShape();
        tabButtons.get(tab).setTextColor(getResources().getColor(ColorRes2.low_text_color));
    }

    public void setTabChangeListener(TabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    public interface TabChangeListener {
        void onTabChanged(int tab);
    }

    /**
     * Only the first non-empty reason is kept: setting "A" and then "B" leaves "A". After an empty
     * string, a later call can still replace it.
     */
    public void setFirstDisableReason(String reason) {
        if (TextUtils.isEmpty(firstDisableReason)) {
            this.firstDisableReason = reason;
        }
    }

    public void setSecondDisableReason(String reason) {
        if (TextUtils.isEmpty(secondDisableReason)) {
            this.secondDisableReason = reason;
        }
    }

    public void setThirdDisableReason(String reason) {
        if (TextUtils.isEmpty(thirdDisableReason)) {
            this.thirdDisableReason = reason;
        }
    }

}
