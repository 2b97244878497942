/*
 * Connects DisCoverTopicListActivity to its layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it on the target, then loads five string resources
 * into the target's string fields. The back bar, search bar and right text each get a debounced
 * click listener that passes the clicked view to onViewClicked, which tells them apart by id.
 * unbind undoes this by nulling the view fields and listeners, and it may run only once.
 */
package cn.valmeno.ui.topic.activity;

import android.content.Context;
import android.content.res.Resources;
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

public class DisCoverTopicListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private DisCoverTopicListActivity target;

  private View rlBackView;

  private View llSearchView;

  private View tvRightView;

  @UiThread
  public DisCoverTopicListActivity_ViewBinding(final DisCoverTopicListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops clicks that arrive right after one has been handled, so a
    // quick double tap does not fire the handler twice.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Strings are read from the source view's context resources, so they follow that context's
    // current configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.rightString = res.getString(R.string.create_topic);
    target.titleString = res.getString(R.string.topic_discover_title);
    target.searchHintString = res.getString(R.string.topic_discover_search_hint);
    target.tabTopicHotString = res.getString(R.string.topic_hot);
    target.tabTopicNewString = res.getString(R.string.topic_new);
  }

  @CallSuper
  @Override
  public void unbind() {
    DisCoverTopicListActivity target = this.target;
    // A second unbind call fails at once instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvSearchHint = null;
    target.llSearch = null;
    target.tvRight = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
