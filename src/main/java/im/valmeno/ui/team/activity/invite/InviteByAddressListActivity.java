/*
 * Lets a logged-in user pick phone contacts and send them invitations to an enterprise as a given
 * member type. onCreate reads the "domainId" and "type" extras and asks for READ_CONTACTS. Once
 * granted, ContactLoader loads the contacts and reports to dataCallback, which fills contactsList
 * and builds the list adapter. Picks are kept in the shared AddressSelection singleton, which the
 * search popup and the selected-contacts panel also use; its listener redraws this screen whenever
 * the selection changes. Submitting calls TeamManager.invite, and the outcome arrives as
 * InviteSuccessEvent or InviteFailEvent on the main thread.
 */
package im.valmeno.ui.team.activity.invite;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.team.enterprise.invite.ColorResources;
import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;
import app.emoji.ios13.ViewIds;
import invite.select.AddressSelection;
import invite.select.ChannelChooser;
import invite.select.ContactLoader;
import invite.select.InviteMailDialog;

import im.valmeno.common.callback.BitmapCallback;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.team.TeamManager;
import im.valmeno.manager.team.event.InviteFailEvent;
import im.valmeno.manager.team.event.InviteSuccessEvent;
import im.valmeno.manager.team.model.db.ChooseAddressListDO;
import im.valmeno.manager.team.model.server.InviteSO2;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.qtui.widget.listview.sortlist.SortListView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.team.adapter.choise.AddressListAdapter;
import im.valmeno.ui.team.event.CancelChooseAddressListEvent;
import im.valmeno.ui.team.ui.GoChooseChannel;
import im.valmeno.ui.team.ui.SelectedAddressPanel;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.view.dialog.EditBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/team/invite/contacts")
public class InviteByAddressListActivity extends BaseLoginedActivity {
    /**
     * Set only after contacts load successfully; the search bar refuses to open until then,
     * because the search popup is built over contactsList.
     */
    private boolean dataLoaded = false;
    /**
     * Contacts grouped as returned by ContactLoader.getGroupedContacts. The same map instance is
     * handed to both the adapter and the search popup, so it is cleared and refilled in place
     * rather than replaced.
     */
    private Map<String, List<ChooseAddressListDO>> contactsList = new HashMap<>();

