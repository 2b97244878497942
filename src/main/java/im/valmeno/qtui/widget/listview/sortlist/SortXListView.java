/*
 * Wraps a sticky-header list that takes an XListViewListener and a settable header view, together
 * with a SideBar letter index and its preview pop-up, all inflated from one layout. setAdapter()
 * takes the section map from the adapter, and refreshSections() binds it into the side bar. Letter
 * touches come back through onSectionChanged and scroll the main list, offset by its header views.
 * Touching the list hides the preview and calls the optional listener. Setting a header runs the
 * binding again.
 */
package im.valmeno.qtui.widget.listview.sortlist;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import base.common.res.DrawableRes2;
import app.emoji.ios5.IdRes2;
import app.emoji.ios5.LayoutRes2;

import im.valmeno.qtui.widget.listview.XListViewListener;
import im.valmeno.qtui.widget.listview.stickylisthaders.SortListAdapter;
import im.valmeno.qtui.widget.listview.stickylisthaders.XStickyListHeadersListView;

import java.util.Map;

public class SortXListView extends FrameLayout {

    /**
     * Public, so callers can reach the list directly as well as through the wrapper methods.
     */
    public XStickyListHeadersListView listView;
    private TextView dialogText;
    private Map<String, SortSection> sections;
    private SideBar sideBar;
    private LinearLayout dialogLayout;
    private ListView dialogListView;
    private SortListAdapter adapter;
    private View header;


    public interface OnListViewTouchListener {
        void onTouch3();
    }

    OnListViewTouchListener touchListener;


    @RequiresApi(api = 21)
    public SortXListView(final Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Shows the bar once the last visible row is past index 2, that is, at least four positions
     * are laid out.
     */
    private void updateSideBarVisibility() {
        if (listView.getLastVisiblePosition() > 2) {
            sideBar.setVisibility(VISIBLE);
        } else {
            sideBar.setVisibility(INVISIBLE);
        }
    }

    public SortListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(SortListAdapter adapter) {
        this.adapter = adapter;
        this.listView.setAdapter(adapter);
        // The map is read after the list gets the adapter, so refreshSections finds a non-null
        // adapter and binds.
        this.sections = adapter.getSectionMap();
        refreshSections();
    }

    public void setListViewOnTouch(OnListViewTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setScrollYTo(int position) {
        listView.setSelectionFromTop(position, 0);
    }

    @RequiresApi(api = 21)
    public void setSelection(int position) {
        listView.setSelection(position);
    }

    public void setSelector(Drawable drawable) {
        listView.setSelector(drawable);
    }

    public void setXListener(XListViewListener listener) {
        listView.setXListener(listener);
    }

    public SortXListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SortXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SortXListView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(LayoutRes2.listview_xsort, this, true);
        bindViews();
    }

    private void bindViews() {
        // Every lookup here expects initView to have inflated the layout that contains these ids.
        listView = (XStickyListHeadersListView) findViewById(IdRes2.country_lvcountry);
        listView.setDrawingListUnderStickyHeader(true);
        listView.setAreHeadersSticky(true);
        // Returns false, so the list keeps its normal scroll and click handling, and onTouch3 is
        // reported for every touch event.
        listView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSideBar();
                if (touchListener != null) {
                    touchListener.onTouch3();
                }
                return false;
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Hides the bar while fewer than three rows are visible, for example when the list
                // has only two items.
                if (visibleItemCount < 3) {
                    sideBar.setVisibility(INVISIBLE);
                } else sideBar.setVisibility(VISIBLE);
            }
        });
        dialogLayout = (LinearLayout) findViewById(IdRes2.dialogLL);
        dialogText = (TextView) findViewById(IdRes2.tvDialog);
        // SideBar replaces this background with its have or none drawable on the first letter
        // touch.
        dialogText.setBackgroundResource(DrawableRes2.bg_sortlistview_toast_all_radius);
        dialogListView = (ListView) findViewById(IdRes2.lvDialog);

        sideBar = (SideBar) findViewById(IdRes2.sidrbar);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @TargetApi(21)
            @Override
            public void onSectionChanged(int s, int section, boolean fromUser) {
                if (touchListener != null) {
                    touchListener.onTouch3();
                }
                // Adds the header count so that section counts from the first data row, and clamps
                // positions past the end to the last row. With 2 headers, section 5 and 6 rows in
                // total: 7, clamped to 5.
                int position = listView.getHeaderViewsCount() + section;
                if (position < listView.getAdapter().getCount())
                    listView.setSelection(position);
                else
                    listView.setSelection(listView.getAdapter().getCount() - 1);
            }
        });
    }

    /**
     * 隐藏右方提示
     */
    public void hideSideBar() {
        sideBar.hide();
    }

    public void refreshSections() {
        // Does nothing until both an adapter and a section map exist, so calls made from setHeader
        // before setAdapter are skipped.
        if (sections != null && listView.getAdapter() != null) {
            sideBar.bind(dialogLayout, dialogText, dialogListView, sections);
            updateSideBarVisibility();
            // Checks visibility again a second later, when the list may have laid out rows it did
            // not have at bind time.
            dialogText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateSideBarVisibility();
                }
            }, 1000);
        }
    }

    /**
     * Sets the header on the list, then rebinds the side bar and recomputes its visibility,
     * because the header changes how many rows fit on screen.
     */
    public void setHeader(View view) {
        this.header = view;
        listView.setHeaderView(view);
        refreshSections();
    }
}
