/*
 * Wraps a GroupDTO with a choice state, CHOICE_TYPE_NO or CHOICE_TYPE_CHOICE, which starts at NO.
 * Equality and hashing use only the wrapped group's id, so two wrappers of one group are equal
 * whatever their choice state.
 */
package im.valmeno.sdk.group.model;

import java.io.Serializable;

public class ChooseChannelVO implements Serializable {

  public static final int CHOICE_TYPE_NO = 0;
  public static final int CHOICE_TYPE_CHOICE = 1;

  private GroupDTO groupDTO;
  private int choise = CHOICE_TYPE_NO;

  @Override
  public boolean equals(Object o) {
    // groupDTO must be set before equals or hashCode, as both dereference it; a null id makes
    // equals false.
    return o instanceof ChooseChannelVO && (groupDTO.id != null && groupDTO.id.equals(
        ((ChooseChannelVO) o).getGroupDTO().id));
  }

  public int getChoise() {
    return choise;
  }

  public GroupDTO getGroupDTO() {
    return groupDTO;
  }

  @Override
  public int hashCode() {
    return groupDTO.id != null ? groupDTO.id.hashCode() : 0;
  }

  public void setChoise(int choise) {
    this.choise = choise;
  }

  public void setGroupDTO(GroupDTO groupDTO) {
    this.groupDTO = groupDTO;
  }
}
