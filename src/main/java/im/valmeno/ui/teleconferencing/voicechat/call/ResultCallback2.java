/*
 * Generic success or failure callback for asynchronous peer client requests.
 */
package im.valmeno.ui.teleconferencing.voicechat.call;

public interface ResultCallback2<T> {

    void onSuccess(T data);

    void onFailure(Exception e);

}
