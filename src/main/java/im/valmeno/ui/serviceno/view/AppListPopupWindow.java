/*
 * Shows an adapter-backed RecyclerView in a full-width, focusable popup whose transparent root
 * dismisses the popup when tapped. The list height is capped once, when the window is built, based
 * on how many items the adapter holds at that moment. A dismissed flag makes the real dismissal
 * and the ShowMaskViewEvent(false) post happen once per showing; both show methods clear the flag
 * again. An optional AnimationEndListener is called on every dismiss call, including repeated
 * ones.
 */
package im.valmeno.ui.serviceno.view;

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

import app.emoji.ios11.AnimRes;
import lib.app.ui.res.ViewIds;
import app.emoji.ios11.LayoutIds;

import im.valmeno.common.event.ShowMaskViewEvent;
import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;

public class AppListPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    //Popwindow 配置选项
    private View contentView;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private Animation dismissAnim;
    private Animation showAnim;

    private LinearLayout rootLayout;
    /**
     * Set on the first dismiss after a show and cleared by showAsDropDown and showAtLocation, so
     * each showing posts the mask-hide event once.
     */
    private boolean dismissed = false;//防止重复调用dismiss

    /**
     * The adapter must already hold its data, because initView reads its size once to choose the
     * list height.
     */
    public AppListPopupWindow(Context context, BaseQuickAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        initWindow();
    }

    private void initWindow() {
        contentView = LayoutInflater.from(context).inflate(LayoutIds.layout_enterprise_list_popwindow, null);
        this.setContentView(contentView);

        // Full screen width and MATCH_PARENT height; showAsDropDown may lower the height on newer
        // platforms.
        this.setWidth(DensityUtils.getScreenWidth(context));
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable plus outside-touchable lets taps outside the popup and the Back key close it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();

        // A fully transparent background (alpha 0), so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        this.setBackgroundDrawable(dw);
        // 加载弹出与消失动画
        showAnim = AnimationUtils.loadAnimation(context, AnimRes.cloud_drive_list_popwindw_show_anim);
        dismissAnim = AnimationUtils.loadAnimation(context, AnimRes.cloud_drive_list_popwindow_dismiss_anim);
        initView();
    }

    private void initView() {
        rootLayout = contentView.findViewById(ViewIds.rl_root);
        recyclerView = contentView.findViewById(ViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        //设置RecyclerView最大显示高度
        LinearLayout.LayoutParams recyclerViewParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // Caps the list at 85 * 8 = 680 pixels once the adapter has 5 or more items; with 4 items
        // the list wraps its content. The check uses the data size at construction time only.
        if (adapter.getData().size() >= 5) {
            recyclerViewParams.height = 85 * 8;
        } else {
            recyclerViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        recyclerView.setLayoutParams(recyclerViewParams);
        rootLayout.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        LogUtils.logInfo("");
        // The listener is called before the dismissed check, so it runs on every dismiss call,
        // even one made while the popup is already closed.
        if (listener != null) {
            listener.onAnimationEnd();
        }
        if (dismissed) {
            return;
        }
        dismissed = true;
        // super.dismiss and the event post run only once per showing; the event tells subscribers
        // to hide their mask view.
        super.dismiss();
        AppHelper.eventBus.post(new ShowMaskViewEvent(false));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the root layout registers this listener, so a tap on the area around the list
        // closes the popup.
        if (id == ViewIds.rl_root) {
            dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above the height is set to the space below the anchor: a screen 1920 px
        // tall with the anchor's visible bottom at 300 px gives 1620.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
        // Cleared after showing, so the next dismiss goes through fully.
        dismissed = false;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dismissed = false;
    }

    private AnimationEndListener listener;

    public interface AnimationEndListener {
        void onAnimationEnd();
    }

    public void setListener(AnimationEndListener listener) {
        this.listener = listener;
    }
}
