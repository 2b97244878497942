/*
 * Drives the wallet screen, made of a list header that shows and toggles whether an Alipay account
 * is bound, and a load-more list of income and spending records switched by tabs. onCreate builds
 * the views and sets the header to its unbound state. It then hands four callbacks to the
 * IncomeSpendingLoader, which fills its payInfos, income and spending lists and has-more flags;
 * each of those callbacks moves to the UI thread before touching views. The adapter is first built
 * from the income data, then rebuilt by switchList whenever data arrives or the tab changes.
 * Binding goes through PayManager, and unbinding goes through a routed screen that reports back.
 */
package im.valmeno.ui.pay.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;

import emoji.ios2.ResourceIds;
import emoji.ios2.StringIds;
import emoji.ios2.WalletColors;
import emoji.ios2.WalletLayout;
import wallet.spending.IncomeSpendingAdapter;
import wallet.pay.presenter.IncomeSpendingLoader;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.manager.pay.PayManager;
import im.valmeno.manager.pay.model.BindPaySO;
import im.valmeno.qtui.widget.listview.XListViewListener;
import im.valmeno.qtui.widget.listview.sortlist.SortXListView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.pay.model.IncomeSpendingVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under the router path /pay/wallet; as the list's XListViewListener it receives the
 * list's load-more requests.
 */
@Route(path = "/pay/wallet") public class WalletActivity extends BaseLoginedActivity implements XListViewListener {
    private TextView titleView;
    private ImageView backButton;
    private ImageView rightCornerView;
    private SortXListView listView;

    /**
     * Set to this activity in onCreate before initViews, which needs it to inflate the header.
     */
    private Context context;


    private IncomeSpendingAdapter adapter;
    /**
     * Loader read by every callback and adapter: its payInfos decide the bind state, and its
     * income and spending lists and has-more flags feed switchList.
     */
    IncomeSpendingLoader model;
    /**
     * Single backing list handed to every adapter; switchList clears and refills it, so it holds
     * spending rows whenever a tab other than 0 is shown.
     */
    List<IncomeSpendingVO> incomeList = new ArrayList<>();

    //---------------view---------------
    private LinearLayout bindLayout;
    private ImageView withdrawalIcon;
    private TextView withdrawalNameView;
    private TextView notBindHintView;
    private TextView bindTextView;

    //----------------callback----------------

