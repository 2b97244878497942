/*
 * An event holding one MobileFileVO, set through a setter that returns the event for chaining.
 */
package im.valmeno.ui.file.event;

import im.valmeno.manager.file.model.MobileFileVO;

public class SelectMobileFileEvent {

	public MobileFileVO file;

	public SelectMobileFileEvent setFile(MobileFileVO file) {
		this.file = file;
		return this;
	}
}
