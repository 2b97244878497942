/*
 * Shows a caller-supplied list adapter inside a popup that spans the screen width, over a
 * half-transparent black backdrop. The constructor sizes and configures the window and then binds
 * the list, so the adapter's data must already be loaded when the popup is created for the list
 * height rule to see it. Tapping the root layout dismisses the popup. A dismissed flag, reset by
 * each show method, keeps repeated dismiss calls from reaching PopupWindow more than once.
 */
package im.valmeno.ui.drive.view;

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

import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.drive.AnimRes;
import im.valmeno.ui.drive.DriveLayoutRes;
import im.valmeno.ui.drive.DriveViewIds;

public class EnterpriseListPopupWindow extends PopupWindow implements View.OnClickListener {

    private BaseQuickAdapter adapter;
    private Animation showAnim;
    private Animation dismissAnim;
    private DismissListener dismissListener;
    private Context context;
    private View contentView;
    private LinearLayout rootLayout;
    private RecyclerView recyclerView;

    /**
     * True once the popup has been closed through dismiss; both show overrides set it back to
     * false after showing.
     */
    private boolean dismissed = false;

    public EnterpriseListPopupWindow(Context context, BaseQuickAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        contentView = LayoutInflater.from(context).inflate(DriveLayoutRes.layout_enterprise_list_popwindow, null);

        setContentView(contentView);
        setWidth(DensityUtils.getScreenWidth(context));
        // Height covers the screen below the status bar; showAsDropDown may replace it on API 24
        // and above.
        setHeight(DensityUtils.getScreenHeight(context) - DensityUtils.getStatusBarHeight(context));
        // Focusable plus outside-touchable lets a touch outside the window close it through
        // dismiss.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.argb(123, 0, 0, 0)));


        showAnim = AnimationUtils.loadAnimation(context, AnimRes.cloud_drive_list_popwindw_show_anim);
        dismissAnim = AnimationUtils.loadAnimation(context, AnimRes.cloud_drive_list_popwindow_dismiss_anim);
        initViews();
    }

    private void initViews() {
        rootLayout = contentView.findViewById(DriveViewIds.rl_root);
        recyclerView = contentView.findViewById(DriveViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // Five or more items cap the list at a fixed 500 pixels so it scrolls, while fewer items
        // let it wrap its content. The count is read only once here, so later changes to the
        // adapter data do not resize the list.
        if (adapter.getData().size() >= 5) {
            layoutParams.height = 500;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        recyclerView.setLayoutParams(layoutParams);
        rootLayout.setOnClickListener(this);
    }


    @Override
    public void dismiss() {
        LogUtils.logInfo("弹窗消失");
        // The listener is called on every dismiss call, including repeats, before the guard below
        // returns.
        if (dismissListener != null) dismissListener.onAnimationEnd();
        if (dismissed) {
            return;
        }
        dismissed = true;
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == DriveViewIds.rl_root) {
            dismiss();
        }
    }


    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above the popup height becomes the display height minus the anchor's
        // visible bottom edge. For example, a 1920 px display with the anchor ending at 300 px
        // gives 1620 px, so the popup fills the space under the anchor.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
        // Cleared after showing so the next dismiss reaches PopupWindow again.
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

    /**
     * Callback run from dismiss each time dismiss is called.
     */
    public interface DismissListener {
        void onAnimationEnd();
    }
}
