/*
 * Declares a class with no members in the JS API package.
 */
package im.valmeno.ui.webview.jsapi;

public class AuthTeamHelper {
}
