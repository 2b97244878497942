/*
 * Bean describing a card button: a normal and a hover icon URL plus English and Chinese labels,
 * exposed through getters and setters and kept intact under shrinking by @Keep.
 */
package im.valmeno.ui.message.model;

import androidx.annotation.Keep;

@Keep
public class CardBtnVO {
    /**
     * Shared string constant; nothing in this class compares against it.
     */
    public static final String CARD_BTN_FUNCTION_CODE = "0";

    /**
     * Icon URLs start as empty strings rather than null, so reading an unset icon gives an empty
     * string, though the setters may still store null.
     */
    private String btnIconHoverUrl = "";
    private String btnIconUrl = "";
    private String btnNameEn;
    private String btnNameZh;

    public String getBtnIconHoverUrl() {
        return btnIconHoverUrl;
    }

    public String getBtnIconUrl() {
        return btnIconUrl;
    }

    public String getBtnNameEn() {
        return btnNameEn;
    }

    public String getBtnNameZh() {
        return btnNameZh;
    }

    public void setBtnIconHoverUrl(String btnIconHoverUrl) {
        this.btnIconHoverUrl = btnIconHoverUrl;
    }

    public void setBtnIconUrl(String btnIconUrl) {
        this.btnIconUrl = btnIconUrl;
    }

    public void setBtnNameEn(String btnNameEn) {
        this.btnNameEn = btnNameEn;
    }

    public void setBtnNameZh(String btnNameZh) {
        this.btnNameZh = btnNameZh;
    }
}
