/*
 * Holds the preview screen's shared state: the page list, the chosen list, the current item and
 * position, and the original-size flag, all read and written directly by the activity. A static
 * map of preview views, keyed by path plus position, is recreated by each new facade and by getMap
 * after it has been nulled. setResetImage looks views up in that map.
 */
package im.valmeno.views.ui.preview;

import android.content.Context;

import im.valmeno.views.ui.chooseimage.PictureModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  图片预览的facade
 */
public class PreviewLocalFacade {
	Context context;
	public List<PictureModel> paths;
	public List<PictureModel> choosePaths;
	public String currentPath;
	public volatile PictureModel currentPictureModel;
	public boolean isOriginalPicture = false;
	// 当前位置
	public int currentPosition = 0;
	// 图片view或者影像的view
	public static Map<String,PreviewLocalView> map;
	public PreviewLocalFacade(Context context,List<PictureModel> paths,List<PictureModel> choosePaths,String currentPath,boolean isOriginalPicture){
		this.context=context;
		this.paths=paths;
		this.choosePaths =choosePaths;
		this.currentPath=currentPath;
		this.isOriginalPicture = isOriginalPicture;
		map = new HashMap<String,PreviewLocalView>();
		initFirst();
	}
		/**
		 * Linear search for the first page whose path equals currentPath; with no match,
		 * currentPictureModel stays null and currentPosition stays 0.
		 */
		private void initFirst(){
			for(int i=0;i<paths.size();i++){
				if(paths.get(i).path.equals(currentPath)){
					currentPictureModel = paths.get(i);
					currentPosition=i;
					break;
				}
			}
		}
		public Map<String,PreviewLocalView> getMap(){
			if(map==null){
				map = new HashMap<String,PreviewLocalView>();
			}
			return map;
		}
		/**
		 * Looks up the view stored under path plus position, for example "/b.png2", and resets it;
		 * a missing view is silently skipped.
		 */
		public void setResetImage(int position){
			PictureModel pictureModel = paths.get(position);
			if(pictureModel!=null)
			{
				PreviewLocalView previewLocalView = getMap().get(pictureModel.path+position);
				if(previewLocalView!=null)
				{
					previewLocalView.reset();
				}
			}
		}
	}
