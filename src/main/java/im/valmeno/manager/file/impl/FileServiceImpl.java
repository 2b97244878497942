/*
 * Implements FileService: context initialization does nothing, while appId initialization looks up
 * LanderService through the router and calls getLander with that id, keeping no result.
 */
package im.valmeno.manager.file.impl;

import android.content.Context;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.sdk.file.FileService;
import im.valmeno.sdk.lander.LanderService;

public class FileServiceImpl implements FileService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void init(String appId) {
        LanderService landerService = QtRouter.getInstance().navigation(LanderService.class);
        landerService.getLander(appId);
    }

}
