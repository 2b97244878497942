/*
 * Registers a service under a router path. Its init does nothing, and each call to
 * createChooseImageAndFileHelper returns a new ChooseImageAndFileHelperImpl.
 */
package im.valmeno.ui.webview.service;

import android.content.Context;

import cn.valmeno.sdk.webview.ChooseImageAndFileService;
import cn.valmeno.sdk.webview.ChooseImageAndFileHelper;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.ui.webview.helper.ChooseImageAndFileHelperImpl;

@Route(path = "/webView/chooseImageAndFile")
public class ChooseImageAndFileServiceImpl implements ChooseImageAndFileService {

    @Override
    public void init(Context context) {

    }

    @Override
    public ChooseImageAndFileHelper createChooseImageAndFileHelper() {
        return new ChooseImageAndFileHelperImpl();
    }
}