    private Context context;
    private SortListView contactListView;
    private ContactLoader presenter;
    private AddressListAdapter adapter;
    private ImageView backButton;
    private TextView titleView, inviteButton;
    private Dialog loadingDialog;
    private String enterpriseId;
    /**
     * Default member type; onCreate overwrites it with the "type" extra, and it is compared
     * against GUEST_MEMBER_TYPE to adjust the layout.
     */
    private String type = InviteByMobileActivity.USER_MEMBER_TYPE;
    private LinearLayout mainLayout, searchLayout, editLayout;
    private GoChooseChannel channelLayout;
    private FrameLayout resultLayout;
    private SearchEditText searchEditText;
    private TextView resultText, cancelButton, searchHintView;
    private ListView searchListView;
    private ImageView closeButton;
    /**
     * Built lazily on the first tap of the search bar and reused after that; it stays null until
     * then, so callers check it before notifying it.
     */
    private InviteMailDialog searchPopup;
    SelectedAddressPanel selectedContactsView;
    /**
     * Receives the result of presenter.loadContacts. Only the runOnUiThread blocks touch views, so
     * the callback can be invoked from any thread.
     */
    BitmapCallback dataCallback = new BitmapCallback() {

        @Override
        public void onFailure(Object error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QtToast.showToast(context, ErrorMessages.getErrorStringRes(""));
                }
            });

        }

        @Override
        public void onSuccess(Object result) {
            // Clear followed by putAll keeps the map instance that the adapter and popup already
            // hold.
            contactsList.clear();
            contactsList.putAll(presenter.getGroupedContacts());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dataLoaded = true;
                    setupAdapter();
                }
            });
        }
    };
    /**
     * Registered on the shared AddressSelection in onCreate, so changes made elsewhere, such as in
     * the search popup, redraw this list and the button count.
     */
    AddressSelection.SelectionListener selectionListener = new AddressSelection.SelectionListener() {
        @Override
        public void onChanged() {
            refreshList();
            updateInviteButton();
        }

        @Override
        public void onCountChanged(int count) {

        }
    };

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    /**
     * channelLayout decides its own visibility from the type string; this runs again on every list
     * refresh.
     */
    private void setChannelVisibility() {
        channelLayout.setVisibility(type);
    }

    private void initListLayout() {
        setChannelVisibility();
        if (type.equals(InviteByMobileActivity.GUEST_MEMBER_TYPE)) {
            // leave room at the bottom for the channel chooser
            FrameLayout.LayoutParams params =  new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The 50 dp bottom margin keeps the last rows from sitting under the channel chooser,
            // which guests get.
            params.bottomMargin = DensityUtils.dpToPx(this, 50f);
            contactListView.setLayoutParams(params);
        }
    }

    /**
     * Shows a progress dialog that stays up until InviteSuccessEvent or InviteFailEvent arrives.
     * Duplicate channel phones are removed before the channel ids are read, and then the selected
     * phones and channel ids are sent together.
     */
    private void submitInvite() {
        showLoading();
        TeamManager manager = TeamManager.getInstance(lander);
        ChannelChooser.getInstance().removeDuplicatePhones();
        manager.invite(enterpriseId, type, AddressSelection.getInstance().getPhones(), ChannelChooser.getInstance().getChannelIds());
    }

    /**
     * Redraws everything that renders selection state: the main adapter, the channel layout, and
     * the search popup's list if the popup exists. The adapter must already be set, which happens
     * when contacts load.
     */
    private void refreshList() {
        adapter.notifyDataSetChanged();
        setChannelVisibility();
        if (searchPopup != null) {
            searchPopup.notifyAdapter();
        }
    }

    /**
     * The button is enabled only when at least one contact is selected, and its label then shows
     * the count. For example, 3 selections give the invite text followed by "(3)".
     */
    private void updateInviteButton() {
        if (AddressSelection.getInstance().getSelected().size() > 0) {
            inviteButton.setEnabled(true);
            inviteButton.setTextColor(getResources().getColor(ColorResources.app_color));
            inviteButton.setText(getResources().getString(StringResources.invite) + "(" + AddressSelection.getInstance().getSelected().size() + ")");
        } else {
            inviteButton.setTextColor(getResources().getColor(ColorResources.middle_text_color));
            inviteButton.setText(getResources().getString(StringResources.invite));
            inviteButton.setEnabled(false);
        }
    }

    /**
     * Creates a new adapter over contactsList each time contacts load and wires row callbacks to
     * selection changes.
     */
    private void setupAdapter() {
        adapter = new AddressListAdapter(context, contactsList);
        adapter.setSelectionListener(new AddressListAdapter.OnSelectionChangeListener() {
            @Override
            public void onSelected(ChooseAddressListDO caldo) {
                removeChoice(caldo);

            }

            @Override
            public void onUnselected(final ChooseAddressListDO caldo) {
                // Contacts that carry an enter phone are added directly, without validating the
                // number.
                if (caldo.getEnterPhone() != null) {
                    addChoice(caldo);
                } else {
                    String countryCode = null;
                    // The number is validated against the user's own country code. If fetching the
                    // account info throws, a fixed default code is used instead.
                    try {
                        countryCode = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class).getMyAccountInfo().getCountryCode();
                    } catch (Exception e) {
                        e.printStackTrace();
                        countryCode = "+86";
                    }
                    // A number that fails matches2 for that code opens an edit dialog instead of
                    // being added directly.
                    if (!StringUtils.matches2(caldo.getPhone(), countryCode)) {
                        // unrecognized number: let the user edit it before it is added
                        presenter.setCurrentContact(caldo);
                        Dialog edTextDialog = EditBuilder.getEdTextDialog(InviteByAddressListActivity.this, getResources().getString(StringResources.unrecognized_phone_title), getResources().getString(StringResources.ok), getResources().getString(StringResources.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                refreshList();
                                // Treats the last invited entry as the one the dialog just added;
                                // the panel shows that entry.
                                selectedContactsView.addAddress((ChooseAddressListDO) AddressSelection.getInstance().getInvited().get(AddressSelection.getInstance().getInvited().size() - 1));
                                updateInviteButton();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // On cancel, the row's choice flag goes back to 0 and the list is
                                // redrawn, so the row shows as unselected.
                                caldo.setChoise(0);
                                adapter.notifyDataSetChanged();
                            }
                        }, presenter);
                        // Not cancelable, so the dialog ends only through OK or cancel, and each
                        // of those leaves the selection state consistent.
                        edTextDialog.setCancelable(false);
                        edTextDialog.show();
                        // allow the edit field to take focus and show the keyboard
                        edTextDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                        edTextDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    } else {
                        addChoice(caldo);
                    }
                }
            }
        });
        contactListView.setAdapter(adapter);
    }

    /**
     * Creates a fresh dialog on each submit; the field keeps the latest one for dismissLoading.
     */
    private void showLoading() {
        loadingDialog = DialogFactory.createMessageProgress(this, "", false);
        loadingDialog.show();
    }

    /**
     * Hides the popup's keyboard first, then clears both shared singletons so a later visit starts
     * without stale selections or channels.
     */
    private void cancel() {
        if (searchPopup != null) {
            searchPopup.closeKeyboard();
        }
        AddressSelection.getInstance().clear();
        ChannelChooser.getInstance().clear();
        finish();
    }

    /**
     * Looks up views and wires click handlers. channelLayout receives enterpriseId here while it
     * is still unset, which is why onCreate sets it again after reading the extra.
     */
    private void initViews() {
        searchHintView = findViewById(ViewIds.tv_search_hint);
        searchHintView.setText(getResources().getString(StringResources.search));
        closeButton = findViewById(ViewIds.iv_close);
        channelLayout = findViewById(ViewIds.choise_channle_layout);
        channelLayout.setEnterpriseId(enterpriseId);
        channelLayout.setActivity(this);
        mainLayout = findViewById(ViewIds.ll_main);
        resultLayout = findViewById(ViewIds.fl_result_layout);
        editLayout = findViewById(ViewIds.ll_edit_layout);
        resultText = findViewById(ViewIds.tv_result);
        searchListView = findViewById(ViewIds.lv_search);
        cancelButton = findViewById(ViewIds.btn_cancle);
        searchEditText = findViewById(ViewIds.et_search);
        searchEditText.setHintText(getResources().getString(StringResources.search));
        backButton = findViewById(ViewIds.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteByAddressListActivity.this.cancel();
            }
        });
        titleView = findViewById(ViewIds.tv_title);
        titleView.setText(getResources().getString(StringResources.invite_by_address_list_title));
        inviteButton = findViewById(ViewIds.tv_ok);
        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInvite();
            }
        });
        searchLayout = findViewById(ViewIds.ll_search);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built over contactsList, so before loading finishes a toast is
                // shown instead of an empty search.
                if (!dataLoaded) {
                    QtToast.showToast(context, StringResources.get_data);
                    return;
                }
                if (searchPopup == null) {
                    searchPopup = new InviteMailDialog(InviteByAddressListActivity.this, contactsList);
                    searchPopup.bindViews(resultLayout, editLayout, resultText, searchListView, cancelButton, searchEditText, closeButton, selectedContactsView);
                    searchPopup.setCloseListener(new InviteMailDialog.CloseListener() {
                        @Override
                        public void onClose() {
                            // Selections made in the popup go to the shared singleton; on close,
                            // only the main adapter needs redrawing.
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
                searchPopup.show();
            }
        });
        // Sets the initial label and enabled state from whatever AddressSelection holds at this
        // point.
        updateInviteButton();
        contactListView = findViewById(ViewIds.lv);
        selectedContactsView = new SelectedAddressPanel(this);
        selectedContactsView.setListener(new SelectedAddressPanel.OnAddressClickListener() {
            @Override
            public void onAddressClick(ChooseAddressListDO caldo) {
                removeChoice(caldo);
            }
        });
        // Index 0 puts the selected-contacts panel above the other children of the main layout.
        mainLayout.addView(selectedContactsView.getView(), 0);
        contactListView.getLvUser().setDivider(null);
    }

    /**
     * Only valid after showLoading has created the dialog.
     */
    private void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds one message from the server's three account lists. For each list, the names of
     * invited contacts whose phone equals an account's mobile phone are joined with "、", followed
     * by that list's status text. For example, existAccounts matching A and B give "A、B", then
     * already_in_the_team and a newline. Each later section starts with a newline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inviteFail(InviteFailEvent event) {
        dismissLoading();
        if (event.response != null) {
            String msg = "";
            // Names come from the locally invited entries, matched by phone, because the response
            // carries only mobile numbers.
            List<ChooseAddressListDO> choises = AddressSelection.getInstance().getInvited();
            if (event.response.data != null && event.response.data.existAccounts != null && event.response.data.existAccounts.size() > 0) {
                for (int i = 0; i < event.response.data.existAccounts.size(); i++) {
                    String phone = event.response.data.existAccounts.get(i).getMobilephone();
                    for (int j = 0; j < choises.size(); j++) {
                        if (choises.get(j).getPhone().equals(phone)) {
                            msg += choises.get(j).getName();
                            if (i != event.response.data.existAccounts.size() - 1) {
                                msg += "、";
                            }
                        }
                    }
                }
                msg += getString(StringResources.already_in_the_team) + "\n";
            }

            if (event.response.data != null && event.response.data.reviewAccounts != null && event.response.data.reviewAccounts.size() > 0) {
                msg += "\n";
                for (int i = 0; i < event.response.data.reviewAccounts.size(); i++) {
                    String phone = event.response.data.reviewAccounts.get(i).getMobilephone();
                    for (int j = 0; j < choises.size(); j++) {
                        if (choises.get(j).getPhone().equals(phone)) {
                            msg += choises.get(j).getName();
                            if (i != event.response.data.reviewAccounts.size() - 1) {
                                msg += "、";
                            }
                        }
                    }
                }
                msg += getString(StringResources.already_auditing);
            }

            if (event.response.data != null && event.response.data.failAccounts != null && event.response.data.failAccounts.size() > 0) {
                msg += "\n";
                for (int i = 0; i < event.response.data.failAccounts.size(); i++) {
                    String phone = event.response.data.failAccounts.get(i).getMobilephone();
                    for (int j = 0; j < choises.size(); j++) {
                        if (choises.get(j).getPhone().equals(phone)) {
                            msg += choises.get(j).getName();
                            if (i != event.response.data.failAccounts.size() - 1) {
                                msg += "、";
                            }
                        }
                    }
                }
                msg += getString(StringResources.enterprise_invite_send_fail);
            }

            // If no list produced text, falls back to the message for the response code. If that
            // is empty too, the method returns after only dismissing the loader.
            if (TextUtils.isEmpty(msg)) {
                msg = getString(ErrorMessages.getErrorStringRes(event.response.getCode()));
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
            }
            showMessage(msg);

        } else {
            // With no response at all, a generic error toast is shown.
            QtToast.showToast(this,ErrorMessages.getErrorStringRes(""));
        }
    }

    /**
     * Stores the server's exist, review and fail account lists in ChannelChooser, along with all
     * selected phones. It then clears the selection and opens InviteSuccessActivity with the same
     * type. ChannelChooser stays populated when this screen finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inviteSuccess(InviteSuccessEvent event) {
        dismissLoading();
        Intent intent = new Intent(this, InviteSuccessActivity.class);
        intent.putExtra("type", type);
        if (event.response != null && event.response.data != null) {
            if (event.response.data.existAccounts != null) {
                ChannelChooser.getInstance().addSelectedMobiles(event.response.data.existAccounts);
            }

            if (event.response.data.reviewAccounts != null) {
                ChannelChooser.getInstance().addRecentMobiles(event.response.data.reviewAccounts);
            }

            if (event.response.data.failAccounts != null) {
                ChannelChooser.getInstance().addPendingMobiles(event.response.data.failAccounts);
            }
        }
        ChannelChooser.getInstance().addPhones(AddressSelection.getInstance().getPhones());
        AddressSelection.getInstance().clear();
        startActivity(intent);
        finish();
    }

    /**
     * Any RESULT_OK coming back reloads the channel chooser; requestCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            channelLayout.refresh();
        }
    }

    /**
     * Lets other components deselect a contact through the event bus, using the same path as
     * tapping a chip in the panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelChooseAddressListEvent(CancelChooseAddressListEvent event) {
        removeChoice(event.chooseAddressList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_invite_by_mail_list);
        // Ties the shared selection to this screen's list and button before the views are set up.
        AddressSelection.getInstance().addListener(selectionListener);
        context = this;
        initViews();
        // "domainId" is required; without it the activity closes immediately.
        enterpriseId = getDataParams().getString("domainId");
        if (TextUtils.isEmpty(enterpriseId)) {
            finish();
            return;
        }
        channelLayout.setEnterpriseId(enterpriseId);
        // The extra replaces the default type, and initListLayout then lays out according to it.
        type = getDataParams().getString("type");
        initListLayout();
        // Created before the permission request because the granted callback uses it.
        presenter = new ContactLoader(this, lander, enterpriseId);
        // Contacts load only if READ_CONTACTS is granted. On denial, a toast with the contacts
        // wording put in place of "{mkt}" shows for 2000 ms, and the list stays empty.
        QTPermission.with(this).permission("android.permission.READ_CONTACTS").onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                String msg = getString(StringResources.permission_can_not_available).replace("{mkt}",getString(StringResources.contacts_no_permission));
                QtToast.showToast(InviteByAddressListActivity.this, msg, 2000);
            }
        }).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                presenter.loadContacts(dataCallback);
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears only the address selection; ChannelChooser keeps its contents here.
        AddressSelection.getInstance().clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press (repeat count 0) clears the selection state and finishes. The key
        // event still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            cancel();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finds the entry equal to caldo in the selection; if there is none, nothing happens. indexOf
     * matches by equals, so the stored object can be a different instance. That is why both the
     * passed object and the stored one are reset to choice 0.
     */
    public void removeChoice(ChooseAddressListDO caldo) {
        int index = AddressSelection.getInstance().getSelected().indexOf(caldo);
        if (index == -1) {
            return;
        }
        ChooseAddressListDO selected = (ChooseAddressListDO) AddressSelection.getInstance().getSelected().get(index);
        AddressSelection.getInstance().getSelected().remove(caldo);
        AddressSelection.getInstance().getInvited().remove(caldo);
        caldo.setChoise(0);
        selected.setChoise(0);
        refreshList();
        selectedContactsView.removeAddress(caldo);
        updateInviteButton();
    }

    /**
     * Appends to both the selected and invited lists without checking for duplicates, then updates
     * the list, the chip panel and the button.
     */
    public void addChoice(ChooseAddressListDO caldo) {
        AddressSelection.getInstance().getSelected().add(caldo);
        AddressSelection.getInstance().getInvited().add(caldo);
        refreshList();
        selectedContactsView.addAddress(caldo);
        updateInviteButton();
    }

    /**
     * Shows a dialog with only an OK button, which closes it.
     */
    public void showMessage(String msg) {
        Dialog dialog = DialogFactory.createPositiveDialog(this, msg, getResources().getString(StringResources.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.show();
    }
}
