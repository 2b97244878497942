/*
 * Wraps an InviteSO2 response in an object whose type marks the successful invite case.
 */
package im.valmeno.manager.team.event;

import im.valmeno.manager.team.model.server.InviteSO2;

public class InviteSuccessEvent {

  public InviteSO2 response;

  public InviteSuccessEvent(InviteSO2 response) {
    this.response = response;
  }
}
