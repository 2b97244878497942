/*
 * Static helpers that take a context with a domain id and options, or with a list of SuitePopVO;
 * as shown, each call returns without doing anything.
 */
package app.serviceno.nav;

import android.content.Context;

import im.valmeno.ui.serviceno.model.SuitePopVO;

import java.util.List;

public class SuitePopHelper {

    public static void showSuitePop(Context context, String domainId, int op, String attach) {
    }

    public static void showSuitePopWithFlag(final Context context, String domainId, int showDiscoList, boolean finance, String scope) {
    }

    public static void showSuitePopList(final Context context, List<SuitePopVO> list) {

    }

}
