/*
 * Helpers for markup files. A MojiFileDO markup record is written to and read back from a JSON
 * file. Its marks are replayed onto an ImageEditViewV2 either as parsed SVG actions or as decoded
 * bitmaps. Marked output paths are built from source paths by inserting a _Marked suffix before
 * the extension.
 */
package e.a.n.c.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.util.Base64;

import im.valmeno.common.utils.GsonUtils;
import im.valmeno.imageeditor.action.ImageAction;
import im.valmeno.imageeditor.svg.SvgParser;
import im.valmeno.imageeditor.util.FileHelper;
import im.valmeno.imageeditor.view.v2.ImageEditViewV2;
import im.valmeno.ui.file.model.MojiFileDO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class MarkFileUtils {

	/**
	 * Serialises the record with Gson and writes it over the file at mark2Path. Returns false if
	 * the file cannot be made writable or the write fails, and true only after flush and close
	 * succeed.
	 */
	public static boolean saveFile(MojiFileDO markedJpg, String mark2Path) {
		File jsonFile = new File(mark2Path);
		if (!FileHelper.ensureWritable(jsonFile)){
			return false;
		}
		FileOutputStream outputStream;
		try {
			outputStream = new FileOutputStream(jsonFile);
			String jsonString = GsonUtils.toJson(markedJpg);
			outputStream.write(jsonString.getBytes());
			outputStream.flush();
			outputStream.close();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static void showSvgMark(MojiFileDO.MarkPages.Marks mark, ImageEditViewV2 imageEdit) {
		SvgParser sp = new SvgParser();
		imageEdit.addAction(sp.parse(mark.getSvgXML()));
	}

	/**
	 * Returns null when the file is missing or reading fails. Otherwise it reads the file in
	 * 1024-byte chunks, joins them into one string and parses that back into a MojiFileDO, the
	 * counterpart of saveFile.
	 */
	public static MojiFileDO readFile(String mark2Path) {
		File jsonFile = new File(mark2Path);
		if (!jsonFile.exists()){
			return null;
		}
		FileInputStream inputStream;
		try {
			inputStream = new FileInputStream(jsonFile);
			byte [] buffer = new byte[1024];
			String content = "";
			int len;
			while ((len=inputStream.read(buffer))>0){
				content += new String(buffer, 0, len);
			}
			inputStream.close();
			return GsonUtils.fromJson(content, MojiFileDO.class);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Expects sourcePdf to contain a '.'. For example, /a/doc.pdf gives /a/doc_Marked.pdf, and the
	 * result always ends in .pdf.
	 */
	public static String markedPdfPath(String sourcePdf) {
		int idx = sourcePdf.lastIndexOf('.');
		return sourcePdf.substring(0, idx)+"_Marked"+".pdf";
	}

	/**
	 * The mark carries its image as Base64 text. It is decoded to bytes, then to a Bitmap, and
	 * added as an ImageAction placed in a rectangle built from the mark's start and end values.
	 */
	public static void showBitmapMark(MojiFileDO.MarkPages.Marks mark, ImageEditViewV2 imageEdit) {
		byte[] decode = Base64.decode(mark.getBase64(), Base64.DEFAULT);
		Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
		imageEdit.addAction(new ImageAction(new RectF(mark.getStartX(), mark.getStartX(), mark.getEndX(), mark.getEndY()),
				bitmap));
	}

	/**
	 * No dot at all, or a dot at index 0 (idx <= 0), appends the suffix to the whole path, so
	 * photo gives photo_Marked.jpg. Otherwise /a/photo.png gives /a/photo_Marked.jpg.
	 */
	public static String markedJpgPath(String sourceJpg) {
		int idx = sourceJpg.lastIndexOf('.');
		if (idx <=0){
			return sourceJpg+"_Marked.jpg";
		}

		return sourceJpg.substring(0, idx)+"_Marked"+".jpg";
	}
}
