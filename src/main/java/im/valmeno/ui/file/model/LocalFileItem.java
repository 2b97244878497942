/*
 * Holds private title, path, time and size fields with no accessors.
 */
package im.valmeno.ui.file.model;

public class LocalFileItem {

	private String title;
	private String path;
	private String time;
	private long size;
}
