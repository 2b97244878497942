/*
 * One previewable page: its image URL, pixel size, byte size, page index, optional marks and a
 * list of editor actions kept for saving. A null marks list sends the preview holder down its
 * plain-image path.
 */
package im.valmeno.ui.file.model;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.manager.file.model.server.DocPreviewSO;

import java.util.List;

public class PreviewPageVO {
	public String url;
	public int width;
	public int height;
	public int pageIndex;

	public List<MojiFileDO.MarkPages.Marks> marks;


	/**
	 * 保存用这个List
	 */
	public List<Action2> savedActionList = null;

	@Override
	public String toString() {
		return "PreviewPageVO{" +
				"url='" + url + '\'' +
				", width=" + width +
				", height=" + height +
				", pageIndex=" + pageIndex +
				'}';
	}

	public PreviewPageVO(DocPreviewSO.Data.ImageData page) {
		this.url = page.getOssUrl();
		// The image page index is shifted down by one, so 1 becomes 0.
		this.pageIndex = page.getImagePageIndex() - 1;
		this.width = page.getImageWidth();
		this.height = page.getImageHeight();
		this.imageSize = page.getImageSize();
	}

	public long imageSize;

	public PreviewPageVO(MojiFileDO.PageInfo pageInfo, int pageIndex) {
		this.url = pageInfo.getUrl();
		this.width = pageInfo.getWidth();
		this.height = pageInfo.getHeight();
		this.imageSize = pageInfo.getImageSize();
		this.pageIndex = pageIndex;
	}

	/**
	 * Width and height stay 0 here, so the holder's ratio is NaN, its check fails and the row
	 * keeps its current height.
	 */
	public PreviewPageVO(String url, int pageIndex) {
		this.url = url;
		this.pageIndex = pageIndex;
	}

}
