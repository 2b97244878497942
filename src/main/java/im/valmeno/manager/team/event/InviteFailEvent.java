/*
 * Wraps an InviteSO2 response in an object whose type marks the failed invite case.
 */
package im.valmeno.manager.team.event;

import im.valmeno.manager.team.model.server.InviteSO2;

public class InviteFailEvent {

  public InviteSO2 response;

  public InviteFailEvent(InviteSO2 response) {
    this.response = response;
  }
}
