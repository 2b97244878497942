/*
 * Holds one call participant's account, member id, mute flag and call status for the
 * call-management grid, with status codes kept as plain ints in the nested holder.
 */
package im.valmeno.ui.teleconferencing.view.model;

import im.valmeno.sdk.contact.model.AccountDO;

public class CallManageGridVO {
  public String memberId;

  public boolean isMute;
  /**
   * A new entry starts in the outgoing-call state until setCallStatus reports otherwise.
   */
  public int currentCallStatus = CallStatus.CALL_OUT;
  public AccountDO accountDO;

  public CallManageGridVO(AccountDO accountDO) {
    this.accountDO = accountDO;
  }

  public String getMemberId() {
    return memberId;
  }

  public void setCallStatus(int status) {
    currentCallStatus = status;
    // Hanging up clears mute, so a hung-up member never reports muted.
    if (status == CallStatus.HUNG_UP) {
      isMute = false;
    }
  }

  public void setMemberId(String memberId) {
    this.memberId = memberId;
  }

  /**
   * No code is defined for the value 1.
   */
  public static final class CallStatus {
    public static final int CALL_OUT = 0;
    public static final int PICK_UP = 2;
    public static final int HUNG_UP = 3;
    public static final int NOT_CONNECT = 4;
    public static final int MUTE = 5;
  }
}
