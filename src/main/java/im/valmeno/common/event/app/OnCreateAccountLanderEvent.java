package im.valmeno.common.event.app;

import im.valmeno.common.lander.LanderContainer;

/** 创建 AccountLander 时触发。 */
public class OnCreateAccountLanderEvent {

  /**
   * Public and not final, so every holder of the event shares and can replace this reference.
   */
  public LanderContainer lander;

  /**
   * 创建 {@link OnCreateAccountLanderEvent} 对象。
   *
   * @param lander {@link LanderContainer} 对象
   */
  public OnCreateAccountLanderEvent(LanderContainer lander) {
    this.lander = lander;
  }
}
