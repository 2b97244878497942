package im.valmeno.ui.task.ui.emojipannel;

/**
 * @Description: 用于通知activity 面板的变化
 */

public interface PanelStateListener {

    /**
     * 面板展示时的回调
     * @param keyboardHeight 键盘高度
     */
    void onPanelShowed(int keyboardHeight);

    /**
     * 是否可以打开emoji面板
     * @return 是否能打开
     */
    boolean openEmojiPanel();

    /***
     * 关闭面板
     */
    void closePanel();
}
