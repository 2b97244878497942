/*
 * Builds a horizontal selector row in code: a RecyclerView on the left and a 53dp arrow icon
 * pinned to the right, both painted one background color. The caller supplies the list's adapter
 * through getContainerView and handles arrow taps through setOnArrowRightClickListener;
 * setArrowRightVisible hides the arrow and lets the list take back its space.
 */
package im.valmeno.qtui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios5.ColorRes3;
import app.emoji.ios5.EmojiIosIds;
import im.valmeno.common.utils.DensityUtils;

public class QtSelectorItemLayout extends FrameLayout {
    private RecyclerView containerView;
    private ImageView arrowRightIcon;


    public QtSelectorItemLayout(@NonNull Context context) {
        this(context, null);
    }

    public QtSelectorItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QtSelectorItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Order matters: applyBackgroundColor touches both child views, so they must exist first. The
     * arrow is added before the list, so where the two overlap the list is drawn on top.
     */
    private void initViews() {
        initArrowIcon();
        initContainerView();
        applyBackgroundColor();
    }

    private void initArrowIcon() {
        arrowRightIcon = new ImageView(getContext());
        // The 53dp width includes the 15dp padding on each side, leaving 23dp for the image.
        FrameLayout.LayoutParams lp = new LayoutParams(DensityUtils.dpToPx(getContext(), 53.0F), LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        arrowRightIcon.setLayoutParams(lp);
        arrowRightIcon.setPadding(DensityUtils.dpToPx(getContext(), 15.0F), 0, DensityUtils.dpToPx(getContext(), 15.0F), 0);
        arrowRightIcon.setImageResource(EmojiIosIds.icon_selected_more);
        addView(arrowRightIcon);
    }

    private void initContainerView() {
        containerView = new RecyclerView(getContext());
        FrameLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The 55dp right margin leaves room for the 53dp arrow plus a 2dp gap.
        lp.setMargins(0, 0, DensityUtils.dpToPx(getContext(), 55.0F), 0);
        containerView.setLayoutParams(lp);
        containerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        addView(containerView);
    }

    private void applyBackgroundColor() {
        int color = getContext().getResources().getColor(ColorRes3.background_selector);
        setBackgroundColor(color);
        containerView.setBackgroundColor(color);
        arrowRightIcon.setBackgroundColor(color);
    }

    public RecyclerView getContainerView() {
        return containerView;
    }

    public void setArrowRightVisible(int visibility) {
        arrowRightIcon.setVisibility(visibility);
        // Only VISIBLE keeps the 55dp margin; INVISIBLE and GONE both give the list the full
        // width, so it also spans the area where the arrow sits.
        if (visibility == View.VISIBLE) {
            FrameLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            lp.setMargins(0, 0, DensityUtils.dpToPx(getContext(), 55.0F), 0);
            containerView.setLayoutParams(lp);
        } else {
            FrameLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            containerView.setLayoutParams(lp);
        }
    }

    public void setOnArrowRightClickListener(OnClickListener onClickListener) {
        arrowRightIcon.setOnClickListener(onClickListener);
    }
}
