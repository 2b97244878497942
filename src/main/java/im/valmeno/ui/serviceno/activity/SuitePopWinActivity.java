/*
 * Shows a paged list of suites, lets the user pick up to three, and follows them in one step,
 * either for the current domain or after creating a team. loadPage fetches a page on the compute
 * executor, appends SuitePopVO wrappers to popList, which backs the adapter, and reports back
 * through a SimpleCallback on the serial executor. The success callbacks of both loadPage callers
 * then set the adapter's load-more state from hasMore. selectedPops is shared with the adapter,
 * which adds and removes entries, and updateAddButton reads it after each change. domainId comes
 * from the launch params and can be replaced by bus events; a SuiteAllFollowEvent closes the page.
 */
package im.valmeno.ui.serviceno.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios11.DrawableIds;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.StringResources;
import app.emoji.ios11.ViewIds;
import app.serviceno.nav.ServiceNoRouter;
import app.serviceno.nav.SuitePopHelper;
import app.serviceno.PromoteCloseStore;
import app.serviceno.ServicenoManager;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.CreateTeamAddPromoteErrorEvent;
import im.valmeno.common.event.SuiteAllFollowEvent;
import im.valmeno.common.event.team.FromServiceCreateEnterpriseEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.apps.model.BundlePageSO;
import im.valmeno.manager.apps.model.BundlePageVO;
import im.valmeno.manager.apps.model.ServicenoListSO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.serviceno.adapter.SuitePopAdapter;
import im.valmeno.ui.serviceno.facade.ServicenoSingleton;
import im.valmeno.ui.serviceno.model.SuitePopVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 套件弹窗
 */

@Route(path = "/serviceno/suite/pop")
public class SuitePopWinActivity extends BaseLoginedActivity implements BaseQuickAdapter.RequestLoadMoreListener  {

