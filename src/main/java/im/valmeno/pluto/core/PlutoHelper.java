package im.valmeno.pluto.core;

import android.content.Context;

import im.valmeno.pluto.core.client.BinderClient;

public class PlutoHelper {
    static PlutoHelper instance;
    Context context;

    public PlutoHelper(Context context) {
        this.context = context;
    }

    /**
     * The first context is kept and reused by every later call.
     */
    public static PlutoHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PlutoHelper(context);
        }
        return instance;
    }

    /**
     * Releases the BinderClient for the kept context.
     */
    public void release(){
        BinderClient.getInstance(context).release();
    }
}
