/*
 * Shows group chat search results, one row per ChannelVO, with an avatar, a highlighted name and
 * the enterprise the group belongs to. bindItem sets the divider and avatar, shortens the name
 * around its highlight, and calls bindChannel for the enterprise label. If the label is not
 * already in ownerId, bindChannel starts a lookup on a named background thread. The found name is
 * stored in ownerId and posted to the main thread, but only if the TextView's tag still matches.
 * Enterprise lookups need setEnterpriseProvider to have been called, and taps are reported through
 * the click and select listeners.
 */
package app.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios10.ColorRes2;
import app.emoji.ios10.LayoutIds;
import app.emoji.ios10.ViewIds;
import app.search.listener.SearchItemClickListener;
import app.search.listener.SearchResultSelectListener;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.search.modelv2.ChannelVO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.HighlightSpanBuilder;

import java.util.List;

/**
 * 完整搜索界面，群聊的搜索结果适配器
 *
 */
public class ChannelResultAdapter extends RecyclerView.Adapter<ChannelResultAdapter.ChannelViewHolder> {

    private Context context;
    private List<ChannelVO> channels;
    private LayoutInflater inflater;
    private SearchItemClickListener clickListener;
    /**
     * Stays null until setEnterpriseProvider is called; while it is null, bindChannel skips the
     * enterprise lookup.
     */
    private LanderContainer enterpriseProvider;
    /**
     * True shifts click positions by 2, false by 1.
     */
    private boolean showHeader;

    private SearchResultSelectListener selectListener;

    public ChannelResultAdapter(
            Context context, List<ChannelVO> channels, boolean showHeader) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.channels = channels;
        this.showHeader = showHeader;
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    private void bindItem(final ChannelViewHolder viewHolder, int position) {
        // Unlike the other adapters here, getItemCount reads channels.size() directly, so a null
        // list is not handled at this point.
        ChannelVO channelVO = channels.get(position);
        if(position == (getItemCount()-1)) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            if(channels != null && position == channels.size()) {
                viewHolder.divider.setVisibility(View.GONE);
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
        }

        //所属企业
        bindChannel(viewHolder, channelVO);

        //图像
        AvatarUtil.loadAvatar(context, viewHolder.avatarView, channelVO.iconUrl);

        //名字
        if(channelVO.name != null) {
            // The name shortened to "..." plus its tail is written back into channelVO.name, so
            // later binds of the same item start from that shortened value.
            int startIdx = HighlightUtils.getHighlightOffset(channelVO.name, 12, 6);
            if(startIdx > 0) {
                channelVO.name = "..."+channelVO.name.substring(startIdx);
            }
            viewHolder.nameView.setText(HighlightSpanBuilder.highlightKeywords(channelVO.name, context, ColorRes2.app_color));
        }
    }

    public void setEnterpriseProvider(LanderContainer enterpriseProvider) {
        this.enterpriseProvider = enterpriseProvider;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(LayoutIds.item_channel_search_result, parent, false);
        return new ChannelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ChannelViewHolder holder, int position) {
        bindItem(holder, position);
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarView;
        TextView nameView;//名称
        View divider;
        TextView enterpriseView;//所属企业

        public ChannelViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(ViewIds.iv_avatar);
            nameView = (TextView) itemView.findViewById(ViewIds.tv_name);//名称
            divider = itemView.findViewById(ViewIds.divider);
            enterpriseView = (TextView) itemView.findViewById(ViewIds.tv_enterprise);
            // An avatar tap sends the ChannelVO to selectListener; with a header, position 5 maps
            // to index 3.
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectListener != null) {
                        if(showHeader) {
                            selectListener.onSelect(channels.get(getAdapterPosition()-2));
                        } else {
                            selectListener.onSelect(channels.get(getAdapterPosition()-1));
                        }
                    }
                }
            });
            // A row tap reports the holder's item view, the channel and its index, using the same
            // offset as the avatar handler.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener!=null){
                        if(showHeader) {
                            clickListener.onItemClick(itemView, channels.get(getAdapterPosition()-2), getAdapterPosition()-2);
                        } else {
                            clickListener.onItemClick(itemView, channels.get(getAdapterPosition()-1), getAdapterPosition()-1);
                        }
                    }
                }
            });

        }
    }

    /**
     * The label is visible only when ownerId already holds a name. Otherwise it stays hidden until
     * a background lookup fills it in.
     */
    private void bindChannel(ChannelViewHolder viewHolder, ChannelVO channelVO) {
        if(TextUtils.isEmpty(channelVO.ownerId)){
            viewHolder.enterpriseView.setVisibility(View.GONE);
        } else {
            viewHolder.enterpriseView.setVisibility(View.VISIBLE);
        }

        final String enterpriseId = channelVO.description;
        final TextView enterpriseView = viewHolder.enterpriseView;
        // ownerId is used directly as the label text, which skips the lookup for channels whose
        // name was already found.
        if (!TextUtils.isEmpty(channelVO.ownerId)) {
            enterpriseView.setText(channelVO.ownerId);
            return;
        }
        // Without an enterprise id in description or a provider to route through, nothing is
        // looked up and the label stays hidden.
        if(TextUtils.isEmpty(enterpriseId)){
            return;
        }

        if(enterpriseProvider == null){
            return;
        }

        // The tag records which enterprise this view is waiting for. A recycled view that gets a
        // new tag ignores results for the old channel.
        enterpriseView.setTag(enterpriseId);
        loadEnterpriseName(channelVO, enterpriseView);
    }

    private void loadEnterpriseName(final ChannelVO channelVO, final TextView view) {
        // The lookup runs off the main thread on the thread named search_enterprise. Only the UI
        // update is posted back to the main thread.
        ThreadUtils.runOnNamedThread("search_enterprise", new Runnable() {
            @Override public void run() {
                EnterpriseDO edo = findEnterprise(channelVO.description);
                if (edo != null) {
                    if (TextUtils.isEmpty(edo.name)) {
                        return;
                    }
                    final String enterpriseName = edo.name;
                    // The name is stored in ownerId so the next bind of this channel shows it
                    // right away through bindChannel.
                    channelVO.ownerId = edo.name;
                    ThreadUtils.runOnMain(new Runnable() {
                        @Override public void run() {
                            Object oid = view.getTag();
                            // The tag is compared again on the main thread because the view may
                            // have been rebound to another channel while the lookup ran.
                            if (oid != null && oid.equals(channelVO.description)) {
                                view.setVisibility(View.VISIBLE);
                                view.setText(enterpriseName);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Resolves EnterpriseService for the provider's id through the router and reads the enterprise
     * by id. A DbException is printed, the id is logged and null is returned. The log line runs
     * only on that failure path.
     */
    public EnterpriseDO findEnterprise(String enterpriseId) {
        try {
            return QtRouter.getInstance().navigation(enterpriseProvider.getId(), EnterpriseService.class)
                    .getAccountEnterpriseHelper().getEnterpriseById(enterpriseId);
        } catch (DbException e) {
            e.printStackTrace();
        }
        LogUtils.logInfo("企业id：" + enterpriseId);
        return null;
    }

    public void setClickListener(SearchItemClickListener listener) {
        clickListener = listener;
    }

    public void setSelectListener(SearchResultSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
