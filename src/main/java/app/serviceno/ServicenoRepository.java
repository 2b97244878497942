/*
 * Reads and writes servicenos, their per-domain use-info rows, banners, enterprise banners and
 * mid-ware flags in the account database. Single rows go through findById, saveOrUpdate and
 * update. Followed lists are built by buildQuery as raw SQL over serviceno_table joined with
 * serviceno_use_table, run by findDbModelAll, and mapped by convertServicenos and
 * convertServiceno. Use-info rows are keyed by the domainId_appId string from buildUseInfoId, so
 * every lookup, update and delete of one row must build its id the same way. DbExceptions are
 * printed or logged and become false, null or an empty list.
 */
package app.serviceno;

import android.text.TextUtils;

import app.db.DbManager;
import app.db.query.DbSelector;
import app.db.query.table.DbCursorRow;
import app.serviceno.merge.ServicenoLauncher;

import im.valmeno.common.utils.CollectionUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.db.sqlite.SqlStatement;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.apps.model.EnterpriseBannerDO;
import im.valmeno.manager.apps.model.MidWareDO;
import im.valmeno.manager.apps.model.ServicenoBannerDO;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.UseInfoDO;
import im.valmeno.sdk.contact.service.EnterpriseService;

import java.util.ArrayList;
import java.util.List;

public class ServicenoRepository {
	private DbManager db;
	/**
	 * Used only by convertServicenos, which looks up the enterprise for domainId before mapping
	 * rows.
	 */
	EnterpriseService enterpriseService;
	public ServicenoRepository(DbManager db, EnterpriseService enterpriseService) {
		this.db = db;
		this.enterpriseService = enterpriseService;
	}

	/**
	 * Each row is inserted first, and then the listed columns are written for the whole list. A
	 * failed insert (the row is already stored) is logged and does not stop the loop.
	 */
	protected boolean updateServicenos(List<ServicenoDO> servicenos) {
		List<ServicenoDO> faileds = new ArrayList<ServicenoDO>();
		for (ServicenoDO serviceno : servicenos) {
			try {
				db.save(serviceno);
			} catch (DbException e) {
				LogUtils.logVerbose(e.getLocalizedMessage());
				faileds.add(serviceno);
			}
		}
		// the listed columns are written for every serviceno, not only the failed ones
		return updateServicenoFields(servicenos);
	}

