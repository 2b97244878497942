/*
 * Re-exports nine layout ids from the app's R under this package, each constant taking the value
 * of the same-named R.layout field.
 */
package emoji.ios2;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class WalletLayout {
    /**
     * Each right-hand side must name an existing R.layout field, or this class stops compiling.
     */
    public static final int activity_inputpass = com.cisdi.im.R.layout.activity_inputpass;
    public static final int activity_unbind_ali = com.cisdi.im.R.layout.activity_unbind_ali;
    public static final int activity_wallet = com.cisdi.im.R.layout.activity_wallet;
    public static final int header_wallet = com.cisdi.im.R.layout.header_wallet;
    public static final int item_header_income_spending = com.cisdi.im.R.layout.item_header_income_spending;
    public static final int item_income_spending = com.cisdi.im.R.layout.item_income_spending;
    public static final int item_nodata = com.cisdi.im.R.layout.item_nodata;
    public static final int view_pay_psw = com.cisdi.im.R.layout.view_pay_psw;
    public static final int view_qt_key = com.cisdi.im.R.layout.view_qt_key;
}
