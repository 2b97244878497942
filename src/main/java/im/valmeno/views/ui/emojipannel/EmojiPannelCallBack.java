package im.valmeno.views.ui.emojipannel;

/**
 * 更新Emoji面板和输入法
 */
public interface EmojiPannelCallBack {

    //显示了Emoji
    void onPanelShowed(int keyHeight);

    // 启动Emoji
    boolean openEmojiPanel();


    // 隐藏emojiPanel
    void closePanel();

}