    SimpleCallback<String> bindCallback = new SimpleCallback<String>() {
        // Load failures only show a toast, leaving the header as it was.
        @Override public void onFailure(final Exception e) {
            super.onFailure(e);
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    showError(e);
                }
            });
        }

        @Override public void onSuccess(String s) {
            runOnUiThread(new Runnable() {
                @Override public void run() {

                    // updateBindState(true) reads payInfos.get(0), so an empty result leaves the
                    // header unbound instead of throwing.
                    if (model.payInfos.size() > 0) {
                        updateBindState(true);
                    }

                }
            });

        }
    };

    SimpleCallback<String> listCallback = new SimpleCallback<String>() {
        @Override public void onFailure(final Exception e) {
            super.onFailure(e);
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    showError(e);
                    // The list indicators are stopped here only when the income tab is active;
                    // with no adapter yet, or the spending tab shown, this callback leaves them
                    // running.
                    if (adapter != null && adapter.selectedTab == 0) {
                        resetList();
                    }
                }
            });
        }

        // Also used by onLoadMore for further income pages; after stopping the indicators,
        // setupAdapter either builds the first adapter or rebuilds the current tab with the new
        // rows.
        @Override public void onSuccess(String s) {
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    resetList();
                    setupAdapter();
                }
            });

        }
    };

    /**
     * Used for spending pages, from loadAll and from onLoadMore; unlike listCallback, its failure
     * path also dismisses the progress dialog and always stops the list indicators.
     */
    SimpleCallback<String> reloadCallback = new SimpleCallback<String>() {
        @Override public void onFailure(final Exception e) {
            super.onFailure(e);
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    dismissProgressDialog();
                    showError(e);
                    resetList();
                }
            });
        }

        @Override public void onSuccess(String s) {
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    resetList();
                    setupAdapter();
                }
            });
        }
    };


    /**
     * Ends both the pull-refresh and load-more animations on the inner list; called after load
     * results so the list does not stay in a loading state.
     */
    private void resetList() {
        listView.listView.stopRefresh();
        listView.listView.stopLoadMore();
    }

    /**
     * The first call copies the income rows into a new adapter and sets load-more from
     * incomeHasMore. Later calls pass the tab already selected to switchList, so fresh data
     * replaces the rows of whichever tab is shown.
     */
    private void setupAdapter() {
        if (adapter == null) {
            incomeList.addAll(model.incomeList);
            adapter = new IncomeSpendingAdapter(context, getLander(), incomeList, model);
            adapter.setOnTabChangeListener(new IncomeSpendingAdapter.OnTabChangeListener() {
                @Override public void onTabChanged(int index) {
                    switchList(index);
                }
            });
            listView.setAdapter(adapter);
            listView.listView.setPullLoadEnable(model.incomeHasMore);
        } else {
            int selected = adapter.selectedTab;
            switchList(selected);
        }
    }

    /**
     * Does nothing when no account is bound; otherwise opens the unbind screen with the first
     * account's nickname and avatar.
     */
    private void unbindAli() {
        if (model.payInfos.size() > 0) {

            RouteBuilder routeBuilder = RouteBuilder.of(this, "/pay/unbindali");
            routeBuilder.putString("nickName", model.payInfos.get(0).getPayNickname());
            routeBuilder.putString("avatar", model.payInfos.get(0).getPayAvatar());
            // Called by the unbind screen under the key result_is_unbind; any call resets the
            // header to unbound, whatever its arguments, but payInfos is not cleared here.
            routeBuilder.putFunction("result_is_unbind", new VarargsFunction() {
                @Override public void invoke(Object[] input) {
                    updateBindState(false);
                }
            });
            routeBuilder.navigate();
        }
    }

    /**
     * Must run after initViews, since every view it touches is looked up there; the header starts
     * unbound until bindCallback or a successful bind changes it.
     */
    private void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        rightCornerView.setVisibility(View.GONE);

        updateBindState(false);

        listView.setXListener(this);
    }

    /**
     * Starts the Alipay bind flow behind a progress dialog. Every outcome dismisses the dialog;
     * failures become a toast, and success stores the returned account as the only entry in
     * payInfos.
     */
    private void bindAli() {
        showProgressDialog("");
        PayManager.getInstance(getLander()).bindAliPay(this, new SimpleCallback<BaseNewSO>() {

            @Override public void onFailure(Exception error) {
                super.onFailure(error);
                dismissProgressDialog();
                // Only AuthServerException carries a code and an auth type; any other error gets
                // the generic message for code 500.
                if (error instanceof PayManager.AuthServerException) {
                    PayManager.AuthServerException error1 = (PayManager.AuthServerException) error;

                    // Code 500 is checked before the auth type, so an auth-type-2 error with code
                    // 500 shows the generic server message, not the 6001/6002/4000 texts.
                    if (error1.getCode() == 500) {
                        QtToast.showToast(getActivity(), ErrorMessages.getErrorStringRes(500));
                        return;
                    }

                    // The auth type picks the message: 1 for bad auth data, 2 for a result whose
                    // own code selects the text, 3 for an account already bound, and anything else
                    // for a generic account failure.
                    switch (error1.getAuthType()) {
                        case 1:
                            QtToast.showToast(getActivity(), StringIds.wallet_ali_bind_authdata_fail);
                            break;

                        case 2:
                            LogUtils.logDebug("支付宝绑定Ali返回成功，示例服务器绑定结果：第二步结束");
                            // These toasts use the application context and a 2000 ms duration,
                            // unlike the other branches.
                            switch (error1.getCode()) {
                                case 6001:
                                    LogUtils.logDebug("支付宝绑定Ali返回成功，示例服务器绑定结果：第二步结束 6001");
                                    QtToast.showToastTime(getActivity().getApplicationContext(), StringIds.aliauth_result_code_6001, 2000);
                                    break;
                                case 6002:
                                    LogUtils.logDebug("支付宝绑定Ali返回成功，示例服务器绑定结果：第二步结束 6002");
                                    QtToast.showToastTime(getActivity().getApplicationContext(), StringIds.aliauth_result_code_6002, 2000);
                                    break;
                                case 4000:
                                    LogUtils.logDebug("支付宝绑定Ali返回成功，示例服务器绑定结果：第二步结束 4000");
                                    QtToast.showToastTime(getActivity().getApplicationContext(), StringIds.aliauth_result_code_4000, 2000);
                                    break;
                                default:
                                    LogUtils.logDebug("支付宝绑定Ali返回成功，示例服务器绑定结果：第二步结束 default");
                                    QtToast.showToastTime(getActivity().getApplicationContext(), StringIds.wallet_ali_bind_fail, 2000);
                                    break;
                            }
                            break;

                        case 3:
                            QtToast.showToast(getActivity(), StringIds.wallet_ali_has_bind);
                            break;
                        default:
                            QtToast.showToast(getActivity(), StringIds.wallet_ali_bind_account_fail);
                    }

                } else {
                    QtToast.showToast(getActivity(), ErrorMessages.getErrorStringRes(500));
                }

            }

            @Override public void onSuccess(BaseNewSO res) {
                dismissProgressDialog();
                //绑定成功
                model.payInfos.clear();
                // The result is cast to BindPaySO; clearing first keeps exactly one entry, which
                // updateBindState(true) and unbindAli read at index 0.
                model.payInfos.add(((BindPaySO) res).data);
                updateBindState(true);
            }
        });

    }

    /**
     * Looks up the title bar and list, then inflates the bind header on its own and installs it as
     * the list header, so the bind views are found on the header, not on the activity.
     */
    private void initViews() {
        backButton = (ImageView) findViewById(ResourceIds.iv_back);
        titleView = (TextView) findViewById(ResourceIds.tv_title);
        titleView.setText(getResources().getString(StringIds.wallet));
        rightCornerView = (ImageView) findViewById(ResourceIds.iv_right_top_corner);
        listView = (SortXListView) findViewById(ResourceIds.sortView);

        View header = LayoutInflater.from(context).inflate(WalletLayout.header_wallet, null);
        bindLayout = (LinearLayout) header.findViewById(ResourceIds.ll_bind);
        withdrawalIcon = (ImageView) header.findViewById(ResourceIds.iv_icon_where_withdrawal);
        withdrawalNameView = (TextView) header.findViewById(ResourceIds.tv_name_where_withdrawal);
        notBindHintView = (TextView) header.findViewById(ResourceIds.tv_not_bind_hint);
        bindTextView = (TextView) header.findViewById(ResourceIds.tv_bind);

        listView.setHeader(header);

        listView.setSelector(new ColorDrawable(getResources().getColor(WalletColors.transparent_background)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(WalletLayout.activity_wallet);
        // The loader and all views exist before loadAll starts, so every callback finds listView
        // and the header views already in place.
        model = new IncomeSpendingLoader(this, getLander());
        context = this;
        initViews();
        initListener();

        // Of the loadAll callbacks, only the fourth and reloadCallback's failure path dismiss this
        // dialog.
        showProgressDialog("");
        model.loadAll(bindCallback, listCallback, reloadCallback, new SimpleCallback() {
            @Override public void onSuccess(Object s) {
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        dismissProgressDialog();
                        resetList();
                        setupAdapter();
                    }
                });

            }
        });


    }

    @Override public void onRefresh() {

    }

    /**
     * A non-null adapter on tab 0 fetches more income; any other case, including a null adapter,
     * fetches more spending through reloadCallback.
     */
    @Override public void onLoadMore() {
        if (adapter !=null && adapter.selectedTab == 0) {
            model.loadMoreIncome(listCallback);
        } else {
            model.loadMoreSpending(reloadCallback);
        }
    }

    /**
     * Passing true requires payInfos to hold at least one entry, since get(0) is called. True
     * shows the bound wording and makes the header open the unbind screen; false restores the bind
     * prompt and makes the header start bindAli. Each call replaces the click listener.
     */
    private void updateBindState(boolean bind) {
        if (bind == true) {
            notBindHintView.setText(StringIds.income_ali_hint);
            withdrawalNameView.setText(getString(StringIds.binded_to_ali));
            model.payInfos.get(0).getPayNickname();
            bindTextView.setText(StringIds.see);
            bindTextView.setTextColor(getResources().getColor(WalletColors.high_text_color));

            bindLayout.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    unbindAli();
                }
            });


        } else {
            // Only this branch forces the hint visible; the bound branch changes its text but
            // leaves its visibility as it is.
            notBindHintView.setVisibility(View.VISIBLE);
            notBindHintView.setText(StringIds.income_not_ali_hint);
            withdrawalNameView.setText(getString(StringIds.bind_to_ali));
            bindTextView.setText(getResources().getString(StringIds.to_bind));
            bindTextView.setTextColor(getResources().getColor(WalletColors.text_stress));
            bindLayout.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    bindAli();
                }
            });

        }

    }

    /**
     * The exception message is mapped to a string resource by ErrorMessages and shown as a long
     * toast.
     */
    private void showError(Exception e) {
        QtToast.showToast(this, getResources().getString(ErrorMessages.getErrorStringRes(e.getMessage())), Toast.LENGTH_LONG);
    }

    /**
     * Refills the backing list for the chosen tab (0 for income, any other index for spending) and
     * sets load-more from that tab's has-more flag. It then installs a new adapter carrying the
     * tab index, which onLoadMore and setupAdapter later read.
     */
    private void switchList(int index) {
        incomeList.clear();
        if (index == 0) {
            incomeList.addAll(model.incomeList);
            listView.listView.setPullLoadEnable(model.incomeHasMore);
        } else {
            incomeList.addAll(model.spendingList);
            listView.listView.setPullLoadEnable(model.spendingHasMore);
        }
        // A new adapter is built on each switch, and the tab listener is attached again so the
        // next tab change comes back here.
        adapter = new IncomeSpendingAdapter(context, getLander(), incomeList, model);
        adapter.selectedTab = index;
        adapter.setOnTabChangeListener(new IncomeSpendingAdapter.OnTabChangeListener() {
            @Override public void onTabChanged(int index) {
                switchList(index);
            }
        });
        listView.setAdapter(adapter);
    }
}
