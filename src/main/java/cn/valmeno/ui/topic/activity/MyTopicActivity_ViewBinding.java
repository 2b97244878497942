/*
 * Binds MyTopicActivity. The constructor takes the back bar and title views from the layout,
 * casting each to its field type, and attaches a debounced click on the back bar that passes the
 * view to onViewClicked. It also loads the title and both tab label strings. unbind clears the
 * view fields and the listener, and it fails if called twice.
 */
package cn.valmeno.ui.topic.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valmeno.topic.R;

public class MyTopicActivity_ViewBinding implements Unbinder {
  private MyTopicActivity target;

  private View rlBackView;

  @UiThread
  public MyTopicActivity_ViewBinding(final MyTopicActivity target, View source) {
    this.target = target;

    View view;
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
    // Tab labels are read here at bind time, so ButterKnife.bind must run before initTabs, or the
    // tabs get null titles.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titleString = res.getString(R.string.topic_my);
    target.tabTopicItemString = res.getString(R.string.topic_my_tab_topic_item);
    target.tabTopicString = res.getString(R.string.topic_my_tab_topic);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyTopicActivity target = this.target;
    // target doubles as the flag that says whether the binding is still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
