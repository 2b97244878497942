/*
 * Swipe-back fragment base that inflates its root view once, loads data lazily, and manages lander
 * bus registration, Rx subscriptions and a progress dialog. onCreate passes the arguments to
 * initBundle, which can register with the host's lander bus; onLazyInitView can register later
 * instead. onCreateView runs onBindViewBefore, onRestartInstance, initWidget and extraOperate in
 * that order, binds ButterKnife and wraps the root for swipe-back. prepareFetchData calls
 * fetchData once the view exists, and inside a ViewPager only once it is also visible. onDestroy
 * resets the flags, clears subscriptions, unregisters and unbinds.
 */
package im.valmeno.views.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.qtui.widget.dialog.DialogFactory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * 支持处理滑动返回的Fragment
 */

public abstract class BaseSupportFragment extends SwipeBackFragment {

    /**
     * The fragment arguments read in onCreate; null when none were set.
     */
    protected Bundle mBundle;
    /**
     * Set by both onAttach overloads and cleared in onDetach, so it is null while the fragment is
     * detached.
     */
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Inflated root, kept across onCreateView calls so the layout is built and initialized only
     * once per fragment instance.
     */
    protected View mRoot;
    Unbinder unbinder;
    /**
     * Session lander taken from the host activity. It is set only when isNeedLander is true, and
     * onDestroy uses it to unregister from its bus.
     */
    protected LanderContainer userLander;
    /**
     * Created by the first addDispose. unDispose clears it but keeps the container for later adds.
     */
    protected CompositeDisposable mCompositeDisposable;

    /**
     * 这个实例是否可见
     */
    protected boolean isVisibleToUser;
    /**
     * 视图是否已经创建完成（onViewCreated之后为true），用来联合判断是否可以加载数据
     */
    protected boolean isViewInitiated;
    /**
     * fetchData是否已经执行过
     */
    protected boolean isDataInitiated;

