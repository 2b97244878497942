/*
 * Binds the one required DiscreteScrollView of a HotTopicFragment by resource id, and unbind sets
 * that field back to null. A second unbind throws IllegalStateException because the first one
 * clears target.
 */
package cn.valmeno.ui.topic.fragment.topic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import app.emoji.ios4.ResourceIds2;

public class HotTopicFragment_ViewBinding implements Unbinder {
    private HotTopicFragment target;

    @UiThread
    public HotTopicFragment_ViewBinding(HotTopicFragment target, View source) {
        this.target = target;

        // This throws if the layout lacks the id or if the view found is not a DiscreteScrollView.
        target.discreteScrollView = Utils.findRequiredViewAsType(source, ResourceIds2.scrollView, "field 'discreteScrollView'", DiscreteScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotTopicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.discreteScrollView = null;
    }
}
