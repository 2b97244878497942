/*
 * A callback for service accounts being added or removed; its constructor and both methods have
 * empty bodies.
 */
package app.message.helper;

import android.content.Context;

import im.valmeno.manager.apps.model.ServicenoDO;

public class ServicenoCallback  {


    public ServicenoCallback(Context context) {

    }

    public void onServicenoAdded(ServicenoDO servicenoDO) {

    }

    public void onServicenoRemoved(ServicenoDO servicenoDO) {

    }

}
