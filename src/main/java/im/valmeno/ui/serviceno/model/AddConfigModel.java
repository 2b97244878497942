/*
 * Holds the English and Chinese icon URLs for the add-apps entry; notEmpty is true only when both
 * are non-empty.
 */
package im.valmeno.ui.serviceno.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class AddConfigModel {
    public String zhUrls;
    public String enUrls;

    public static final String APPS_ADD_FUNCTION_CODE = "4";


    public boolean notEmpty() {
        return !TextUtils.isEmpty(zhUrls) && !TextUtils.isEmpty(enUrls);
    }
}
