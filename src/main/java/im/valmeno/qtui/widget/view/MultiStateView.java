/*
 * A FrameLayout that shows one of five views by an int state: 0 content, 1 error, 2 network error,
 * 3 empty, 4 loading. The content view is taken from the children added to it. The other four are
 * inflated from layout IDs given in XML the first time their state is shown, and then added as
 * children. Every addView and addViewInLayout override records the content view through
 * isContentView. onAttachedToWindow requires that view and applies the state, and setViewState
 * switches it later. updateViewState makes the chosen view VISIBLE and each other created state
 * view INVISIBLE.
 */
package im.valmeno.qtui.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.emoji.ios5.StyleableIds;

public class MultiStateView extends FrameLayout {
    /**
     * Layout resource IDs for the state views built on demand; -1 means none was given, and asking
     * for that state then throws.
     */
    private int loadingViewId;
    private int emptyViewId;
    private int errorViewId;
    private int networkErrorViewId;
    /**
     * The current state: XML gives 0 to 4, setViewState accepts any int, and values outside 0 to 4
     * show the content view.
     */
    private int viewState;
    private View contentView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private View networkErrorView;
    private LayoutInflater inflater;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults are set before initAttributes so that a missing or out-of-range XML state stays
        // 0, the content view.
        this.loadingViewId = -1;
        this.emptyViewId = -1;
        this.errorViewId = -1;
        this.networkErrorViewId = -1;
        this.viewState = 0;
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        inflater = LayoutInflater.from(getContext());
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.kMultiStateView);
        loadingViewId = typedArray.getResourceId(StyleableIds.kMultiStateView_loadingView, -1);
        emptyViewId = typedArray.getResourceId(StyleableIds.kMultiStateView_emptyView, -1);
        errorViewId = typedArray.getResourceId(StyleableIds.kMultiStateView_errorView, -1);
        networkErrorViewId = typedArray.getResourceId(StyleableIds.kMultiStateView_networkErrorView, -1);
        // Only 0 to 4 are copied; any other value leaves viewState at the 0 set by the
        // constructor.
        int index = typedArray.getInt(StyleableIds.kMultiStateView_viewState, 0);
        switch (index) {
            case 0:
                viewState = 0;
                break;
            case 1:
                viewState = 1;
                break;
            case 2:
                viewState = 2;
                break;
            case 3:
                viewState = 3;
                break;
            case 4:
                viewState = 4;
                break;
        }
        typedArray.recycle();
    }

    @Override
    public void addView(View child) {
        // Each add path records the child as the content view when isContentView accepts it, then
        // adds it as usual.
        if (isContentView(child)) {
            this.contentView = child;
        }
        super.addView(child);
    }

    @Override
    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params) {
        if (isContentView(child)) {
            this.contentView = child;
        }
        return super.addViewInLayout(child, index, params);
    }

    public int getViewState() {
        return viewState;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching without a content view is an error. The state is applied on every attach, and
        // state views built earlier are reused.
        if (null == contentView) {
            throw new IllegalArgumentException("Content view is not defined");
        }
        updateViewState();
    }

    public void setViewState(int viewState) {
        // Updates when the state changes, or when the current state's view does not exist yet: if
        // XML set state 3 and the empty view was never built, setViewState(3) still inflates it.
        // An unknown state maps to null here, so it always updates.
        if (viewState != this.viewState || getStateView(this.viewState) == null) {
            this.viewState = viewState;
            updateViewState();
        }
    }

    @Override
    public void addView(View child, int index) {
        if (isContentView(child)) {
            this.contentView = child;
        }
        super.addView(child, index);
    }

    @Override
    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params, boolean preventRequestLayout) {
        if (isContentView(child)) {
            this.contentView = child;
        }
        return super.addViewInLayout(child, index, params, preventRequestLayout);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (isContentView(child)) {
            this.contentView = child;
        }
        super.addView(child, index, params);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (isContentView(child)) {
            this.contentView = child;
        }
        super.addView(child, params);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.loadingViewId = -1;
        this.emptyViewId = -1;
        this.errorViewId = -1;
        this.networkErrorViewId = -1;
        this.viewState = 0;
        initAttributes(attrs);
    }

    @Override
    public void addView(View child, int width, int height) {
        if (isContentView(child)) {
            this.contentView = child;
        }
        super.addView(child, width, height);
    }

    private boolean isContentView(View view) {
        // True only while no content view is set or the child is that same view, and the child is
        // none of the four state views. If children A then B are added, A becomes content and B is
        // added without being recorded.
        return this.contentView == null || this.contentView == view ? (view != loadingView && view != errorView && view != emptyView && view != networkErrorView) : false;
    }

    @Nullable
    public View getStateView(int state) {
        // The numbers match the cases in updateViewState; any other state returns null.
        switch (state) {
            case 0:
                return contentView;
            case 1:
                return errorView;
            case 2:
                return networkErrorView;
            case 3:
                return emptyView;
            case 4:
                return loadingView;
        }
        return null;
    }

    private void updateViewState() {
        // default covers state 0 and every unknown value. It requires the content view and hides
        // the others with INVISIBLE, so they keep their place in layout but do not draw.
        switch (this.viewState) {
            // 内容
            default: {
                if (null == this.contentView) {
                    throw new NullPointerException("Content View");
                }

                this.contentView.setVisibility(View.VISIBLE);
                if (null != this.loadingView) {
                    this.loadingView.setVisibility(View.INVISIBLE);
                }

                if (null != this.errorView) {
                    this.errorView.setVisibility(View.INVISIBLE);
                }

                if (null != this.emptyView) {
                    this.emptyView.setVisibility(View.INVISIBLE);
                }
                if (null != this.networkErrorView) {
                    this.networkErrorView.setVisibility(View.INVISIBLE);
                }
                break;
            }
            // 错误
            case 1: {
                if (null == this.errorView) {
                    // The field is set before addView, so isContentView treats the new view as a
                    // state view even when no content view exists yet. Inflating with this as root
                    // but not attached gives the view FrameLayout params from its XML.
                    if (errorViewId > -1) {
                        this.errorView = inflater.inflate(errorViewId, this, false);
                        addView(this.errorView, errorView.getLayoutParams());
                    }
                    if (null == this.errorView) {
                        throw new NullPointerException("Error View");
                    }
                }
                this.errorView.setVisibility(View.VISIBLE);
                if (null != this.loadingView) {
                    this.loadingView.setVisibility(View.INVISIBLE);
                }
                if (null != this.contentView) {
                    this.contentView.setVisibility(View.INVISIBLE);
                }
                if (null != this.emptyView) {
                    this.emptyView.setVisibility(View.INVISIBLE);
                }
                if (null != this.networkErrorView) {
                    this.networkErrorView.setVisibility(View.INVISIBLE);
                }
                break;
            }
            // 网络错误
            case 2: {
                if (null == this.networkErrorView) {
                    // Same inflate-then-add order as the error view, using networkErrorViewId.
                    if (networkErrorViewId > -1) {
                        this.networkErrorView = inflater.inflate(networkErrorViewId, this, false);
                        addView(this.networkErrorView, networkErrorView.getLayoutParams());
                    }
                    if (null == this.networkErrorView) {
                        throw new NullPointerException("Error View");
                    }
                }
                this.networkErrorView.setVisibility(View.VISIBLE);
                if (null != this.loadingView) {
                    this.loadingView.setVisibility(View.INVISIBLE);
                }
                if (null != this.contentView) {
                    this.contentView.setVisibility(View.INVISIBLE);
                }
                if (null != this.emptyView) {
                    this.emptyView.setVisibility(View.INVISIBLE);
                }
                if (null != this.errorView) {
                    this.errorView.setVisibility(View.INVISIBLE);
                }
                break;
            }
            // 空
            case 3: {
                if (null == this.emptyView) {
                    // Same inflate-then-add order, using emptyViewId.
                    if (emptyViewId > -1) {
                        this.emptyView = inflater.inflate(emptyViewId, this, false);
                        addView(this.emptyView, emptyView.getLayoutParams());
                    }
                    if (null == this.emptyView) {
                        throw new NullPointerException("Empty View");
                    }
                }
                this.emptyView.setVisibility(View.VISIBLE);
                if (null != this.loadingView) {
                    this.loadingView.setVisibility(View.INVISIBLE);
                }
                if (null != this.errorView) {
                    this.errorView.setVisibility(View.INVISIBLE);
                }
                if (null != this.networkErrorView) {
                    this.networkErrorView.setVisibility(View.INVISIBLE);
                }
                if (null != this.contentView) {
                    this.contentView.setVisibility(View.INVISIBLE);
                }
                break;
            }
            // 加载中
            case 4: {
                if (null == this.loadingView) {
                    // Same inflate-then-add order, using loadingViewId.
                    if (loadingViewId > -1) {
                        this.loadingView = inflater.inflate(loadingViewId, this, false);
                        addView(this.loadingView, loadingView.getLayoutParams());
                    }
                    if (null == this.loadingView) {
                        throw new NullPointerException("Loading View");
                    }
                }

                this.loadingView.setVisibility(View.VISIBLE);

                // Each other view is hidden only if it exists, so the loading state works even
                // before a content view is added.
                if (null != this.contentView) {
                    this.contentView.setVisibility(View.INVISIBLE);
                }
                if (null != this.errorView) {
                    this.errorView.setVisibility(View.INVISIBLE);
                }
                if (null != this.emptyView) {
                    this.emptyView.setVisibility(View.INVISIBLE);
                }
                if (null != this.networkErrorView) {
                    this.networkErrorView.setVisibility(View.INVISIBLE);
                }
                break;
            }
        }
    }
}
