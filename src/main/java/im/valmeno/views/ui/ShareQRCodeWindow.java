/*
 * Bottom popup that offers to share one image file to WeChat, WeChat Moments or QQ through
 * OneKeyShare. The constructor stores the activity and the image path, builds the popup and shows
 * it at once, anchored bottom-centre on the window of the given view. Tapping a platform dismisses
 * the popup and opens the share edit page for that platform with the stored image. The cancel
 * button, or a touch on the popup's background, only dismisses it.
 */
package im.valmeno.views.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import im.valmeno.views.LayoutRes2;
import im.valmeno.views.ViewIds;
import im.valmeno.views.sharesdk.onekeyshare.OneKeyShare;

public class ShareQRCodeWindow {
    private PopupWindow popupWindow;
    /**
     * Static, so every instance shares the activity from the most recently constructed window.
     * showShare passes this activity to OneKeyShare.
     */
    public static Context context;
    private static final int LAYOUT_RES = LayoutRes2.pop_share_window;
    private String path;

    public ShareQRCodeWindow(Activity context, String path, View view) {
        this.context = context;
        this.path = path;
        // Must run before showAtLocation, which needs popupWindow to exist.
        renderPopwindow(context);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void renderPopwindow(Context context) {
        // The guard means the popup is built only once per instance; the constructor is the only
        // caller here.
        if (popupWindow == null) {
            View root = LayoutInflater.from(context)
                    .inflate(LAYOUT_RES, null);


            popupWindow = new PopupWindow(root);
            popupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
            // Outside touches together with a background drawable let the popup close when the
            // user taps outside it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            popupWindow.update();
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            popupWindow.setBackgroundDrawable(dw);
            LinearLayout wechat = root.findViewById(ViewIds.wechat);
            LinearLayout wechat_moments = root.findViewById(ViewIds.wechat_moments);
            LinearLayout qq = root.findViewById(ViewIds.qq);
            Button cancel_btn = root.findViewById(ViewIds.cancel_btn);
            // 按钮设置上监听
            wechat.setOnClickListener(itemsOnClick);
            wechat_moments.setOnClickListener(itemsOnClick);
            qq.setOnClickListener(itemsOnClick);
            cancel_btn.setOnClickListener(itemsOnClick);

            root.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Any touch that reaches the root's own listener closes the popup. Returning
                    // false leaves the event unconsumed.
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    return false;
                }
            });
        }
    }

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 判断是哪个按钮
            popupWindow.dismiss();
            if (v.getId() == ViewIds.wechat) {
                showShare(Wechat.NAME, false);
            } else if (v.getId() == ViewIds.wechat_moments) {
                showShare(WechatMoments.NAME, false);
            } else if (v.getId() == ViewIds.qq) {
                showShare(QQ.NAME, false);
            } else if (v.getId() == ViewIds.cancel_btn) {

                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

            }

        }
    };

    // 启动ShareSDK分享
    public void showShare(String platform, boolean silent) {
        OneKeyShare oks = new OneKeyShare();
        // silent true would skip the edit page. Every call in this class passes false, so the user
        // always sees the edit page.
        oks.setEditPage(silent ? false : true);

        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.prepare();
        oks.setImagePath(path);


        // Uses the static context, that is, the activity given to the most recently constructed
        // window.
        oks.show(context);


    }

}
