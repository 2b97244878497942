/*
 * An event wrapping one GroupSettingDTO; the no-argument constructor leaves it unset, so
 * getGroupSetting then returns null.
 */
package im.valmeno.sdk.group.event;

import im.valmeno.sdk.group.model.GroupSettingDTO;

public class GroupSettingUpdateEvent {

  private GroupSettingDTO groupSetting;

  public GroupSettingUpdateEvent(GroupSettingDTO groupSetting) {
    this.groupSetting = groupSetting;
  }

  public GroupSettingDTO getGroupSetting() {
    return groupSetting;
  }

  public GroupSettingUpdateEvent() {
  }

}
