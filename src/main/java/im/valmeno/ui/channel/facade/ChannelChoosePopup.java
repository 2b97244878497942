/*
 * Runs a search overlay for choosing channels. init binds the views and listeners, and show and
 * hide then switch the mask and container on and off. Search text is matched against allChannels
 * by ChannelSearcher, and the results are copied into displayedChannels, which the inner adapter
 * draws with a check icon for each channel's choise value. Choosing an item first asks
 * channelCallback for the current selection through "get_channel_list" and refuses once that list
 * holds 5 entries. A change in choice is then passed on as "add" or "remove" and mirrored in the
 * SelectedChannelBar. init must be called before show, hide or any search, because the views and
 * the adapter are null until then.
 */
package im.valmeno.ui.channel.facade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.group.channel.ui.R;
import app.group.channel.ChannelSearcher;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.listview.sortlist.SortListView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.group.model.ChooseChannelVO;
import im.valmeno.ui.channel.widget.SelectedChannelBar;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ui.view.popupwindow.SearchEditUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择领域的搜索组件
 */
public class ChannelChoosePopup implements View.OnClickListener {
    private Context context;
    private SearchEditText searchEditText;
    private TextView cancelButton;
    private FrameLayout maskView;
    private ListView listView;
    private TextView emptyView;
    /**
     * 选择的领域
     */
    SelectedChannelBar selectionWidget;

    /**
     * 列表被触摸或选择变化时通知SortListView
     */
    SortListView.OnListViewTouchListener sortTouchListener;

    /**
     * 整个选择组件的区域
     */
    private LinearLayout containerLayout;
    /**
     * 搜索结果中显示的领域
     */
    private List<ChooseChannelVO> displayedChannels = new ArrayList<>();
    /**
     * 所有的领域
     */
    private List<ChooseChannelVO> allChannels;
    /**
     * 搜索结果的适配器
     */
    private ChannelAdapter adapter;

    /**
     * Counts result refreshes since the search text was last cleared; onSearch resets it to 0 when
     * the text becomes empty.
     */
    private int refreshCount = 0;
    private OnCloseListener closeListener;
    /**
     * Receives commands through run with a string key and an argument: "add" or "remove" with a
     * channel, and "get_channel_list" with a callback that receives the channels chosen so far.
     */
    private ActivityStackManager channelCallback;

    /**
     * 构造
     *
     * @param context         context
     * @param allChannels     所有的领域
     * @param channelCallback 点击选择后的事件处理
     */
    public ChannelChoosePopup(Context context, List<ChooseChannelVO> allChannels, ActivityStackManager channelCallback) {
        this.context = context;
        this.allChannels = new ArrayList<>();
        // The caller's list itself is kept, so later changes to it show up in later searches.
        this.allChannels = allChannels;
        this.channelCallback = channelCallback;
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is registered with this listener.
        if (v.getId() == R.id.btn_cancle) {
            SearchEditUtil.closeKey(searchEditText);
            hide();
        }
    }

    /**
     * Reads sortTouchListener once into a local and forwards onTouch2 only when one has been set
     * from outside.
     */
    private void dispatchTouchOutside() {
        SortListView.OnListViewTouchListener listener = sortTouchListener;
        if (listener != null) {
            listener.onTouch2();
        }
    }

