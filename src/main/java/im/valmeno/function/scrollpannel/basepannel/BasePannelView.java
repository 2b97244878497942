/*
 * Builds a scrolling panel with a title, a pager of item grids, a dot indicator and a navigation
 * bar. Pages are grouped into sections: data.pages holds one page list per section and
 * data.sectionTypes holds each section's type, while data.sectionIndexes remembers the selected
 * page within each type. A subclass supplies the data through createData, and init() must run once
 * after construction to create it, bind the views and wire the adapters. Page swipes, dot clicks
 * and navigation clicks each update the other two through updateState and notifyNavigationBar, so
 * all three show the same section and page.
 */
package im.valmeno.function.scrollpannel.basepannel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import im.valmeno.common.utils.DensityUtils;
import app.ui.res.LayoutIds;
import app.ui.res.ViewIds;

import java.util.List;

public abstract class BasePannelView<T extends PannelData> extends LinearLayout {

    protected TextView titleView;
    protected WrapContentHeightViewPager viewPager;
    protected RecyclerView tabRecycler;
    protected RelativeLayout panelLayout;
    protected RecyclerView navigationRecycler;
    protected NavigationBarAdapter navigationAdapter;
    protected DotsIndicatorAdapter tabAdapter;
    /**
     * Visible range of the navigation bar, refreshed only when its scroll state changes; both
     * start at 0.
     */
    private int firstVisiblePosition = 0;
    private int lastVisiblePosition = 0;
    protected PannelPagerAdapter pagerAdapter;
    protected T data;
    protected OnItemClickListener listener;
    protected Activity activity;
    /**
     * Starting panel height in pixels, applied by bindViews during init.
     */
    protected int initialHeight;

    public BasePannelView(Activity activity, Context context, OnItemClickListener listener, int paddingTop) {
        super(context);
        this.activity = activity;
        this.listener = listener;
        initialHeight = paddingTop;
        // Attaches the layout to this view, so findViewById in bindViews finds its children.
        LayoutInflater.from(context).inflate(LayoutIds.view_base_emoji_pannel, this, true);
    }

    protected abstract T createData(Activity activity);

    private void setupTabs() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(data.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecycler.setLayoutManager(linearLayoutManager);
        tabAdapter = new DotsIndicatorAdapter(data.context, data.firstPageSize, data.selectedIndex, data.selectedType, new OnGroupClickListener() {
            @Override
            public void onGroupClick(int index, int type) {
                // The dot index counts within the section, so it is turned into an absolute pager
                // position before the page is selected.
                int resultPosition = data.getSectionOffset(index, type);
                tabAdapter.setSelectedIndex(index);
                tabAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(resultPosition);
            }
        });
        tabRecycler.setAdapter(tabAdapter);
        // A single dot offers no choice, so the strip is hidden when the first section has one
        // page.
        if (data.firstPageSize == 1) {
            tabRecycler.setVisibility(GONE);
        } else {
            tabRecycler.setVisibility(VISIBLE);
        }
    }

    protected abstract void updateTitle(TextView textView, int type, int index);

    protected abstract void setupTitle(TextView textView);

    /**
     * Stores the height in data.panelHeight, sizes the panel to it, and gives the pager the same
     * height less DensityUtils.dp2px of 94; if that comes to 188 px, an 800 px panel leaves a 612
     * px pager.
     */
    protected void setViewHeight(int height) {
        //设置键盘高度
        data.panelHeight = height;
        ViewGroup.LayoutParams sbPanelParams = panelLayout.getLayoutParams();
        sbPanelParams.height = height;
        Log.i("KeyboardHeight", "KeyboardHeight" + "=" + sbPanelParams.height);
        panelLayout.setLayoutParams(sbPanelParams);

        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        int newHeight = data.panelHeight - DensityUtils.dp2px(data.activity.getApplicationContext(), 94);
        layoutParams.height = newHeight;
        Log.i("KeyboardHeight", "KeyboardHeight" + "=" + layoutParams.height);
        viewPager.setLayoutParams(layoutParams);
    }

