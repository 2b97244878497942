/*
 * Wraps an InviteQRSO response in an object whose type marks the successful QR-code case.
 */
package im.valmeno.manager.team.event;

import im.valmeno.manager.team.model.server.InviteQRSO;

public class GetQRSuccessEvent {

  public InviteQRSO response;

  public GetQRSuccessEvent(InviteQRSO response) {
    this.response = response;
  }
}