    public LanderContainer lander;
    public Activity activity;
    private LinearLayout popLayout;
    private TextView jumpView;
    private Button addButton;
    private ServicenoManager suiteService;
    /**
     * Backing list of the adapter, passed by reference in findView, so items appended by loadPage
     * become rows; each entry's position is its index here.
     */
    public List<SuitePopVO> popList = new ArrayList<>();
    /**
     * Current picks, changed by SuitePopAdapter when a check icon is toggled and read by
     * updateAddButton and followSelected.
     */
    public List<SuitePopVO> selectedPops = new ArrayList<>();
    private SuitePopAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Zero-based page requested by loadPage; onLoadMoreRequested increments it before each
     * request, so the first load-more asks for page 1.
     */
    private int pageIndex = 0;
    /**
     * Set from the last successful response that carried data, and read by the load callbacks to
     * keep load-more enabled or end it.
     */
    private boolean hasMore = false;
    private String domainId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_promote_suite);
        activity = this;
        lander = getLander();
        suiteService = ServicenoManager.getInstance(lander);
        // A missing domainId becomes an empty string, so it can be sent and tested with
        // TextUtils.isEmpty; empty means no domain yet, which can switch the add button to team
        // creation.
        domainId = getDataParams().getString("domainId");
        if(domainId == null) {
            domainId = "";
        }
        findView();
        loadPage(new SimpleCallback() {
            @Override
            public void onSuccess(Object result) {
                if(hasMore) {
                    adapter.loadMoreComplete();
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreEnd();
                    adapter.setEnableLoadMore(false);
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }
        });
        setCanSlide(false);
    }

    private void findView() {
        // The adapter caps picks at 3, and both selection events rebuild the button so its text
        // and action follow the current picks.
        adapter = new SuitePopAdapter(this, popList, selectedPops, 3, new SuitePopAdapter.SuitePopListener() {
            @Override
            public void onSelected() {
                updateAddButton();
            }

            @Override
            public void onDeselected() {
                updateAddButton();
            }
        });
        popLayout = findViewById(ViewIds.ll_pop);
        recyclerView = findViewById(ViewIds.rylv);
        jumpView = findViewById(ViewIds.tv_jump);
        addButton = findViewById(ViewIds.btn_add);
        // selectedPops is still empty here, so this sets the unselectable look before any data
        // arrives.
        updateAddButton();
        jumpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
        recyclerView.setItemAnimator(null); // 去除闪动
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    /**
     * Chooses the button's state from the picks and domainId. Example: with domainId empty and one
     * pick whose bundlePageVO.domainNeed is true, followAll becomes false and the button offers
     * team creation. With a non-empty domainId the loop is skipped and the button offers a direct
     * follow. With no picks the button is unclickable and shows the default text.
     */
    private void updateAddButton() {
        if(selectedPops.size() > 0) {
            boolean followAll = true;
            if(TextUtils.isEmpty(domainId)) {
                for(SuitePopVO vo: selectedPops) {
                    if(vo.bundlePageVO.domainNeed) {
                        followAll = false;
                    }
                }
            }
            addButton.setClickable(true);
            if(followAll) {
                addButton.setText(StringResources.ui_serviceno_ok);
                addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        followSelected();
                    }
                });
            } else {
                addButton.setText(StringResources.ui_serviceno_create_team_use);
                addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCreateTeam();
                    }
                });
            }
            addButton.setBackgroundResource(DrawableIds.ui_serviceno_btn_nor);
        } else {
            addButton.setBackgroundResource(DrawableIds.ui_serviceno_bg_btn_no_choose);
            addButton.setClickable(false);
            addButton.setText(StringResources.ui_serviceno_ok);
        }
    }

    /**
     * Hands the picks to SuitePopHelper, then routes to team creation; when a
     * FromServiceCreateEnterpriseEvent arrives, onCreateEnterpise sets domainId and runs
     * followSelected.
     */
    private void openCreateTeam() {
        SuitePopHelper.showSuitePopList(this, selectedPops);
        ServiceNoRouter.createTeamWithAdd();
    }

    /**
     * Sends the bundle ids of the picks, in selection order, to fetchBundleServicenos on the
     * compute executor, then handles the answer on the serial executor after hiding the progress
     * dialog. Code 0 posts SuiteAllFollowEvent, a null response is shown as error 500, and any
     * other code shows the message mapped from it, each toast lasting 1500 ms.
     */
    private void followSelected() {
        showProgressDialog("");
        SuitePopHelper.showSuitePopList(this, selectedPops);
        List<String> ids = new ArrayList<>();
        for(SuitePopVO vo: selectedPops) {
            ids.add(vo.bundlePageVO.bundleId);
        }
        final List<String> finalIds = ids;
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                ServicenoListSO so = suiteService.fetchBundleServicenos(finalIds, domainId);
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        if(so != null && so.code == 0) {
                            // The event carries only the last id: picks a, b, c give c. This
                            // activity's own handler for the event then closes the page.
                            lander.getBus().post(new SuiteAllFollowEvent(finalIds.get(finalIds.size() - 1), domainId));
                        } else if(so == null) {
                            String str = activity.getString(ErrorMessages.messageResId(500));
                            QtToast.showToast(activity, str, 1500);
                        } else {
                            String str = activity.getString(ErrorMessages.messageResId(so.code));
                            QtToast.showToast(activity, str, 1500);
                        }
                    }
                });
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateEnterpise(FromServiceCreateEnterpriseEvent event) {
        // The event's enterpriseName field becomes domainId, and following starts at once with it.
        domainId = event.enterpriseName;
        followSelected();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateTeamAddPromoteErrorEvent(CreateTeamAddPromoteErrorEvent event) {
        // Only replaces domainId with the event's message; no follow is started.
        domainId = event.message;
    }

    /**
     * Only the first down event of the back key, with repeat count 0, is consumed; other keys and
     * repeats get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁止点击返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        LogUtils.logDebug("onLoadMoreRequested");
        // Advanced before the request so the new page follows the last one loaded.
        pageIndex++;
        loadPage(new SimpleCallback() {
            @Override
            public void onSuccess(Object result) {
                if(hasMore) {
                    adapter.loadMoreComplete();
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreEnd();
                    adapter.setEnableLoadMore(false);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Puts the adapter's footer into its failed state instead of ending load-more.
                adapter.loadMoreFail();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuiteAllFollowEvent(SuiteAllFollowEvent event) {
        // Records the promotion as shown and hides the popup layout before closePage, which
        // records it again and finishes.
        PromoteCloseStore.getInstance(getLander()).setPromoteShown();
        popLayout.setVisibility(View.GONE);
        closePage();
    }

    /**
     * 关闭页面
     */
    public void closePage() {
        // Clears the singleton's enabled flag and records the promotion as shown before finishing;
        // used by the skip view and after a successful follow.
        ServicenoSingleton.getInstance().enabled = false;
        PromoteCloseStore.getInstance(getLander()).setPromoteShown();
        finish();
    }

    /**
     * Fetches page pageIndex for domainId on the compute executor and appends its items to popList
     * there. Code 0 reports success even when data or result is null, and hasMore changes only
     * when data is present. A non-zero code reports an APIServerException built from the response;
     * a null response reports one built from "500".
     */
    private void loadPage(SimpleCallback callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                BundlePageSO so = suiteService.getBundlePage(pageIndex, domainId);
                if(so != null && so.code == 0) {
                    if(so.data != null) {
                        List<BundlePageVO> bundles = so.data.result;
                        hasMore = so.data.hasMore;
                        if(bundles != null) {
                            for (BundlePageVO vo : so.data.result) {
                                SuitePopVO popVO = new SuitePopVO();
                                popVO.bundlePageVO = vo;
                                // Position is the index the item gets: with 5 items already
                                // loaded, the next one gets 5.
                                popVO.position = popList.size();
                                popList.add(popVO);
                            }
                        }
                    }
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(so);
                        }
                    });

                } else {
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            if(so != null) {
                                callback.onFailure(new APIServerException(so));
                            } else {
                                callback.onFailure(new APIServerException("500"));
                            }
                        }
                    });
                }
            }
        });
    }
}
