/*
 * Background half of a rename. It calls ProjectionManager.renameDevice with the name and posts
 * SubmitNameResultTask to the activity's UI thread, keeping the activity referenced until that
 * runs.
 */
package cn.valmeno.ui.projection.activity;

import cn.valmeno.manager.projection.ProjectionManager;

import im.valmeno.common.model.server.BaseNewSO;

class SubmitNameTask implements Runnable {
    final ProjectionNameSettingActivity activity;

    final String name;

    SubmitNameTask(ProjectionNameSettingActivity activity, String str) {
        this.activity = activity;
        this.name = str;
    }

    public void run() {
        BaseNewSO setBoxNameSo =
            ProjectionManager.getInstance().renameDevice(this.name);
        this.activity.runOnUiThread(new SubmitNameResultTask(this, setBoxNameSo));
    }
}
