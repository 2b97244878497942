/*
 * One pairing of an openId with an accountId, used by the list responses.
 */
package im.valmeno.ui.webview.jsapi.model;

public class OpenAccountIdSO {
    public String openId;
    public String accountId;
}
