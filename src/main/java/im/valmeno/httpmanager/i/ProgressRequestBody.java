/*
 * Request body that streams the file given at construction and reports progress as it writes. The
 * content length is the file length, read once in the constructor, and the content type is parsed
 * from the stored string on each call. After each chunk, writeTo calls the listener, if set, with
 * this body, the full length and the bytes written so far.
 */
package im.valmeno.httpmanager.i;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import im.valmeno.httpmanager.j.ProgressListener;

/**
 * 带进度的请求体
 */

public class ProgressRequestBody extends RequestBody
{
	private File file;
	private InputStream stream;
	/**
	 * 文件长度
	 */
	private long length;
	private ProgressListener listener;

	/**
	 * 内容类型
	 */
	private String contentType;
	private byte[] bytes;

	/**
	 * 构造RequestBody
	 * @param file        需要上传的文件
	 * @param contentType 内容类型
	 * @param listener    进度监听器
	 */
	public ProgressRequestBody(File file, String contentType, ProgressListener listener)
	{
		this.file = file;
		this.contentType = contentType;
		this.length = file.length();
		this.listener = listener;
	}

	public void setListener(ProgressListener listener) {
		this.listener = listener;
	}

	@Override
	public long contentLength() throws IOException
	{
		return length;
	}

	@Override
	public MediaType contentType()
	{
		return MediaType.parse(contentType);
	}

	@Override
	public void writeTo(BufferedSink sink) throws IOException
	{
		Source source = null;
		if(file != null){
			source = Okio.source(file);
		}else if(bytes != null){
			source = Okio.source(new ByteArrayInputStream(bytes));
		}else if(stream != null){
			source = Okio.source(stream);
		}

		long total = 0;
		long read = 0;
		// Each read is capped at 2048 bytes and at the bytes left, so a 5000-byte file goes out as
		// 2048, 2048 and 904, with progress totals 2048, 4096 and 5000. Copying stops at length
		// even if the source holds more.
		while (total < length && (read = source.read(sink.buffer(), Math.min(length - total, 2048))) != -1)
		{
			total += read;
			sink.flush();
			if (listener != null)
			{
				listener.onProgress(this,length,total);
			}

		}
		if(source != null)
			source.close();
	}


}
