/*
 * Sends the requested state through ProjectionManager.updateState on whatever thread runs it, then
 * hands the reply to StateSwitchCallback on the activity's UI thread.
 */
package cn.valmeno.ui.projection.activity;

import cn.valmeno.manager.projection.ProjectionManager;

import im.valmeno.common.model.server.BaseNewSO;

class StateSwitchTask implements Runnable {
    final ProjectionApInfoSetActivity activity;
    final int state;

    StateSwitchTask(ProjectionApInfoSetActivity activity, int state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public void run() {
        BaseNewSO so = ProjectionManager.getInstance().updateState(state);
        activity.runOnUiThread(new StateSwitchCallback(this, so));
    }
}
