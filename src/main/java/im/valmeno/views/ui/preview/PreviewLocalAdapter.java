/*
 * View-based pager adapter that creates a fresh PreviewLocalView for each page, rendering a video
 * frame with its duration when tempType is "video" and a still image otherwise. The page view
 * itself serves as the page key, which is why isViewFromObject compares by identity and
 * destroyItem removes that same view from the container.
 */
package im.valmeno.views.ui.preview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import im.valmeno.views.ui.chooseimage.PictureModel;

import java.util.List;
import java.util.Map;

public class PreviewLocalAdapter extends PagerAdapter {
	List<PictureModel> paths;
	Map<String,PreviewLocalView> viewMap;
	private Context context;
	/**
	 * The paths list is stored, not copied, so getCount follows later changes to it.
	 */
	public PreviewLocalAdapter(Context context,List<PictureModel> paths,Map<String,PreviewLocalView> viewMap) {
		this.context=context;
		this.paths=paths;
		this.viewMap = viewMap;
	}
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		return paths.size();
	}
	
	 @Override  
     public void destroyItem(ViewGroup container, int position, Object object) {   
		 container.removeView((PreviewLocalView) object);
	 }
	 
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		String path = paths.get(position).path;
		String pathType = paths.get(position).tempType;
		PreviewLocalView pictureRimitiveView = new PreviewLocalView(context);
		if("video".equals(pathType)){
			pictureRimitiveView.renderVideoFrame(path, paths.get(position).duration);
		}
		else{
			pictureRimitiveView.render(path, pathType);
		}
		container.addView(pictureRimitiveView);
		return pictureRimitiveView;
	}

}
