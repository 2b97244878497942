/*
 * One chosen file, described by local id, name, type, size and content type.
 */
package im.valmeno.ui.webview.model;

import androidx.annotation.Keep;

@Keep
public class ResultFileVO {
    public String localId;
    public String name;
    public String type;
    public long size;
    public String contentType;
}
