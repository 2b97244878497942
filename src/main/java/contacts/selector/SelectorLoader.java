/*
 * Prepares a SelectorConfig before the selector opens by mapping caller-side Selectable items and
 * contact-service accounts to SelectorData. loadSelections shows a progress dialog on the main
 * thread, fills the model's selected and disabled lists on an IO thread, then dismisses the dialog
 * and runs the caller's callback back on the main thread. The model is shared with the Builder, so
 * the lists it filled earlier are appended to rather than replaced, except when removeSelf swaps
 * in a filtered copy of selectedItems.
 */
package contacts.selector;

import android.app.Dialog;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.account.AccountData;
import cn.valmeno.module_contacts_selector.model.SelectorConfig;

import com.alibaba.android.arouter.launcher.QtRouter;

import contacts.select.adapter.SelectorDataMapper;
import contacts.select.Selectable;
import contacts.select.SelectionState;
import app.assist.model.AssistItem;
import app.assist.model.AssistItem2;
import app.assist.model.GroupItem;
import app.assist.model.OrgItem;
import app.assist.model.PersonItem;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.utils.rx.BaseObserver;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountModel;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.views.ErrorMessages;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SelectorLoader {
    private SelectorConfig model;
    private ContactService contactService;
    /**
     * Created in the subscribe step and read by both observer callbacks so either one can dismiss
     * it.
     */
    private Dialog progressDialog;

    public SelectorLoader(SelectorConfig model) {
        this.model = model;
        // Resolved once per loader through the router, keyed by the account id, so
        // model.getAccount() must be non-null when the loader is built.
        this.contactService = QtRouter.getInstance().navigation(model.getAccount().getId(), ContactService.class);
    }

    /**
     * AssistItem2 is tested before AssistItem, so if one is a subtype of the other the more
     * specific mapping wins. Null and any other type fall through to IllegalArgumentException.
     */
    public SelectorData toSelectorData(Selectable selected) {
        if (selected instanceof PersonItem) {
            return SelectorDataMapper.toPersonData((PersonItem) selected);
        } else if (selected instanceof GroupItem) {
            return SelectorDataMapper.toGroupData((GroupItem) selected);
        } else if (selected instanceof OrgItem) {
            return SelectorDataMapper.toOrgData((OrgItem) selected);
        } else if (selected instanceof AssistItem2) {
            return SelectorDataMapper.toCategoryData((AssistItem2) selected);
        } else if (selected instanceof AssistItem) {
            return SelectorDataMapper.toAssistData((AssistItem) selected);
        } else {
            throw new IllegalArgumentException("\u8f93\u5165\u53c2\u6570\u5fc5\u987b\u662fSelectedAccountData,SelectedGroupData,SelectedOrgData\u4e09\u79cd\u7c7b\u578b\u5176\u4e2d\u4e4b\u4e00");
        }
    }

    public SelectorData fromAccount(final AccountModel account) {
        // Wraps the account without copying it, so each getter reads the account at call time. The
        // display name is null and the child count is 1.
        return new AccountData() {

            @Override
            public String getAvatar() {
                return account.getAvatar();
            }

            @Override
            public String getId() {
                return account.getId();
            }

            @Override
            public String getMobile() {
                // Country code and number are joined with no separator; for example, "44" and
                // "7000" give "447000", and a null part becomes the text "null".
                return account.getCountryCode() + account.getMobile();
            }

            @Override
            public String getName() {
                return account.getName();
            }

            @Override
            public Type getType() {
                return Type.ACCOUNT;
            }

            @Override
            public String getDisplayName() {
                return null;
            }

            @Override
            public int getChildCount() {
                return 1;
            }
        };
    }

    public void loadSelections(final SelectionState state, final Invoker callback) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                // subscribeOn(mainThread) runs this step on the main thread, where the dialog is
                // created and shown. The single emitted value only triggers the work below.
                progressDialog = DialogFactory.createCancelableProgress(model.getActivity(), false);
                progressDialog.show();
                e.onNext(true);
                e.onComplete();
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object aBoolean) throws Exception {
                        // Runs on an IO thread because loadAccounts makes blocking service calls.
                        // Any exception here, such as IllegalArgumentException from toSelectorData
                        // or IOException, ends the stream in onError, so the callback is skipped.
                        for (Selectable selected : state.selectedItems) {
                            model.selectedItems.add(toSelectorData(selected));
                        }
                        for (Selectable selected : state.disabledItems) {
                            model.disabledItems.add(toSelectorData(selected));
                        }
                        loadAccounts(state);
                        // removeSelf runs last so that accounts loaded by id are filtered too.
                        // Only selectedItems is filtered, so the user can still appear among the
                        // disabled items.
                        removeSelf();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        // On this path the dialog is dismissed and a toast mapped from the error
                        // is shown, and the callback never runs.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        QtToast.showToast(model.getActivity(), ErrorMessages.getErrorStringRes(e));
                    }

                    @Override
                    public void onNext(Object s) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // Runs with no arguments once loading has finished.
                        callback.invoke();
                    }
                });
    }

    // Drops the current user's own account from the preselected items when the model asks for it.
    private void removeSelf() {
        if (model.shouldExcludeSelf()) {
            // The loop walks the original list while removing from a copy, so it never changes the
            // list it is iterating. Every element is visited, so each matching entry is removed.
            List<SelectorData> tmp = new ArrayList<>(model.selectedItems);
            for (SelectorData data : model.selectedItems) {
                if (data instanceof AccountData && model.getAccount().getId().equals(data.getId())) {
                    tmp.remove(data);
                }
            }
            // The model receives a new list object, so any earlier reference to the old list still
            // holds the user's entry.
            model.selectedItems = tmp;
        }
    }

    private void loadAccounts(SelectionState state) throws IOException {
        // Makes two blocking lookups scoped to the enterprise id, one for each id list. The
        // accounts found are wrapped by fromAccount and appended to the matching model list.
        String eid = model.getEnterpriseId();
        List<AccountModel> selectedAccounts = contactService.getAccountCompatibleByIds(state.selectedIds, eid);
        List<AccountModel> diableAccounts = contactService.getAccountCompatibleByIds(state.disabledIds, eid);
        for (AccountModel account : selectedAccounts) {
            SelectorData data = fromAccount(account);
            model.selectedItems.add(data);
        }
        for (AccountModel account : diableAccounts) {
            SelectorData data = fromAccount(account);
            model.disabledItems.add(data);
        }
    }
}
