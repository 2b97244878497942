/*
 * Keeps the user's emoji data in step between the server and the local database, and runs sticker
 * searches. Collected expressions, package groups with their custom expressions, and keyword lists
 * are fetched over the lander's HTTP client, converted from server objects to database objects,
 * and written after the old rows are cleared. A search first passes a word filter, then goes to
 * one of two providers chosen from stored availability flags and the day of the month. Oversized
 * results are dropped before they are converted into one shared result type. Preferences hold the
 * fetch times that the expiry checks read.
 */
package im.valmeno.manager.msg;

import app.db.DbManager;
import app.db.query.DbSelector;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.event.ExpressionPackageEvent;
import im.valmeno.manager.msg.model.ExpressionAddSO;
import im.valmeno.manager.msg.model.ExpressionCollectionSO;
import im.valmeno.manager.msg.model.ExpressionKeyDO;
import im.valmeno.manager.msg.model.ExpressionKeySO;
import im.valmeno.manager.msg.model.ExpressionPackageSO;
import im.valmeno.manager.msg.model.ExpressionSO;
import im.valmeno.manager.msg.model.ExpressionSearchHistoryDO;
import im.valmeno.manager.msg.model.IllegalWordSO;
import im.valmeno.manager.msg.model.SearchExpressionCloudSO;
import im.valmeno.manager.msg.model.SearchExpressionSO;
import im.valmeno.manager.msg.model.SearchExpressionSooGifSO;
import im.valmeno.sdk.contact.model.CustomExpressionDO;
import im.valmeno.sdk.contact.model.ExpressionDO;
import im.valmeno.sdk.contact.model.ExpressionPackageDO;
import im.valmeno.views.util.DateUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static im.valmeno.manager.msg.MsgUrls.MSG_URLS;

public class ExpressionManager extends BaseManager<LanderContainer> {
    private HttpClient httpClient;
    private DbManager database;
    /**
     * Cloud search backend that searchCloud calls; obtained through its own shared lookup in the
     * constructor.
     */
    private ExpressionSearchManager expressionSearchManager;
    /**
     * SooGif backend that searchSooGif calls; it signs its own requests.
     */
    private SooGifSearchManager sooGifSearchManager;

    public ExpressionManager(LanderContainer lander) {
        super(lander);
        // Requests go through the lander's shared client and rows go to the account store, so both
        // are scoped to the current account.
        httpClient = lander.getHttpManager();
        database = lander.getAccountStore();
        expressionSearchManager = ExpressionSearchManager.getInstance(lander);
        sooGifSearchManager = SooGifSearchManager.getInstance(lander);
    }

    /**
     * Returns the instance already registered with the lander; only when the lookup throws
     * ClassNotFoundException is a new one built and registered. The method is synchronized, so two
     * first calls at once cannot register two instances.
     */
    public static synchronized ExpressionManager getInstance(LanderContainer lander) {
        ExpressionManager ins = null;
        try {
            ins = lander.getService(ExpressionManager.class);
        } catch (ClassNotFoundException e) {
            ins = lander.register(new ExpressionManager(lander));
        }
        return ins;
    }

    /**
     * 删除服务器收藏表情
     */
    public BaseNewSO deleteExpressions(List<String> ids)throws IOException {
        RequestParams params = new RequestParams();
        // The whole id list goes into one query parameter named ids; the local table is not
        // touched here.
        params.addQueries("ids",ids);
        return httpClient.sendSync(HttpMethod.DELETE, MSG_URLS.expressionDelUrl, params, BaseNewSO.class).parseResponse();
    }

