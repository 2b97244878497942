/*
 * Renders the join requests, one card per request. Each card holds a nested five-column grid of
 * applicants (ChannelApplyAdapter), a header naming the inviter and the channel, and a footer with
 * agree and ignore buttons plus a status label. One ChannelApplyFacade presenter serves every card
 * and listener: it loads missing applicant data, opens account details, sends accept or ignore,
 * and shows and dismisses loading. Agree and ignore taps go through AgreeClickListener and
 * IgnoreClickListener, whose callbacks call showAgreed and showIgnored here to update the same
 * footer views.
 */
package im.valmeno.ui.channel.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.drawable.LayoutIds;
import app.emoji.drawable.ResourceIds;
import app.core.ui.res.StringIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.ui.channel.facade.ChannelApplyFacade;
import im.valmeno.ui.channel.model.ChannelApplyAllVO;
import im.valmeno.ui.channel.model.ChannelApplyVO;

import java.util.ArrayList;

public class ChannelApplyAllAdapter extends BaseQuickAdapter<ChannelApplyAllVO, BaseViewHolder> {

    /**
     * This field is package-visible so the click listeners and result callbacks can reach it
     * through adapter.presenter.
     */
    ChannelApplyFacade presenter;

    public ChannelApplyAllAdapter(ChannelApplyFacade presenter) {
        super(LayoutIds.channle_apply_all_item, new ArrayList<>());
        this.presenter = presenter;
    }

    /**
     * Used for status 2 during binding and by IgnoreResultCallback after a successful ignore. It
     * hides both buttons and shows the ignored label.
     */
    final void showIgnored(Button agree, SuperTextView ignore, TextView status) {
        ignore.setVisibility(View.GONE);
        agree.setVisibility(View.GONE);
        status.setVisibility(View.VISIBLE);
        status.setText(mContext.getResources().getString(StringIds.group_apply_ignored));
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ChannelApplyAllVO entity) {
        RecyclerView recyclerView = viewHolder.getView(ResourceIds.rvBaseRecycler);
        // A new inner adapter is created on each bind, so the header and footer below are always
        // added to an empty adapter and never pile up on a recycled one.
        ChannelApplyAdapter adapter = new ChannelApplyAdapter(entity.channelApplyVOList);

        // Applicant data counts as not loaded when the list is null or empty, or when its first
        // entry has no accountId. The presenter is then asked to load members, and only success is
        // handled: it refreshes the inner grid.
        if (entity.channelApplyVOList == null || entity.channelApplyVOList.size() == 0 || entity.channelApplyVOList.get(0).accountId == null) {
            presenter.loadMembers(entity, new SimpleCallback() {
                @Override
                public void onSuccess(Object o) {
                    adapter.notifyDataSetChanged();
                }
            });
        }

        recyclerView.setHasFixedSize(true);
        // Applicants are laid out five per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerView.setAdapter(adapter);
        addHeader(recyclerView, adapter, entity);
        addFooter(recyclerView, adapter, entity);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter gadapter, View view, int position) {
                // Looks up the tapped applicant in the inner adapter's data and opens that
                // account's detail by accountId.
                ChannelApplyVO vo = (ChannelApplyVO) adapter.getData().get(position);

                presenter.openAccountDetail(vo.accountId);
            }
        });

        RelativeLayout relativeLayout = viewHolder.getView(ResourceIds.rl_layout);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();


        // Margins change only once the presenter reports no further pages. The last card then gets
        // 0 and every other card gets 15dp. While hasMore is true, a recycled card keeps whatever
        // margin it had before.
        if (!presenter.hasMore) {
            if (viewHolder.getLayoutPosition() == mData.size() - 1) {
                layoutParams.bottomMargin = 0;
            } else {
                layoutParams.bottomMargin = DensityUtils.dp2px(mContext, 15);
            }
        }

        // Setting the params back makes the view apply the changed margin.
        relativeLayout.setLayoutParams(layoutParams);
    }

    @SuppressLint("StringFormatMatches")
    public void addHeader(RecyclerView recyclerView, ChannelApplyAdapter adapter, ChannelApplyAllVO entity) {
        View view = LayoutInflater.from(mContext).inflate(LayoutIds.channle_apply_all_item_header, recyclerView, false);
        TextView tv_header = view.findViewById(ResourceIds.tv_header);
        // The format arguments are the inviter name, then the channel name.
        String text = mContext.getResources().getString(StringIds.group_apply_item_title, entity.inviterName, entity.channelName);
        tv_header.setText(text);
        adapter.addHeaderView(view);

    }

    /**
     * Used for status 3 during binding. It gives the same layout as the other final states, with
     * the expired label.
     */
    private void showExpired(Button agree, SuperTextView ignore, TextView status) {
        ignore.setVisibility(View.GONE);
        agree.setVisibility(View.GONE);
        status.setVisibility(View.VISIBLE);
        status.setText(mContext.getResources().getString(StringIds.group_apply_expired));
    }

    /**
     * Inflates one footer per card. A viewHistory value of exactly 1 picks the view-history text,
     * and any other value picks the no-view-history text.
     */
    public void addFooter(RecyclerView recyclerView, ChannelApplyAdapter adapter, ChannelApplyAllVO entity) {
        View view = LayoutInflater.from(mContext).inflate(LayoutIds.channle_apply_all_item_footer, recyclerView, false);
        adapter.addFooterView(view);
        final SuperTextView ignore = view.findViewById(ResourceIds.tv_ignore);
        final Button agree = view.findViewById(ResourceIds.tv_agree);
        final TextView status = view.findViewById(ResourceIds.tv_status);
        TextView tv_view_history = view.findViewById(ResourceIds.tv_view_history);
        if (entity.viewHistory == 1) {
            tv_view_history.setText(mContext.getResources().getString(StringIds.group_apply_view_history));
        } else {
            tv_view_history.setText(mContext.getResources().getString(StringIds.group_apply_no_view_history));
        }

        bindStatus(entity, agree, ignore, status);
    }

    /**
     * Status 0 shows both buttons and hides the label. Statuses 1, 2 and 3 show the agreed,
     * ignored or expired label. Any other value leaves the footer as inflated. Listeners are
     * attached in every case, even when the buttons are hidden.
     */
    private void bindStatus(ChannelApplyAllVO entity, Button agree, SuperTextView ignore, TextView status) {
        switch (entity.status) {
            case 0:
                ignore.setVisibility(View.VISIBLE);
                agree.setVisibility(View.VISIBLE);
                status.setVisibility(View.GONE);
                break;
            case 1:
                showAgreed(agree, ignore, status);
                break;
            case 2:
                showIgnored(agree, ignore, status);
                break;
            case 3:
                showExpired(agree, ignore, status);
                break;
            default:
                break;
        }

        // Each listener captures this card's entity and footer views, so its callback updates
        // exactly this footer.
        ignore.setOnClickListener(new IgnoreClickListener(this, entity, agree, ignore, status));
        agree.setOnClickListener(new AgreeClickListener(this, entity, agree, ignore, status));
    }

    /**
     * This method is package-visible because AgreeResultCallback calls it after the accept request
     * succeeds.
     */
    void showAgreed(Button agree, SuperTextView ignore, TextView status) {
        ignore.setVisibility(View.GONE);
        agree.setVisibility(View.GONE);
        status.setVisibility(View.VISIBLE);
        status.setText(mContext.getResources().getString(StringIds.group_apply_agreed));
    }


}
