/*
 * Stores recent search entries in the account's local database through a DbManager taken from the
 * container's account store. getInstance keeps one manager per container: it looks up a registered
 * service and registers a new one when the lookup throws ClassNotFoundException. It is
 * synchronized, so concurrent first calls do not register twice.
 */
package search;

import app.db.DbManager;
import app.db.query.DbSelector;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.search.modelv2.SearchHistory;

import java.util.List;

public class SearchHistoryManager extends BaseManager<LanderContainer> {

    private DbManager historyDao;

    public SearchHistoryManager(LanderContainer context) {
        super(context);
        historyDao = context.getAccountStore();
    }

    public synchronized static SearchHistoryManager getInstance(LanderContainer context) {
        SearchHistoryManager manager;
        try {
            manager = context.getService(SearchHistoryManager.class);
        } catch (ClassNotFoundException e) {
            manager = context.register(new SearchHistoryManager(context));
        }
        return manager;
    }

    /**
     * saveOrUpdate updates an entity that already exists instead of adding a duplicate row.
     */
    public void saveHistory(SearchHistory entity) throws DbException {
        historyDao.saveOrUpdate(entity);
    }

    /**
     * Sorts by the time column with the order flag set to true, and returns at most 5 rows.
     */
    public List<SearchHistory> getHistory() throws DbException {
        DbSelector selector = historyDao.select(SearchHistory.class);
        selector.orderBy("time", true);
        selector.limit(5);
        return selector.findAll();
    }

    /**
     * Drops the whole SearchHistory table instead of deleting its rows.
     */
    public void clearHistory() throws DbException {
        historyDao.dropTable(SearchHistory.class);
    }
}
