/*
 * Keeps a log of deleted message ids in the lander's message store and answers whether a given id
 * is in it.
 */
package im.valmeno.manager.msg.receive.delete;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.db.DeleteLogDO;

import app.db.DbManager;

public class HttpSyncClient {
	DbManager dbManager;

	public HttpSyncClient(LanderContainer lander) {
		this.dbManager = lander.getMessageStore();
	}

	public void saveDeleteLog(MessageDO msg) {
		DeleteLogDO ddo = new DeleteLogDO();
		// The log row is keyed by message id and keeps the message's time. saveOrUpdate makes
		// repeated deletes overwrite the row.
		ddo.msgId = msg.msgId;
		ddo.msgTime = msg.xTime;
		try {
			dbManager.saveOrUpdate(ddo);
		} catch (DbException e) {
			LogUtils.logException(e);
		}
	}

	/**
	 * A database error is treated as not deleted.
	 */
	public boolean isDeleted(long msgId) {
		try {
			DeleteLogDO ddo = dbManager.findById(DeleteLogDO.class, msgId);
			if (ddo != null)
				return true;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return false;
	}
}
