/*
 * Contract for work that can be stopped and asked whether it was stopped.
 */
package cn.valmeno.manager.mail.receiver.download;

public interface Cancelable {

    public void cancel();

    public boolean isCanceled();

}
