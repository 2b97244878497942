/*
 * An event carrying an arbitrary payload plus changed, confirmed and pending flags, which are
 * public and also read through accessors. pending has no setter, so it stays false unless the
 * field is written directly. matchesGroupId tests whether the payload is the GroupDTO with a given
 * id.
 */
package im.valmeno.sdk.group.event;

import im.valmeno.sdk.group.model.GroupDTO;

public class GroupUpdateEvent{

  public boolean changed;
  public boolean confirmed = false;
  public boolean pending = false;
  public Object data;

  public GroupUpdateEvent(Object data) {
    this.data = data;
  }

  public Object getData() {
    return data;
  }

  public void setChanged(boolean changed) {
    this.changed = changed;
  }

  public boolean isConfirmed() {
    return confirmed;
  }

  public boolean isChanged() {
    return changed;
  }

  public void setConfirmed(boolean confirmed) {
    this.confirmed = confirmed;
  }

  public boolean isPending() {
    return pending;
  }

  public boolean matchesGroupId(String groupId) {
    if (data == null) {
      return false;
    }
    // A null payload or a non-GroupDTO payload gives false; a GroupDTO payload must have a
    // non-null id, since equals is called on it.
    return (data instanceof GroupDTO && ((GroupDTO) data).id.equals(groupId));
  }
}
