/*
 * Resolves assistant (helper) records through a three-level lookup: an in-memory map keyed by
 * helper id, then the local account database, then the server. It also wraps several server calls
 * for domain assistant lists, switches and settings. getAssistant drives the lookup, and
 * loadAssistantFromDb and saveAssistantInfo both put what they find or build into the map, so a
 * later call for the same id stops at the first level. syncAllAssistants pulls the full list from
 * the server and stores each entry through saveAssistantInfo, while searchAssistants runs raw SQL
 * on the assistant table and filters the rebuilt rows again with HighlightUtils. Each
 * LanderContainer holds one instance, obtained through getInstance.
 */
package im.valmeno.manager.msg;

import android.content.Context;
import android.text.TextUtils;

import app.db.DbManager;

import app.db.query.DbSelector;
import app.db.query.table.DbCursorRow;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.db.sqlite.SqlStatement;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.model.ManagerAssistSO;
import im.valmeno.manager.msg.model.db.AssistantDO;
import im.valmeno.manager.msg.model.server.AssistantInfo;
import im.valmeno.manager.msg.model.server.AssistantInfoListSO;
import im.valmeno.manager.msg.model.server.AssistantInfoSO;
import im.valmeno.manager.msg.model.server.ManageSwitchSO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AssistantManager {
    DbManager db;
    HttpClient httpClient;
    /**
     * Maps helperId to the last AssistantDO read from the database or built from server data.
     * Entries are only added or replaced in this class, never removed, so a cached record is
     * returned instead of newer database content until saveAssistantInfo replaces it.
     */
    private volatile Map<String, AssistantDO> cache = new HashMap<>();

    private AssistantManager(LanderContainer lander) {
        lander.getContext();
        httpClient = lander.getHttpManager();
        db = lander.getAccountStore();
    }

    /**
     * Returns the instance already registered in the container. getService signals its absence
     * with ClassNotFoundException, and in that case a new instance is created and registered. The
     * method is synchronized, so two first callers cannot both create and register one.
     */
    public synchronized static AssistantManager getInstance(LanderContainer lander) {
        try {
            return lander.getService(AssistantManager.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new AssistantManager(lander));
        }
    }

    /**
     * Reads the first row whose helperId equals id. A database error is logged and treated like a
     * missing row, so null is returned. Only a non-null result is cached, so a miss is retried on
     * the next call.
     */
    private AssistantDO loadAssistantFromDb(String id) {
        AssistantDO assistantDO;
        try {
            DbSelector s = db.select(AssistantDO.class);
            s.where(Condition.of("helperId", "=", id));
            assistantDO = (AssistantDO) s.findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            assistantDO = null;
            LogUtils.logDebug("从本地数据库获取助手信息发生异常，助手Id为：" + id + "，错误信息为：" + e.getMessage());
        }

        if (assistantDO != null) {
            cache.put(id, assistantDO);
        }
        return assistantDO;
    }

    /**
     * Sends a synchronous GET with helperId as a query parameter. An OK response that carries
     * helper info is stored and cached through saveAssistantInfo. An OK response without helper
     * info gives null, and so does an IOException, which is logged. A non-OK response is thrown as
     * APIServerException.
     */
    private AssistantDO fetchAssistantFromServer(String id) {
        AssistantDO assistantDO = null;
        try {
            RequestParams params = new RequestParams();
            params.addQueryParam("helperId", id);
            AssistantInfoSO so = httpClient.sendSync(HttpMethod.GET, MsgUrls.MSG_URLS.helperInfoUrl, params, AssistantInfoSO.class).parseResponse();
            if (so.isOk()) {
                AssistantInfo helperInfo = so.getData().getHelperInfo();
                if (helperInfo != null) {
                    assistantDO = saveAssistantInfo(helperInfo);
                }
            } else {
                throw new APIServerException(so);
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.logDebug("从服务器获取助手信息发生异常，助手Id为：" + id + "，错误信息为：" + e.getMessage());
        }
        return assistantDO;
    }

    /**
     * Fetches one page of the domain assistant list. domainId is sent as recordId, and the page
     * values are sent as decimal strings, so 20 and 1 become "20" and "1". Any exception is
     * printed and null is returned, so callers must treat null as failure.
     */
    public ManagerAssistSO fetchManagerAssistList(String domainId, int pageSize, int pageNum) {
        try {
            RequestParams params = new RequestParams();
            params.addQueryParam("recordId", domainId);
            params.addQueryParam("pageSize", "" + pageSize);
            params.addQueryParam("pageNum", "" + pageNum);
            ManagerAssistSO so = httpClient.sendSync(HttpMethod.GET, MsgUrls.MSG_URLS.domainNoLoginUrl, params,
                    ManagerAssistSO.class).parseResponse();
            return so;
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checks the cache, then the database, then the server, and reaches each later level only when
     * the earlier one returned null. The database and server levels fill the cache themselves, so
     * a repeated call for the same id returns the cached object. Returns null when all three miss
     * or fail.
     */
    public AssistantDO getAssistant(String id) {
        AssistantDO assistantDO = cache.get(id);
        if (assistantDO != null) {
            return assistantDO;
        }

        assistantDO = loadAssistantFromDb(id);
        if (assistantDO != null) {
            return assistantDO;
        }

        assistantDO = fetchAssistantFromServer(id);

        return assistantDO;
    }

    /**
     * Sends domainId under the helperId query key, while the list calls use recordId. Returns the
     * parsed switch response, or null after any exception.
     */
    public ManageSwitchSO fetchManageSwitch(String domainId) {
        try {
            RequestParams params = new RequestParams();
            params.addQueryParam("helperId", domainId);
            ManageSwitchSO so = httpClient.sendSync(HttpMethod.GET, MsgUrls.MSG_URLS.domainSwitchUrl, params,
                    ManageSwitchSO.class).parseResponse();
            return so;
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Builds the same request as fetchManagerAssistList (recordId, pageSize, pageNum) but sends it
     * to domainNoActiveUrl. Returns null on any exception.
     */
    public ManagerAssistSO fetchManagerAssistHistory(String domainId, int pageSize, int pageNum) {
        try {
            RequestParams params = new RequestParams();
            params.addQueryParam("recordId", domainId);
            params.addQueryParam("pageSize", "" + pageSize);
            params.addQueryParam("pageNum", "" + pageNum);
            ManagerAssistSO so = httpClient.sendSync(HttpMethod.GET, MsgUrls.MSG_URLS.domainNoActiveUrl, params,
                    ManagerAssistSO.class).parseResponse();
            return so;
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the raw base response for recordId, or null after any exception. isOk is not checked
     * here, so the caller must inspect the result.
     */
    public BaseNewSO fetchAssistantStatus(String recordId) {
        try {
            RequestParams params = new RequestParams();
            params.addQueryParam("recordId", recordId);
            BaseNewSO so = httpClient.sendSync(HttpMethod.GET, MsgUrls.MSG_URLS.domainExportNoLoginUrl, params,
                    BaseNewSO.class).parseResponse();
            return so;
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends the helperId argument as recordId to domainExportNoActiveUrl. Returns null after any
     * exception.
     */
    public BaseNewSO fetchAssistantSetting(String helperId) {
        try {
            RequestParams params = new RequestParams();
            params.addQueryParam("recordId", helperId);
            BaseNewSO so = httpClient.sendSync(HttpMethod.GET, MsgUrls.MSG_URLS.domainExportNoActiveUrl, params,
                    BaseNewSO.class).parseResponse();
            return so;
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Saves every non-null entry from the sync response through saveAssistantInfo, which updates
     * both the cache and the database. A null response, null data or an empty list saves nothing.
     * A non-OK response is thrown as APIServerException and caught by the surrounding catch, so
     * every failure ends in a log line and never reaches the caller.
     */
    public void syncAllAssistants() {
        try {
            RequestParams params = new RequestParams();
            AssistantInfoListSO so = httpClient.sendSync(HttpMethod.GET, MsgUrls.MSG_URLS.helperSyncInfoUrl, params,
                    AssistantInfoListSO.class).parseResponse();

            if (so == null || so.isOk()) {
                if (so != null && so.getData() != null) {
                    List<AssistantInfo> helperInfoList = so.getData().getHelperInfoList();
                    if (helperInfoList != null && !helperInfoList.isEmpty()) {
                        for (AssistantInfo helperInfo : helperInfoList) {
                            if (helperInfo != null) {
                                saveAssistantInfo(helperInfo);
                            }
                        }
                    }
                }
            } else {
                throw new APIServerException(so);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logDebug("同步Acme所有助手信息时发生错误，错误信息：" + e.getMessage());
        }
    }

    /**
     * Sends type as a plain field and helperId as a form field in a PUT. Returns the parsed
     * response, or null after any exception.
     */
    public BaseNewSO setAssistantType(String helperId, int type) {
        try {
            RequestParams params = new RequestParams();
            params.addField("type", Integer.valueOf(type));
            params.addFormField("helperId", helperId);
            BaseNewSO so = httpClient.sendSync(HttpMethod.PUT, MsgUrls.MSG_URLS.domainSwitchSecondUrl, params,
                    BaseNewSO.class).parseResponse();
            return so;
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Passes the fixed id "qtFileHelper" to getAssistant, so it goes through the same cache,
     * database and server fallbacks.
     */
    public AssistantDO getFileAssistant() {
        return getAssistant("qtFileHelper");
    }

    /**
     * Converts the server data, puts it in the cache first and then writes it to the database.
     * saveAssistant only logs a database failure, so the cached entry stays and the object is
     * still returned.
     */
    public AssistantDO saveAssistantInfo(AssistantInfo helperInfo) {
        AssistantDO assistantDO = AssistantDO.generateInstance(helperInfo);
        cache.put(assistantDO.helperId, assistantDO);
        saveAssistant(assistantDO);
        return assistantDO;
    }

    /**
     * Inserts or updates the row. A DbException is logged and not rethrown.
     */
    public void saveAssistant(AssistantDO a) {
        try {
            db.saveOrUpdate(a);
        } catch (DbException e) {
            e.printStackTrace();
            LogUtils.logInfo("保存助手信息时发生错误，错误信息为：" + e.getMessage());
        }
    }

    /**
     * A null or empty key returns an immutable empty list before any query runs.
     */
    public List<AssistantDO> searchAssistants(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return Collections.emptyList();
        }

        // Holds the key's first character. The pinyin clause uses it to require a comma followed
        // by that character somewhere in the search column. For key "lh", firstWord is "l", and
        // the column must contain both "lh" and ",l".
        String firstWord = key.substring(0, 1);
        // single quotes are doubled so the key stays inside the SQL literals
        String sqlKey = key.replace("'", "''");
        String sqlFirstWord = firstWord.replace("'", "''");
        // Uses the language of the app's current locale to choose the columns: en_name and
        // en_pinyin_search for English, and name and pinyin_search for any other language.
        boolean isEn = LocaleManager.getInstance(context).getLocale().getLanguage().equals(Locale.ENGLISH.getLanguage());

        String nameQuery = isEn ? ("assistant.en_name LIKE '%" + sqlKey + "%'")
                : ("assistant.name LIKE '%" + sqlKey + "%'");
        String pinyinSearchQuery = isEn ? ("assistant.en_pinyin_search LIKE '%" + sqlKey + "%' ESCAPE '/' and "
                + "assistant.en_pinyin_search LIKE '%," + sqlFirstWord + "%' ESCAPE '/'")
                : ("assistant.pinyin_search LIKE '%" + sqlKey + "%' ESCAPE '/' and "
                + "assistant.pinyin_search LIKE '%," + sqlFirstWord + "%' ESCAPE '/'");
        // Matches on name OR on (pinyin contains the key AND pinyin contains a comma plus the
        // first character). For key "lh" in a non-English locale this becomes: assistant.name LIKE
        // '%lh%' or (assistant.pinyin_search LIKE '%lh%' ESCAPE '/' and assistant.pinyin_search
        // LIKE '%,l%' ESCAPE '/').
        String querySql = "select * from assistant where (" + nameQuery + " or ("
                + pinyinSearchQuery + "))";

        SqlStatement finder = new SqlStatement(querySql);
        LogUtils.logInfo(finder.getSql());
        try {
            List<DbCursorRow> rows = db.findDbModelAll(finder);
            if (rows != null && rows.size() > 0) {
                List<AssistantDO> assistantList = toAssistantList(rows);
                if (assistantList != null && assistantList.size() > 0) {
                    // Loops over a copy so that entries which fail to match can be removed from
                    // assistantList without a ConcurrentModificationException.
                    List<AssistantDO> tempInfos = new ArrayList<>(assistantList);
                    for (AssistantDO chatIDDO : tempInfos) {
                        boolean matched;
                        // In English mode the English name is both the display text and the search
                        // text. Otherwise the name is matched together with its pinyin search
                        // string.
                        if (isEn) {
                            matched = HighlightUtils.matchesHighlight(chatIDDO.enName, chatIDDO.enName, key);
                        } else {
                            matched = HighlightUtils.matchesHighlight(chatIDDO.name, chatIDDO.pinyinSearch, key);
                        }

                        if (!matched) {
                            assistantList.remove(chatIDDO);
                        }
                    }

                    // This list can be empty if HighlightUtils rejects every row. Unlike the early
                    // returns, it is a mutable list.
                    return assistantList;
                } else {
                    return Collections.emptyList();
                }
            } else {
                return new ArrayList<>();
            }
        } catch (DbException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    /**
     * Skips rows for which toAssistant returns null. A null rows argument gives an empty list.
     */
    private List<AssistantDO> toAssistantList(List<DbCursorRow> rows) {
        List<AssistantDO> assistantList = new ArrayList<>();
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                AssistantDO assistantDO = toAssistant(rows.get(i));
                if (assistantDO != null) {
                    assistantList.add(assistantDO);
                }
            }
        }
        return assistantList;
    }

    /**
     * Copies only the columns listed here, so every other AssistantDO field keeps its default in
     * search results. The snake_case columns (en_name, pinyin_search and so on) are read by those
     * names, while helperId is read as it is.
     */
    private AssistantDO toAssistant(DbCursorRow row) {
        if (row == null) {
            return null;
        }
        AssistantDO assistantDO = new AssistantDO();
        assistantDO.helperId = row.getString("helperId");
        assistantDO.avatar = row.getString("avatar");
        assistantDO.detail = row.getInt("detail");
        assistantDO.enName = row.getString("en_name");
        assistantDO.enPinyinSearch = row.getString("en_pinyin_search");
        assistantDO.input = row.getInt("input");
        assistantDO.name = row.getString("name");
        assistantDO.pinyinSearch = row.getString("pinyin_search");
        assistantDO.notify = row.getInt("notify");
        return assistantDO;
    }
}
