/*
 * Callback receiving a source object, a total size and progress so far.
 */
package im.valmeno.httpmanager.j;

public interface ProgressListener<T>
{
	void onProgress(T src, long total, long len);
}
