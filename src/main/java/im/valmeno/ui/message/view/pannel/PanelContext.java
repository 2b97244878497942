/*
 * Bundles the chat's id and type with the activity, lander container, file callback, input element
 * and hint prefs, so panel code receives them as one object.
 */
package im.valmeno.ui.message.view.pannel;

import im.valmeno.common.prefs.ChatHintPrefs;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.ui.message.view.handy.HandyFileCallback;
import im.valmeno.ui.message.view.input.InputElement;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

public class PanelContext {
    public String chatId;
    public int chatType;

    public LoginedTitleActivity activity;
    public LanderContainer lander;
    public HandyFileCallback handyPanel;
    public InputElement inputPanel;
    public ChatHintPrefs config;
}
