/*
 * Shows the recent-chat list in a RecyclerView, keeping one SortedList per message-box tab and
 * pointing currentList at the one chosen by setTabType. Each list's callback is tied to this
 * adapter, so sorted inserts, changes, moves and removals reach RecyclerView directly, while
 * inserts and content changes also ping the OnChangeListener. getItemViewType picks a row type
 * from the item class, chat type and chat id, and onCreateViewHolder hands that type to the shared
 * RecentItemBuilder, which is set up in the constructor with the facade, draft-icon size and font
 * scale. setFacade and setItemListener only update that builder, so they affect holders built
 * afterwards.
 */
package im.valmeno.ui.message.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import app.emoji.ios9.DrawableIds;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.configuration.FontManager;
import im.valmeno.ui.message.adapter.recent.item.RecentHeaderItem;
import im.valmeno.ui.message.adapter.recent.item.RecentItemBuilder;
import im.valmeno.ui.message.adapter.recent.item.RecentItemHolder;
import im.valmeno.ui.message.facade.MessageBoxTabType;
import im.valmeno.ui.message.facade.RecentChatManager;
import im.valmeno.ui.message.facade.RecentListFacade;
import im.valmeno.ui.message.model.RecentVO;

/**
 * 此类仅用于RecyclerView
 *
 */
public class RecentListAdapter extends RecyclerView.Adapter<RecentItemHolder> {

    private RecentChatManager facade;

    private ImageView headerView;
    private ImageView footerView;
    private MessageBoxTabType tabType = MessageBoxTabType.ALL;
    private SortedList<RecentVO> allList;
    private SortedList<RecentVO> atList;
    private SortedList<RecentVO> bidaList;
    private SortedList<RecentVO> pendingList;
    /**
     * Always aliases one of the four tab lists; getItemCount and the bind methods read from it.
     */
    private SortedList<RecentVO> currentList;
    OnChangeListener changeListener;
    RecentItemBuilder itemFactory;
    private int iconWidth, iconHeight;
    private Context context;
    private final boolean isSpecialFacade;
    LayoutInflater inflater;


    public RecentListAdapter(Context context) {
        allList = createList();
        atList = createList();
        bidaList = createList();
        pendingList = createList();
        currentList = allList;
        this.context = context;
        FontManager.getFontScale(context);
        loadIconSize();
        isSpecialFacade = facade instanceof RecentListFacade;
        inflater = LayoutInflater.from(context);
        itemFactory = RecentItemBuilder.create(inflater);
        itemFactory.setFacade(facade);
        itemFactory.setBadge(iconHeight);
        itemFactory.setExtra(iconWidth);
        itemFactory.setScale(FontManager.getFontScale(context));
    }

    private SortedList<RecentVO> createList() {
        // SortedListAdapterCallback forwards each structural change of this list to the adapter's
        // notifyItem calls.
        SortedList<RecentVO> list = new SortedList<>(RecentVO.class, new SortedListAdapterCallback<RecentVO>(this) {
            @Override
            public int compare(RecentVO o1, RecentVO o2) {
                // Arguments are swapped, so the list holds items in descending order of
                // RecentVO.compare.
                return o2.compare(o1);
            }

            @Override
            public boolean areContentsTheSame(RecentVO oldItem, RecentVO newItem) {
                // equals decides identity for dedupe and moves; equalsContent decides whether an
                // existing row is re-bound.
                return oldItem.equalsContent(newItem);
            }

            @Override
            public boolean areItemsTheSame(RecentVO item1, RecentVO item2) {
                return item1.equals(item2);
            }

            @Override
            public void onChanged(int position, int count) {
                // Only inserts and content changes call notifyChanged; removals and moves reach
                // RecyclerView through the inherited callback alone.
                super.onChanged(position, count);
                notifyChanged();
            }

            @Override
            public void onInserted(int position, int count) {
                super.onInserted(position, count);
                notifyChanged();
            }
        });
        return list;
    }

    private void loadIconSize() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds the decoder only fills outWidth and outHeight and normally
        // returns no bitmap, which is why the recycle below is null-guarded.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.icon_recent_draft, options);
        iconWidth = options.outWidth;
        iconHeight = options.outHeight;
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    public void setDensity(float density) {
    }

    public void setFacade(RecentChatManager facade) {
        this.facade = facade;
        itemFactory.setFacade(facade);
    }

    public MessageBoxTabType getTabType() {
        return tabType;
    }

