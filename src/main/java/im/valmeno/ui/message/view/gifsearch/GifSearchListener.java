/*
 * Callbacks the GIF search popup fires for keyword taps, GIF selection, and showing or dismissing.
 */
package im.valmeno.ui.message.view.gifsearch;

import im.valmeno.sdk.contact.model.ExpressionDO;

/**
 * 浮夸表情搜索窗事件
 */
public interface GifSearchListener {
    void onKeywordSearch(String keyword);
    void onGifSelected(ExpressionDO expressionDO);
    void onPopupShown();
    void onPopupDismissed();
}
