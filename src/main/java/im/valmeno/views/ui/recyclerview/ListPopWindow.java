/*
 * A full-screen popup that shows an adapter-backed list, or an empty-state message, with
 * animations on show and dismiss. The constructor inflates the layout and sizes the popup to the
 * screen height minus the status bar. It also sets a translucent black background, loads both
 * animations and calls initView, which binds the views and sets the list and empty views to 60% of
 * that height. The show methods run the in animation after showing. dismiss notifies the listener,
 * runs the out animation and uses isDismiss to ignore further calls until that animation ends.
 * setWindowBackgroundDark and setWindowBackgroundLight change the host activity window's alpha.
 */
package im.valmeno.views.ui.recyclerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.views.AnimRes;
import im.valmeno.views.ViewIds;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.StyleRes;

/**
 * 带列表的PopWindow
 */

public class ListPopWindow extends PopupWindow implements View.OnClickListener {
    private View window;
    private RelativeLayout mRlRoot;
    private LinearLayout mLlListRoot;
    private LinearLayout emptyView;
    private TextView tvEmptyInfo;
    private TextView tvEnterpriseTitle;

    private RecyclerView recyclerView;
    private BaseQuickAdapter mAdapter;

    private Animation animationIn;
    private Animation animationOut;

    private Context mContext;
    /**
     * Set true while the dismiss animation runs and reset when it ends or when the popup is shown
     * again.
     */
    private boolean isDismiss = false;

    private RelativeLayout rlTitle;

    /**
     * PopWindow消失时的回调
     */
    public interface OnPoppWindowDismissingListener {
        void onAnimationEnd();
    }

    private OnPoppWindowDismissingListener mListener;

    /**
     * 背景灰暗程度的透明度
     */
    private float mWindowBackgroundDarkAlpha;


    public ListPopWindow(Context context, BaseQuickAdapter adapter) {
        this.mContext = context;
        this.mAdapter = adapter;

        window = LayoutInflater.from(context).inflate(LayoutRes2.list_popwindow_layout, null);
        setContentView(window);

        // Full screen width, and screen height minus the status bar, so the popup covers the area
        // below the status bar.
        this.setWidth(DensityUtils.getScreenWidth(context));
        this.setHeight(DensityUtils.getScreenHeight(context) - DensityUtils.getStatusBarHeight(context));

        this.setAnimationStyle(StyleRes.WindowStyle);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        update();

        // Alpha 123 out of 255 is about 48% black behind the list content.
        setBackgroundDrawable(new ColorDrawable(Color.argb(123, 0, 0, 0)));

        animationIn = AnimationUtils.loadAnimation(context, AnimRes.list_popwindw_show_anim);
        animationOut = AnimationUtils.loadAnimation(context, AnimRes.list_popwindow_dismiss_anim);
        initView();
    }


    /**
     * Posts super.dismiss to a Handler on the calling thread's looper, so it runs after the
     * animation callback has returned; it is used only on API 16 and below.
     */
    private void dismiss4Pop() {
        Handler h = new Handler();
        h.post(new Runnable() {

            public void run() {
                ListPopWindow.super.dismiss();
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window and does nothing when the context is not an
     * Activity; FLAG_DIM_BEHIND is added here and is not cleared anywhere in this class.
     */
    private void setWindowBackground(Context context, float alpha) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.alpha = alpha;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void dismiss() {
        LogUtils.logInfo("弹窗消失");
        // The listener is notified before the isDismiss check, so it fires on every call,
        // including repeated calls during the animation.
        if (null != mListener) {
            mListener.onAnimationEnd();
        }

        if (isDismiss) {
            return;
        }
        isDismiss = true;
        mLlListRoot.startAnimation(animationOut);

        // super.dismiss runs right away, and again from onAnimationEnd once the out animation
        // finishes.
        super.dismiss();
        animationOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isDismiss = false;
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                    dismiss4Pop();
                } else {
                    ListPopWindow.super.dismiss();
                }
            }
        });
    }

    public void initView() {
        mRlRoot = (RelativeLayout) window.findViewById(ViewIds.rl_root);
        mLlListRoot = (LinearLayout) window.findViewById(ViewIds.rl_list_popwindow_root);
        emptyView = (LinearLayout) window.findViewById(ViewIds.empty_view);
        tvEmptyInfo = (TextView) window.findViewById(ViewIds.tv_empty_info);
        tvEnterpriseTitle = (TextView) window.findViewById(ViewIds.tv_enterprise_title);
        recyclerView = (RecyclerView) window.findViewById(ViewIds.recyclerView);
        rlTitle = (RelativeLayout) window.findViewById(ViewIds.rl_title);

        LinearLayout.LayoutParams parmas = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // 60% of the usable height; a 2340 px screen with an 80 px status bar gives (2340-80)*0.6
        // = 1356 px.
        parmas.height = (int) ((DensityUtils.getScreenHeight(mContext) - DensityUtils.getStatusBarHeight(mContext)) * 0.6);
        recyclerView.setLayoutParams(parmas);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);

        mRlRoot.setOnClickListener(this);

        LinearLayout.LayoutParams parmasEmptyView = (LinearLayout.LayoutParams) emptyView.getLayoutParams();
        parmasEmptyView.height = (int) ((DensityUtils.getScreenHeight(mContext) - DensityUtils.getStatusBarHeight(mContext)) * 0.6);
        emptyView.setLayoutParams(parmasEmptyView);
    }

    @Override
    public void onClick(View v) {
        // Only taps on the root area outside the list close the popup.
        if (v.getId() == ViewIds.rl_root) {
            dismiss();
        }
    }

    public void setPopWindowDissMissingListener(OnPoppWindowDismissingListener l) {
        this.mListener = l;
    }

    public void setTitle(String title) {
        // A null or empty title leaves the current title text in place.
        if (!TextUtils.isEmpty(title)) {
            tvEnterpriseTitle.setText(title);
        }
    }


    /**
     * 传入一个背景的透明度，不能大于1不能小于0
     */
    public void setWindowBackgroundDark(float a) {
        // Values are clamped to the range 0 to 1, so 1.5 becomes 1 and -0.2 becomes 0; exactly 1
        // returns without touching the window.
        mWindowBackgroundDarkAlpha = a;
        if (a == 1) {
            return;
        }
        if (a < 0) {
            mWindowBackgroundDarkAlpha = 0;
        } else if (a > 1) {
            mWindowBackgroundDarkAlpha = 1;
        }
        setWindowBackground(mContext, mWindowBackgroundDarkAlpha);
    }

    public void setWindowBackgroundLight() {
        // The field starts at 0, so this still restores alpha 1 when setWindowBackgroundDark was
        // never called; it is skipped only when the stored alpha is 1.
        if (mWindowBackgroundDarkAlpha == 1) {
            return;
        }
        setWindowBackground(mContext, 1f);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Any exception thrown while showing is printed and swallowed; isDismiss is reset and the
        // animation runs only if showing succeeded.
        try {
            super.showAsDropDown(anchor);
            isDismiss = false;
            mLlListRoot.startAnimation(animationIn);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        try {
            super.showAtLocation(parent, gravity, x, y);
            isDismiss = false;
            mLlListRoot.startAnimation(animationIn);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示空View
     */
    public void showEmptyView(String info) {
        // The title bar is hidden together with the list, and showContentView restores both.
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        rlTitle.setVisibility(View.GONE);
        tvEmptyInfo.setText(info);
    }

    /**
     * 显示加载的recyclerView
     */
    public void showContentView() {
        emptyView.setVisibility(View.GONE);
        rlTitle.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
