/*
 * Binds ChangeDescFragment's views in ButterKnife style: the constructor resolves the back button,
 * title, OK button, description editor and length label into the fragment's fields and routes
 * clicks on the back and OK buttons to onViewClicked. unbind nulls those fields and removes both
 * click listeners, and a second call throws.
 */
package cn.valmeno.ui.topic.fragment.topic;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.emoji.ios4.ResourceIds2;

import im.valmeno.views.ui.MyEditText;

/** 说明：修改简介 */
public class ChangeDescFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
     */
    private cn.valmeno.ui.topic.fragment.topic.ChangeDescFragment target;

    /**
     * Only the two clickable views are kept, since unbind must detach their listeners.
     */
    private View rlBackView;
    private View tvOkView;

    @UiThread
    public ChangeDescFragment_ViewBinding(
            cn.valmeno.ui.topic.fragment.topic.ChangeDescFragment target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw with the field and method named in the
        // message, so a layout mismatch fails at bind time.
        view = Utils.findRequiredView(source, ResourceIds2.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, ResourceIds2.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        target.tvTitle = Utils.findRequiredViewAsType(source, ResourceIds2.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, ResourceIds2.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, ResourceIds2.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        // The debouncing listener drops a rapid repeat tap, so one OK press reaches onViewClicked
        // once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        target.etModifyDescription =
                Utils.findRequiredViewAsType(source, ResourceIds2.et_modify_description, "field 'etModifyDescription'", MyEditText.class);
        target.tvDescLength = Utils.findRequiredViewAsType(source, ResourceIds2.tv_desc_length, "field 'tvDescLength'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        cn.valmeno.ui.topic.fragment.topic.ChangeDescFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the binding counts as cleared even if a
        // later step fails.
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.tvOk = null;
        target.etModifyDescription = null;
        target.tvDescLength = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
