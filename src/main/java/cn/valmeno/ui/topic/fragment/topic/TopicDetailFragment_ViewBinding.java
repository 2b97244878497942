/*
 * Binds a TopicDetailFragment to its layout with ButterKnife helpers. Eleven required views are
 * found by id and cast to their field types, and five of them also get a debouncing click listener
 * that forwards to onViewClicked. Three strings are read from the source view's resources. unbind
 * clears the eleven view fields and detaches and drops the five listener views, leaving the three
 * string fields as they are. Each binding can be unbound once, and a second call throws
 * IllegalStateException.
 */
package cn.valmeno.ui.topic.fragment.topic;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;

import app.emoji.ios4.ResourceIds2;
import app.emoji.ios4.StringResources;

public class TopicDetailFragment_ViewBinding implements Unbinder {
    private TopicDetailFragment target;

    /**
     * The five View fields keep the clickable views so unbind can still remove their listeners
     * after the fragment's own fields are nulled.
     */
    private View stvMemberView;

    private View stvManagerView;

    private View tvTopicQuitView;

    private View llDescView;

    private View llNameView;

    @UiThread
    public TopicDetailFragment_ViewBinding(final TopicDetailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the description string
        // names the field and method in that error. castView then checks the view's type.
        view = Utils.findRequiredView(source, ResourceIds2.stv_member, "field 'stvMember' and method 'onViewClicked'");
        target.stvMember = Utils.castView(view, ResourceIds2.stv_member, "field 'stvMember'", SuperTextView.class);
        stvMemberView = view;
        // Each clickable view passes itself to onViewClicked, which branches on the view id, so
        // all five listeners can share one method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // step and needs no saved View.
        target.recycler = Utils.findRequiredViewAsType(source, ResourceIds2.recycler, "field 'recycler'", RecyclerView.class);
        target.tvEnterprise = Utils.findRequiredViewAsType(source, ResourceIds2.tv_enterprise, "field 'tvEnterprise'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, ResourceIds2.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, ResourceIds2.tv_desc, "field 'tvDesc'", TextView.class);
        view = Utils.findRequiredView(source, ResourceIds2.stv_manager, "field 'stvManager' and method 'onViewClicked'");
        target.stvManager = Utils.castView(view, ResourceIds2.stv_manager, "field 'stvManager'", SuperTextView.class);
        stvManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, ResourceIds2.tv_topic_quit, "field 'tvTopicQuit' and method 'onViewClicked'");
        target.tvTopicQuit = Utils.castView(view, ResourceIds2.tv_topic_quit, "field 'tvTopicQuit'", TextView.class);
        tvTopicQuitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivNameArrow = Utils.findRequiredViewAsType(source, ResourceIds2.iv_name_arrow, "field 'ivNameArrow'", ImageView.class);
        target.ivDescArrow = Utils.findRequiredViewAsType(source, ResourceIds2.iv_desc_arrow, "field 'ivDescArrow'", ImageView.class);
        view = Utils.findRequiredView(source, ResourceIds2.ll_desc, "field 'llDesc' and method 'onViewClicked'");
        target.llDesc = Utils.castView(view, ResourceIds2.ll_desc, "field 'llDesc'", LinearLayout.class);
        llDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, ResourceIds2.ll_name, "field 'llName' and method 'onViewClicked'");
        target.llName = Utils.castView(view, ResourceIds2.ll_name, "field 'llName'", LinearLayout.class);
        llNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The strings are resolved once through the source view's context at bind time, so they
        // follow that context's configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.cancelString = res.getString(StringResources.cancel);
        target.topicGoTransferString = res.getString(StringResources.topic_go_transfer);
        target.topicGoTransferTitleString = res.getString(StringResources.topic_go_transfer_title);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicDetailFragment target = this.target;
        // Reading target into a local and clearing the field first makes a repeated unbind throw
        // instead of working on fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stvMember = null;
        target.recycler = null;
        target.tvEnterprise = null;
        target.tvName = null;
        target.tvDesc = null;
        target.stvManager = null;
        target.tvTopicQuit = null;
        target.ivNameArrow = null;
        target.ivDescArrow = null;
        target.llDesc = null;
        target.llName = null;

        // Removing the listeners stops the saved views from reaching the fragment through the
        // listeners' captured target.
        stvMemberView.setOnClickListener(null);
        stvMemberView = null;
        stvManagerView.setOnClickListener(null);
        stvManagerView = null;
        tvTopicQuitView.setOnClickListener(null);
        tvTopicQuitView = null;
        llDescView.setOnClickListener(null);
        llDescView = null;
        llNameView.setOnClickListener(null);
        llNameView = null;
    }
}
