/*
 * Shows conversation applications page by page and lets the user allow one. ApplyListPresenter is
 * created from the logged-in account before the views, because the adapter built in initView uses
 * it as its account lookup. loadApplies runs for the first page from initData and again from the
 * adapter's load-more callback. The presenter answers whether more pages exist, can reset its page
 * and collects every subscription through add. A MultiStateView switches between loading, content
 * and error states, and the error state's retry text starts again from initData.
 */
package im.valmeno.ui.contacts.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.contacts.presenter.ApplyListPresenter;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.ui.contacts.adapter.ConversationApplyAdapter;
import im.valmeno.ui.contacts.model.ConversationApplyVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

@Route(path = "/conversation/apply/notify/list")
public class ConversationApplyListActivity extends LoginedTitleActivity implements View.OnClickListener {

    private RecyclerView recyclerView;

    MultiStateView stateView;

    /**
     * Besides loading pages and updating statuses, it serves as the adapter's account lookup and
     * holds the disposables of every request made here.
     */
    private ApplyListPresenter model;
    private BaseQuickAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_conversation_apply);
        model = ApplyListPresenter.create(getLander());
        initView();
        initData();
    }

    private BaseQuickAdapter createAdapter() {
        ConversationApplyAdapter applyAdapter = new ConversationApplyAdapter();
        // The adapter resolves account details for each row through the presenter, so model must
        // already be set when createAdapter runs.
        applyAdapter.setAccountLookup(model);

        applyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the allow button reacts; clicks on other child views are ignored.
                if (view.getId() == ViewIds.btn_allow) {
                    // The position is captured at click time and reused to redraw that row once
                    // the request succeeds.
                    ConversationApplyVO item = (ConversationApplyVO) adapter.getItem(position);
                    allowApply(item, position);
                }
            }
        });

        applyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Reaching the end of the list calls the same loader again for the next page.
                loadApplies();
            }
        }, recyclerView);
        return applyAdapter;
    }

    private void initData() {
        // The loading state stays on screen until the first response switches to content or error.
        showLoadingView();
        loadApplies();
    }

    private void initView() {
        ((TextView) findViewById(ViewIds.tv_title)).setText(StringIds.contacts_conversation_apply);
        findViewById(ViewIds.iv_back).setOnClickListener(this);
        stateView = findViewById(ViewIds.stateView);
        recyclerView = findViewById(ViewIds.rvBaseRecycler);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void loadApplies() {
        model.loadApplyList().subscribe(new Observer<List<ConversationApplyVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Handing the disposable to the presenter ties the request's lifetime to it.
                model.add(d);
            }

            @Override
            public void onNext(List<ConversationApplyVO> conversationApplyVOS) {
                // An empty page changes the screen only when the adapter has no rows yet.
                if (conversationApplyVOS.isEmpty()) {

                    if (adapter.getData().isEmpty()) {
                        showEmptyView();
                    }

                } else {
                    showContentView();

                    // The load-more state is set before addData. For example, a last page of five
                    // rows ends the footer with loadMoreEnd and turns off further requests, while
                    // a page with more to come re-arms it.
                    if (model.isHasMore()) {
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(true);
                    } else {
                        adapter.loadMoreEnd();
                        adapter.setEnableLoadMore(false);
                    }
                    adapter.addData(conversationApplyVOS);
                }
            }

            @Override
            public void onError(Throwable e) {
                // With no rows yet, the whole screen switches to the error view and the
                // presenter's page is reset, so a retry starts from the first page. When rows are
                // already present, only the load-more footer fails, and the loaded rows stay.
                if (adapter.getData().isEmpty()) {
                    showErrorView();
                    model.resetPage();
                } else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.iv_back) {
            finish();
        }
    }

    protected void showContentView() {
        stateView.setViewState(0);
    }

    private void showEmptyView() {
    }

    protected void showErrorView() {
        stateView.setViewState(1);

        // The error state's tv_no_net_info text is replaced with the failure message followed by a
        // tappable retry phrase.
        TextView tvInfo = stateView.getStateView(1).findViewById(ViewIds.tv_no_net_info);

        SpannableStringBuilder builder = new SpannableStringBuilder(getString(StringIds.contacts_load_failed));
        Spannable span = new SpannableString(getString(StringIds.contacts_click_retry));
        // The span covers the whole retry phrase; tapping it calls initData, which shows the
        // loading state and requests again.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                initData();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // This fixed ARGB colour is the only styling applied; because super is not called,
                // the default link colour and underline are not drawn.
                ds.setColor(0xFF4884D7);
            }
        }, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(span);
        tvInfo.setText(builder);
    }

    protected void showLoadingView() {
        stateView.setViewState(4);
    }

    private void allowApply(ConversationApplyVO item, int position) {
        // Sends status 3 for the applicant's account id. On success the same value is written to
        // the local item, so the row redraws without reloading the list.
        model.updateApplyStatus(item.getAccountId(), 3).subscribe(new Observer<BaseNewSO>() {
            @Override
            public void onSubscribe(Disposable d) {
                model.add(d);
            }

            @Override
            public void onNext(BaseNewSO baseNewSO) {
                item.setStatus(3);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the item keeps its old status and a message mapped from the throwable
                // is shown.
                QtToast.showToast(ConversationApplyListActivity.this, ErrorMessages.getErrorStringRes(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
