/*
 * Stores string metadata by key in the account database, one MetaDataDO row per key. getInstance
 * returns the instance already registered in the container, or builds and registers one when the
 * lookup throws ClassNotFoundException, so callers share one store. Writes replace any row with
 * the same key.
 */
package app.meta;

import app.db.DbManager;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.model.db.MetaDataDO;

public class MetaStore {
	private DbManager db;
	private MetaStore(LanderContainer container) {
		db = container.getAccountStore();
	}
	
	public static MetaStore getInstance(LanderContainer container) {
		try {
			return (MetaStore)container.getService(MetaStore.class);
		} catch (ClassNotFoundException e) {
			return container.register(new MetaStore(container));
		}
	}

	public void saveMetaData(String key, String value) {
		MetaDataDO mddo = new MetaDataDO(key, value);
		try {
			db.saveOrUpdate(mddo);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	public String getMetaData(String key) {
		try {
			MetaDataDO mddo = db.findById(MetaDataDO.class, key);
			if (mddo == null) {
				return "";
			} else {
				return mddo.value;
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		return "";
	}
	/**
	 * Unlike getMetaData, both a missing row and a DbException yield defaultValue rather than an
	 * empty string.
	 */
	public String getMetaDataOrDefault(String key, String defaultValue) {
		MetaDataDO mddo = null;
		try {
			mddo = db.findById(MetaDataDO.class, key);
		} catch (DbException e) {
			e.printStackTrace();
		}
		if (mddo == null) {
			return defaultValue;
		} else {
			return mddo.value;
		}
	}
}
