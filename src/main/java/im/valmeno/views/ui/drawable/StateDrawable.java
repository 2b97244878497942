/*
 * A StateListDrawable whose images are loaded through Glide from URLs. setDrawableUrl starts two
 * loads, a default and a hover image. Each load blocks on a Glide FutureTarget inside a task given
 * to ThreadUtils.postAsync and hands the result to a CallbackProxy-wrapped callback, which stores
 * it in a field and calls onLoadSuccess. The state list is built only once both drawables are
 * present; before that the listener receives a single drawable. So with both loads succeeding it
 * can be told twice, and which drawable it gets first depends on which load finishes first.
 */
package im.valmeno.views.ui.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.FutureTarget;

import im.valmeno.common.callback.Callback;
import im.valmeno.common.callback.CallbackProxy;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;

import java.util.concurrent.ExecutionException;

public class StateDrawable extends StateListDrawable {
    Drawable defaultDrawable;
    Drawable errorDrawable;
    /**
     * Filled only by the callbacks in setDrawableUrl; a failed hover load copies whatever
     * defaultDrawable holds at that moment.
     */
    Drawable hoverDrawable;

    Context context;
    RequestManager requestManager;
    OnDrawableListener onDrawableListener;


    public StateDrawable(Context context) {
        this.context = context;
        this.requestManager = Glide.with(context);
    }

    public StateDrawable(Context context, Drawable errorDrawable) {
        this(context);
        this.errorDrawable = errorDrawable;
    }

    public StateDrawable(Context context, @DrawableRes int resId) {
        // Resolves the resource at construction and uses it as errorDrawable.
        this(context, context.getResources().getDrawable(resId));
    }

    private void loadDrawable(String url, final im.valmeno.common.callback.Callback<Drawable> callBack) {
        // The request size is this drawable's intrinsic width and height as read when the load
        // starts.
        final FutureTarget<GlideDrawable> futureTarget =
                requestManager
                        .load(url)
                        .into(this.getIntrinsicWidth(), this.getIntrinsicHeight());
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    // get() blocks until Glide finishes, which is why it runs inside the async
                    // task. Exceptions here are only printed, and callBack's onFailure is not
                    // called from this method.
                    GlideDrawable resource = (GlideDrawable) futureTarget.get();
                    callBack.onSuccess(resource);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void onFail() {
        // An empty state set matches every state, so the error image is shown whatever the view's
        // state.
        this.addState(new int[]{}, this.errorDrawable);
    }

    private void onLoadSuccess(Drawable d) {
        // Full state list only when both images are loaded. Otherwise the listener gets the
        // default image, then the error image, or this drawable itself, in that order of
        // preference.
        if (hoverDrawable != null && defaultDrawable != null) {
            this.addState(new int[]{android.R.attr.state_focused, android.R.attr.state_pressed}, hoverDrawable);
            this.addState(new int[]{android.R.attr.state_pressed}, hoverDrawable);
            this.addState(new int[]{android.R.attr.state_selected}, hoverDrawable);
            this.addState(new int[]{android.R.attr.state_focused}, hoverDrawable);
            // StateListDrawable uses the first matching entry, so this catch-all must be added
            // after the hover entries or it would hide them.
            this.addState(new int[]{}, defaultDrawable);
            if (onDrawableListener != null) {
                onDrawableListener.onLoadSuccess(this);
            }
        } else if (defaultDrawable != null) {
            if (onDrawableListener != null) {
                onDrawableListener.onLoadSuccess(defaultDrawable);
            }
        } else if (errorDrawable != null) {
            if (onDrawableListener != null) {
                onDrawableListener.onLoadSuccess(errorDrawable);
            }
        } else {
            if (onDrawableListener != null) {
                onDrawableListener.onLoadSuccess(this);
            }
        }
    }

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        super.addState(stateSet, drawable);
    }

    /**
     * Both loads start at once and finish in either order; onLoadSuccess is written to handle
     * either completion order.
     */
    public void setDrawableUrl(String defaultUrl, String hoverUrl) {
        loadDrawable(defaultUrl, CallbackProxy.createProxy(new SimpleCallback<Drawable>() {

            @Override
            public void onFailure(Exception e) {
                onFail();
            }

            @Override
            public void onSuccess(Drawable data) {
                defaultDrawable = data;
                onLoadSuccess(defaultDrawable);
            }
        }));
        loadDrawable(hoverUrl, CallbackProxy.createProxy(new SimpleCallback<Drawable>() {

            @Override
            public void onFailure(Exception e) {
                LogUtils.logException(e);
                hoverDrawable = defaultDrawable;
            }

            @Override
            public void onSuccess(Drawable data) {
                hoverDrawable = data;
                onLoadSuccess(hoverDrawable);
            }
        }));
    }

    public void setOnDrawableListener(OnDrawableListener onDrawableListener) {
        this.onDrawableListener = onDrawableListener;
    }

    public interface OnDrawableListener {
        void onLoadSuccess(Drawable drawable);
    }
}
