/*
 * Shows a list of enterprise domains passed in the intent and lets the user pick one, returning
 * the picked index to the caller. preInit reads the extras, setupViews creates the adapter, and
 * initData marks the entry whose id matches the given domain id and hands the list to the adapter.
 * In group mode the list is view-only: nothing is preselected and taps are ignored. Otherwise, a
 * tap on a new entry moves the check mark, sets RESULT_OK with the position and finishes.
 */
package im.valmeno.ui.file.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios7.LayoutRes2;
import app.emoji.ios7.StringResources;
import app.emoji.ios7.ViewIds;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.file.adapter.SelectEnterpriseAdapter;
import im.valmeno.ui.file.model.MutualDomainVO;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

//选择所属企业
@Route(path = "/mobile/file/select/enterprise")
public class SelectEnterpriseActivity extends BaseFileActivity {
    private RecyclerView recyclerView;
    private TextView explainView;
    /**
     * Index of the checked entry in domains, or -1 when none is checked; it is set by the match in
     * initData and by taps.
     */
    private int checkedPosition = -1;
    private List<MutualDomainVO> domains;
    private String domainId;
    /**
     * 表示群聊或内部群聊
     * 群聊只有查看的效果
     */
    private boolean isGroup = false;
    private BaseQuickAdapter adapter;

    /**
     * Group mode is passed to the adapter, which receives its data later, in initData.
     */
    private BaseQuickAdapter createAdapter() {
        SelectEnterpriseAdapter adapter = new SelectEnterpriseAdapter();
        adapter.setInternalMode(isGroup);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //群聊对消息没有选择的权利
                if (isGroup) {
                    return;
                }
                MutualDomainVO vo = (MutualDomainVO) adapter.getItem(position);
                // Tapping the entry that is already checked does nothing, and the screen stays
                // open.
                if (position == checkedPosition) {
                    return;
                }
                vo.setChecked(true);
                // The previous entry is unchecked so that only one entry carries the checked flag.
                if (checkedPosition != -1) {
                    MutualDomainVO preVO = (MutualDomainVO) adapter.getItem(checkedPosition);
                    preVO.setChecked(false);
                }
                checkedPosition = position;
                SelectEnterpriseActivity.this.adapter.notifyDataSetChanged();

                if (!isGroup) {
                    if (checkedPosition != -1) {
                        Intent intent = new Intent();
                        // The extra is an index into the "receive" list the caller sent; for
                        // example, tapping the third entry returns 2.
                        intent.putExtra("position", checkedPosition);
                        setResult(Activity.RESULT_OK, intent);
                    }
                }
                finish();
            }
        });

       return adapter;
    }

    private void setupRecycler() {
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void initViews() {
        super.initViews();
        explainView = findViewById(ViewIds.tv_explain);
        recyclerView = findViewById(ViewIds.rvBaseRecycler);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == ViewIds.iv_back) {
            finish();
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        backView.setOnClickListener(this);
        titleView.setText(getString(StringResources.setting_belong_enterprise));
        if (isGroup) {
            explainView.setText(getString(StringResources.mobile_file_enterprise_internal_group_tips_only_));

        } else {
            explainView.setText(getString(StringResources.mobile_file_enterprise_single_chat_tips));
        }

        // setupViews runs before initData in BaseFileActivity.onCreate, so the adapter exists when
        // onNext sets its data.
        setupRecycler();


    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_select_enterprise;
    }

    @Override
    protected void preInit() {
        super.preInit();
        Intent intent = getIntent();
        isGroup = intent.getBooleanExtra("isGroup", false);
        domainId = intent.getStringExtra("domainId");
        LogUtils.logInfo(String.format("domainId：%s,isGroup:%s", domainId, isGroup));
        domains = intent.getParcelableArrayListExtra("receive");
        // finish only marks the activity to close; onCreate still goes on with setupViews and
        // initData. A null list then makes Observable.just throw, and the catch in initData logs
        // the error and finishes again.
        if (domains == null || domains.isEmpty()) {
            finish();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        try {
            // Observable.just with no scheduler runs the map and the subscriber synchronously on
            // this thread, so the list is marked and shown before initData returns.
            Observable.just(domains).map(new Function<List<MutualDomainVO>, List<MutualDomainVO>>() {
                // Marks the entry matching the current domain id as checked
                public List<MutualDomainVO> markCheckedDomain(List<MutualDomainVO> domains) {
                    // Group mode or an empty domain id leaves every entry unchecked and
                    // checkedPosition at -1.
                    if (isGroup || TextUtils.isEmpty(domainId)) {
                        return domains;
                    }

                    for (int i = 0; i < domains.size(); i++) {
                        MutualDomainVO vo = domains.get(i);
                        LogUtils.logInfo("domainId:" + vo.getDomainId());
                        // Only the first entry with the same id is checked.
                        if (TextUtils.equals(domainId, vo.getDomainId())) {
                            checkedPosition = i;
                            vo.setChecked(true);
                            break;
                        }
                    }
                    return domains;
                }

                @Override
                public List<MutualDomainVO> apply(List<MutualDomainVO> mutualDomainVOS) throws Exception {
                    markCheckedDomain(mutualDomainVOS);
                    return mutualDomainVOS;
                }
            }).subscribe(new Observer<List<MutualDomainVO>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The subscription joins the base class's disposables, which are cleared in
                    // onDestroy.
                    SelectEnterpriseActivity.this.addDispose(d);
                }

                @Override
                public void onNext(List<MutualDomainVO> mutualDomainVOS) {
                    adapter.setNewData(mutualDomainVOS);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            LogUtils.logException(e);
            finish();
        }

    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }
}
