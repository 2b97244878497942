/*
 * Supplies ViewPager pages that preview the media strings in items, one page per string.
 * instantiateItem first takes a pooled view of the position's type from cachedViews, then
 * createOrBindView builds a preview only when the pool is empty and loads the item into it.
 * destroyItem detaches the page, releases it and returns it to the pool for its type, so pages are
 * reused rather than rebuilt as the user swipes.
 */
package im.valmeno.ui.message.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.message.facade.ImageSource2;
import im.valmeno.ui.message.view.preview.BasePreview;
import im.valmeno.ui.message.view.preview.GifPreview;
import im.valmeno.ui.message.view.preview.ImgPreview;
import im.valmeno.ui.message.view.preview.VedioPreview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支持预览区分媒体类型<br>
 * 预览框支持回收复用
 */
public class PreviewPagerAdapter extends PagerAdapter {
  /**
   * Released previews keyed by the value of getItemType; destroyItem appends to a list and
   * instantiateItem takes from its head.
   */
  Map<Integer, List<View>> cachedViews = new HashMap<>();
  Activity activity;
  List<String> items;
  ImageSource2<String> callback;

  @Override
  public void notifyDataSetChanged() {
    super.notifyDataSetChanged();
  }

  public PreviewPagerAdapter(Activity activity, List<String> items, ImageSource2<String> callback) {
    this.activity = activity;
    this.items = items;
    this.callback = callback;
  }

  /**
   * Both the pool key and the preview class come from this value, so a position must map to the
   * same type when it is created and when it is destroyed, or a view is pooled under the wrong
   * key.
   */
  public int getItemType(int position) {
    // TODO: 重写,支持多种类型预览
    return 0;
  }

  public View createOrBindView(ViewGroup container, int position, View view) {
      LogUtils.logDebug("position:"+position);
     if (view == null){
       int type = getItemType(position);
       if (type == 0) { // 图片类型
         view = new ImgPreview<>(activity, callback);
       } else if (type == 1) { // gif类型
         view = new GifPreview<>(activity, callback);
       } else if (type == 2) { // 视频类型
         view = new VedioPreview<>(activity, callback);
       }
       ((BasePreview) view).initView();
         LogUtils.logDebug("position onCreateView:"+position);
     }
      // When the position equals skipPosition, this bind skips load and resets the marker to -1,
      // so only one bind of that position is skipped.
      if (skipPosition != -1 && skipPosition == position){
          skipPosition = -1;
      }else{
          ((BasePreview) view).load(items.get(position));
      }
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    BasePreview preview = (BasePreview) object;
    container.removeView(preview);
    int type = getItemType(position);
    if (!cachedViews.containsKey(type)) {
      cachedViews.put(type, new ArrayList<>());
    }
      // The preview is released before it enters the pool; it gets content again only through load
      // in createOrBindView.
      preview.release();
      cachedViews.get(type).add(preview);
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    // Each page object is its own view, so an identity check is enough.
    return view == o;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View view = null;
    int type = getItemType(position);
    if (cachedViews.containsKey(type) && cachedViews.get(type).size() > 0) {
      view = cachedViews.get(type).remove(0);
    }
   view = createOrBindView(container, position, view);
    container.addView(view);
    return view;
  }

  private int skipPosition = -1;

}
