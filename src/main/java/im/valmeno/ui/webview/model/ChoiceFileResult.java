/*
 * Result holder listing chosen files by local id, name, type, size and content type.
 */
package im.valmeno.ui.webview.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ChoiceFileResult {
    public List<ResultFileVO> files = new ArrayList<>();
}
