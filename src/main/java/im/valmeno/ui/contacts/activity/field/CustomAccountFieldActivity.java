/*
 * Shows, and where allowed edits, an enterprise custom field whose value is a comma-separated list
 * of account ids. onCreate injects the route arguments, binds the views and only then runs
 * initData, which validates the arguments and loads the current accounts on a background thread.
 * Editing goes through the contacts selector: openSelector seeds it with the current ids, and on
 * finish submitAccounts writes the joined ids back, posts an account-info change event and redraws
 * the list.
 */
package im.valmeno.ui.contacts.activity.field;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import contacts.selector.ContactsSelector;
import contacts.select.SelectConfig;
import contacts.select.SelectionState;
import app.assist.model.DefaultSelectListener;
import contacts.select.marker.impl.ContactMarker;
import contacts.select.adapter.SelectionResolver;

import app.contact.impl.AccountHelper;
import app.contact.impl.EnterpriseHelperImpl2;
import app.emoji.ios6.ColorRes2;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.event.EnterpriseAccountInfoChangeEvent;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.MutualDomainInfo;
import im.valmeno.ui.contacts.adapter.CustomAccountFieldAdapter;
import im.valmeno.ui.contacts.model.AccountVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

@Route(path = "/account/field/custom/account")
public class CustomAccountFieldActivity extends LoginedTitleActivity {

    private LinearLayout mainLayout;
    private RecyclerView recyclerView;
    private TextView titleView;
    private TextView okView;
    private CustomAccountFieldAdapter adapter;
    private List<AccountVO> accounts;

    /**
     * Set when the field was empty and editable so the selector opened at once; ending that
     * selection then always closes the screen.
     */
    private boolean emptyPrompted;

    @Autowired(name = "enterpriseId")
    String enterpriseId;
    @Autowired(name = "data")
    MutualDomainInfo.ExtendFieldBean extendField;

    @SuppressLint("SetTextI18n")
    private void initData() {
        // Only widget type 2 is handled here; a missing bean, an empty enterprise id or any other
        // widget type closes the screen before any list state is set up.
        if (extendField == null || TextUtils.isEmpty(enterpriseId) || extendField.widget != 2) {
            LogUtils.logInfo("arg is invalid.");
            finish();
            return;
        }
        // The list starts empty so that openSelector can map it even when it is opened before any
        // load finishes.
        accounts = new ArrayList<>();
        adapter = new CustomAccountFieldAdapter(accounts);
        adapter.bindToRecyclerView(recyclerView);
        if (extendField.edit) {
            // The title is the select or view prefix string followed by the field name, and only
            // editable fields show the confirm button.
            titleView.setText(getString(StringIds.contact_select) + extendField.fieldName);
            okView.setVisibility(View.VISIBLE);
        } else {
            titleView.setText(getString(StringIds.contacts_view) + extendField.fieldName);
            okView.setVisibility(View.GONE);
        }
        loadAccounts();
    }

    private void initView() {
        titleView = findViewById(ViewIds.tv_title);
        mainLayout = findViewById(ViewIds.ll_main);
        recyclerView = findViewById(ViewIds.rv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        okView = findViewById(ViewIds.tv_ok);
        okView.setText(StringIds.contact_select);
        okView.setTextColor(getResources().getColor(ColorRes2.app_color));
        okView.setOnClickListener(v-> openSelector());

        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initData, which reads the injected fields.
        QtRouter.getInstance().inject(this);
        setContentView(LayoutRes2.activity_custom_account_field);
        initView();
        initData();
    }

    /**
     * Returns true when the server update succeeds and false on IOException, and the selector
     * receives this as onFinishSelect's result. Ids are joined with commas and with no prefix,
     * suffix or limit, so ids a, b, c become "a,b,c", the same format that loadAccounts splits.
     */
    private boolean submitAccounts(List<AccountVO> accountVOS) {
        List<String> ids = CollectionsKt.map(accountVOS, vo -> vo.id);
        try {
            EnterpriseHelperImpl2.create(getLander(), enterpriseId)
                    .updateExtendField(new Pair<>(extendField.fieldId, CollectionsKt.joinToString(ids, ",", "", "", -1, "...", null)));
            // Subscribers learn of the change through this event, which is posted only after the
            // update call returns without an exception.
            getLander().getEventBus().post(new EnterpriseAccountInfoChangeEvent());
            // The shown list is replaced only on success, so a failed submit leaves it unchanged.
            this.accounts = accountVOS;
            refreshAdapter();
            return true;
        } catch (IOException e) {
            LogUtils.logWarningThrowable("on submit account error", e);
            // runOnMain routes the toast to the main thread, whichever thread this method runs on.
            ThreadUtils.runOnMain(()-> QtToast.showToast(this, ErrorMessages.getMessage(e)));
            return false;
        }
    }

    private void loadAccounts() {
        String fieldValue = extendField.fieldValue;
        // An empty value means no accounts, so a read-only empty field just shows an empty list.
        if (TextUtils.isEmpty(fieldValue)) {
            // Nothing selected yet: open the selector right away when the field is editable
            if (extendField.edit) {
                emptyPrompted = true;
                // The list is hidden behind the selector, and onSelectEnd later either finishes
                // the screen or shows the list again.
                mainLayout.setVisibility(View.GONE);
                openSelector();
            }
            return;
        }
        showProgressDialog("");
        List<String> ids = Arrays.asList(fieldValue.split(","));
        Observable.create((ObservableOnSubscribe<List<AccountVO>>) emitter -> {
            // The fetch runs on the io scheduler, and any exception it throws reaches onError on
            // the main thread.
            emitter.onNext(AccountVO.fromDOs(AccountHelper.getInstance(getLander()).fetchAccounts(ids)));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AccountVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<AccountVO> value) {
                        // Replaces the shared list rather than merging into it, so openSelector
                        // later seeds the selector with exactly these ids.
                        accounts = value;
                        refreshAdapter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog is dismissed here because onComplete does not follow
                        // an error.
                        QtToast.showToast(CustomAccountFieldActivity.this, ErrorMessages.getMessage(e));
                        dismissProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog();
                    }
                });
    }

    private void refreshAdapter() {
        adapter.setNewData(accounts);
    }

    private void openSelector() {
        // Ids already stored on the field are preselected, so the user edits the existing set
        // instead of starting over.
        List<String> ids = CollectionsKt.map(accounts, vo -> vo.id);
        ContactMarker org = new ContactMarker(enterpriseId, "root");
        ContactsSelector.Builder builder = ContactsSelector.create(this, getLander());
        SelectionState state = new SelectionState();
        state.addSelectedIds(ids);
        builder.setConfig(state);
        builder.addPage(org);
        SelectConfig config = new SelectConfig(true, 10);
        config.setShowSearch(true);
        config.setContactHint(getString(StringIds.contact_select) + extendField.fieldName);
        builder.setSelectConfig(config);
        builder.setListener(new DefaultSelectListener() {
            @Override
            public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                List<AccountVO> accountVOS = AccountVO.fromDOs(resolver.getAccountsByIds());
                // A failed update returns false to the selector.
                return submitAccounts(accountVOS);
            }

            @Override
            public void onSelectEnd(SelectionResolver resolver, boolean changed) {
                // The screen closes when the selection is empty or changed, and also whenever the
                // selector was opened automatically for an empty field; otherwise the list is
                // shown again.
                boolean discard = (resolver.isEmpty() || changed);
                if (discard || emptyPrompted) {
                    finish();
                } else {
                    mainLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        builder.open();
    }
}
