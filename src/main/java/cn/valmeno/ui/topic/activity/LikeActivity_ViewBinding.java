/*
 * Binds LikeActivity's title and count text views from the layout and sends debounced clicks on
 * the back bar to the no-argument onViewClicked. unbind nulls those fields and the listener, and
 * it may run only once.
 */
package cn.valmeno.ui.topic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valmeno.topic.R;

public class LikeActivity_ViewBinding implements Unbinder {
  private LikeActivity target;

  private View rlBackView;

  @UiThread
  public LikeActivity_ViewBinding(final LikeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    // The back bar is looked up only for its click, so no activity field receives it; only
    // rlBackView keeps it, so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    LikeActivity target = this.target;
    // Throws on a repeat call, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLikeCount = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
