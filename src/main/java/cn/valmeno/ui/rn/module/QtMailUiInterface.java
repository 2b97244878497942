/*
 * Host screen actions that QtMailModuleImpl delegates to. Picker and dialog results come back
 * through SimpleCallback: onSuccess values are resolved into the React promise, and onFailure
 * errors are rejected.
 */
package cn.valmeno.ui.rn.module;

import cn.valmeno.manager.mail.model.MailAddress;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;

import java.util.List;

public interface QtMailUiInterface {

    public void close();

    public void  chooseAttachment(LanderContainer  lander,int max, SimpleCallback<List<String>> callback);

    public void previewAttachment(LanderContainer lander,String path);

    public void chooseContact(LanderContainer lander,List selectedContactList, SimpleCallback<List<MailAddress>> callback);

    public void toast(String content);

    public void actionSheet(String title, List<String> btnList, int choosePosition, SimpleCallback<Integer> callback);

    /**
     * b is true only when the React side sent status 1.
     */
    public void loading(String toast, boolean b);

    public void alert(List<String> btnList, String title, String content, SimpleCallback<Integer> callback);

    public void disableSlideBack(boolean b);

    public void openUrl(String urlString);
}
