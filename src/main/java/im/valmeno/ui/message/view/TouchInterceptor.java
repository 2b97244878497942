package im.valmeno.ui.message.view;

/**
 * A message row that can take its children's touches for itself (while messages are being picked).
 */
public interface TouchInterceptor {

    void setInterceptTouchEvent(boolean interceptTouchEvent);
}
