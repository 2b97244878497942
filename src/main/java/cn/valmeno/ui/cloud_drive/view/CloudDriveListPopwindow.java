/*
 * A popup that covers the screen width and the height below the status bar, listing the caller's
 * adapter over a translucent black backdrop. Tapping the root layout dismisses it. The `dismissed`
 * flag makes repeated dismiss calls reach PopupWindow only once per showing, and both show
 * overrides reset the flag. The dismiss listener is told on every dismiss call, even repeated
 * ones.
 */
package cn.valmeno.ui.cloud_drive.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.drawable.AnimRes;
import app.res.drawable.IdRes2;
import app.clouddrive.module.base.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.DensityUtils;

/**
 * 组织列表弹窗
 */

public class CloudDriveListPopwindow extends PopupWindow implements View.OnClickListener {


    /**
     * This is true from a dismiss until the next show, and it blocks a second super.dismiss() in
     * between.
     */
    private boolean dismissed = false;
    private Context context;
    private LinearLayout rootLayout;
    private RecyclerView recyclerView;
    private Animation dismissAnim;
    private Animation showAnim;
    private View contentView;
    private DismissListener dismissListener;
    private BaseQuickAdapter adapter;

    public CloudDriveListPopwindow(Context context, BaseQuickAdapter adapter) {
        super();
        this.context = context;
        this.adapter = adapter;
        contentView = LayoutInflater.from(context).inflate(LayoutRes.layout_enterprise_list_popwindow, null);
        setContentView(contentView);
        setWidth(DensityUtils.getScreenWidth(context));
        // The height is the screen height less the status bar; showAsDropDown may shrink it
        // further.
        setHeight(DensityUtils.getScreenHeight(context) - DensityUtils.getStatusBarHeight(context));
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // The backdrop is black at alpha 123 out of 255, so it is roughly half transparent.
        ColorDrawable dw = new ColorDrawable(Color.argb(123, 0, 0, 0));
        setBackgroundDrawable(dw);
        showAnim = AnimationUtils.loadAnimation(context, AnimRes.cloud_drive_list_popwindw_show_anim);//加载动画
        dismissAnim = AnimationUtils.loadAnimation(context, AnimRes.cloud_drive_list_popwindow_dismiss_anim);
        initViews();
    }

    private void initViews() {
        rootLayout = contentView.findViewById(IdRes2.rl_root);
        recyclerView = contentView.findViewById(IdRes2.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // The item count is read only here, at construction. Five or more items fix the list at
        // 500 pixels, not dp; fewer items wrap their content, and later data changes do not resize
        // the list.
        if (adapter.getData().size() >= 5) {
            layoutParams.height = 500;//显示5个高度
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        recyclerView.setLayoutParams(layoutParams);
        rootLayout.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        LogUtils.logInfo("弹窗消失");
        // The listener runs before the `dismissed` check, so it is called even when the popup is
        // already gone.
        if (this.dismissListener != null) {
            this.dismissListener.onAnimationEnd();
        }
        if (dismissed) return;
        dismissed = true;
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes2.rl_root) {
            dismiss();
        }
    }


    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above, the popup is resized to fill from the anchor's bottom edge to the
        // screen bottom; for example, a screen of 2000 px and an anchor bottom of 300 give 1700.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
        dismissed = false;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dismissed = false;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        // 弹窗消失的时候会调用这个方法
        void onAnimationEnd();
    }

}
