/*
 * Extends the file upload task with image fields. Callers set width, height and an enterprise id
 * before the upload params are built, and buildUploadParams appends the dimensions to the first
 * file entry.
 */
package e.a.n.c.image;

import androidx.annotation.NonNull;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.task.FileUploadTask;

public class ImageUploadTask extends FileUploadTask {

	int imageWidth;
	int imageHeight;
	private String enterpriseId;

	public ImageUploadTask(LanderContainer lander, String filePath) {
		super(lander, filePath);
	}

	public void setImageWidth(int width) {
		this.imageWidth = width;
	}

	public void setImageHeight(int height) {
		this.imageHeight = height;
	}

	@NonNull
	@Override
	protected RequestParams buildUploadParams() {
		RequestParams params = super.buildUploadParams();
		LogUtils.logInfo("企业id："+ enterpriseId);
		// The index is 0, so the extra metadata applies only to the first file entry in the
		// request. Width and height stay 0 if their setters were never called.
		params.addField("fileInfos[0].imageWidth", Integer.valueOf(imageWidth));
		params.addField("fileInfos[0].imageHeight", Integer.valueOf(imageHeight));
		params.addField("fileInfos[0].imageOriginal", String.valueOf(true));
		return params;
	}

	public void setEnterpriseId(String id) {
		this.enterpriseId = id;
	}
}
