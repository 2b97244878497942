/*
 * On the first lander-creation event, builds one DataSyncSubscriber for that event's lander and
 * registers it on the lander's bus; later events leave it unchanged.
 */
package app.emoji.ios13;

import im.valmeno.common.event.app.OnCreateLanderEvent;
import im.valmeno.ui.team.ui.DataSyncSubscriber;

import org.greenrobot.eventbus.Subscribe;

/**
 * description:团队模块的Lander
 */
public class TeamLanderSubscriber{

    @Subscribe
    public void onCreateLander(OnCreateLanderEvent event){
        if (teamPresenter==null){
            teamPresenter = new DataSyncSubscriber(event.lander);
            event.lander.getBus().register(teamPresenter);
        }

    }

    DataSyncSubscriber teamPresenter;

}
