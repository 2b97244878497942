package im.valmeno.common.event.app;

import im.valmeno.common.lander.LanderContainer;

/**
 * 销毁 Lander 时触发。
 */
public class OnDestroyLanderEvent {

  /**
   * Public and not final, so every holder of the event shares and can replace this reference.
   */
  public LanderContainer lander;

  /**
   * 创建 OnDestroyLanderEvent 对象
   *
   * @param lander LanderContainer对象
   */
  public OnDestroyLanderEvent(LanderContainer lander) {
    this.lander = lander;
  }
}
