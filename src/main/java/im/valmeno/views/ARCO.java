/*
 * Holds AR feature config: a title, an English title and a show flag.
 */
package im.valmeno.views;

import androidx.annotation.Keep;

@Keep
public class ARCO {
	public static final String AR_CONFIG_FUNCTION = "9";

	public String title; //标题
	public String enTitle; //英文标题
	public boolean showAR = false; //是否显示ar功能
}