    /**
     * Called after search results arrive. It switches the mask from the translucent black used
     * while the field is empty to the R.color.view background, and shows the empty tip only when
     * there are no results.
     */
    private void refreshList() {
        adapter.notifyDataSetChanged();
        refreshCount++;
        maskView.setBackgroundColor(context.getResources().getColor(R.color.view));
        if (displayedChannels.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void bindListeners() {
        cancelButton.setOnClickListener(this);
        searchEditText.setAutoSearch(true);
        //点击遮罩
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        searchEditText.setOnSearchListener(new SearchEditText.OnSearchListener() {
            @Override
            public void onSearch(SearchEditText input, String text) {
                // Empty text runs no search. It restores the translucent mask, resets the refresh
                // count and clears the results; the empty tip is left as it was.
                if (text.length() == 0) {
                    maskView.setBackgroundColor(context.getResources().getColor(R.color.black_alpha_33));
                    refreshCount = 0;
                    displayedChannels.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    ChannelSearcher.getInstance().search(text, allChannels, new ChannelSearcher.ResultListener() {
                        @Override
                        public void onResult(List<ChooseChannelVO> channels) {
                            // The list is cleared and refilled rather than replaced, because the
                            // adapter reads this same list object.
                            displayedChannels.clear();
                            displayedChannels.addAll(channels);
                            refreshList();
                        }
                    });
                }
            }
        });
        //适配器
        adapter = new ChannelAdapter();
        //选择或取消选择领域的回调
        adapter.setChoiceListener(new ChannelChoisceListener() {
            @Override
            public void onChoise(ChooseChannelVO channel) {
                channel.setChoise(1);
                // The choice is passed on to channelCallback and then shown in the selection bar,
                // and the list is redrawn so the row shows its new icon.
                channelCallback.run("add", channel);
                //加到领域选择组件
                selectionWidget.addChannel(channel);
                adapter.notifyDataSetChanged();
                dispatchTouchOutside();
            }

            @Override
            public void onCancelChoise(ChooseChannelVO channel) {
                channel.setChoise(0);
                // Mirrors onChoise: sends "remove", takes the channel out of the bar and redraws
                // the list.
                channelCallback.run("remove", channel);
                selectionWidget.removeChannel(channel);
                adapter.notifyDataSetChanged();
                dispatchTouchOutside();
            }
        });
        listView.setAdapter(adapter);
        // Touching the list closes the keyboard and notifies sortTouchListener; the listener
        // returns false so the ListView still handles scrolling and item clicks.
        listView.setOnTouchListener(touchListener);
    }

    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            SearchEditUtil.closeKey(searchEditText);
            SortListView.OnListViewTouchListener listener = sortTouchListener;
            if (listener != null) {
                listener.onTouch2();
            }
            return false;
        }
    };

    public void hideKeyboard() {
        SearchEditUtil.closeKey(searchEditText);
    }

    /**
     * Clears any earlier results so the overlay always opens empty, then focuses the field and
     * opens the keyboard.
     */
    public void show() {
        maskView.setBackgroundColor(context.getResources().getColor(R.color.black_alpha_33));
        maskView.setVisibility(View.VISIBLE);
        containerLayout.setVisibility(View.VISIBLE);
        displayedChannels.clear();
        adapter.notifyDataSetChanged();
        searchEditText.requestFocus();
        SearchEditUtil.openKey(searchEditText);
    }

    /**
     * Stores the views passed in and then binds all listeners; it must run once before the overlay
     * is used.
     */
    public void init(FrameLayout maskContainer, LinearLayout wrapContaier, TextView tipView, ListView lv, TextView cancel, SearchEditText search, SelectedChannelBar widget) {
        maskView = maskContainer;
        containerLayout = wrapContaier;
        listView = lv;
        emptyView = tipView;
        cancelButton = cancel;
        searchEditText = search;
        selectionWidget = widget;
        bindListeners();
    }

    /**
     * Notifies the close listener first, then closes the keyboard, clears the search text and
     * hides the empty tip, mask and container.
     */
    public void hide() {
        OnCloseListener listener = closeListener;
        if (listener != null) {
            listener.onClose();
        }
        hideKeyboard();
        searchEditText.setText("");
        emptyView.setVisibility(View.GONE);
        maskView.setVisibility(View.GONE);
        containerLayout.setVisibility(View.GONE);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        closeListener = listener;
    }

    public interface OnCloseListener {
        void onClose();
    }

    /**
     * 选择或取消选择领域的回调
     */
    public interface ChannelChoisceListener {
        /**
         * 处理选择
         *
         * @param channel 选择
         */
        void onChoise(ChooseChannelVO channel);

        /**
         * 处理删除已选择的领域
         *
         * @param channel 领域
         */
        void onCancelChoise(ChooseChannelVO channel);
    }

