/*
 * Holds a list of URL strings and a shared, static function code string.
 */
package im.valmeno.ui.webview.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AddQtTokenVO {
    public List<String> legalUrls;
    public static String ADD_TOKEN_FUNCTION_CODE = "34";
}
