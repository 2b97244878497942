/*
 * Builds a horizontal strip of addresses picked for invitation, backed by the AddressSelection
 * singleton at creation time. The strip is 0 high when empty and 44dp when it has items; adding
 * the first item animates it open and removing the last animates it shut. A right arrow, shown
 * only when items fill the width, opens a screen listing the full selection, and item taps are
 * forwarded to an optional listener.
 */
package im.valmeno.ui.team.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import invite.select.AddressSelection;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.manager.team.model.db.ChooseAddressListDO;
import im.valmeno.qtui.widget.layout.QtSelectorItemLayout;
import im.valmeno.ui.team.activity.invite.SelectedInviteByAddressListActivity;
import im.valmeno.ui.team.adapter.choise.InviteSelectedComponentAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录邀请用户面板
 */
public class SelectedAddressPanel {
    private Context context;
    private QtSelectorItemLayout selectorLayout;
    /**
     * Backing list given to the adapter and also passed whole to the detail screen; as an
     * ArrayList it satisfies the Serializable cast used there.
     */
    List<ChooseAddressListDO> selectedAddresses = new ArrayList<>();
    private RecyclerView recyclerView;
    private InviteSelectedComponentAdapter adapter;
    private OnAddressClickListener listener;

    /**
     * setupViews must run before setupAdapter, because the adapter is attached to the RecyclerView
     * that setupViews takes from the selector layout.
     */
    public SelectedAddressPanel(Context context) {
        this.context = context;
        setupViews();
        setupAdapter();
    }

    /**
     * The check is posted with a 20 ms delay so it runs after the RecyclerView has laid out its
     * new children and the scroll range reflects them.
     */
    private void updateArrowVisibility() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //判断recyclerView子元素是否超出边界，没有超出隐藏右箭头
                if (recyclerView.computeHorizontalScrollRange() >= recyclerView.getWidth()) {
                    selectorLayout.setArrowRightVisible(View.VISIBLE);
                } else {
                    selectorLayout.setArrowRightVisible(View.INVISIBLE);
                }
            }
        }, 20);
    }

    private void expand() {
        // Animates height from 0 to 44dp over 400 ms, the same height setupAdapter uses for a
        // non-empty list, so open and initial states match.
        ValueAnimator vaShow = ValueAnimator.ofInt(0, DensityUtils.dp2px(context, 44));
        vaShow.setInterpolator(new DecelerateInterpolator());
        vaShow.setDuration(400);
        vaShow.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = selectorLayout.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                selectorLayout.setLayoutParams(layoutParams);

                // Alpha follows the animation fraction, so the strip fades in while it grows; at
                // half time it is half opaque.
                float animatedFraction = animation.getAnimatedFraction();
                selectorLayout.setAlpha(animatedFraction);
            }
        });
        vaShow.start();
    }

    /**
     * Mirror of expand: height goes from 44dp to 0 and alpha from 1 to 0, ending at the height
     * used for an empty list.
     */
    private void collapse() {
        ValueAnimator vaShow = ValueAnimator.ofInt(DensityUtils.dp2px(context, 44), 0);
        vaShow.setInterpolator(new DecelerateInterpolator());
        vaShow.setDuration(400);
        vaShow.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = selectorLayout.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                selectorLayout.setLayoutParams(layoutParams);

                float animatedFraction = animation.getAnimatedFraction();
                selectorLayout.setAlpha(1 - animatedFraction);
            }
        });
        vaShow.start();
    }

    private void setupAdapter() {
        // Takes a snapshot of the invited addresses once; later changes reach the strip only
        // through addAddress and removeAddress.
        selectedAddresses.addAll(AddressSelection.getInstance().getInvited());
        adapter = new InviteSelectedComponentAdapter(selectedAddresses);
        // Item taps are forwarded only when a listener has been set; otherwise they are ignored.
        adapter.setOnItemSelectListener(new InviteSelectedComponentAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(ChooseAddressListDO item) {
                if (listener != null) {
                    listener.onAddressClick(item);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // The starting height is set directly without animation, so a panel created empty starts
        // collapsed and one created with items starts open.
        if (adapter.getItemCount() == 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 0));
            selectorLayout.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 44));
            selectorLayout.setLayoutParams(layoutParams);
        }
        updateArrowVisibility();
    }

    private void setupViews() {
        selectorLayout = new QtSelectorItemLayout(context);
        selectorLayout.setOnArrowRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow opens a detail screen, passing the current selection under the extra
                // key "list".
                Intent intent = new Intent(context, SelectedInviteByAddressListActivity.class);
                intent.putExtra("list", (Serializable) selectedAddresses);
                context.startActivity(intent);
            }
        });
        recyclerView = selectorLayout.getContainerView();
    }

    public View getView() {
        return selectorLayout;
    }

    public void setListener(OnAddressClickListener listener) {
        this.listener = listener;
    }

    /**
     * Removes by index only when the item is present, then collapses whenever the adapter ends up
     * empty.
     */
    public void removeAddress(ChooseAddressListDO item) {
        if (adapter.getData().contains(item)) {
            adapter.remove(adapter.getData().indexOf(item));
        }
        if (adapter.getData().isEmpty()) {
            collapse();
        }
        updateArrowVisibility();
    }

    public void addAddress(ChooseAddressListDO address) {
        // Expands only when the strip was empty before this add, so only the first item triggers
        // the open animation.
        if (adapter.getData().isEmpty()) {
            expand();
        }
        adapter.addData(address);
        // Scrolls to the newly appended last item so it is visible.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        updateArrowVisibility();
    }

    public interface OnAddressClickListener {
        void onAddressClick(ChooseAddressListDO item);
    }
}
