/*
 * Binds TopicFragment's views from an inflated layout, wires three of them to its click handler
 * and releases everything again on unbind. The constructor lets the base binding handle its own
 * views first, then looks up each required view by id and type and stores the three clickable
 * views so their listeners can be removed later. unbind works once per binding: it nulls every
 * field it set on the fragment, detaches the listeners and then delegates to the base class.
 */
package cn.valmeno.ui.topic.fragment.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valmeno.ui.topic.fragment.BaseCollapsingViewPagerFragment_ViewBinding;
import cn.valmeno.ui.topic.view.TitleToolbar;

import com.allen.library.SuperTextView;

import app.emoji.ios4.ResourceIds2;

public class TopicFragment_ViewBinding extends BaseCollapsingViewPagerFragment_ViewBinding {

    /**
     * The fragment being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private TopicFragment target2;

    /**
     * Kept only so unbind can detach their click listeners; addTopicView serves the same purpose.
     */
    private View titleBgView;
    private View followView;

    private View addTopicView;


    @UiThread
    public TopicFragment_ViewBinding(final TopicFragment target,View view) {
        super(target,view);
        this.target2 = target;

        // A required lookup throws when the id is missing or the view has the wrong type; the
        // description string names the field and method for that error message.
        View ivTitleBgView = Utils.findRequiredView(view, ResourceIds2.iv_title_bg, "field 'ivTitleBg' and method 'onViewClicked'");
        target.ivTitleBg = Utils.castView(ivTitleBgView, ResourceIds2.iv_title_bg, "field 'ivTitleBg'", ImageView.class);
        this.titleBgView = ivTitleBgView;
        // Debounced listeners forward to onViewClicked, which tells the cover, the follow button
        // and the add button apart by view id.
        ivTitleBgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(view, ResourceIds2.tv_name, "field 'tvName'", TextView.class);
        target.tvFollowers = Utils.findRequiredViewAsType(view, ResourceIds2.tv_followers, "field 'tvFollowers'", TextView.class);
        target.tvTopicItem = Utils.findRequiredViewAsType(view, ResourceIds2.tv_topic_item, "field 'tvTopicItem'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, ResourceIds2.toolbar, "field 'toolbar'", TitleToolbar.class);
        target.viewMask = Utils.findRequiredView(view, ResourceIds2.view_mask, "field 'viewMask'");
        target.layoutLoading = Utils.findRequiredViewAsType(view, ResourceIds2.layout_loading, "field 'layoutLoading'", LinearLayout.class);
        target.errorView = Utils.findRequiredViewAsType(view, ResourceIds2.error_view, "field 'errorView'", RelativeLayout.class);
        target.tvNoNetInfo = Utils.findRequiredViewAsType(view, ResourceIds2.tv_no_net_info, "field 'tvNoNetInfo'", TextView.class);
        View tvFollowView = Utils.findRequiredView(view, ResourceIds2.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
        target.tvFollow = Utils.castView(tvFollowView, ResourceIds2.tv_follow, "field 'tvFollow'", SuperTextView.class);
        this.followView = tvFollowView;
        tvFollowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llLoadingAndError = Utils.findRequiredViewAsType(view, ResourceIds2.ll_loading_and_error, "field 'llLoadingAndError'", LinearLayout.class);
        target.rlBack = Utils.findRequiredViewAsType(view, ResourceIds2.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, ResourceIds2.tv_title, "field 'tvTitle'", TextView.class);
        target.tvGradient = Utils.findRequiredViewAsType(view, ResourceIds2.tv_gradient, "field 'tvGradient'", TextView.class);

        View ivAddTopicView = Utils.findRequiredView(view, ResourceIds2.iv_add_topic, "field 'ivAddTopic' and method 'onViewClicked'");
        target.ivAddTopic = Utils.castView(ivAddTopicView, ResourceIds2.iv_add_topic, "field 'ivAddTopic'", ImageView.class);
        this.addTopicView = ivAddTopicView;
        ivAddTopicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.tvEnterpriseName = Utils.findRequiredViewAsType(view, ResourceIds2.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
        target.ivLine = Utils.findRequiredViewAsType(view, ResourceIds2.iv_line, "field 'ivLine'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second call throws instead of silently doing nothing, since target2 was already
        // cleared.
        TopicFragment target = this.target2;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target2 = null;
            target.ivTitleBg = null;
            target.tvName = null;
            target.tvFollowers = null;
            target.tvTopicItem = null;
            target.toolbar = null;
            target.viewMask = null;
            target.layoutLoading = null;
            target.errorView = null;
            target.tvNoNetInfo = null;
            target.tvFollow = null;
            target.llLoadingAndError = null;
            target.rlBack = null;
            target.tvTitle = null;
            target.tvGradient = null;
            target.ivAddTopic = null;
            target.tvEnterpriseName = null;
            target.ivLine = null;

            // Removing the listeners stops a late click from calling onViewClicked on a fragment
            // whose view fields are now null.
            this.titleBgView.setOnClickListener(null);
            this.titleBgView = null;

            this.followView.setOnClickListener(null);
            this.followView = null;

            this.addTopicView.setOnClickListener(null);
            this.addTopicView = null;

            // The base binding releases its own fields last.
            super.unbind();
        }
    }
}
