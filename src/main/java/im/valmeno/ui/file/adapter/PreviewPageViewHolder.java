/*
 * Shows one document page image inside an image editing view that ignores touch, and can draw
 * saved SVG or PNG marks on top once the image arrives. bind shows a progress bar, clears earlier
 * actions from the reused editor view, then takes the plain or the marked path depending on
 * whether the page has a marks list. Both paths set the row height from the page's aspect ratio
 * and the screen width. They load the URL through Glide with an OSS model loader built from the
 * lander's HTTP manager and the user tag, and hide the bar once the image is ready.
 */
package im.valmeno.ui.file.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import app.emoji.ios7.ViewIds;
import app.image.oss.OssModelLoader;
import e.a.n.c.image.MarkFileUtils;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.imageeditor.view.v2.ImageEditViewV2;
import im.valmeno.ui.file.model.MojiFileDO;
import im.valmeno.ui.file.model.PreviewPageVO;

public class PreviewPageViewHolder extends RecyclerView.ViewHolder {

	ImageEditViewV2 editView;
	ProgressBar loadingBar;
	RequestManager glideManager;
	private LanderContainer lander;
	private String userTag;

	public PreviewPageViewHolder(View itemView, LanderContainer lander, String userTag) {
		super(itemView);
		this.lander = lander;
		this.userTag = userTag;
		editView = itemView.findViewById(ViewIds.iev_preview_edit_image);
		loadingBar = itemView.findViewById(ViewIds.pb_loading);
		loadingBar.setVisibility(View.GONE);
		editView.disableTouch();
	}

	/**
	 * Aspect ratio of the page this holder last laid out. It starts at 0, so the first page with a
	 * positive ratio always sets the height, and a reused holder skips layout work when the next
	 * page has the same ratio.
	 */
	float scale;

	private void bindSimplePage(final PreviewPageVO vo) {
		LogUtils.logDebug("previewPageVO:" + vo);
		// A zero width gives ratio 0, and zero width with zero height gives NaN; both fail the
		// check below and leave the row height as it was. For example, a 1000x1414 page on a
		// 1080-pixel-wide screen gives a ratio of about 0.707 and a height of 1527.
		float localScale = vo.width * 1f / vo.height;
		//根据宽高比来调整高度
		if (localScale > 0 && this.scale != localScale) {
			ViewGroup.LayoutParams params = itemView.getLayoutParams();
			int screenWidth = DensityUtils.getScreenWidth(itemView.getContext());
			params.height = (int)(screenWidth/localScale);
			itemView.setLayoutParams(params);
			this.scale = localScale;
		}
		glideManager.using(new OssModelLoader(lander.getHttpManager(), userTag)).load(vo.url).into(new GlideDrawableImageViewTarget(editView.getRootImageView()) {
			@Override
			public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
				super.onResourceReady(resource, animation);
				loadingBar.setVisibility(View.GONE);
			}
		});
	}

	private void bindMarkedPage(final PreviewPageVO vo) {
		LogUtils.logDebug("previewPageVO:" + vo);
		float localScale = vo.width * 1f / vo.height;
		//根据宽高比来调整高度
		if (localScale > 0 && this.scale != localScale) {
			ViewGroup.LayoutParams params = itemView.getLayoutParams();
			int screenWidth = DensityUtils.getScreenWidth(itemView.getContext());
			params.height = (int)(screenWidth/localScale);
			itemView.setLayoutParams(params);
			this.scale = localScale;
		}
		glideManager.using(new OssModelLoader(lander.getHttpManager(),userTag)).load(vo.url).into(new GlideDrawableImageViewTarget(editView.getRootImageView()) {
			@Override
			public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
				super.onResourceReady(resource, animation);

				// Marks are drawn only after the base image is set, and types are matched ignoring
				// case; a type other than svg or png draws nothing.
				for (MojiFileDO.MarkPages.Marks mark : vo.marks) {
					if (mark.getType().equalsIgnoreCase(MojiFileDO.MARKS_TYPE_SVG)) {
						MarkFileUtils.showSvgMark(mark, editView);
					} else if (mark.getType().equalsIgnoreCase(MojiFileDO.MARKS_TYPE_PNG)) {
						MarkFileUtils.showBitmapMark(mark, editView);
					}
				}
				loadingBar.setVisibility(View.GONE);
			}
		});
	}

	public PreviewPageViewHolder setGlideManager(RequestManager glideManager) {
		this.glideManager = glideManager;
		return this;
	}

	public void bind(final PreviewPageVO vo) {
		loadingBar.setVisibility(View.VISIBLE);
		//清理之前的图片标记Action
		editView.refreshActions();
		//没有标记,直接显示底图
		if (vo.marks == null) {
			bindSimplePage(vo);
		}
		//有标记,显示底图+标记
		else {
			bindMarkedPage(vo);
		}
	}

	public PreviewPageViewHolder setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		return this;
	}

}
