/*
 * An empty class with no fields or methods, carrying no data.
 */
package im.valmeno.ui.file.event;

public class FileEventMarker {
}
