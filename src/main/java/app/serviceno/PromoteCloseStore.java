/*
 * Records which apps' promotions were closed, as one PromoteSuiteCloseDO row per appId in the
 * account database, and keeps a shown flag in shared preferences. getInstance reuses the
 * container's registered instance or registers a new one. saveClosed adds the row, removeClosed
 * deletes it, and isClosed reports whether it exists, giving false when the lookup fails.
 */
package app.serviceno;

import android.content.SharedPreferences;

import app.db.DbManager;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.apps.model.PromoteSuiteCloseDO;

public class PromoteCloseStore {
	private DbManager db;
	private SharedPreferences prefs;
	private PromoteCloseStore(LanderContainer container) {
		this.db = container.getAccountStore();
		this.prefs = container.getPreferences();
	}
	
	public static PromoteCloseStore getInstance(LanderContainer container) {
		try {
			return (PromoteCloseStore)container.getService(PromoteCloseStore.class);
		} catch (ClassNotFoundException e) {
			return container.register(new PromoteCloseStore(container));
		}
	}
	
	public void removeClosed(String appId) {
		try {
			db.deleteById(PromoteSuiteCloseDO.class, appId);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	public void setPromoteShown() {
		// commit() writes the flag synchronously on the calling thread.
		prefs.edit().putBoolean("serviceno_promote_show", true).commit();
	}
	public void saveClosed(String appId) {
		PromoteSuiteCloseDO pscdo = new PromoteSuiteCloseDO(appId);
		try {
			db.saveOrUpdate(pscdo);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	public boolean isClosed(String appId) {
		try {
			PromoteSuiteCloseDO pscdo = db.findById(PromoteSuiteCloseDO.class, appId);
			return pscdo != null;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return false;
	}
}
