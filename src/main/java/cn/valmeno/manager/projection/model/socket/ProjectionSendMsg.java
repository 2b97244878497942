package cn.valmeno.manager.projection.model.socket;

import com.google.gson.Gson;

/**
 * A request sent to the box on its socket: the endpoint's path and its parameters, as JSON.
 */
public class ProjectionSendMsg {
    public String path;
    public Object params;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
