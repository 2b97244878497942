/*
 * Wraps an InviteQRSO response in an object whose type marks the failed QR-code case.
 */
package im.valmeno.manager.team.event;

import im.valmeno.manager.team.model.server.InviteQRSO;

public class GetQRFailEvent {

  public InviteQRSO response;

  public GetQRFailEvent(InviteQRSO response) {
    this.response = response;
  }
}