    public void notifyChanged() {
        if (changeListener != null) {
            changeListener.onChanged2();
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list is set, so the RecyclerView shows an empty list rather than
        // failing.
        return currentList == null ? 0 : currentList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // With isSpecialFacade set, every row gets type 4 and the item's class and chat type are
        // not consulted.
        if (isSpecialFacade) {
            return 4;
        }

        // Header and footer rows are matched by class before the chat-type switch. For example, a
        // box item with chat id "sys_box" gives 7, a media item with "media_box" gives 5, and any
        // other box item gives 1.
        RecentVO vo = currentList.get(position);
        if (vo instanceof RecentVO.HeaderRecentVO) { //header
            return 6;
        }
        if (vo instanceof RecentVO.FooterRecentVO) { //footer
            return 99;
        }
        switch (vo.getChatType()) {
            case app:
                return 3;
            case media:
                if ("media_box".equals(vo.getChatId()))
                    return 5;
                else
                    return 4;
            case channel:
                return 2;
            case manager:
                return 8;
            case box:
                if ("media_box".equals(vo.getChatId()))
                    return 5;
                if ("sys_box".equals(vo.getChatId()))
                    return 7;
                if ("qtMailHelper".equals(vo.getChatId()))
                    return 9;
                return 1;
        }
        return 1;
    }

    @Override
    public RecentItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtils.logDebug("onCreateViewHolder");
        // 基本底板
        itemFactory.setType(viewType);
        itemFactory.setParent(parent);
        return itemFactory.build();
    }

    public static RecentListAdapter create(Context context, ImageView headerView, ImageView footerView,
                                           SortedList<RecentVO> allList, SortedList<RecentVO> atList, SortedList<RecentVO> bidaList, SortedList<RecentVO> pendingList) {
        return new RecentListAdapter(context, headerView, footerView, allList, atList, bidaList, pendingList);
    }

    public SortedList<RecentVO> getCurrentList() {
        return allList;
    }


    public void setItemListener(RecentItemHolder.ItemActionListener listener) {
        itemFactory.setListener(listener);
    }

    @Override
    public void onBindViewHolder(RecentItemHolder holder, int position) {
        RecentVO vo = currentList.get(position);
        LogUtils.logDebug("position=" + position);
        int type = getItemViewType(position);
        // A header row shows both icon views; any other row before the last is hidden with GONE,
        // and the last row is shown only when its type is 99.
        if (type == 6) {// header special
            holder.setItemVisibility(View.VISIBLE);
            ((RecentHeaderItem) holder).setLeftIconView(headerView);
            ((RecentHeaderItem) holder).setRightIconView(footerView);
        } else if (position < currentList.size() - 1) { // item
            holder.setItemVisibility(View.GONE);
        } else if (getItemViewType(position) == 99) {//footer
            holder.setItemVisibility(View.VISIBLE);
        }
        // The divider is hidden only on the final row of the current list.
        holder.setStickStyle(position);
        holder.setDivideLineHidden(position == currentList.size() - 1);
        holder.bindRecent(vo);
    }

    private RecentListAdapter(Context context, ImageView headerView, ImageView footerView,
                              SortedList<RecentVO> allList, SortedList<RecentVO> atList, SortedList<RecentVO> bidaList, SortedList<RecentVO> pendingList) {
        // this(context) first creates four internal lists and configures the item builder; the
        // lists passed here then replace them, and currentList is reset to the new all-items list.
        this(context);
        this.headerView = headerView;
        this.footerView = footerView;
        this.allList = allList;
        this.atList = atList;
        this.bidaList = bidaList;
        this.pendingList = pendingList;
        currentList = this.allList;
    }

    public void setChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Any tab value not matched below leaves currentList unchanged, while the header and footer
     * still receive the new value.
     */
    public void setTabType(MessageBoxTabType tabType) {
        this.tabType = tabType;
        if (tabType == MessageBoxTabType.ALL) {
            currentList = allList;
        } else if (tabType == MessageBoxTabType.AT) {
            currentList = atList;
        } else if (tabType == MessageBoxTabType.BIDA) {
            currentList = bidaList;
        } else if (tabType == MessageBoxTabType.PENDING) {
            currentList = pendingList;
        }
        // The header and footer rows are shared static instances, so the tab they render follows
        // this call for every list.
        RecentVO.HEADER_RECENT.tabType = tabType;
        RecentVO.FOOTER_RECENT.tabType = tabType;
        // A full refresh is needed because the whole backing list is swapped, not edited.
        notifyDataSetChanged();
    }

    /**
     * Receives a call after each insert or content change in any of the sorted lists.
     */
    public interface OnChangeListener {
        void onChanged2();
    }
}
