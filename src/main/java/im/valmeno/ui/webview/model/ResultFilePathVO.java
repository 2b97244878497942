/*
 * One chosen file, described by its path, size, type and name.
 */
package im.valmeno.ui.webview.model;

import androidx.annotation.Keep;

@Keep
public class ResultFilePathVO {
    public String path;
    public long size;
    public String type;
    public String name;
}