    private Dialog progressDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when no arguments were set, so initBundle overrides must
        // accept a null bundle.
        mBundle = getArguments();
        initBundle(mBundle);
        // Swipe-back stays off unless a subclass overrides swipeBackEnable to return true.
        setSwipeBackEnable(swipeBackEnable());

    }

    /**
     * Subclasses shown as ViewPager pages return true, so prepareFetchData also waits for
     * isVisibleToUser.
     */
    protected boolean isInViewPager() {
        return false;
    }

    public boolean swipeBackEnable() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated has already set isViewInitiated at this point, so a fragment outside a
        // ViewPager fetches here on first creation.
        prepareFetchData();
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (isNeedLander()) {
            // The host must be a BaseLoginedSupportActivity, or this cast throws
            // ClassCastException; fragments hosted elsewhere must return false from isNeedLander.
            userLander = ((BaseLoginedSupportActivity) getActivity()).getLander();
            if (userLander != null) {
                // Late registration happens only when early registration is off (isNeedEventBus
                // false) and isLazyInitEventBus is true. The isRegistered check stops a second
                // lazy init from registering twice.
                if (!isNeedEventBus() && isLazyInitEventBus()) {
                    if (!userLander.getBus().isRegistered(this)) {
                        userLander.getBus().register(this);
                    }
                }
            }
        }
    }

    public boolean isLazyInitEventBus() {
        return false;
    }

    /**
     * Runs from onCreate, before any view exists. When isNeedEventBus is true, the fragment
     * registers with the bus here.
     */
    protected void initBundle(Bundle bundle) {
        if (isNeedLander()) {
            userLander = ((BaseLoginedSupportActivity) getActivity()).getLander();
            if (userLander != null && isNeedEventBus()) {
                userLander.getBus().register(this);
            }
        }
    }

    public boolean isNeedEventBus() {
        return false;
    }

    public boolean isNeedLander() {
        return true;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        //防止同一个Fragment重复创建和绑定View。切换页面特别有用！
        if (mRoot != null) {
            // Reused root: it is removed from its old parent so it can be attached again. A view
            // may have only one parent.
            ViewGroup parent = (ViewGroup) mRoot.getParent();
            if (parent != null) {
                parent.removeView(mRoot);
            }
        } else {
            // attachToRoot is false because the returned view is added to the container by the
            // framework.
            mRoot = inflater.inflate(getLayoutId(), container, false);
            mInflater = inflater;
            onBindViewBefore(mRoot);
            // Saved state is passed on only when the fragment is being recreated.
            if (savedInstanceState != null) { //重启的时候重新恢复数据
                onRestartInstance(savedInstanceState);
            }
            initWidget(mRoot);
            extraOperate();
        }
        //使用ButterKnife
        unbinder = ButterKnife.bind(this, mRoot);
        //包装成支持滑动返回的视图
        return attachToSwipeBack(mRoot);
    }

    /**
     * 额外的操作，在initWidget之后执行
     */
    protected void extraOperate() {
    }

    /**
     * Makes the view with this id under mRoot visible and returns it cast to the caller's type.
     * mRoot must already be inflated, and an id missing from the layout leads to a
     * NullPointerException.
     */
    protected <T extends View> T setVisibility(int views) {
        View view = findView(views);
        view.setVisibility(View.VISIBLE);
        return (T) view;
    }

    protected <T extends View> T setGone(int views) {
        View view = findView(views);
        view.setVisibility(View.GONE);
        return (T) view;
    }

    /**
     * Searches only the cached root. It returns null for an id not in this layout, and the cast to
     * T is unchecked.
     */
    protected <T extends View> T findView(int view) {
        return (T) mRoot.findViewById(view);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the visibility, then tries the fetch again, so a ViewPager page that becomes
        // visible after its view is ready loads here.
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData();
    }

    /**
     * 须在initWidget之前执行的操作
     *
     * @param view 根视图
     */
    protected void onBindViewBefore(View view) {
    }

    protected void onRestartInstance(Bundle bundle) {

    }

    /**
     * 初始化组件。这里可以findView和设置监听器
     *
     * @param root 根视图
     */
    protected void initWidget(View root) {
    }

    /**
     * 获取当前Fragment需要展示的布局资源id
     *
     * @return 布局资源id
     */
    protected abstract int getLayoutId();

    /**
     * 在onViewCreated中调用，可选重写
     */
    protected void setupViews() {

    }

    public abstract void fetchData();

    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    /**
     * Example: a ViewPager page built off-screen returns false from onActivityCreated because
     * isVisibleToUser is false. When setUserVisibleHint(true) arrives, all conditions hold,
     * fetchData runs and true is returned. Later calls return false until prepareFetchData(true)
     * forces another fetch.
     */
    public boolean prepareFetchData(boolean forceUpdate) {
        if (isInViewPager()) {
            if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
                fetchData();
                isDataInitiated = true;
                return true;
            }
        } else {
            if (isViewInitiated && (!isDataInitiated || forceUpdate)) {
                fetchData();
                isDataInitiated = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // The flag is set after setupViews, so a prepareFetchData call made inside setupViews
        // still sees the view as not ready.
        isViewInitiated = true;


    }


    public void showProgressDialog(String message) {
        // Does nothing while the host activity is finishing; the dialog is built on the host
        // activity, not on mContext.
        if (_mActivity.isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            progressDialog = DialogFactory.createCancelableProgress(_mActivity, false);
        } else {
            progressDialog = DialogFactory.createMessageProgress(_mActivity, message, false);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        // Also returns when the fragment has no host activity.
        if (_mActivity == null || _mActivity.isFinishing()) {
            return;
        }
        // Only a dialog that is still showing is dismissed and cleared; a failing dismiss is
        // printed and swallowed.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog = null;
        }
    }

    /**
     * Subscriptions added here are disposed in onDestroy through unDispose.
     */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unDispose() {
        // clear disposes every current subscription and leaves the container open for new ones.
        if (mCompositeDisposable != null)
            mCompositeDisposable.clear();//清除所有订阅
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both flags are reset, so if this instance's view is created again, the first
        // prepareFetchData fetches again.
        isViewInitiated = false;
        isDataInitiated = false;
        unDispose();
        // Covers both early and lazy registration; the isRegistered check skips unregistering a
        // fragment that never registered.
        if (userLander != null) {
            if (userLander.getBus().isRegistered(this)) {
                userLander.getBus().unregister(this);
            }
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
