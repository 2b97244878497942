/*
 * Connects CreateTopicItemActivity to its layout for ButterKnife. The constructor looks up each
 * required view by ID, casts it to the field's type and assigns it to the activity. The three
 * clickable views get a debouncing listener that forwards to onViewClicked, and they are kept so
 * unbind can detach those listeners. unbind nulls every bound field and throws if called a second
 * time.
 */
package cn.valmeno.ui.topic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.emoji.ios4.ResourceIds2;

import im.valmeno.views.ui.MyEditText;

public class CreateTopicItemActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the already-unbound marker.
     */
    private CreateTopicItemActivity target;

    /**
     * The three views that received click listeners, kept only so unbind can remove the listeners.
     */
    private View rlBackView;
    private View tvRightView;
    private View rlSelectTopicView;

    @UiThread
    public CreateTopicItemActivity_ViewBinding(
            final CreateTopicItemActivity target,
            View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the ID is absent from source. The description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, ResourceIds2.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, ResourceIds2.rl_back,
                "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables it after the current one, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, ResourceIds2.tv_title, "field 'tvTitle'",
                TextView.class);
        view = Utils.findRequiredView(source, ResourceIds2.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, ResourceIds2.tv_right, "field 'tvRight'",
                TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edContentLength = Utils.findRequiredViewAsType(source, ResourceIds2.ed_content_length,
                "field 'edContentLength'", MyEditText.class);
        view = Utils.findRequiredView(source, ResourceIds2.rl_select_topic, "field 'rlSelectTopic' and method 'onViewClicked'");
        target.rlSelectTopic = Utils.castView(view, ResourceIds2.rl_select_topic,
                "field 'rlSelectTopic'", RelativeLayout.class);
        rlSelectTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, ResourceIds2.recycler, "field 'recyclerView'",
                RecyclerView.class);
        target.tvTopicName = Utils.findRequiredViewAsType(source, ResourceIds2.tv_topic_name, "field 'tvTopicName'",
                TextView.class);
        target.ivRightArrow = Utils.findRequiredViewAsType(source, ResourceIds2.iv_right_arrow, "field 'ivRightArrow'",
                ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateTopicItemActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.edContentLength = null;
        target.rlSelectTopic = null;
        target.recyclerView = null;
        target.tvTopicName = null;
        target.ivRightArrow = null;

        // Removing the listeners means the views no longer hold the lambdas that reference the
        // activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        rlSelectTopicView.setOnClickListener(null);
        rlSelectTopicView = null;
    }
}
