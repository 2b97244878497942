/*
 * Bus event carrying the file a user swiped out to send.
 */
package im.valmeno.ui.message.view.handy;

import im.valmeno.manager.msg.model.HandyFileDO;

public class SendHandyFileEvent {

	public HandyFileDO file;

	public SendHandyFileEvent(HandyFileDO file) {
		this.file = file;
	}
}
