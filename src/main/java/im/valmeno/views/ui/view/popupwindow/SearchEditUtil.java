/*
 * Static helpers that show or hide the soft keyboard for a SearchEditText through
 * InputMethodManager.
 */
package im.valmeno.views.ui.view.popupwindow;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import im.valmeno.qtui.widget.edittext.SearchEditText;

public class SearchEditUtil {



    /**
     * 获得焦点
     */
    public static void openKey(SearchEditText qtEditText) {
        // Focus is requested first; toggleSoftInput then flips the keyboard, showing it if it is
        // hidden.
        qtEditText.getView().requestFocus();

        ((InputMethodManager) qtEditText.getView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * 失去焦点
     */
    public static void closeKey(SearchEditText qtEditText) {
        InputMethodManager manager = (InputMethodManager) qtEditText.getView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the search field's window token.
        manager.hideSoftInputFromWindow(qtEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