    /**
     * 领域的列表
     */
    class ChannelAdapter extends BaseAdapter {
        private ChannelChoisceListener choiceListener;

        @Override
        public int getCount() {
            return displayedChannels.size();
        }

        @Override
        public Object getItem(int position) {
            return displayedChannels.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply its position in displayedChannels.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            final ViewHolder finalHolder;
            final ChooseChannelVO channel = displayedChannels.get(position);
            // Rows are recycled: a new row is inflated and its child views are cached in a
            // ViewHolder stored as the view's tag, and a reused row takes its holder back from
            // that tag.
            if (convertView == null) {
                finalHolder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_choise_channel_list, null);
                finalHolder.avatarView = (ImageView) view.findViewById(R.id.iv_avatar);
                finalHolder.nameView = (TextView) view.findViewById(R.id.tv_name);
                finalHolder.checkView = (ImageView) view.findViewById(R.id.channelChoice);
                finalHolder.divider = view.findViewById(R.id.line);
                view.setTag(finalHolder);
            } else {
                view = convertView;
                finalHolder = (ViewHolder) view.getTag();
            }
            // 设置头像
            AvatarUtil.loadRoundAvatar(context, finalHolder.avatarView, channel.getGroupDTO().avatar);
            //设置显示的文字
            setItemText(channel.getGroupDTO().name, finalHolder.nameView);
            // choise 0 shows the unchecked icon, 1 the checked icon and 2 the disabled icon. Any
            // other value changes nothing, so a recycled row keeps the icon it had before.
            switch (channel.getChoise()) {
                case 0: //未选中
                    finalHolder.checkView.setImageResource(R.drawable.icon_check_uncheck);
                    break;
                case 1: //选中
                    finalHolder.checkView.setImageResource(R.drawable.icon_check_check);
                    break;
                case 2: //置灰
                    finalHolder.checkView.setImageResource(R.drawable.icon_check_cannot_check);
                    break;
                default:
                    break;
            }
            //对于checkbox的监听
            finalHolder.checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleChoice(channel, finalHolder.checkView);
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleChoice(channel, finalHolder.checkView);
                }
            });
            return view;
        }

        private void setItemText(String text, TextView view) {
            view.setText(text);
        }

        /**
         * 领域的选择
         *
         * @param item      item
         * @param checkView checkView
         */
        private void toggleChoice(ChooseChannelVO item, ImageView checkView) {
            // Only values 0 and 1 change anything; a disabled channel with choise 2 ignores
            // clicks.
            int choise = item.getChoise();
            switch (choise) {
                case 0: //没有选中
                    //发送消息取得选择的所有domain
                    channelCallback.run("get_channel_list", new SimpleCallback<List<ChooseChannelVO>>() {
                        @Override
                        public void onSuccess(List<ChooseChannelVO> data) {
                            //已选满5个时不再选中，提示上限
                            if (data.size() != 5) {
                                item.setChoise(1);
                                checkView.setImageResource(R.drawable.icon_check_check);
                                if (choiceListener != null) {
                                    choiceListener.onChoise(item);
                                }
                            } else {
                                QtToast.showToast(context, context.getResources().getString(R.string.invite_choise_channel_max), 1000);
                            }
                        }
                    });
                    break;
                case 1: //选中,点击后取消选中，发送事件删除
                    // Removing a choice needs no count check, so it happens at once and the
                    // listener is told afterwards.
                    item.setChoise(0);
                    checkView.setImageResource(R.drawable.icon_check_uncheck);
                    if (choiceListener != null) {
                        choiceListener.onCancelChoise(item);
                    }
                    break;
            }
        }

        public void setChoiceListener(ChannelChoisceListener listener) {
            choiceListener = listener;
        }

        /**
         * Caches the row's child views so a recycled row does not look them up again.
         */
        class ViewHolder {
            ImageView avatarView;
            TextView nameView;
            ImageView checkView;
            View divider;
        }
    }
}
