/*
 * Fetches the pay info list and paged income and spending records, turns each record into an
 * IncomeSpendingVO with its contact account, and keeps the results in public lists and totals for
 * the adapter to read. Fetches run in executeCompute tasks, and the callbacks fire on that worker
 * thread. Income and spending each track their own page, starting at 1. A successful page-1
 * response clears that list and resets its totals, and any later page is appended. Records use
 * type 1 for income and type 2 for spending, both in the request and in the conversion.
 */
package wallet.pay.presenter;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.pay.CardManager;
import im.valmeno.manager.pay.PayManager;
import im.valmeno.manager.pay.model.IncomeSpendingSO;
import im.valmeno.manager.pay.model.PayInfoListSO;
import im.valmeno.manager.pay.model.PayInfoModel;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.pay.model.IncomeSpendingVO;
import im.valmeno.views.util.DateUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IncomeSpendingLoader {
    private Activity activity;
    private CardManager payService;
    private PayManager payManager;
    /**
     * Used by toViewModels to look up the account behind each record.
     */
    private ContactService contactService;

    public IncomeSpendingLoader(Activity activity, LanderContainer session) {
        this.activity = activity;
        payService = CardManager.getInstance(session);
        payManager = PayManager.getInstance(session);
        contactService = QtRouter.getInstance().navigation(session.getId(), ContactService.class);
    }

    // 收入与支出数据
    public List<IncomeSpendingVO> incomeList = new ArrayList<IncomeSpendingVO>();
    public List<IncomeSpendingVO> spendingList = new ArrayList<IncomeSpendingVO>();
    /**
     * fetchPayInfos appends to this list on success and never clears it.
     */
    public List<PayInfoModel> payInfos = new ArrayList<PayInfoModel>();

    //收入是否还有更多
    public boolean incomeHasMore = false;
    //支出是否还有更多
    public boolean spendingHasMore = false;
    /**
     * Both totals are set only from a successful page-1 response and keep their old values
     * otherwise.
     */
    public long incomeTotalCount = 0;
    /**
     * Filled by appending getTotalAmount to an empty string, so it holds that value's string form.
     */
    public String incomeTotalAmount = "";
    public long spendingTotalCount = 0;
    public String spendingTotalAmount = "";
    //收入第多少页了
    private int incomePage = 1;
    //支出第多少页了
    private int spendingPage = 1;
    //一页显示多少
    private int pageSize = 20;

    /**
     * The response is returned even on failure, so callers decide success by checking code == 0.
     */
    private BaseNewSO fetchPayInfos() {
        PayInfoListSO payInfoListSO = payManager.getPayInfoList();
        if (payInfoListSO.code == 0 && payInfoListSO.getData() != null) {
            payInfos.addAll(payInfoListSO.getData());
        }
        return payInfoListSO;
    }

    /**
     * Runs all three fetches one after another in a single background task, in the order pay info,
     * income, spending, and reports each one to its own callback. finishCallback always receives
     * onSuccess, even if every fetch failed. The current page numbers are used as they are and are
     * not reset first.
     */
    public void loadAll(
            final SimpleCallback<String> payInfoCallback,
            final SimpleCallback<String> incomeCallback,
            final SimpleCallback<String> spendingCallback,
            final SimpleCallback finishCallback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                BaseNewSO paySo = fetchPayInfos();
                if (paySo.code == 0) {
                    payInfoCallback.onSuccess("");
                } else {
                    payInfoCallback.onFailure(new APIServerException(paySo));
                }
                BaseNewSO incomeSO = fetchIncome();
                if (incomeSO.code == 0) {
                    incomeCallback.onSuccess("");
                } else {
                    incomeCallback.onFailure(new APIServerException(incomeSO));
                }
                BaseNewSO spendingSO = fetchSpending();
                if (spendingSO.code == 0) {
                    spendingCallback.onSuccess("");
                } else {
                    spendingCallback.onFailure(new APIServerException(spendingSO));
                }
                finishCallback.onSuccess("");
            }
        });

    }

    /**
     * 加载更多支出数据
     */
    public void loadMoreSpending(final SimpleCallback<String> callback) {

        // The spending page advances only when the list already holds at least pageSize entries.
        // At 25 entries it moves from 1 to 2; at 12 entries the same page number is requested
        // again and its rows are appended.
        if (spendingList.size() >= pageSize) {
            spendingPage++;
        }
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                BaseNewSO so = fetchSpending();
                if (so.code == 0) {
                    callback.onSuccess("");
                } else {
                    callback.onFailure(new APIServerException(so));
                }
            }
        });
    }

    public void loadMoreIncome(final SimpleCallback<String> callback) {
        // Unlike spending, the income page always advances. The increment runs on the caller's
        // thread before the fetch is queued.
        incomePage++;
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                BaseNewSO so = fetchIncome();
                if (so.code == 0) {
                    callback.onSuccess("");
                } else {
                    callback.onFailure(new APIServerException(so));
                }
            }
        });
    }

    // 获取收入红包记录
    private IncomeSpendingSO fetchIncome() {
        // The arguments are page size, page number, and 1 for income.
        IncomeSpendingSO incomeSpendingSO = payService.getIncomeSpending(pageSize, incomePage, 1);
        applyIncome(incomeSpendingSO);
        return incomeSpendingSO;
    }

    // 获取支出红包记录
    private IncomeSpendingSO fetchSpending() {
        IncomeSpendingSO spendingSO = payService.getIncomeSpending(pageSize, spendingPage, 2);
        applySpending(spendingSO);
        return spendingSO;
    }

    /**
     * On a failed response the list stays empty, so toViewModels returns a single blank entry and
     * that entry is appended to incomeList. hasMore is updated on every successful page, but the
     * totals only on page 1.
     */
    private void applyIncome(IncomeSpendingSO incomeSpendingSO) {
        List<IncomeSpendingSO.RedpacketModel> list = new ArrayList<>();
        if (incomeSpendingSO.code == 0) {
            if (incomePage == 1) {
                incomeList.clear();
                incomeTotalAmount = "";
                incomeTotalCount = incomeSpendingSO.getData().getTotalCount();
                incomeTotalAmount += incomeSpendingSO.getData().getTotalAmount();
            }
            incomeHasMore = incomeSpendingSO.getData().isHasMore();
            list = incomeSpendingSO.getData().getList();
        }
        incomeList.addAll(toViewModels(1, list));
    }

    /**
     * Mirrors applyIncome for spendingList, spendingPage and the spending totals, using type 2.
     */
    private void applySpending(IncomeSpendingSO spendingSO) {
        List<IncomeSpendingSO.RedpacketModel> list = new ArrayList<>();
        if (spendingSO.code == 0) {
            if (spendingPage == 1) {
                spendingList.clear();
                spendingTotalAmount = "";
                spendingTotalCount = spendingSO.getData().getTotalCount();
                spendingTotalAmount += spendingSO.getData().getTotalAmount();
            }
            spendingHasMore = spendingSO.getData().isHasMore();
            list = spendingSO.getData().getList();
        }
        spendingList.addAll(toViewModels(2, list));
    }

    /**
     * For a null or empty input, returns exactly one blank view model so the list still has a row.
     * Otherwise, type 1 takes the sender id and receive time and any other type takes the receiver
     * id and send time. Each account is looked up synchronously on the calling thread. A record
     * whose lookup returns null or throws is dropped: 3 records with one failed lookup give 2
     * entries. If every lookup fails the result is empty, with no blank entry.
     */
    private List<IncomeSpendingVO> toViewModels(int type, List<IncomeSpendingSO.RedpacketModel> models) {
        List<IncomeSpendingVO> viewModels = new ArrayList<>();
        if (models == null || models.size() <= 0) {
            IncomeSpendingVO incomeSpendingVO = new IncomeSpendingVO();
            viewModels.add(incomeSpendingVO);
            return viewModels;
        }
        for (int i = 0; i < models.size(); i++) {
            IncomeSpendingSO.RedpacketModel item = models.get(i);
            IncomeSpendingVO viewModel = new IncomeSpendingVO();
            viewModel.cardId = item.getCardId();
            viewModel.amount = item.getAmount();
            viewModel.status = item.getStatus();
            if (type == 1) {
                viewModel.accountId = item.getSenderId();
                viewModel.time = DateUtils2.formatRelativeDate(item.getReceiveTime());
                try {
                    viewModel.accountDO = contactService.getAccountById(item.getSenderId());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                viewModel.accountId = item.getReceiverId();
                viewModel.time = DateUtils2.formatRelativeDate(item.getSendTime());
                try {
                    viewModel.accountDO = contactService.getAccountById(item.getReceiverId());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            //去掉不可用数据
            if (viewModel.accountDO != null) {
                viewModels.add(viewModel);
            }
        }
        return viewModels;
    }
}
