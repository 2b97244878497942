package im.valmeno.common.event.app;

import im.valmeno.common.lander.Landable;

/**
 * 创建容器时触发。
 */
public class OnCreateContainerEvent {

  public final Landable lander;

  /**
   * 创建 {@link OnCreateContainerEvent} 对象。
   *
   * @param lander 实现 {@link Landable} 的容器对象
   */
  public OnCreateContainerEvent(Landable lander) {
    this.lander = lander;
  }
}
