/*
 * Extends the SDK WebView so a host can observe page loads and image selection. Every constructor
 * installs the touch and long-press listeners, so the view is set up however it is built. Load
 * calls reach the superclass first and only then notify the OnLoadListener. Presses and long
 * presses feed the OnSelectItemListener: it gets an image URL when an image is long-pressed and an
 * empty string otherwise, which lets it clear an earlier selection.
 */
package im.valmeno.ui.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public class X5WebView extends WebView {

    /**
     * Optional; when null, loads and reloads run with no callback.
     */
    OnLoadListener onLoadListener;

    /**
     * Last touch position in view pixels, truncated to int and refreshed by onInterceptTouchEvent
     * on each event it sees.
     */
    int touchX = 0;
    int touchY = 0;
    
    //点击图片监听
    private OnSelectItemListener mOnSelectItemListener;

    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initOnLongClickListener();
    }


    @Override
    public void destroy() {
        // Removes every child of the parent, not only this view, before the SDK destroy runs; a
        // view with no parent is destroyed in place.
        if (getParent() != null) {
            ViewGroup parent = (ViewGroup) getParent();
            parent.removeAllViews();
        }
        super.destroy();
    }

    protected void initOnLongClickListener() {
        //长按监听
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each new press reports an empty URL first, so a selection from an earlier long
                // press is cleared; returning false leaves the event to the WebView for scrolling
                // and links.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    if (mOnSelectItemListener != null) mOnSelectItemListener.onImgSelected("");
                }
                return false;
            }
        });

        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //这里的result是结果的一些封装,由type和value组成
                final WebView.HitTestResult result = getHitTestResult();
                if (result == null) {
                    return false;
                }
                // For an image hit, the extra value is taken as the image URL.
                int type = result.getType();
                String url = result.getExtra();
                if (type == HitTestResult.IMAGE_TYPE) {
                    // An image hit consumes the long press even when the URL or listener is null,
                    // so no default long-press handling follows; any other hit reports an empty
                    // URL and returns false to keep the default behaviour.
                    if (mOnSelectItemListener != null && url != null) mOnSelectItemListener.onImgSelected(url);
                    return true;
                } else {
                    if (mOnSelectItemListener != null) mOnSelectItemListener.onImgSelected("");
                }

                return false;
            }
        });
    }

    @Override
    public void loadUrl(String s) {
        super.loadUrl(s);
        // Runs after super.loadUrl, so the listener sees a load already requested; this overload
        // passes null headers.
        if (onLoadListener != null) {
            onLoadListener.onLoadUrl(this, s, null);
        }
    }

    @Override
    public void loadUrl(String s, Map<String, String> map) {
        super.loadUrl(s, map);
        if (onLoadListener != null) {
            onLoadListener.onLoadUrl(this, s, map);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        touchX = (int) motionEvent.getX();
        touchY = (int) motionEvent.getY();
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public void reload() {
        super.reload();
        if (onLoadListener != null) {
            onLoadListener.onReload(this);
        }
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }


    public interface OnLoadListener {
        void onLoadUrl(WebView webView, String url, Map<String, String> headers);

        void onReload(WebView view);
    }

    public X5WebView(Context context) {
        super(context);
        initOnLongClickListener();
    }

    public X5WebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initOnLongClickListener();
    }

    public X5WebView(Context context, AttributeSet attributeSet, int i, boolean z) {
        super(context, attributeSet, i, z);
        initOnLongClickListener();
    }

    public X5WebView(Context context, AttributeSet attributeSet, int i, Map<String, Object> map, boolean z) {
        super(context, attributeSet, i, map, z);
        initOnLongClickListener();
    }

    public interface OnSelectItemListener {
        void onImgSelected(String url);
    }

    public void setOnSelectItemListener(OnSelectItemListener listener){
        mOnSelectItemListener = listener;
    }
    
}