	private boolean updateServicenoFields(List<ServicenoDO> servicenos) {
		// An empty list returns true without touching the database.
		if (CollectionUtils.isListEmpty(servicenos)) {
			return true;
		}
		// Only these columns are overwritten on stored rows; columns not named here keep their
		// stored values.
		String updateNames[] = new String[] {
			"app_entrance",
			"auth_name",
			"auth_type",
			"avatar",
			"desc",
			"name",
			"op_type",
			"open_type",
			"pinyin",
			"scope",
			"type",
			"menu",
			"pinyin_search",
			"app_id",
			"view_type",
				"web_enabled",
				"bot_enabled",
		};
		try {
			db.update(servicenos, updateNames);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return false;
	}

	private boolean updateUseInfoFields(List<UseInfoDO> useInfos) {
		// follow_time, notification, appType and appUrl are the only use-info columns rewritten on
		// rows that already exist.
		String updateNames[] = new String[] {
				"follow_time",
				"notification",
				"appType",
				"appUrl",
		};
		try {
			db.update(useInfos, updateNames);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return false;
	}

	protected  boolean saveServiceno(ServicenoDO serviceno, boolean removeOnly) {
		// With removeOnly set, the whole object goes through a single saveOrUpdate. Otherwise the
		// row takes the insert-then-update-columns path of updateServicenos.
		if (removeOnly) {
			try {
				db.saveOrUpdate(serviceno);
				return true;
			} catch (DbException e) {
				e.printStackTrace();
			}
			return false;
		} else {
			List<ServicenoDO> servicenos = new ArrayList<ServicenoDO>();
			servicenos.add(serviceno);
			return updateServicenos(servicenos);
		}
	}
	protected boolean saveBanners(List<ServicenoBannerDO> bannerList) {
		try {
			db.saveOrUpdate(bannerList);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return false;
	}
	protected boolean saveMidWares(List<MidWareDO> midWareList) {
		try {
			db.saveOrUpdate(midWareList);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * initDbValue runs on every item before its insert. Only the items whose insert threw (already
	 * stored) are passed on to updateUseInfoFields.
	 */
	protected boolean saveUseInfos(List<UseInfoDO> useInfos) {
		List<UseInfoDO> faileds = new ArrayList<UseInfoDO>();
		for (UseInfoDO useInfo : useInfos) {
			useInfo.initDbValue();
			try {
				db.save(useInfo);
			} catch (DbException e) {
				LogUtils.logError(e.getMessage());
				faileds.add(useInfo);
			}
		}
		// Newly inserted rows keep every value just written. Only rows that were already stored
		// get the four columns refreshed.
		return updateUseInfoFields(faileds);
	}

	protected ServicenoDO getServicenoMerged(String appId, String domainId) {
		ServicenoDO serviceno = null;
		try {
			// Returns null when appId is not stored, and the use-info row is then never read. When
			// appId is stored, the use-info found under domainId_appId is merged into it, and that
			// lookup may find nothing.
			serviceno = db.findById(ServicenoDO.class, appId);
			if (serviceno != null) {
				UseInfoDO appUseInfo = db.findById(UseInfoDO.class, buildUseInfoId(appId, domainId));
				ServicenoLauncher.mergeUseInfo(serviceno, appUseInfo);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		return serviceno;
	}

	List<ServicenoDO> getBotServicenosByDomain(String domainId) {
		List<ServicenoDO> chatServicenos = new ArrayList<ServicenoDO>();
		try {
			String queryStr = "";
			// queryStr is empty, so buildQuery adds no search clause. Bot filtering happens
			// afterwards in Java, on the mapped objects.
			SqlStatement query = buildQuery(domainId, "app", queryStr, " ORDER BY serviceno_use_table.follow_time asc;");
			List<DbCursorRow> result = db.findDbModelAll(query);
			List<ServicenoDO> servicenos = convertServicenos(result, domainId);
			for (ServicenoDO serviceno : servicenos) {
				if (serviceno.isBotEnabled()) {
					chatServicenos.add(serviceno);
				}
			}
		} catch (DbException e) {
			LogUtils.logVerbose(e.getLocalizedMessage());
		}
		return chatServicenos;
	}
	protected boolean isMidWareApp(String appId) {
		try {
			MidWareDO midWare = db.findById(MidWareDO.class, appId);
			// False covers three cases: no row, a row not marked as mid-ware, or a failed lookup.
			if (midWare == null) {
				return false;
			}
			if (midWare.isMidWare()) {
				return true;
			} else {
				return false;
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		return false;
	}
	protected EnterpriseBannerDO getEnterpriseBanner(String enterpriseId) {
		try {
			return db.findById(EnterpriseBannerDO.class, enterpriseId);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return null;
	}
	protected ServicenoDO getServiceno(String appId) {
		try {
			ServicenoDO servieno = db.findById(ServicenoDO.class, appId);
			return servieno;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return null;
	}
	protected ServicenoBannerDO getServicenoBannerByBundleId(String bundleId) {
		try {
			DbSelector<ServicenoBannerDO> builder = db.select(ServicenoBannerDO.class);
			// findFirst returns only one banner even if several share the bundleId.
			builder.where("bundleId", "=", bundleId);
			ServicenoBannerDO banner = builder.findFirst();
			return banner;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return null;
	}


	public void clearServicenoTables() {
		try {
			// If dropping the serviceno table throws, the use-info table is left in place.
			db.dropTable(ServicenoDO.class);
			db.dropTable(UseInfoDO.class);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	protected ServicenoBannerDO getServicenoBannerByType(int type) {
		try {
			DbSelector<ServicenoBannerDO> builder = db.select(ServicenoBannerDO.class);
			// As with the bundleId lookup, this returns the first banner of this type, or null.
			builder.where("type", "=", type);
			ServicenoBannerDO banner = builder.findFirst();
			return banner;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return null;
	}
	public UseInfoDO getUseInfo(String appId, String domainId) {
		UseInfoDO useInfo = null;
		try {
			useInfo = db.findById(UseInfoDO.class, buildUseInfoId(appId, domainId));
		} catch (DbException e) {
			e.printStackTrace();
		}
		return useInfo;
	}
	protected boolean removeUseInfo(String appId, String domainId) {
		try {
			// An empty domainId deletes the app's use-info rows in every domain. Otherwise only
			// the single row with id domainId_appId is removed, for example d1_a9.
			if (TextUtils.isEmpty(domainId)) {
				db.delete(UseInfoDO.class, Condition.of("app_id", "=", appId));
			} else {
				db.deleteById(UseInfoDO.class, buildUseInfoId(appId, domainId));
			}
			return true;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return false;
	}
	public void removeUseInfoByDomain(String domainId) {
		try {
			// Deletes every use-info row of the domain, whichever app it belongs to.
			db.delete(UseInfoDO.class, Condition.of("domain_id", "=", domainId));
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	protected boolean updateNotification(String appId, String domainId, boolean notification) {
		try {
			// The object carries only the id and the new value. Restricting the update to
			// notification leaves the row's other columns as stored.
			UseInfoDO useInfo = new UseInfoDO();
			useInfo.setId(buildUseInfoId(appId, domainId));
			useInfo.setNotification(notification);
			String[] updateNames = new String[]{
					"notification",
			};
			db.update(useInfo, updateNames);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * A DbException is logged at verbose level only and yields an empty list.
	 */
	protected List<ServicenoDO> getServicenoList(String domainId, String type) {
		List<ServicenoDO> servicenos = new ArrayList<ServicenoDO>();
		try {
			String queryStr = "";
			String orderSuffix;
			// App lists come back in follow order, earliest first; other types are sorted by
			// pinyin.
			if ("app".equals(type)) {
				orderSuffix = " ORDER BY serviceno_use_table.follow_time asc;";
			} else {
				orderSuffix = " ORDER BY serviceno_table.pinyin asc;";
			}
			SqlStatement query = buildQuery(domainId, type, queryStr, orderSuffix);
			List<DbCursorRow> result = db.findDbModelAll(query);
			List<ServicenoDO> queryResult = convertServicenos(result, domainId);
			servicenos.addAll(queryResult);
		} catch (DbException e) {
			LogUtils.logVerbose(e.getLocalizedMessage());
		}
		return servicenos;
	}
	public List<ServicenoDO> getBotServicenos() {
		List<ServicenoDO> chatServicenos = new ArrayList<ServicenoDO>();
		try {
			String queryStr = "";
			// An empty domainId makes buildQuery skip the domain and scope filter, so followed
			// apps from every domain and scope are considered.
			SqlStatement query = buildQuery("", "app", queryStr, " ORDER BY serviceno_use_table.follow_time asc;");
			List<DbCursorRow> result = db.findDbModelAll(query);
			List<ServicenoDO> servicenos = convertServicenos(result, "");
			for (ServicenoDO serviceno : servicenos) {
				if (serviceno.isBotEnabled()) {
					chatServicenos.add(serviceno);
				}
			}
		} catch (DbException e) {
			LogUtils.logVerbose(e.getLocalizedMessage());
		}
		return chatServicenos;
	}
	protected boolean saveUseInfo(UseInfoDO useInfo, boolean removeOnly) {
		// Runs before either path; on the insert path saveUseInfos calls initDbValue again on the
		// same object.
		useInfo.initDbValue();
		if (removeOnly) {
			try {
				db.saveOrUpdate(useInfo);
				return true;
			} catch (DbException e) {
				e.printStackTrace();
			}
			return false;
		} else {
			List<UseInfoDO> useInfos = new ArrayList<UseInfoDO>();
			useInfos.add(useInfo);
			return saveUseInfos(useInfos);
		}

	}

	protected boolean saveEnterpriseBanner(EnterpriseBannerDO ebdo) {
		try {
			db.saveOrUpdate(ebdo);
			return true;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return false;
	}
	protected void clearMidWareTable() {
		try {
			db.dropTable(MidWareDO.class);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	protected List<ServicenoDO> queryServicenos(String domainId, String type, String queryStr) {
		List<ServicenoDO> servicenos = new ArrayList<ServicenoDO>();
		// A bare semicolon as suffix adds no ORDER BY clause.
		SqlStatement query = buildQuery(domainId, type, queryStr, ";");
		try {
			List<DbCursorRow> result = db.findDbModelAll(query);
			List<ServicenoDO> queryResult = convertServicenos(result, domainId);
			servicenos.addAll(queryResult);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return servicenos;
	}
	private String buildUseInfoId(String appId, String domainId) {
		// A null domain is treated as empty. Domain d1 and app a9 give d1_a9, while a null or
		// empty domain gives _a9.
		if (domainId == null) {
			domainId = "";
		}
		return domainId + "_" + appId;
	}
	private SqlStatement buildQuery(String domainId, String type, String queryStr, String orderSuffix) {
		// The base query keeps only joined rows with follow_time above 0. A non-empty domainId
		// also requires either an account-scoped serviceno whose use-info domain is empty, or a
		// team-scoped one whose use-info domain equals domainId.
		boolean emptyDomain = TextUtils.isEmpty(domainId);
		String selectSql = "select * from serviceno_table INNER JOIN serviceno_use_table ON serviceno_use_table.app_id=serviceno_table.app_id";
		String sql = selectSql + " WHERE serviceno_use_table.follow_time" + " > 0";
		if (!emptyDomain) {
			sql = "select * from serviceno_table INNER JOIN serviceno_use_table ON serviceno_use_table.app_id=serviceno_table.app_id WHERE serviceno_use_table.follow_time > 0 AND (" +
					"(serviceno_use_table.domain_id = '' AND " + "serviceno_table.scope = 'account') OR (serviceno_use_table.domain_id ='" + escapeSqlValue(domainId) + "' AND serviceno_table.scope = 'team'))";
		}
		// A null type adds no type filter. Type app also drops use-info rows whose appType is 2 or
		// 3.
		if (type != null) {
			sql = sql + " AND serviceno_table.type" + "='" + escapeSqlValue(type) + "'";
			if (type.equals("app")) {
				sql = sql + " AND serviceno_use_table.appType!='2'";
				sql = sql + " AND serviceno_use_table.appType!='3'";
			}
		}


		// AND binds tighter than OR. A row matches when its name contains the text, or when
		// pinyin_search contains the text and also contains a comma followed by the text's first
		// character. For ab, that is name LIKE %ab%, or pinyin_search LIKE %ab% and LIKE %,a%. The
		// non-empty check keeps substring(0, 1) in range.
		if (!TextUtils.isEmpty(queryStr)) {
			// search text is matched against the name and the pinyin search column
			sql += " AND (serviceno_table.name" + " LIKE" + " '%" + escapeSqlValue(queryStr) + "%'" + " OR " + "serviceno_table.pinyin_search" + " LIKE" + " '%" + escapeSqlValue(queryStr) + "%'" +" ESCAPE '/'" + " AND " + "serviceno_table.pinyin_search" + " LIKE" + " '%," + escapeSqlValue(queryStr.substring(0, 1)) + "%'" + " ESCAPE '/')";
		}
		// Callers here always pass a non-empty suffix; an empty one would still end the statement
		// with a semicolon.
		if (TextUtils.isEmpty(orderSuffix)) {
			sql += ";";
		} else {
			sql += orderSuffix;
		}
		return new SqlStatement(sql);
	}
	// doubles single quotes so a value can be embedded in a quoted SQL literal
	private static String escapeSqlValue(String value) {
		// Every caller in this class passes a value already checked to be non-null, so replace is
		// never reached with null.
		return value.replace("'", "''");
	}
	private List<ServicenoDO> convertServicenos(List<DbCursorRow> result, String domainId) {
		try {
			enterpriseService.getAccountEnterpriseHelper().getEnterpriseById(domainId);
		} catch (DbException e) {
			e.printStackTrace();
		}
		List<ServicenoDO> servicenos = new ArrayList<ServicenoDO>();
		// A null result gives an empty list. Rows with an empty app_id or name are dropped, so the
		// list can be shorter than the cursor rows.
		if (result != null) {
			for (int i = 0; i < result.size(); i++) {
				ServicenoDO serviceno = convertServiceno(result.get(i));
				if (serviceno == null || TextUtils.isEmpty(serviceno.getAppId()) || TextUtils.isEmpty(serviceno.getName())) {
					continue;
				}
				servicenos.add(serviceno);
			}
		}
		return servicenos;
	}
	private ServicenoDO convertServiceno(DbCursorRow row) {
		// Each column is read in its own try. A column that is absent or unreadable leaves that
		// field at its default, and the remaining columns are still mapped.
		ServicenoDO serviceno = new ServicenoDO();
		try {serviceno.setAppId(row.getString("app_id"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setOpType(row.getInt("op_type"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setScope(row.getString("scope"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setDomainId(row.getString("domain_id"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setDesc(row.getString("desc"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setAvatar(row.getString("avatar"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setOpenType(row.getInt("open_type"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setAuthName(row.getString("auth_name"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setAuthType(row.getInt("auth_type"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setNotification(row.getBoolean("notification"));} catch (Exception e) {e.printStackTrace();}

		try {	serviceno.setMidWare(row.getBoolean("mid_ware"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setMenu(row.getString("menu"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setFans(row.getInt("fans"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setPinyinSearch(row.getString("pinyin_search"));} catch (Exception e) {e.printStackTrace();}

		try {serviceno.setName(row.getString("name"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setPinyin(row.getString("pinyin"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setFollowTime(row.getLong("follow_time"));} catch (Exception e) {e.printStackTrace();}

		try {serviceno.setAppEntrance(row.getString("app_entrance"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setType(row.getString("type"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setCreateTime(row.getString("create_time"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setManagers(row.getString("managers"));} catch (Exception e) {e.printStackTrace();}

		try {serviceno.setDiscoverable(row.getInt("view_type"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setBotEnabled(row.getBoolean("bot_enabled"));} catch (Exception e) {e.printStackTrace();}
		try {serviceno.setWebEnabled(row.getBoolean("web_enabled"));} catch (Exception e) {e.printStackTrace();}

		serviceno.setMergeUseInfo(true);
		return serviceno;
	}
}
