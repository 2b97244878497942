/*
 * Inflates a fragment's layout once and reuses the root view on later onCreateView calls. The
 * first fetchData call waits until the view is created, and in ViewPager mode also until the page
 * is visible. RxJava disposables added through addDispose are cleared in onDestroy. When
 * isNeedLander and isNeedEventBus are both true, the fragment registers on the host's lander bus
 * in onCreate and unregisters in onDestroy. While isNeedLander returns true, the host activity
 * must be a BaseLoginedFragmentActivity.
 */
package im.valmeno.views.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;

import im.valmeno.common.lander.LanderContainer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment {
    /**
     * Created on the first addDispose call and null until then.
     */
    protected CompositeDisposable mCompositeDisposable;

    protected View mRoot;
    protected Bundle mBundle;
    protected LayoutInflater mInflater;
    protected Context mContext;
    protected boolean isViewInitiated;  // 初始化好View
    protected boolean isVisibleToUser;  // 在ViewPager中显示
    /**
     * Set by prepareFetchData after a fetch. onDestroy clears it together with isViewInitiated, so
     * the next created view fetches again.
     */
    protected boolean isDataInitiated;  // 数据已初始化

    protected LanderContainer userLander;

    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * With the default true, initBundle casts getActivity to BaseLoginedFragmentActivity, which
     * throws ClassCastException under any other host.
     */
    public boolean isNeedLander() {
        return true;
    }

    public boolean isNeedEventBus() {
        return false;
    }


    /**
     * findView reads mRoot, so this works only after onCreateView. An id missing from the layout
     * gives null, and the setVisibility call then throws.
     */
    @UiThread
    protected <T extends View> T setGone(@IdRes int id) {
        final T view = findView(id);
        view.setVisibility(View.GONE);
        return view;
    }

    @UiThread
    protected <T extends View> T setVisibility(@IdRes int id) {
        final T view = findView(id);
        view.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
        initBundle(mBundle);
    }

    /**
     * The bundle argument is not read here. The bus is registered only when a lander exists and
     * isNeedEventBus is true.
     */
    protected void initBundle(Bundle bundle) {
        if (isNeedLander()) {
            userLander = ((BaseLoginedFragmentActivity) getActivity()).getLander();
            if (userLander != null && isNeedEventBus()) {
                userLander.getBus().register(this);
            }
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A reused root may still be attached to the parent of an earlier view hierarchy. It is
        // removed first, because adding a view that already has a parent throws
        // IllegalStateException.
        if (mRoot != null) {
            ViewGroup parent = (ViewGroup) mRoot.getParent();
            if (parent != null) {
                parent.removeView(mRoot);
            }
        } else {
            // attachToRoot is false because the fragment manager adds the returned view itself.
            // The hooks below run only on first inflation, in this order: onBindViewBefore,
            // onRestartInstance (only with saved state), initWidget, extraOperate.
            mRoot = inflater.inflate(getLayoutId(), container, false);
            mInflater = inflater;
            onBindViewBefore(mRoot);
            if (savedInstanceState != null) {
                onRestartInstance(savedInstanceState);
            }
            initWidget(mRoot);
            extraOperate();
        }

        return mRoot;
    }

    // this is called after all view initiated
    protected void extraOperate() {

    }

    /**
     * 由于是在 onActivityCreated 之前调用的 所以在这方法里的有些控件的实例化
     * 不要使用 this.getView()来获取控件适应性
     */
    protected void onBindViewBefore(View view) {

    }

    /**
     * Returns null before onCreateView and for ids not in the layout.
     */
    protected <T extends View> T findView(@IdRes int id) {
        return mRoot.findViewById(id);
    }

    protected void initWidget(View root) {
    }

    /**
     * 当activity异常终止，fragment从bundle中恢复数据
     *
     * @param bundle Bundle
     */
    protected void onRestartInstance(Bundle bundle) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear, not dispose, is used on the composite, so it stays usable if addDispose is called
        // again.
        isViewInitiated = false;
        isDataInitiated = false;
        unDispose();
        // Same condition as the registration in initBundle, including the null check on
        // userLander.
        if (isNeedLander() && isNeedEventBus() && userLander != null) {
            userLander.getBus().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /**
     * activity 完成创建
     *
     * @param savedInstanceState Bundle
     */
    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated runs before onActivityCreated, so isViewInitiated is already true here and
        // a non-pager fragment fetches at this point.
        prepareFetchData();
    }

    /**
     * 请获取网络数据的方法命名为fetchData
     */
    public abstract void fetchData();

    /**
     * View创建完毕
     *
     * @param view               View
     * @param savedInstanceState SavedInstanceState
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews runs before the flag is set, so it cannot start a fetch through
        // prepareFetchData.
        setupViews();
        isViewInitiated = true;
    }

    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    /**
     * 在  ViewPager 中使用，会调用 setUserVisibleHint(boolean isVisibleToUser)
     * 而不是onCreateView 等方法，所以在这里进行事数据的初始化和获取
     *
     * @param isVisibleToUser boolean
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // This can arrive before the view exists; prepareFetchData then returns false, and the
        // call from onActivityCreated tries again later.
        prepareFetchData();
    }

    protected boolean isInViewPager() {
        return false;
    }

    protected void setupViews() {

    }


    /**
     * Outside a ViewPager, the first call after the view exists fetches and returns true; later
     * calls return false unless forceUpdate is true. Inside one, a hidden page returns false, and
     * the first time it becomes visible it fetches once.
     */
    public boolean prepareFetchData(boolean forceUpdate) {
        if (isInViewPager()) {
            if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
                fetchData();
                isDataInitiated = true;
                return true;
            }
        } else if (isViewInitiated && (!isDataInitiated || forceUpdate)) {
            fetchData();
            isDataInitiated = true;
            return true;
        }

        return false;
    }

    public void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
