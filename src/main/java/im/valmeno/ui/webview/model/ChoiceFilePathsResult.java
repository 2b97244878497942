/*
 * Result holder for a list of chosen files, each described by path, size, type and name.
 */
package im.valmeno.ui.webview.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ChoiceFilePathsResult {
    public List<ResultFilePathVO> files = new ArrayList<>();
}
