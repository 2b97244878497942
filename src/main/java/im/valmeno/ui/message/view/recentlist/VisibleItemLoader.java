/*
 * Works out which items are fully on screen in a list view and hands that slice of the backing
 * list to a callback. onScroll records the first visible position and the visible count, and
 * loadVisibleItems later trims rows that are partly hidden at the top or bottom before reporting
 * them. It loads when scrolling settles to idle, or about 100 ms after setEnabled(true) if no
 * scroll-state change has happened yet. Nothing runs while disabled.
 */
package im.valmeno.ui.message.view.recentlist;

import android.view.View;
import android.widget.AbsListView;

import res.app.ui.values.ResIds;

import im.valmeno.common.utils.ScreenUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.qtui.widget.listview.XListView;

import java.util.ArrayList;
import java.util.List;

public class VisibleItemLoader<T> implements AbsListView.OnScrollListener {

  private XListView listView;
  /**
   * Indexed by adapter position minus header views, so it must line up with the list's data rows.
   */
  private final List<T> allItems;
  private boolean enabled;
  /**
   * Set false on the first scroll-state change while enabled and never set true again, after which
   * only idle scrolls trigger loads.
   */
  private boolean canLoad = true;
  private ItemsCallback<T> callback;
  int itemPadding;
  List<T> loadedItems;
  int visibleCount;
  // 第一个可见元素的position
  int firstVisiblePosition = -1;

  public VisibleItemLoader(XListView listView, List<T> allItems) {
    this.listView = listView;
    this.allItems = allItems;
  }

  /**
   * Counts a row as fully visible when its top plus the extra header height stays below the list's
   * top padding; for example a top of -30 with 60 extra gives 30 and passes.
   */
  boolean isItemTopVisible(int position) {
    int index = position - listView.getFirstVisiblePosition();
    LogUtils.debug("itemView.index:" + index);
    View itemView = listView.getChildAt(index);
    LogUtils.debug("itemView.getTop():" + (itemView != null ? itemView.getTop() : -1));
    LogUtils.debug("mListView.getPaddingTop():" + listView.getPaddingTop());
    return itemView != null && itemView.getTop() + getExtraHeight(itemView) - listView
        .getPaddingTop() > 0;
  }

  /**
   * Takes a child index, not an adapter position, and allows the row to overrun the list's height
   * by the 20dp item padding.
   */
  boolean isItemBottomVisible(int position) {
    LogUtils.debug("itemView.index:" + position);
    View itemView = listView.getChildAt(position);
    LogUtils.debug("itemView.getTop():" + (itemView != null ? itemView.getTop() : -1));
    LogUtils.debug("itemView.getMeasuredHeight():" + (itemView != null ? itemView.getMeasuredHeight() : -1));
    LogUtils.debug("mListView.getPaddingBottom():" + listView.getPaddingBottom());
    return itemView != null &&
        itemView.getTop() + itemView.getMeasuredHeight() <=
            listView.getMeasuredHeight() + getItemPadding();
  }

  /**
   * Example: first position 5 with one header gives item 4 and 6 rows; a clipped top makes it 5
   * rows from item 5, a clipped bottom makes it 4, so items 5 to 8 are reported.
   */
  public void loadVisibleItems() {
    try {
      LogUtils.debug("firstVisibleItem:" + firstVisiblePosition);
      int firstVisibleItem = firstVisiblePosition;
      // 减去headerView
      firstVisibleItem = firstVisibleItem - listView.getHeaderViewsCount();
      if (firstVisibleItem <= 0) {
        firstVisibleItem = 0;
      }
      int visibleItemCount = this.visibleCount;
      int size = visibleItemCount;
      LogUtils.debug("visibleItemCount:" + visibleItemCount + ",size:" + size);
      if (loadedItems == null) {
        loadedItems = new ArrayList<T>();
      } else {
        loadedItems.clear();
      }
      if (!isItemTopVisible(firstVisiblePosition)) {
        LogUtils.debug("第一个view未完全显示");
        --size;
        ++firstVisibleItem;
      }
      // The last on-screen child is at index count-1; with a single row only the top check
      // applies.
      if (visibleItemCount > 1 && !isItemBottomVisible(visibleItemCount - 1)) {
        LogUtils.debug("最后一个view未完全显示");
        --size;
      }
      int i = firstVisibleItem;
      // Stops early at the end of the list, so lastVisibleItem can be less than first plus the
      // count.
      for (; size > 0 && i < allItems.size(); ++i) {
        --size;
        loadedItems.add(allItems.get(i));
      }
      int lastVisibleItem = i - 1;
      callback.onItemsReady(loadedItems, firstVisibleItem, lastVisibleItem);
    } catch (Exception e) {
      LogUtils.debug("读取必答异常" + e.getMessage());
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    if (!enabled) {
      return;
    }

    LogUtils.debug("firstVisibleItem:" + firstVisibleItem + ",totalItemCount:" + totalItemCount);
    this.visibleCount = visibleItemCount;
    if (firstVisiblePosition != firstVisibleItem) {
      firstVisiblePosition = firstVisibleItem;
    }
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    if (!enabled) {
      return;
    }

    // Cleared before the state check, so even a scroll that has not yet become idle cancels the
    // pending delayed load.
    canLoad = false;
    if (scrollState == SCROLL_STATE_IDLE) {
      loadVisibleItems();
    }
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    if (canLoad && enabled) {
      ThreadUtils.postDelayedOnMain(new Runnable() {
        @Override
        public void run() {
          if (canLoad) {
            loadVisibleItems();
          }
        }
      }, 100);
    }
  }

  public void setCallback(ItemsCallback<T> callback) {
    this.callback = callback;
  }

  public interface ItemsCallback<T> {

    public void onItemsReady(List<T> items, int firstVisibleItem, int lastVisibleItem);
  }

  public boolean isTranscriptAlwaysOn() {
    return listView.getTranscriptMode() == AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL;
  }

  /**
   * Adds the item padding to integer heights that rows may store as tags under three ids; absent
   * or non-integer tags count as zero.
   */
  int getExtraHeight(View v) {
    int h0 = getItemPadding();

    int h1 = 0, h2 = 0, h3 = 0;
    try {
      Object timeTag = v.getTag(ResIds.tv_chat_time);
      if (timeTag instanceof Integer) {
        h1 = (Integer) timeTag;
      }

      Object newMsgTag = v.getTag(ResIds.tv_chat_new_msg);
      if (newMsgTag instanceof Integer) {
        h2 = (Integer) newMsgTag;
      }
      Object senderNameTag = v.getTag(ResIds.tv_chat_sender_name);

      if (senderNameTag instanceof Integer) {
        h3 = (Integer) senderNameTag;
      }

      LogUtils.debug("h1:" + newMsgTag + ",h2:" + timeTag + ",h3:" + senderNameTag);
    } catch (Exception e) {

    }
    return h0 + h1 + h2 + h3;
  }

  int getItemPadding() {
    // Zero means not yet computed; the value is then cached as 20dp in pixels.
    if (itemPadding == 0) {
      itemPadding = ScreenUtils.dp2px(listView.getContext(), 20.0F);
      LogUtils.debug("itemPadding:" + itemPadding);
    }
    return itemPadding;
  }
}
