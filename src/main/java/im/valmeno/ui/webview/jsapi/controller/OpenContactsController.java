/*
 * Opens the contact selector for the JS API and returns the chosen users, or users and
 * departments, to the page. openContacts reads and clamps the page's parameters, rejects oversized
 * lists and, in "open" scope, converts incoming openIds to account ids before an
 * OpenContactsFacade loads the data. Once the facade has loaded, ContactsSelector is configured
 * and opened; onChosen then builds the result and, in "open" scope, converts account ids back to
 * openIds on a separate task. Flags such as needSelf, multiple and isShowOrgNodeChoose are stored
 * in fields by each openContacts call and read later by those callbacks, so each instance serves
 * one selection at a time.
 */
package im.valmeno.ui.webview.jsapi.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import contacts.select.adapter.SelectionResolver;
import contacts.select.marker.Marker2;
import contacts.select.marker.impl.ListMarker;
import contacts.select.marker.impl.PlainMarker;
import contacts.select.marker.impl.ToggleMarker;
import contacts.select.ItemFlags;
import contacts.select.SelectConfig;
import contacts.select.Selectable;
import contacts.select.SelectionState;
import app.assist.model.DefaultSelectListener;
import contacts.selector.ContactsSelector;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.webview.R;
import im.valmeno.ui.webview.facade.OpenContactsFacade;
import im.valmeno.ui.webview.jsapi.JsBridgeManager;
import im.valmeno.ui.webview.jsapi.ParamsModel;
import im.valmeno.ui.webview.jsapi.model.OpenContactsResult;
import im.valmeno.ui.webview.jsapi.model.OpenOrgContactsResult;
import im.valmeno.views.ui.BaseActivity;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OpenContactsController {
    /**
     * Upper bound on selectable entries used to clamp max: 250, or 300 when the feature flag is on
     * at class load.
     */
    public static int MAX_SELECT_SIZE = 250;
    static {
        if (FeatureFlags.jsApiSelectContactEllipsisAvatarHostEnabled) {
            MAX_SELECT_SIZE = 300;
        }
    }
    /**
     * Rebuilt by each openContacts call; the selector callback reads its data source and default
     * lists.
     */
    OpenContactsFacade choseFacade;
    boolean multiple;
    /**
     * Chooses the result shape in onChosen: departments and users when true, users only when
     * false.
     */
    boolean isShowOrgNodeChoose = false;
    /**
     * When false, the current account's id is removed from defaults, disabled in the selector and
     * dropped from results.
     */
    boolean needSelf = true;
    boolean needContactsSelectAll = false;
    /**
     * An empty domainId selects a PlainMarker page; otherwise a ToggleMarker for that domain is
     * used.
     */
    String domainId;
    LanderContainer lander;
    ContactService contactService;

    public OpenContactsController(JsBridgeManager manager, String domainId) {
        this.jsBridgeManager = manager;
        this.domainId = domainId;
        lander = manager.getLander();
        contactService = QtRouter.getInstance().navigation(lander.getId(), ContactService.class);
    }

    /**
     * 进行openid转成 人员ID。
     */
    private List<String> checkOpenId2AccountId(List<String> openIds) throws IOException {
        // Null or empty input is returned unchanged with no lookup; otherwise the bridge's
        // converter may throw IOException.
        if (openIds != null && openIds.size() > 0) {
            return jsBridgeManager.getConverIdHelper().getAccountIds(openIds);
        }
        return openIds;
    }

    /**
     * @param data 过滤选择的user，id为人员ID转成openID
     */
    private List<OpenContactsResult.User> conversionIds(List<OpenContactsResult.User> data)
        throws IOException {
        // Removes duplicate ids and, when needSelf is false, the current account, collecting the
        // surviving ids in order. It then converts them to openIds and writes each one back by
        // index. Example: ids [a, b, a] leave users [a, b] and removeId [a, b], and getOpenIds
        // gives [oa, ob], so the users become oa and ob. This pairing relies on getOpenIds
        // returning one id per input in the same order.
        List<String> removeId = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            OpenContactsResult.User user = data.get(i);

            if (removeId.contains(user.id)) {
                // Stepping i back re-examines the element that shifted into slot i after the
                // removal.
                data.remove(i);
                i--;
            } else {

                if (!needSelf) {

                    if (jsBridgeManager != null) {
                        if (jsBridgeManager.getLander() != null) {
                            String id = jsBridgeManager.getLander().getId();
                            if (user.id.equals(id)) {
                                data.remove(i);
                                i--;
                                continue;
                            }
                        }
                    }
                }
                removeId.add(user.id);
            }

        }
        removeId = jsBridgeManager.getConverIdHelper().getOpenIds(removeId);
        for (int i = 0; i < removeId.size(); i++) {
            OpenContactsResult.User user = data.get(i);
            user.id = removeId.get(i);
        }
        return data;
    }

    /**
     * A list of more than 300 entries fails the call, with msg naming which list it was; returns
     * false so the caller stops.
     */
    private boolean isInMax(ParamsModel paramsModel, List list, String msg) {
        if (list.size() > 300) {
            paramsModel.onFail("超出最大数限制", msg);
            return false;
        }
        return true;
    }

    private void onCancel(ParamsModel paramsModel) {
        // Reports a cancel with an empty reason.
        paramsModel.cancel("");
    }

    private void onChosen(List<Selectable> selectables, String scope, ParamsModel paramsModel) {
        if (isShowOrgNodeChoose) {
            resultOpenOrgContacts(selectables, scope, paramsModel);
        } else {
            resultOpenContacts(selectables, scope, paramsModel);
        }
    }

    /**
     * 返回选择的人员，open 范围时将人员ID转成openID
     */
    private void resultOpenContacts(List<Selectable> selectables, String scope,
        ParamsModel paramsModel) {
        // Only "open" scope with at least one user converts ids; any other scope or an empty
        // result is returned at once.
        final OpenContactsResult openContactsResult =
            OpenContactsResult.getOpenContactsResult(selectables);

        if ("open".equals(scope) && openContactsResult.data.size() > 0) {
            // The conversion runs as a Runnable on AppHelper.executeCompute; an IOException
            // becomes onFail with the exception text.
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {

                    try {
                        List<OpenContactsResult.User> converList = conversionIds(openContactsResult.data);
                        // Copies into a fresh list, so a null conversion result yields an empty
                        // user list.
                        List<OpenContactsResult.User> copyList = new ArrayList<>();

                            if (converList != null) {
                                copyList.addAll(converList);
                            }
                        openContactsResult.data = copyList;
                        paramsModel.onSuccess(openContactsResult);
                    } catch (IOException e) {
                        e.printStackTrace();
                        paramsModel.onFail(e.getMessage(), e.toString());
                    }
                }
            });
        } else {
            paramsModel.onSuccess(openContactsResult);
        }
    }

    /**
     * 返回选择的部门和人员，open 范围时将人员ID转成openID
     */
    private void resultOpenOrgContacts(List<Selectable> selectables, String scope,
        ParamsModel paramsModel) {
        final OpenOrgContactsResult openOrgCOntactsResult = OpenOrgContactsResult.getOpenOrgContactsResult(selectables);
        if ("open".equals(scope) && openOrgCOntactsResult.data.users.size() > 0) {

            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Only users are converted to openIds; departments are returned as built.
                        List<OpenContactsResult.User> usersConverList =  conversionIds(openOrgCOntactsResult.data.users);
                        openOrgCOntactsResult.data.users = usersConverList;
                        paramsModel.onSuccess(openOrgCOntactsResult);
                    } catch (IOException e) {
                        e.printStackTrace();
                        paramsModel.onFail(e.getMessage(), e.toString());
                    }
                }
            });
        } else {
            paramsModel.onSuccess(openOrgCOntactsResult);
        }


    }

    /**
     * Shared by showProgressDialog and dismissProgressDialog; cleared after a dismiss so the next
     * show builds a new dialog.
     */
    private Dialog progressDialog;

    public void showProgressDialog(final String message) {

        // Runs on AppHelper.executeSerial and creates a non-cancelable dialog only when none is
        // showing, so repeated calls do not stack dialogs.
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {

                jsBridgeManager.getActivity().isFinishing();
                if (progressDialog == null || !progressDialog.isShowing()) {
                    progressDialog = DialogFactory.createMessageProgress(jsBridgeManager.getActivity(), message, false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            }
        });
    }

    public void dismissProgressDialog() {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                // When the activity is gone or finishing nothing is dismissed, and the dialog
                // reference is kept.
                if (jsBridgeManager.getActivity() == null || jsBridgeManager.getActivity().isFinishing()) {
                    return;
                }

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        });
    }

    JsBridgeManager jsBridgeManager;

    public BaseActivity getActivity() {
        return jsBridgeManager.getActivity();
    }

    /**
     * @param paramsModel 参数模型
     * @param isCustom 是否是定制的人员的
     * @param isShowOrgNodeChoose 是否是需要选择部门
     * @param needContactsSelectAll 是否需要全员
     */
    public void openContacts(final ParamsModel paramsModel,
        boolean isCustom, boolean isShowOrgNodeChoose, boolean needContactsSelectAll)
        throws IOException {
        // A throw from the id conversion in "open" scope propagates to the caller after the
        // progress dialog is dismissed.
        String title = paramsModel.getString("title");
        int max = paramsModel.getInt("max");
        paramsModel.getInt("theme");
        boolean showUser = paramsModel.getBoolean("showUser", true);
        boolean multiple = paramsModel.getBoolean("multiple", true);
        needSelf = paramsModel.getBoolean("needSelf", true);
        this.needContactsSelectAll = needContactsSelectAll;
        String scope = paramsModel.getString("scope");

        boolean allowClear = paramsModel.getBoolean("allowClear", true);
        boolean filterGuest = paramsModel.getBoolean("filterGuest", false);

        String disableTips = paramsModel.getString("disableTips", getActivity().getResources().getString(R.string.js_api_open_contacts_disable_tips));
        this.isShowOrgNodeChoose = isShowOrgNodeChoose;
        this.multiple = multiple;
        // Example: max 0 becomes 1 with single choice, and max 500 becomes MAX_SELECT_SIZE (250 or
        // 300); department mode then forces MAX_SELECT_SIZE and multiple choice regardless.
        if (max <= 1) {
            max = 1;
            multiple = false;
        } else if (max > MAX_SELECT_SIZE) {
            max = MAX_SELECT_SIZE;
        }

        if (isShowOrgNodeChoose) {
            max = MAX_SELECT_SIZE;
            multiple = true;
        }
        // The field keeps the final multiple value, which the selector config also receives.
        this.multiple = multiple;
        List defaultSelectedList = null;

        // Single choice ignores the page's "users" defaults and starts with an empty list.
        if (multiple) {
            defaultSelectedList = paramsModel.getArrayList("users");
        } else {
            defaultSelectedList = new ArrayList();
        }

        if (!isInMax(paramsModel, defaultSelectedList, "已选择的用户")) {
            return;
        }

        List disabledUsers = paramsModel.getArrayList("disabledUsers");
        if (!isInMax(paramsModel, disabledUsers, "禁用的用户")) {
            return;
        }

        List dataSourceList = new ArrayList();
        if (isCustom) {
            dataSourceList = paramsModel.getArrayList("candidateUsers");
            if (!isInMax(paramsModel, dataSourceList, "待选择的用户")) {
                return;
            }

            // Custom mode requires at least one candidate user, otherwise the call fails with
            // "为空".
            if (dataSourceList == null || dataSourceList.size() == 0) {

                paramsModel.onFail("为空", "待选择的用户");
                return;
            }
        }

        // In "open" scope the page sends openIds, which are converted to account ids before the
        // facade sees them. The activity's progress dialog is dismissed in finally even when a
        // conversion throws.
        if ("open".equals(scope)) {
            try {
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().showProgressDialog("");
                    }
                });
                defaultSelectedList = checkOpenId2AccountId(defaultSelectedList);
                if (!needSelf) {
                    // Removing the current account runs after conversion because lander.getId() is
                    // an account id.
                    defaultSelectedList.remove(lander.getId());

                }
                disabledUsers = checkOpenId2AccountId(disabledUsers);
                dataSourceList = checkOpenId2AccountId(dataSourceList);
            } finally {
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().dismissProgressDialog();
                    }
                });
            }
        }

        // Department lists are passed to the facade without id conversion.
        ArrayList defaultOrgs = paramsModel.getArrayList("orgs");
        ArrayList disableOrgs = paramsModel.getArrayList("disableOrgs");

        choseFacade = new OpenContactsFacade(scope, paramsModel, domainId, lander);
        choseFacade.setUsers(defaultSelectedList, disabledUsers);
        choseFacade.setOrgs(defaultOrgs, disableOrgs);
        choseFacade.setDataSource(dataSourceList);

        final boolean isCustomFinal = isCustom;
        final boolean ifAllowClearFinal = allowClear;
        final boolean ifShowUserFinal = showUser;
        final String titleFinal = title;
        final String disableTipsFinal = disableTips;

        // A cancelled result for request code 9475 cancels the call and unregisters this listener.
        getActivity().addActicityListener(new BaseActivityHelper.DefaultActivityListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (requestCode == 9475 && resultCode == Activity.RESULT_CANCELED) {
                    paramsModel.cancel("");
                    getActivity().removeActicityListener(this);
                }
            }
        });

        // Final copies of the clamped values, captured by the build callback.
        final boolean finalMultiple = multiple;
        final int finalMax = max;
        showProgressDialog("");
        // The facade loads asynchronously; on success the selector is configured and opened, on
        // failure the dialog is closed and the error message is sent back.
        choseFacade.build(new SimpleCallback() {
            @Override
            public void onSuccess(Object o) {
                dismissProgressDialog();
                Marker2 marker = null;
                // Custom mode lists only the facade's candidates; otherwise the marker depends on
                // whether domainId is empty, and filterGuest turns off the ToggleMarker's second
                // argument.
                if (isCustomFinal) {
                    marker = new ListMarker(choseFacade.getDataSource());
                } else {
                    if (TextUtils.isEmpty(domainId)) {
                        marker = new PlainMarker();
                    } else {
                        marker = new ToggleMarker(domainId, !filterGuest);
                    }
                }
                SelectionState selectionState;
                // Disabling the current account here complements its removal from the defaults and
                // results.
                if (!needSelf) {
                    selectionState = new SelectionState();
                    selectionState.addDisabledId(lander.getId());
                } else {
                    selectionState = new SelectionState();
                }

                ContactsSelector.Builder builder = ContactsSelector.create(getActivity(), lander);
                SelectConfig selectConfig = new SelectConfig(finalMultiple, finalMax);
                selectConfig.setContactHint(titleFinal);
                selectConfig.setHeaderShown(false);
                selectConfig.setDisabledText(disableTipsFinal);
                selectConfig.setShowSearch(ifAllowClearFinal);

                selectConfig.setDisableLimit(OpenContactsController.this.isShowOrgNodeChoose);
                selectConfig.setShowGroup(false);

                selectConfig.setShowOrg(ifShowUserFinal);
                selectConfig.setShowAccount(false);

                // The over-limit message is formatted with the clamped max, so it shows 1, the
                // page value or MAX_SELECT_SIZE.
                selectConfig.setOverLimitText(getActivity().getString(R.string.js_api_open_contacts_max, finalMax));

                builder.setSelectConfig(selectConfig);

                builder.setConfig(selectionState);
                ItemFlags itemFlags = new ItemFlags();
                itemFlags.setTitle(domainId);
                builder.applyExtras(itemFlags);

                builder.addPage(marker);

                // The facade's unchangeable entries are added as selected and its defaults as
                // checked.
                builder.addSelected(choseFacade.getUnChangeableList());
                builder.addChecked(choseFacade.getDefaultSelectedList());

                builder.setFilter(new DefaultSelectListener() {
                    @Override
                    public boolean onCancelSelect() {
                        onCancel(paramsModel);
                        // The page is told of the cancel before the default listener behaviour
                        // runs.
                        return super.onCancelSelect();
                    }

                    @Override
                    public boolean onFinishSelect(SelectionResolver selectionResolver)
                        throws Exception {
                        List<Selectable> selectables = selectionResolver.getSelectables();
                        // The result is built through onChosen using scope and flags from this
                        // call; returning true ends the selection.
                        onChosen(selectables, scope, paramsModel);
                        return true;
                    }
                });
                builder.open();
            }

            @Override
            public void onFailure(Exception e) {
                dismissProgressDialog();
                paramsModel.onFail(e.getMessage(), null);
            }
        });
    }
}
