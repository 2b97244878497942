/*
 * Hosts the topic tab of the main screen: the tab view gets the topic icon and label, and
 * fetchData adds one post list child fragment to the container. The other public methods reach
 * that child through list(). While the child is absent they do nothing or return false, so they
 * only take effect after fetchData has run.
 */
package cn.valmeno.ui.topic.fragment;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valmeno.ui.topic.R;
import cn.valmeno.ui.topic.fragment.dynamic.DynamicItemListFragmentV2;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.views.ui.fragment.BaseMainFragment;

/**
 * The main screen's topic tab: the posts of every topic, newest first.
 */
public class TopicMainFragment extends BaseMainFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_main;
    }

    @Override
    protected View initTabView(Activity activity) {
        // The base tab view is reused, and only its icon and text are set here, so it must contain
        // both ids.
        View view = super.initTabView(activity);
        ((ImageView) view.findViewById(R.id.img_tab_icon)).setImageResource(R.drawable.bg_tab_topic);
        ((TextView) view.findViewById(R.id.tv_tab_text)).setText(activity.getString(R.string.topic_item));
        return view;
    }

    @Override
    public void fetchData() {
        // The check keeps repeated fetchData calls from adding a second post list to the
        // container.
        if (list() == null) {
            loadMultipleRootFragment(R.id.fl_container, 0, DynamicItemListFragmentV2.Companion.newInstance(null, 0));
        }
    }

    private DynamicItemListFragmentV2 list() {
        // Finds the child by the tag of its class name, and gives null before fetchData has added
        // it.
        return (DynamicItemListFragmentV2) getChildFragmentManager().findFragmentByTag(DynamicItemListFragmentV2.class.getName());
    }

    public void scrollToTopAndRefresh() {
        DynamicItemListFragmentV2 list = list();
        if (list != null) {
            // The view is moved to the top before the reload starts.
            list.scrollToTop();
            list.refresh();
        }
    }

    public void trackTabBrowse() {
        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("topic_browse_dynamic_tab");
    }

    /** The post list's back handling (its open comment input) first. */
    public boolean handleKeyEvent(int action, KeyEvent event) {
        DynamicItemListFragmentV2 list = list();
        // Returns false when the list is absent or does not take the key, so the key goes on to
        // the other handlers.
        return list != null && list.onKeyDownChild();
    }
}
