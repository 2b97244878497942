/*
 * Builds a horizontal strip of chosen channels on top of a QtSelectorItemLayout and its
 * RecyclerView, backed by an InviteSelectedComponentAdapter over the list given to the
 * constructor. addChannel and removeChannel change the adapter's data, animate the strip open or
 * closed between 0 and 44dp, and re-check whether the right arrow should show. Taps on an item are
 * only forwarded to the OnChannelRemovedListener; the bar changes its data only when the owner
 * calls removeChannel. Tapping the arrow opens SelectedChooseChannelActivity with the current
 * list. Callers place the strip with getView.
 */
package im.valmeno.ui.channel.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.qtui.widget.layout.QtSelectorItemLayout;
import im.valmeno.sdk.group.model.ChooseChannelVO;
import im.valmeno.ui.channel.activity.SelectedChooseChannelActivity;
import im.valmeno.ui.channel.adapter.InviteSelectedComponentAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectedChannelBar {
    private Context context;
    private QtSelectorItemLayout selectorLayout;
    private RecyclerView recyclerView;
    private InviteSelectedComponentAdapter adapter;
    private OnChannelRemovedListener listener;


    /**
     * The constructor replaces this empty list with the caller's list, which is also handed to the
     * adapter.
     */
    List<ChooseChannelVO> selectedChannels = new ArrayList<>();

    /**
     * 移除事件的回调
     */
    public interface OnChannelRemovedListener {
        void onChannelRemoved(ChooseChannelVO channel);
    }

    /**
     * initSelectorLayout must run first, because initAdapter attaches to the RecyclerView that it
     * obtains.
     */
    public SelectedChannelBar(Context context, List<ChooseChannelVO> list) {
        this.context = context;
        this.selectedChannels = list;
        initSelectorLayout();
        initAdapter();
    }

    private void initSelectorLayout() {
        selectorLayout = new QtSelectorItemLayout(context);
        selectorLayout.setOnArrowRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SelectedChooseChannelActivity.class);
                // The cast needs the constructor's list to be Serializable (an ArrayList is); any
                // other List type would throw ClassCastException when the arrow is tapped.
                intent.putExtra("list", (Serializable) selectedChannels);
                context.startActivity(intent);
            }
        });
        recyclerView = selectorLayout.getContainerView();
    }

    /**
     * 内容超出宽度时显示右侧箭头
     */
    private void scheduleArrowUpdate() {
        // The 20 ms delay lets the RecyclerView lay out newly added or removed items before the
        // scroll range is measured. For example, a 1200px range in a 1000px-wide view shows the
        // arrow. A range exactly equal to the width also shows it, and INVISIBLE keeps the arrow's
        // space.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recyclerView.computeHorizontalScrollRange() >= recyclerView.getWidth()) {
                    selectorLayout.setArrowRightVisible(View.VISIBLE);
                } else {
                    selectorLayout.setArrowRightVisible(View.INVISIBLE);
                }
            }
        }, 20);
    }

    private void animateExpand() {
        // Height grows from 0 to 44dp over 400 ms, for example 0 to 132px at density 3, with alpha
        // following the animated fraction from 0 to 1. getLayoutParams is non-null here because
        // initAdapter always assigns params.
        ValueAnimator animator = ValueAnimator.ofInt(0, DensityUtils.dpToPx(context, 44));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = selectorLayout.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                selectorLayout.setLayoutParams(params);

                float fraction = animation.getAnimatedFraction();
                selectorLayout.setAlpha(fraction);
            }
        });
        animator.start();
    }

    private void animateCollapse() {
        // Mirror of animateExpand: height shrinks from 44dp to 0, and alpha is 1 minus the
        // fraction, so it ends fully transparent.
        ValueAnimator animator = ValueAnimator.ofInt(DensityUtils.dpToPx(context, 44), 0);
        animator.setInterpolator(new DecelerateInterpolator());

        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = selectorLayout.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                selectorLayout.setLayoutParams(params);

                float alpha = 1 - animation.getAnimatedFraction();
                selectorLayout.setAlpha(alpha);
            }
        });
        animator.start();
    }

    private void initAdapter() {
        adapter = new InviteSelectedComponentAdapter(selectedChannels);
        // An item tap is reported to the listener as a removal, but the adapter data is left as
        // is. The listener's owner is expected to call removeChannel, and a listener set later
        // through setListener is still used because it is looked up at tap time.
        adapter.setListener(new InviteSelectedComponentAdapter.OnChannelSelectListener() {
            @Override
            public void onChannelSelected(ChooseChannelVO bean) {
                if (listener != null) {
                    listener.onChannelRemoved(bean);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // The starting height matches the list without animating: 0 when empty and 44dp otherwise,
        // so the first addChannel can expand from 0.
        if (adapter.getItemCount() == 0) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 0));
            selectorLayout.setLayoutParams(param);
        } else {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 44));
            selectorLayout.setLayoutParams(param);
        }

        scheduleArrowUpdate();
    }

    public View getView() {
        return selectorLayout;
    }


    public void addChannel(ChooseChannelVO channel) {
        // The expand animation only runs when the list goes from empty to one item; later
        // additions keep the full height.
        if (adapter.getData().isEmpty()) {
            animateExpand();
        }

        adapter.addData(channel);
        // Scrolls so the newly added item, now last, is visible.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);

        scheduleArrowUpdate();
    }

    public void setListener(OnChannelRemovedListener listener) {
        this.listener = listener;
    }

    public void removeChannel(ChooseChannelVO channel) {
        // Only the first entry equal to the channel is removed. A channel not in the list leaves
        // the data as it was.
        if (adapter.getData().contains(channel)) {
            adapter.remove(adapter.getData().indexOf(channel));
        }

        // The collapse runs whenever the list is empty after this call, including when it was
        // already empty before.
        if (adapter.getData().isEmpty()) {
            animateCollapse();
        }

        scheduleArrowUpdate();
    }

    /**
     * The strip always stays VISIBLE; emptiness is shown as alpha 0 with a height of 0. When the
     * list is not empty only the alpha is reset to 1, and the height is left as it was.
     */
    public void refreshVisibility() {
        boolean isEmpty = adapter.getData().isEmpty();
        if (isEmpty) {
            selectorLayout.setVisibility(View.VISIBLE);  // 始终占空间
            selectorLayout.setAlpha(0f);  // 透明度为0（不可见）

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0
            );
            selectorLayout.setLayoutParams(params);
        } else {
            selectorLayout.setVisibility(View.VISIBLE);
            selectorLayout.setAlpha(1f);
        }
    }

}
