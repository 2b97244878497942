/*
 * Wires ComplaintActivity's annotated view fields and click handler to the inflated layout in the
 * ButterKnife manner. The constructor looks up each view by id and assigns it to the activity;
 * unbind reverses this. The back area and the submit button get click listeners that both call
 * onViewClicked. Those two views are kept here so that unbind can detach the listeners. unbind may
 * run only once; a second call throws.
 */
package cn.valmeno.ui.topic.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.ui.topic.ResourceIds;

import im.valmeno.views.ui.MyEditText;

public class ComplaintActivity_ViewBinding implements Unbinder {
    private ComplaintActivity target;

    private View rlBackView;
    private View btnSubmitView;

    @UiThread
    public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field description when the id is missing
        // from the layout or the view has another type.
        target.recycler = Utils.findRequiredViewAsType(source, ResourceIds.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, ResourceIds.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, ResourceIds.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so rapid
        // repeated taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, ResourceIds.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRightTopCorner = Utils.findRequiredViewAsType(source, ResourceIds.iv_right_top_corner, "field 'ivRightTopCorner'", ImageView.class);
        target.edContentLength = Utils.findRequiredViewAsType(source, ResourceIds.ed_content_length, "field 'edContentLength'", MyEditText.class);
        target.tvContentLength = Utils.findRequiredViewAsType(source, ResourceIds.tv_content_length, "field 'tvContentLength'", TextView.class);
        view = Utils.findRequiredView(source, ResourceIds.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, ResourceIds.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlContent = Utils.findRequiredViewAsType(source, ResourceIds.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, ResourceIds.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintActivity target = this.target;
        // target doubles as the bound flag: it is cleared first, so a second unbind finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so that the activity no longer holds the views after unbinding.
        target.recycler = null;
        target.rlBack = null;
        target.tvTitle = null;
        target.ivRightTopCorner = null;
        target.edContentLength = null;
        target.tvContentLength = null;
        target.btnSubmit = null;
        target.rlContent = null;
        target.scrollView = null;

        // The listeners capture the target activity, so they are removed from the kept views
        // before those references are dropped.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
