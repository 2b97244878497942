/*
 * Single-method callback that receives exceptions passed on by code calling the remote binder.
 */
package im.valmeno.pluto.core.callback2;

/**
 * 监听Aidl传输过程中的异常
 *
 */
public interface ExceptionListener {
  void onException(Exception e);
}