    private void setupNavigation() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(data.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        navigationRecycler.setLayoutManager(linearLayoutManager);
        navigationAdapter = new NavigationBarAdapter(data.context, data.tags, new OnIndexClickListener() {
            @Override
            public void onIndexClick(int index) {
                // Navigation position 0 is not a section and only goes to the listener; position n
                // stands for section n - 1.
                if (index == 0) {
                    listener.clickNavigationBarItem(index);
                } else {
                    index = index - 1;
                    int tempIndex = 0;
                    // If the section's type has no stored index, the map returns null, unboxing
                    // throws, and the catch keeps index 0.
                    try {
                        tempIndex = data.sectionIndexes.get(data.sectionTypes.get(index));
                    } catch (Exception e) {
                        Log.e("Exception", e.toString());
                    }
                    //更新标题状态
                    updateState(data.pages.get(index).size(), data.sectionTypes.get(index), tempIndex);
                    //更新导航栏
                    notifyNavigationBar(index + 1);
                    // 更新viewpager
                    int count = 0;
                    // The absolute page is the page count of all earlier sections plus the
                    // remembered index: with sections of 3 and 2 pages and index 1 remembered for
                    // the second, a click on position 2 selects page 4.
                    for (int i = 0; i < index; i++) {
                        count = count + data.pages.get(i).size();
                    }
                    viewPager.setCurrentItem(count + tempIndex);
                    //更新标题栏
                    updateTitle(titleView, data.sectionTypes.get(index), 0);
                }

            }
        });
        // Starts on position 1, the first section, since position 0 is not a section.
        navigationAdapter.setSelectedIndex(1);
        navigationRecycler.setAdapter(navigationAdapter);
        navigationRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Records the visible range for scrollNavigationBar to test against.
                lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                Log.i("onScrollStateChanged", lastVisiblePosition + "   " + firstVisiblePosition);
            }
        });

    }

    private void setupPager() {
        pagerAdapter = new PannelPagerAdapter(data, listener);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.i("onPageSelected", "onPageSelected" + "=" + position);
                int total = 0;
                // Walks the sections, adding up page counts until the position falls inside one;
                // start holds the first absolute page of that section. With sections of 3 and 2
                // pages, position 4 gives section 1, start 3 and page 1 within it.
                for (int i = 0, start = 0; i < data.pages.size(); i++) {
                    List<PannelItem> data1 = data.pages.get(i);
                    total += data1.size();
                    if (position < total) {
                        int type = data.sectionTypes.get(i);

                        // The title shows only for sections of type 0.
                        if (type == 0) {
                            titleView.setVisibility(VISIBLE);
                        } else {
                            titleView.setVisibility(GONE);
                        }
                        int pos = position - start;
                        updateState(data1.size(), type, pos);
                        notifyNavigationBar(i + 1);
                        // Unlike the navigation click, which passes 0, this passes the absolute
                        // pager position.
                        updateTitle(titleView, type, position);
                        break;
                    } else {
                        start += data1.size();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("onPageScrollStateChange", "onPageScrollStateChanged" + "=" + state);

            }
        });
    }

    /**
     * Order matters: data must exist before bindViews because setViewHeight writes
     * data.panelHeight. Views must be bound before adapters are set on them, and the tab and
     * navigation adapters must exist before a page change reaches updateState or
     * notifyNavigationBar.
     */
    public void init() {
        data = createData(activity);
        bindViews(initialHeight);
        setupPager();
        setupTitle(titleView);
        setupTabs();
        setupNavigation();
    }

    public void resetHeight(int keyboardHeight) {
        int tempHeight = panelLayout.getLayoutParams().height;
        Log.i("resetHeight", "chatBootomLayoutHeight" + "=" + keyboardHeight);
        Log.i("resetHeight", "rlViewExpressionPannelHeight" + "=" + tempHeight);
        // Relays out only when the requested height differs from the current panel height.
        if (tempHeight != keyboardHeight) {
            setViewHeight(keyboardHeight);
        }
    }

    private void notifyNavigationBar(int position) {
        scrollNavigationBar(position);
        Log.i("notifyNavigationBar", "notifyNavigationBar position = " + position);
        navigationAdapter.setSelectedIndex(position);
        navigationAdapter.notifyDataSetChanged();

    }

    private void scrollNavigationBar(int position) {
        Log.i("scrollNavigationBar", "firstItemPosition " + " " + firstVisiblePosition + "--" + "lastItemPosition " + lastVisiblePosition);
        // Scrolls only when the target is at or beyond either edge of the last recorded visible
        // range; position 1 is turned into 0 so the item before the first section also comes into
        // view.
        if (position <= firstVisiblePosition || position >= lastVisiblePosition) {
            if (position == 1) {
                position = 0;
            }
            navigationRecycler.smoothScrollToPosition(position);
        }
    }

    protected void bindViews(int paddingTop) {
        titleView = findViewById(ViewIds.tv_title);
        viewPager = findViewById(ViewIds.viewpager);
        tabRecycler = findViewById(ViewIds.rl_tab);
        panelLayout = findViewById(ViewIds.rl_view_pannel);
        navigationRecycler = findViewById(ViewIds.rl_navigation_bar);
        setViewHeight(paddingTop);
    }

    /**
     * Points the dot strip at a section with count pages and selects tempIndex. It saves that
     * index under the type in sectionIndexes, so a later navigation click returns to the same
     * page; a section with one page hides the strip.
     */
    protected void updateState(int count, int type, int tempIndex) {
        Log.i("type", "type" + type);
        tabAdapter.setCount(count);
        tabAdapter.setGroupIndex(type);
        tabAdapter.setSelectedIndex(tempIndex);
        data.sectionIndexes.put(type, tempIndex);
        if (count == 1) {
            tabRecycler.setVisibility(GONE);
        } else {
            tabRecycler.setVisibility(VISIBLE);
        }
        tabAdapter.notifyDataSetChanged();
    }


}
