/*
 * Drives expression search: it keeps recent search terms, suggested keywords, paged search results
 * and the user's saved expressions, and lets a result be added to the saved set. search fetches a
 * page on a compute thread, appends it to searchResults and marks results equal to a saved
 * expression as added. addExpression uploads one result, records it in savedExpressions and local
 * storage, and posts an AddExpressionEvent. Callbacks after background work go through
 * AppHelper.executeSerial. The result and saved lists are CopyOnWriteArrayLists, so compute
 * threads can append while other code iterates.
 */
package im.valmeno.ui.message.facade.expression;

import android.content.Context;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.ExpressionManager;
import im.valmeno.manager.msg.model.ExpressionAddSO;
import im.valmeno.manager.msg.model.ExpressionKeyDO;
import im.valmeno.manager.msg.model.ExpressionSO;
import im.valmeno.manager.msg.model.ExpressionSearchHistoryDO;
import im.valmeno.manager.msg.model.ExpressionSearchTermModel;
import im.valmeno.manager.msg.model.SearchExpressionSO;
import im.valmeno.sdk.contact.model.ExpressionDO;
import im.valmeno.ui.message.model.ExpressionSearchVO;
import im.valmeno.ui.message.view.expression.AddExpressionEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <p>@className: ExpressionSearchFacade
 */
public class ExpressionSearchFacade {
    public ExpressionManager expressionManager;
    private LanderContainer landerContext;
    /**
     * Sent as a string with each search. It is a public field and is not changed inside this
     * class.
     */
    public int page = 1;
    /**
     * Overwritten with the server count after each non-empty page.
     */
    public int totalCount;
    /**
     * Accumulates removeNumber across pages instead of being replaced.
     */
    public int removedCount;
    /**
     * Source of the latest successful response, also used to convert that response's results.
     */
    public int source;
    public List<ExpressionSearchTermModel> historyList;

    public CopyOnWriteArrayList<ExpressionSearchVO> searchResults;

    /**
     * Used to cap saved expressions at 100 and to flag search results that were already added.
     */
    public CopyOnWriteArrayList<ExpressionSearchVO> savedExpressions;

    public List<ExpressionSearchTermModel> keywordList;

    public String searchKey;


    /**
     * Set once from isHotExpired at construction.
     */
    public boolean initialized;

    public ExpressionSearchFacade(Context context, LanderContainer landerContext) {
        this.landerContext = landerContext;
        historyList = new ArrayList<>();
        keywordList = new ArrayList<>();
        expressionManager = new ExpressionManager(landerContext);
        searchResults = new CopyOnWriteArrayList<>();
        savedExpressions = new CopyOnWriteArrayList<>();
        initialized = expressionManager.isHotExpired(landerContext);
        DensityUtils.dip2px(context, 32.0F);
    }

    /**
     * Compares every saved entry with every result using equals and sets matches to status 2, the
     * same status a successful addExpression gives. With s saved entries and r results this takes
     * s times r comparisons.
     */
    private void markSearchResultsAdded() {
        for (ExpressionSearchVO vo : savedExpressions) {
            for (int i = 0; i < searchResults.size(); i++) {
                ExpressionSearchVO etemp = searchResults.get(i);
                if (etemp.equals(vo)) etemp.status = 2;
            }
        }
    }

    /**
     * 100 or more saved expressions counts as full.
     */
    public boolean isSavedFull() {
        return savedExpressions.size() >= 100;
    }

    /**
     * Resets searchKey to an empty string but leaves page, totalCount and removedCount unchanged.
     */
    public void clearSearchResults() {
        searchResults.clear();
        searchKey = "";
    }

