/*
 * Reports the current account id, the language and the domain id.
 */
package im.valmeno.ui.webview.model.mix;

import androidx.annotation.Keep;

@Keep
public class CurrentAccountResult {
    public String accountId;
    public String language;
    public String domainId;
}
