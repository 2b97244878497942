/*
 * Binds TopicMemberActivity. The constructor looks up the back bar, title, search hint and search
 * bar, casting each to its field type. It gives the back and search bars debounced click listeners
 * that both pass the view to onViewClicked. unbind nulls the four view fields and both listeners,
 * and it throws if the binding was already cleared.
 */
package cn.valmeno.ui.topic.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valmeno.topic.R;

public class TopicMemberActivity_ViewBinding implements Unbinder {
  private TopicMemberActivity target;

  private View rlBackView;

  private View llSearchView;

  @UiThread
  public TopicMemberActivity_ViewBinding(final TopicMemberActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks rl_back; the same holds for every id looked up here, so
    // activity_topic_member must contain all four.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tvSearchHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // Both listeners call the same handler, and onViewClicked tells back from search by the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    TopicMemberActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvSearchHint = null;
    target.llSearch = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