    /**
     * Removes only the first entry equal to hdo. The cast requires every history entry to be an
     * ExpressionSearchHistoryDO.
     */
    private void removeHistory(ExpressionSearchHistoryDO hdo) {
        Iterator<ExpressionSearchTermModel> iterator = historyList.iterator();

        while (iterator.hasNext()) {
            ExpressionSearchHistoryDO etemp = (ExpressionSearchHistoryDO) iterator.next();
            if (etemp != null && etemp.equals(hdo)) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Keeps historyList at no more than 5 terms, newest first. An equal older entry is removed,
     * the last entries are dropped until fewer than 5 remain, and hdo goes to the front. For
     * example, with 5 distinct entries a new term drops the last one and becomes the first.
     */
    private void addHistory(ExpressionSearchHistoryDO hdo) {
        //去重
        if (historyList.indexOf(hdo) != -1) {
            removeHistory(hdo);
        }
        //数量限制
        while (historyList.size() >= 5) historyList.remove(historyList.size() - 1);
        historyList.add(0, hdo);
    }

    public void loadHistory(final SimpleCallback callback) {

        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads up to 5 stored entries. A DbException is printed, and the callback
                    // still reports success.
                    List<ExpressionSearchHistoryDO> histories = expressionManager.querySearchHistory
                            (5);
                    if (histories != null && histories.size() != 0) {
                        // Appends without clearing, so calling loadHistory twice duplicates the
                        // entries.
                        historyList.addAll(histories);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }

                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(null);
                    }
                });

            }
        });

    }

    /**
     * Stores the term with the current time, then puts it at the front of the in-memory history. A
     * storage failure is printed, and the in-memory update still happens.
     */
    public void saveHistory(String term) {
        ExpressionSearchHistoryDO hdo = new ExpressionSearchHistoryDO();
        hdo.setKey(term);


        hdo.setTime(AppHelper.getCurrentTime());

        try {
            expressionManager.saveSearchHistory(hdo);
        } catch (DbException e) {
            e.printStackTrace();
        }
        addHistory(hdo);
    }

    public void loadKeywords() {
        // Reads stored keywords synchronously on the calling thread and appends them;
        // refreshKeywords replaces the list instead.
        List<ExpressionKeyDO> keys = expressionManager.queryExpressionKeys("0");
        if (keys != null) keywordList.addAll(keys);
    }

    public void refreshKeywords(final SimpleCallback callback) {

        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // A null result keeps the old keywords; the callback reports success either way.
                List<ExpressionKeyDO> keys = expressionManager.fetchExpressionKeys("0");
                if (keys != null) {
                    keywordList.clear();
                    keywordList.addAll(keys);
                }

                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(null);
                    }
                });
            }
        });

    }

    public void search(final String keyword, final SimpleCallback callback) {

        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {

                // Requests the current page with a page size of 30, passing the current time in
                // milliseconds.
                SearchExpressionSO response = expressionManager.searchExpressions(keyword, System
                        .currentTimeMillis(), "" + page, "30");

                // Success here means error_code 0. An empty gif list is reported as a failure with
                // message -1. A failed call is reported with its error code, or 500 when there is
                // no response.
                if (response != null && response.error_code == 0) {

                    source = response.source;
                    List<ExpressionSO> gifs = response.gifs;
                    if (gifs != null && gifs.size() > 0) {
                        List<ExpressionDO> phoneOSs = expressionManager.toExpressionDOsWithSource
                                (gifs, response.source);

                        List<ExpressionSearchVO> vos = toSearchVos(phoneOSs);
                        // Appends rather than replaces, so consecutive pages accumulate until
                        // clearSearchResults is called.
                        searchResults.addAll(vos);
                        markSearchResultsAdded();
                        removedCount += response.removeNumber;
                        totalCount = response.count;

                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(null);
                            }
                        });

                    } else {
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(new Exception("-1"));
                            }
                        });
                    }
                } else {

                    int errorCode = response != null ? response.error_code : 500;

                    final Exception e = new Exception("" + errorCode);

                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });


                }

            }
        });
    }

    /**
     * Takes no callback. markSearchResultsAdded in search only sees these entries once this load
     * has completed.
     */
    public void loadSavedExpressions() {

        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                List<ExpressionDO> result = expressionManager.queryExpressions();
                if (result != null && result.size() > 0) {
                    List<ExpressionSearchVO> vos = toSearchVos(result);
                    savedExpressions.addAll(vos);
                }
            }
        });

    }

    private List<ExpressionSearchVO> toSearchVos(List<ExpressionDO> dos) {
        List<ExpressionSearchVO> result = new ArrayList<>();
        for (ExpressionDO edo : dos) {
            ExpressionSearchVO vo = new ExpressionSearchVO();
            vo.expressionDO = edo;
            result.add(vo);
        }
        return result;
    }

    /**
     * status is 1 while uploading and 2 after the server accepts the expression. It returns to 0
     * on a nonzero code, a null response or an IOException. onStart is called on the calling
     * thread before the upload starts.
     */
    public void addExpression(final ExpressionSearchVO model, final String uploadId,
                              final SimpleCallback callback) {

        model.status = 1;

        callback.onStart();

        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {

                try {

                    ExpressionAddSO response = expressionManager.addExpression(model.expressionDO);

                    if (response != null && response.code == 0) {

                        // The model is added to savedExpressions before its fields are filled, so
                        // the same object in that list receives the path, time and server id set
                        // just below.
                        savedExpressions.add(model);

                        model.expressionDO.path = uploadId;
                        model.expressionDO.time = System.currentTimeMillis();
                        // response.data is read only after a code-0 response.
                        model.expressionDO.serverId = response.data.id;
                        model.status = 2;

                        try {

                            expressionManager.saveExpression(model.expressionDO);

                            AddExpressionEvent event = new AddExpressionEvent(model.expressionDO);

                            landerContext.getBus().post(event);

                            AppHelper.executeSerial(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(null);
                                }
                            });

                        } catch (DbException e) {

                            // A local save failure still counts as success: the event is posted
                            // and onSuccess is called just as in the normal path.
                            AddExpressionEvent event = new AddExpressionEvent(model.expressionDO);

                            landerContext.getBus().post(event);

                            AppHelper.executeSerial(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(null);
                                }
                            });

                        }

                    } else {

                        model.status = 0;

                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(new Exception());
                            }
                        });

                    }
                } catch (final IOException e) {

                    model.status = 0;

                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });


                }
            }
        });

    }

}
