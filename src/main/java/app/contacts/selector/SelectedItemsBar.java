/*
 * Shows the currently selected entries in a strip that is 44 dp tall when it holds entries and 0
 * tall when it is empty. The starting entries come from SelectorDataManager. The bar then
 * registers itself with ContactsSelector, so selections add entries and deselections remove them,
 * and the strip animates open or shut as it fills or empties. After each change the bar checks
 * again whether the entries overflow the strip and shows a right arrow if they do; the arrow opens
 * SelectedItemActivity.
 */
package app.contacts.selector;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.valmeno.module_contacts_selector.activity.SelectedItemActivity;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.component.adapter.SelectedItemAdapter;
import cn.valmeno.module_contacts_selector.model.SelectorConfig;

import app.emoji.ios.ContactsSelector;
import callback.SelectionCallback;
import app.selector.data.SelectorDataManager;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.qtui.widget.layout.QtSelectorItemLayout;

import java.util.List;

public class SelectedItemsBar implements SelectorComponent, SelectionCallback {
    private QtSelectorItemLayout layout;
    private RecyclerView recyclerView;

    private Context context;
    private LanderContainer host;
    private SelectedItemAdapter adapter;

    /**
     * The layout must exist before setupAdapter runs, because that step sets the layout's height
     * and uses its list.
     */
    public SelectedItemsBar(Context context, LanderContainer host) {
        this.context = context;
        this.host = host;
        createLayout();
        setupAdapter();
    }

    private void collapse() {
        // When the strip is not visible there is nothing to animate, so the height is set straight
        // to 0.
        if (layout.getVisibility() != View.VISIBLE) {
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.height = 0;
            layout.setLayoutParams(params);
            return;
        }
        // Alpha is 1 minus the same interpolated fraction that drives the height, so when the
        // strip is at half height (22 dp) its alpha is 0.5.
        ValueAnimator animator = ValueAnimator.ofInt(DensityUtils.dp2px(context, 44.0f) ,0);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                layout.setLayoutParams(params);
                float v = 1.0f - animation.getAnimatedFraction();
                layout.setAlpha(v);
            }
        });
        animator.start();
    }

    private void setupAdapter() {
        adapter = new SelectedItemAdapter(host, SelectorDataManager.getInstance(host).getUnlockedData());
        recyclerView.setAdapter(adapter);
        // An empty selection starts at 0 height and a non-empty one at 44 dp, so the first expand
        // or collapse starts from a matching height.
        if (adapter.getData().isEmpty()) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 0));
            layout.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 44));
            layout.setLayoutParams(params);
        }
        // Registering here makes onSelected and onDeselected keep the strip in step with the
        // selection.
        ContactsSelector.registerCallback(this);
        updateArrowVisibility();
    }

    private void createLayout() {
        layout = new QtSelectorItemLayout(context);

        layout.setOnArrowRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SelectedItemActivity.class));
            }
        });

        recyclerView = layout.getContainerView();
    }

    private void updateArrowVisibility() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 20 ms after being posted. The arrow shows when the total scroll range is at
                // least the list width; for example, five 60 px entries (300 px) in a 280 px list
                // show it, and four (240 px) hide it.
                if (recyclerView.computeHorizontalScrollRange() >= recyclerView.getWidth()) {
                    layout.setArrowRightVisible(View.VISIBLE);
                } else {
                    layout.setArrowRightVisible(View.INVISIBLE);
                }
            }
        }, 20);
    }

    private void expand() {
        if (layout.getVisibility() != View.VISIBLE) {
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.height = DensityUtils.dp2px(context, 44f);
            layout.setLayoutParams(params);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0 ,DensityUtils.dp2px(context, 44f));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                layout.setLayoutParams(params);
                float v = animation.getAnimatedFraction();
                layout.setAlpha(v);
            }
        });
        animator.start();
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void onModelChanged(SelectorConfig contactsModel) {

    }

    @Override
    public void onDeselected(List<SelectorData> deselected) {
        for (SelectorData dataItem : deselected) {
            // Entries that are not in the strip are skipped, and removal uses the index of the
            // equal item.
            if (adapter.getData().contains(dataItem)) {
                adapter.remove(adapter.getData().indexOf(dataItem));
            }

            // The strip collapses as soon as the last entry is removed.
            if (adapter.getData().isEmpty()) {
                collapse();
            }
        }

        updateArrowVisibility();
    }

    @Override
    public void onSelected(List<SelectorData> selected) {
        // Checked before adding, so the strip expands only when it goes from empty to non-empty.
        if (adapter.getData().isEmpty()) {
            expand();
        }
        adapter.addData(selected);
        // Scrolls to the newest entry, which addData placed at the end.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);

        updateArrowVisibility();
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onFinish() {

    }

    public void show() {
        // An empty strip is made visible but at 0 height and alpha 0, so the first selection can
        // animate it open. A strip that already has entries keeps the height set in setupAdapter.
        if (adapter.getData().isEmpty()) {
            layout.setVisibility(View.VISIBLE);
            layout.setAlpha(0f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            layout.setLayoutParams(params);
        } else {
            layout.setVisibility(View.VISIBLE);
            layout.setAlpha(1.0f);
        }
    }

    public void hide() {
        // Once the strip is INVISIBLE, expand and collapse set its height directly instead of
        // animating.
        layout.setVisibility(View.INVISIBLE);
        layout.setAlpha(0f);
    }
}
