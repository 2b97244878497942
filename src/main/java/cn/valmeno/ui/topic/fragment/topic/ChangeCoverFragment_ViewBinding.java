/*
 * Wires ChangeCoverFragment to its layout in ButterKnife style: the constructor finds each
 * required view, stores it in the fragment's fields, routes clicks on the back button, menu icon
 * and cover image to onViewClicked, and fills four string fields from resources. unbind reverses
 * that by clearing the fragment's view fields and the three click listeners, and it may be called
 * only once per binding.
 */
package cn.valmeno.ui.topic.fragment.topic;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.emoji.ios4.ResourceIds2;
import app.emoji.ios4.StringResources;

import im.valmeno.qtui.widget.view.photoview.PhotoView;

/** 说明：修改图标 */
public class ChangeCoverFragment_ViewBinding implements Unbinder {

  /**
   * Set in the constructor and nulled by unbind; a null here marks the binding as already cleared.
   */
  private cn.valmeno.ui.topic.fragment.topic.ChangeCoverFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View rlBackView;
  private View ivPointView;
  private View pvBigAvatorView;

  @UiThread
public ChangeCoverFragment_ViewBinding(
            cn.valmeno.ui.topic.fragment.topic.ChangeCoverFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so a layout without any of these
    // views fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, ResourceIds2.rl_back, "field 'rlBack' and method 'onViewClicked'");
      target.rlBack = Utils.castView(view, ResourceIds2.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so one tap reaches onViewClicked once.
    view.setOnClickListener(
            new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
      target.tvTitle = Utils.findRequiredViewAsType(source, ResourceIds2.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, ResourceIds2.iv_point, "field 'ivPoint' and method 'onViewClicked'");
      target.ivPoint = Utils.castView(view, ResourceIds2.iv_point, "field 'ivPoint'", ImageView.class);
    ivPointView = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, ResourceIds2.pv_big_avator, "field 'pvBigAvator' and method 'onViewClicked'");
      target.pvBigAvator = Utils.castView(view, ResourceIds2.pv_big_avator, "field 'pvBigAvator'", PhotoView.class);
    pvBigAvatorView = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
      target.pbLoading = Utils.findRequiredViewAsType(source, ResourceIds2.pb_loading, "field 'pbLoading'", ProgressBar.class);

    // Strings come from the source view's context resources, filling the fragment's @BindString
    // fields.
    Resources res = source.getContext().getResources();
    target.topicPhotos = res.getString(StringResources.topic_photos);
    target.topicFromAlbum = res.getString(StringResources.topic_from_album);
    target.saveImg = res.getString(StringResources.save_img);
    target.title = res.getString(StringResources.topic_change_cover);
  }

  @Override
  @CallSuper
  public void unbind() {
    cn.valmeno.ui.topic.fragment.topic.ChangeCoverFragment target = this.target;
    if (target == null) {
      // A second unbind call fails here instead of touching the already nulled views.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.ivPoint = null;
    target.pvBigAvator = null;
    target.pbLoading = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivPointView.setOnClickListener(null);
    ivPointView = null;
    pvBigAvatorView.setOnClickListener(null);
    pvBigAvatorView = null;
  }
}
