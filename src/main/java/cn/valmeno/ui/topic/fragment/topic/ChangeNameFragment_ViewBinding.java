/*
 * Connects a ChangeNameFragment to its inflated layout with ButterKnife's Utils helpers. The
 * constructor looks up five required views by resource id, stores them in the fragment's fields,
 * and sends clicks on the back row and the OK text to the fragment's onViewClicked. unbind
 * reverses this by nulling those fields and detaching both listeners, and each binding can be
 * unbound only once.
 */
package cn.valmeno.ui.topic.fragment.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.emoji.ios4.ResourceIds2;

public class ChangeNameFragment_ViewBinding implements Unbinder {
    private ChangeNameFragment target;

    /**
     * The back view and the OK view are kept here only so unbind can remove their click listeners
     * after the fragment fields are cleared.
     */
    private View rlBackView;

    private View tvOkView;

    @UiThread
    public ChangeNameFragment_ViewBinding(final ChangeNameFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the description string
        // names the field and method in that error, so the layout must contain every id used here.
        view = Utils.findRequiredView(source, ResourceIds2.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, ResourceIds2.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing wrapper forwards the clicked view, and the OK text below uses the same
        // method, so the fragment has to tell the two apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, ResourceIds2.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, ResourceIds2.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, ResourceIds2.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etBaseChange = Utils.findRequiredViewAsType(source, ResourceIds2.et_base_change, "field 'etBaseChange'", EditText.class);
        target.llBaseChange = Utils.findRequiredViewAsType(source, ResourceIds2.ll_base_change, "field 'llBaseChange'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeNameFragment target = this.target;
        // Reading target into a local and clearing the field first makes a second unbind throw
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.tvOk = null;
        target.etBaseChange = null;
        target.llBaseChange = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