    /**
     * 同步服务器收藏表情到本地
     */
    public boolean fetchExpressionCollection() {
        try {
            RequestParams params = new RequestParams();
            // Fetches only the first page of up to 100 items, so the local copy holds at most 100
            // collected expressions.
            params.addQueryParam("pageSize", "100");
            params.addQueryParam("requestPage", "1");
            ExpressionCollectionSO so = httpClient.sendSync(HttpMethod.GET, MSG_URLS.expressionListUrl, params, ExpressionCollectionSO.class).parseResponse();
            if (so != null && so.code == 0) {
                if (so.data != null){
                    List<ExpressionDO> list = toExpressionDOs(so.data.data);
                    // Clearing runs before saving, so after a successful sync the table holds
                    // exactly this page and nothing stored earlier survives.
                    clearExpressions();
                    saveExpressions(list);
                    return true;
                }
            }
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A non-zero code, a null response, a null data block or an HTTP/IO failure all leave the
        // local table unchanged and return false.
        return false;
    }

    /**
     * 同步服务器表情包到本地
     */
    public boolean fetchExpressionPackages() {
        try {
            // The local packages are sent with their modification times so the server can reply
            // with what changed; with no local packages the request carries no parameters.
            List<ExpressionPackageDO> list = queryExpressionPackages();
            RequestParams params = new RequestParams();
            if(list!=null && list.size()>0){
                for(int i = 0; i<list.size(); i++){
                    ExpressionPackageDO expressionPackageDO = list.get(i);
                    // Each package becomes a pair of indexed keys; for two packages the keys run
                    // expressionPackageParamDTOList[0].expressionPackageId, [0].gmtModified,
                    // [1].expressionPackageId, [1].gmtModified.
                    params.addQueryParam("expressionPackageParamDTOList["+i+"].expressionPackageId", expressionPackageDO.id);
                    params.addQueryParam("expressionPackageParamDTOList["+i+"].gmtModified", expressionPackageDO.gmtModified);
                }
            }
            ExpressionPackageSO so = httpClient.sendSync(HttpMethod.GET, MSG_URLS.expressionPackageUrl, params, ExpressionPackageSO.class).parseResponse();
            if (so != null && so.code == 0) {
                // The fetch time is stored as soon as the code is 0, before the data is examined,
                // so isPackagesFresh treats the day as done even if the handling below later
                // fails.
                lander.getPreferences().edit().putLong("get_expression_packages", System.currentTimeMillis()).commit();
                if(so.data!=null) {
                    //返回全部删除
                    if (Integer.parseInt(so.data.totalCount) == -1) {
                        clearPackages();
                        return true;
                    }
                    List<ExpressionPackageSO.ExpressionPackage> expressionPackageList = so.data.data;
                    if (expressionPackageList != null && expressionPackageList.size() > 0) {
                        // Both package tables are dropped and rebuilt from the reply, so any
                        // package missing from a non-empty reply is gone locally.
                        clearPackages();
                        for (ExpressionPackageSO.ExpressionPackage ep : expressionPackageList) {
                            ExpressionPackageDO m = toExpressionPackageDO(ep);
                            // Each package is saved together with its expressions, which are
                            // tagged with that package's id so queryCustomExpressions can find
                            // them.
                            savePackage(m, toCustomExpressionDOs(m.id, ep.expressionList));
                        }
                        LogUtils.logDebug("表情包下载完成 发送刷新事件" + expressionPackageList.size());
                        // The refresh event is posted only when packages were rewritten; an empty
                        // list returns true without changing anything or posting.
                        lander.getBus().post(new ExpressionPackageEvent());
                    }
                    return true;
                }
            }
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 取出自定义组
     */
    public List<ExpressionPackageDO> queryExpressionPackages() {
        try {
            DbSelector<ExpressionPackageDO> dbSelector = database.select(ExpressionPackageDO.class);
            // Sorted on gmtModified with the selector's flag set to false; on a database error the
            // caller gets an empty list rather than null.
            dbSelector.orderBy("gmtModified", false);
            return dbSelector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Reads the time that fetchExpressionKeys stores for type "1" and counts the stale case as
     * more than 1800 seconds (30 minutes) or a negative span; when nothing is stored, the default
     * 0 is used.
     */
    public boolean isHingeExpired(LanderContainer lander) {
        long d = DateUtils2.secondsBetween(System.currentTimeMillis(), lander.getPreferences().getLong("hinge_date", 0));
        return d > 1800L || d < 0;
    }

    /**
     * 从表情云拉取表情数据，并去掉过大的表情
     */
    public SearchExpressionCloudSO searchCloud(String keyword, long timeStamp, String pageNumber, String pageSize) {
        // The provider call returns null on failure; null is passed straight back to the caller.
        SearchExpressionCloudSO so = expressionSearchManager.searchExpressions(keyword, timeStamp, pageNumber, pageSize);
        if (so != null) {
            List<SearchExpressionCloudSO.ExpressionCloud> list = so.gifs;
            if (list != null && list.size() > 0) {
                Iterator<SearchExpressionCloudSO.ExpressionCloud> i = list.iterator();
                while (i.hasNext()) {
                    SearchExpressionCloudSO.ExpressionCloud ec = i.next();
                    int fsize = ec.fsize;
                    // Drops an item above 1 MiB (1024 * 1024 = 1048576 bytes), with a size of zero
                    // or less, or wider or taller than 1024 pixels; for example, a 600x600 GIF of
                    // 2000000 bytes is removed.
                    if (fsize > 1024 * 1024 || fsize <= 0 || ec.width > 1024 || ec.height > 1024) {
                        LogUtils.logDebug("remove");
                        // Removing through the iterator is what allows deletion while walking the
                        // list without a ConcurrentModificationException.
                        i.remove();
                        so.removeNumber = 0;
                    }
                }
            }
        }
        return so;
    }

    /**
     * 表情包是否需要刷新
     */
    public boolean isPackagesFresh(LanderContainer lander) {
        // Returns true when the stored fetch time from fetchExpressionPackages falls on a
        // different day than now, which includes the case where nothing is stored yet (default 0);
        // a true result means a fetch is due.
        return !DateUtils2.isSameDay(System.currentTimeMillis(), lander.getPreferences().getLong("get_expression_packages", 0));
    }

    /**
     * 判断是否是非法词汇
     */
    public IllegalWordSO checkIllegalWord(String keyword) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("word", keyword);
        // The filter is always queried with type "0"; the reply's data flag is true when the word
        // is rejected, as searchExpressions reads it.
        params.addQueryParam("type", "0");
        return httpClient.sendSync(HttpMethod.GET, MSG_URLS.expressionIllegalWordFilterUrl, params, IllegalWordSO.class).parseResponse();
    }

    /**
     * 新增表情
     */
    public ExpressionAddSO addExpression(ExpressionDO so) throws IOException {
        RequestParams params = new RequestParams();
        // The expression's fields are sent as form fields; size is an int and is turned into a
        // string first.
        params.addFormField("gifThumb", so.urlThumb);
        params.addFormField("height", so.height);
        params.addFormField("main", so.urlMain);
        params.addFormField("size", so.size+"");
        // text is sent only when it is non-null and non-empty; otherwise the field is left out
        // entirely.
        if(so.text!=null&&!so.text.isEmpty()){
            params.addFormField("text", so.text);
        }
        params.addFormField("thumb", so.thumb);
        params.addFormField("width", so.width);
        params.addFormField("providerType", so.source);
        return httpClient.sendSync(HttpMethod.POST, MSG_URLS.expressionAddUrl, params, ExpressionAddSO.class).parseResponse();
    }

    /**
     * Type "0" refreshes the hot keywords and type "1" refreshes the hinge keywords. Returns the
     * new list, or null on failure or when the server sends no words.
     */
    public List<ExpressionKeyDO> fetchExpressionKeys(String type) {
        try {
            RequestParams params = new RequestParams();
            params.addQueryParam("type", type);
            ExpressionKeySO so = httpClient.sendSync(HttpMethod.GET, MSG_URLS.expressionInfoUrl, params, ExpressionKeySO.class).parseResponse();
            if (so != null && so.code == 0) {
                // The fetch time and the requested flag are stored for any code-0 reply, even one
                // without words, so isHotExpired and isHingeExpired count the 30 minutes from this
                // call.
                if (type.equals("0")) {
                    lander.getPreferences().edit().putLong("hot_date", System.currentTimeMillis()).commit();
                    lander.getPreferences().edit().putBoolean("is_request_hot", true).commit();
                } else if (type.equals("1")) {
                    lander.getPreferences().edit().putLong("hinge_date", System.currentTimeMillis()).commit();
                    lander.getPreferences().edit().putBoolean("is_request_hinge", true).commit();
                }
                if (so.data != null) {
                    // The provider availability flags that searchAny reads are refreshed on every
                    // reply that carries data.
                    lander.getPreferences().edit().putBoolean("expression_cloud_available", so.data.expressionCloudAvailable).commit();
                    lander.getPreferences().edit().putBoolean("soo_gif_available", so.data.soogifAvailable).commit();
                    if (so.data.words != null && so.data.words.size() > 0) {
                        // Old keys of this type are removed only when new words arrived, so an
                        // empty reply keeps the earlier list.
                        clearExpressionKeys(type);
                        List<ExpressionKeyDO> list = toExpressionKeyDOs(so, type);
                        saveExpressionKeys(list);
                        return list;
                    }
                }
            }
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 按类型取出表情关键词，出错时返回null
     */
    public List<ExpressionKeyDO> queryExpressionKeys(String type) {
        // Unlike the other query methods, this one returns null on a database error, so callers
        // must check for null.
        List<ExpressionKeyDO> list;
        try {
            DbSelector<ExpressionKeyDO> dbSelector = database.select(ExpressionKeyDO.class);
            dbSelector.where(Condition.of("type", "=", type));
            list = dbSelector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    public void deleteExpression(ExpressionDO expressionDO) {
        try {
            LogUtils.logDebug("id=" + expressionDO.urlMain);
            database.delete(expressionDO);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule as isHingeExpired, but it reads the hot_date time that fetchExpressionKeys stores
     * for type "0".
     */
    public boolean isHotExpired(LanderContainer lander) {
        long d = DateUtils2.secondsBetween(System.currentTimeMillis(), lander.getPreferences().getLong("hot_date", 0));
        return d > 1800L || d < 0;
    }

    /**
     * saveOrUpdate writes the whole list in one call; a failure is thrown to the caller instead of
     * being printed.
     */
    public void saveExpressions(List<ExpressionDO> list) throws DbException {
        database.saveOrUpdate(list);
    }

    /**
     * 取出自定义表情
     */
    public List<CustomExpressionDO> queryCustomExpressions(String expressionPackageId) {
        try {
            DbSelector<CustomExpressionDO> dbSelector = database.select(CustomExpressionDO.class);
            // Reads the expressions that savePackage tagged with this package id; an unknown id
            // gives an empty list.
            dbSelector.where(Condition.of("expressionPackageId", "=", expressionPackageId));
            dbSelector.orderBy("gmtModified", false);
            return dbSelector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * 保存表情关键词
     */
    public void saveExpressionKeys(List<ExpressionKeyDO> ekdo) {
        // Calls deleteEntity for each key in turn; if one key fails, its exception is printed and
        // the loop goes on with the next.
        for (ExpressionKeyDO key : ekdo) {
            try {
                database.deleteEntity(key);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 收藏的dto 转换成ExpressionDO
     */
    public List<ExpressionDO> toExpressionDOs(List<ExpressionCollectionSO.ExpressionData> list) {
        List<ExpressionDO> expressionDOList = new ArrayList<>();
        ExpressionDO ed;
        ExpressionCollectionSO.ExpressionData data;
        for (int i = 0; i < list.size(); i++) {
            data = list.get(i);
            ed = new ExpressionDO();
            ed.type = MessageInfo.ExpressionType.gif.toString();
            ed.urlThumb = data.gifThumb;
            ed.height = data.height + "";
            // size comes from the server as a string; a value that is not a number makes parseInt
            // throw.
            ed.size = Integer.parseInt(data.size);
            ed.urlMain = data.main;
            ed.width = data.width + "";
            // The server id is kept so the local row can be matched back to the server copy.
            ed.serverId = data.id;
            ed.thumb = data.thumb;
            ed.text = data.text;
            ed.time = data.createTime;
            ed.source = data.providerType;
            expressionDOList.add(ed);
        }
        return expressionDOList;
    }

    /**
     * 做个类型转换
     */
    public List<CustomExpressionDO> toCustomExpressionDOs(String expressionPackageId, List<ExpressionPackageSO.CustomExpressionSO> list) {
        List<CustomExpressionDO> customExpressionDOList = new ArrayList<>();
        CustomExpressionDO ced;
        for (ExpressionPackageSO.CustomExpressionSO ceso : list) {
            ced = new CustomExpressionDO();
            ced.id = ceso.id;
            ced.animated = ceso.animated;
            ced.gmtCreate = ceso.gmtCreate;
            // gmtModified is filled from the server's gmtCreate, so ordering by gmtModified in
            // queryCustomExpressions follows creation time.
            ced.gmtModified = ceso.gmtCreate;
            ced.height = ceso.height;
            ced.main = ceso.main;
            ced.name = ceso.name;
            ced.providerType = ceso.providerType;
            ced.size = ceso.size;
            ced.thumb = ceso.thumb;
            ced.width = ceso.width;
            // Tagging each expression with its package id is what links the two tables for
            // queryCustomExpressions.
            ced.expressionPackageId = expressionPackageId;
            customExpressionDOList.add(ced);
        }
        return customExpressionDOList;
    }

    /**
     * pe 转 ped
     */
    public ExpressionPackageDO toExpressionPackageDO(ExpressionPackageSO.ExpressionPackage ep) {
        ExpressionPackageDO epdo = new ExpressionPackageDO();
        epdo.id = ep.id;
        epdo.iconUrl = ep.iconUrl;
        epdo.gmtCreate = ep.gmtCreate;
        epdo.gmtModified = ep.gmtModified;
        epdo.type = ep.type;
        return epdo;
    }

    /**
     * 从SooGif拉取表情数据，并去掉过大的表情
     */
    public SearchExpressionSooGifSO searchSooGif(String keyword, long timeStamp, String pageNumber, String pageSize) {
        // Returns null on an HTTP or IO failure, and that null is passed back unchanged.
        SearchExpressionSooGifSO so = sooGifSearchManager.searchSooGif(keyword, timeStamp, pageNumber, pageSize);
        if (so != null) {
            SearchExpressionSooGifSO.Data data = so.data;
            if (data != null) {
                List<SearchExpressionSooGifSO.Images> list = data.images;
                if (list != null && list.size() > 0) {
                    Iterator<SearchExpressionSooGifSO.Images> i = list.iterator();
                    int removeNumber = 0;
                    while (i.hasNext()) {
                        SearchExpressionSooGifSO.Images images = i.next();
                        int size = images.size;
                        // Applies the same limits as searchCloud: at most 1 MiB, a size above
                        // zero, and at most 1024 pixels on each side.
                        if (size > 1024 * 1024 || size <= 0 || images.width > 1024 || images.height > 1024) {
                            LogUtils.logDebug("remove");
                            removeNumber++;
                            i.remove();
                        }
                    }
                    // Holds the number of items dropped; for example, 20 images with 3 oversized
                    // leaves 17 items and removeNumber 3.
                    so.removeNumber = removeNumber;
                }
            }
        }
        return so;
    }

    /**
     * 清空自定义组
     */
    public void clearPackages() throws DbException {
        // Drops both package tables together so that no custom expression is left pointing to a
        // package that no longer exists.
        database.dropTable(ExpressionPackageDO.class);
        database.dropTable(CustomExpressionDO.class);
    }

    /**
     * 搜索表情
     */
    public SearchExpressionSO searchExpressions(String keyword, long timeStamp, String pageNumber, String pageSize) {
        IllegalWordSO iwso = null;
        try {
            iwso = checkIllegalWord(keyword);
            // Only a code-0 check can lead to a search; any other code gives null, and an IO
            // failure also ends in null.
            if (iwso.code == 0) {
                if (!iwso.data) {
                    return searchAny(keyword, timeStamp, pageNumber, pageSize);
                } else {
                    // A rejected word gives an empty result with error_code 0 and no gifs, so the
                    // caller sees success with nothing to show.
                    SearchExpressionSO so = new SearchExpressionSO();
                    so.error_code = 0;
                    return so;
                }
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 取出全部表情
     */
    public List<ExpressionDO> queryExpressions() {
        try {
            DbSelector<ExpressionDO> dbSelector = database.select(ExpressionDO.class);
            // Sorted on time with the selector's flag set to true; a database error gives an empty
            // list.
            dbSelector.orderBy("time", true);
            return dbSelector.findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void saveExpression(ExpressionDO ed) throws DbException {
        database.saveOrUpdate(ed);
    }

    /**
     * 清空搜索历史表情
     */
    public void clearSearchHistory() throws DbException {
        database.dropTable(ExpressionSearchHistoryDO.class);
    }

    /**
     * 做个类型转换
     */
    public List<ExpressionDO> customToExpressionDOs(List<CustomExpressionDO> expressions) {
        List<ExpressionDO> expressionDOList = new ArrayList<>();
        ExpressionDO ed;
        for (CustomExpressionDO ced : expressions) {
            ed = new ExpressionDO();
            ed.serverId = ced.id;
            // Local path and thumb are set to empty strings because the custom expression has
            // neither; only the URLs are carried over.
            ed.path = "";
            ed.height = "" + ced.height;
            ed.width = "" + ced.width;
            ed.size = ced.size;
            ed.source = ced.providerType + "";
            // The expression's name becomes the text, and the numeric provider type becomes the
            // string source.
            ed.text = ced.name;
            ed.thumb = "";
            ed.type = MessageInfo.ExpressionType.gif.toString();
            ed.urlMain = ced.main;
            ed.urlThumb = ced.thumb;
            expressionDOList.add(ed);
        }
        return expressionDOList;
    }

    /**
     * 清空指定类型的表情关键词
     */
    public void clearExpressionKeys(String type) throws DbException {
        // Deletes only the rows of the given type, so clearing the hot keywords leaves the hinge
        // keywords in place.
        database.delete(ExpressionKeyDO.class, Condition.of("type", "=", type));
    }

    public List<ExpressionKeyDO> toExpressionKeyDOs(ExpressionKeySO so, String type) {
        List<ExpressionKeyDO> ekdol = new ArrayList<>();
        ExpressionKeyDO wdo;
        List<ExpressionKeySO.Words> list = so.data.words;
        ExpressionKeySO.Words word;
        for (int i = 0; i < list.size(); i++) {
            word = list.get(i);
            wdo = new ExpressionKeyDO();
            wdo.setKey(word.text);
            wdo.setType(type);
            // A word is skipped only when indexOf finds an element equal to it under
            // ExpressionKeyDO.equals; each check scans the list built so far.
            if (ekdol.indexOf(wdo) == -1) {
                ekdol.add(wdo);
            }
        }
        return ekdol;
    }

    public SearchExpressionSO searchAny(String keyword, long timeStamp, String pageNumber, String pageSize) {
        SearchExpressionSO so;
        // Both flags default to true until fetchExpressionKeys has stored them, so before the
        // first key fetch both providers count as available.
        boolean expressionCloudAvailable = lander.getPreferences().getBoolean("expression_cloud_available", true);
        boolean sooGifAvailable = lander.getPreferences().getBoolean("soo_gif_available", true);
        LogUtils.logDebug("expressionCloudAvailable=" + expressionCloudAvailable);
        LogUtils.logDebug("soogifAvailable=" + sooGifAvailable);
        if (expressionCloudAvailable && sooGifAvailable) {//同时可用
            String day = DateUtils2.formatDayOfMonth(System.currentTimeMillis());
            // When both providers are available, the day of the month picks one: the 14th is even
            // and goes to SooGif, the 15th is odd and goes to the cloud.
            if (Integer.valueOf(day) % 2 == 0) {
                LogUtils.logDebug("soogif");
                so = toSearchResultFromSooGif(searchSooGif(keyword, timeStamp, pageNumber, pageSize));
            } else {
                LogUtils.logDebug("expressioncloud");
                so = toSearchResult(searchCloud(keyword, timeStamp, pageNumber, pageSize));
            }
        } else if (expressionCloudAvailable) {
            LogUtils.logDebug("expressioncloud");
            so = toSearchResult(searchCloud(keyword, timeStamp, pageNumber, pageSize));
        } else if (sooGifAvailable) {
            LogUtils.logDebug("soogif");
            so = toSearchResultFromSooGif(searchSooGif(keyword, timeStamp, pageNumber, pageSize));
        } else {
            // With neither provider available, no request is made and the result carries
            // error_code -2.
            so = new SearchExpressionSO();
            so.error_code = -2;
        }
        return so;
    }

    /**
     * 表情云的接口数据转换
     */
    public SearchExpressionSO toSearchResult(SearchExpressionCloudSO expressionCloud) {
        // A null provider result stays null, so the caller cannot tell a failed search from a
        // rejected one without checking.
        if (expressionCloud == null) {
            return null;
        }
        SearchExpressionSO so = new SearchExpressionSO();
        if (expressionCloud.gifs != null) {
            List<ExpressionSO> list = new ArrayList<>();
            for (SearchExpressionCloudSO.ExpressionCloud cloud : expressionCloud.gifs) {
                ExpressionSO giphy = new ExpressionSO();
                giphy.gif_thumb = cloud.gif_thumb;
                giphy.main = cloud.main;
                giphy.height = cloud.height;
                giphy.width = cloud.width;
                giphy.size = cloud.fsize;
                giphy.text = cloud.text;
                list.add(giphy);
            }
            so.gifs = list;
        }
        so.count = expressionCloud.count;
        so.removeNumber = expressionCloud.removeNumber;
        so.error_code = expressionCloud.error_code;
        // Source 11 marks results from the cloud provider; toExpressionDOsWithSource can later
        // store the number as the expression's source.
        so.source = 11;
        return so;
    }

    public SearchExpressionSO toSearchResultFromSooGif(SearchExpressionSooGifSO expressionCloud) {
        if (expressionCloud == null) {
            return null;
        }
        SearchExpressionSO so = new SearchExpressionSO();
        List<ExpressionSO> list = new ArrayList<>();
        SearchExpressionSooGifSO.Data data = expressionCloud.data;
        if (data != null) {
            List<SearchExpressionSooGifSO.Images> imageList = data.images;
            if (imageList != null) {
                for (SearchExpressionSooGifSO.Images cloud : imageList) {
                    ExpressionSO giphy = new ExpressionSO();
                    giphy.gif_thumb = cloud.fixedUrl;
                    giphy.main = cloud.url;
                    giphy.height = cloud.height;
                    giphy.width = cloud.width;
                    giphy.size = cloud.size;
                    giphy.text = cloud.title;
                    list.add(giphy);
                }
            }
            // count and removeNumber are copied only when pagination is present; otherwise they
            // keep the defaults of a new SearchExpressionSO.
            SearchExpressionSooGifSO.Pagination page = expressionCloud.data.pagination;
            if (page != null) {
                so.count = page.allCount;
                so.removeNumber = expressionCloud.removeNumber;
            }
        }
        so.gifs = list;
        // error_code is set to 0 only when SooGif answers with code 200; any other code leaves the
        // default of a new SearchExpressionSO.
        if (expressionCloud.code == 200) {
            so.error_code = 0;
        }
        // Source 12 marks results from SooGif, as 11 marks the cloud provider.
        so.source = 12;
        return so;
    }

    public ExpressionDO toExpressionDO(ExpressionSO so) {
        ExpressionDO ed = new ExpressionDO();
        // The fields come from a search result, so serverId and path stay unset; every converted
        // item is typed as gif.
        ed.type = MessageInfo.ExpressionType.gif.toString();
        ed.urlThumb = so.gif_thumb;
        ed.height = so.height + "";
        ed.size = so.size;
        ed.urlMain = so.main;
        ed.width = so.width + "";
        ed.text = so.text;
        return ed;
    }

    public List<ExpressionDO> toExpressionDOsWithSource(List<ExpressionSO> list, int source) {
        List<ExpressionDO> expressionDOList = new ArrayList<>();
        ExpressionDO ed;
        for (ExpressionSO so : list) {
            ed = toExpressionDO(so);
            // The numeric source is stored as text, so 12 becomes "12".
            ed.source = source + "";
            expressionDOList.add(ed);
        }
        return expressionDOList;
    }

    /**
     * 清空表情
     */
    public void clearExpressions() throws DbException {
        database.dropTable(ExpressionDO.class);
    }

    public List<ExpressionSearchHistoryDO> querySearchHistory(int search_history_count) throws DbException {
        DbSelector<ExpressionSearchHistoryDO> dbSelector = database.select(ExpressionSearchHistoryDO.class);
        dbSelector.orderBy("time", true);
        // Returns at most the requested number of rows, using the order set on the line above.
        dbSelector.limit(search_history_count);
        return dbSelector.findAll();
    }

    public void saveSearchHistory(ExpressionSearchHistoryDO so) throws DbException {
        database.saveOrUpdate(so);
    }

    public void savePackage(ExpressionPackageDO ped, List<CustomExpressionDO> list) throws DbException {
        // The package row and its expressions are written in two separate calls; if the second
        // call throws, the package row is already saved.
        database.saveOrUpdate(ped);
        database.saveOrUpdate(list);
    }
}
