package im.valmeno.common.event.app;

import im.valmeno.common.lander.LanderContainer;

/**
 * 创建 Lander 时触发。
 */
public class OnCreateLanderEvent {

  /**
   * Public and not final, so every holder of the event shares and can replace this reference.
   */
  public LanderContainer lander;

  /**
   * 创建 {@link OnCreateLanderEvent} 对象。
   *
   * @param lander {@link LanderContainer} 对象
   */
  public OnCreateLanderEvent(LanderContainer lander) {
    this.lander = lander;
  }
}
