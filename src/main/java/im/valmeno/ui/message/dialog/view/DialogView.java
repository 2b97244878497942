package im.valmeno.ui.message.dialog.view;

import android.content.Context;
import android.view.ViewGroup;

import im.valmeno.pluto.protocol.im.QtDialogMsg;
import im.valmeno.ui.message.dialog.ActionCallback;

/**
 * 对话框 View
 */
public interface DialogView {

    /**
     * 创建 View
     *
     * @param context 上下文
     * @param actionCallback 回调
     * @return View
     */
    ViewGroup createView(Context context, ActionCallback actionCallback);

    /**
     * 设置消息
     *
     * @param msg 对话框消息
     */
    void bindMsg(QtDialogMsg msg);
}
