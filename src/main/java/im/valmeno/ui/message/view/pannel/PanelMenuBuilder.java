/*
 * Builds the list of action items for a chat input panel's extra menu and holds the click handlers
 * behind them. The constructor calls initMenuItems, which runs the add methods in a fixed order.
 * Each add method appends an item only when feature flags, the panel type from
 * context.inputPanel.getType() and whether the target is the logged-in account allow it. Most
 * handlers request runtime permissions through QTPermission, log an analytics event and navigate
 * by route path with RouteBuilder. The conference-call flow stores the picker's result in
 * selectedAccounts, which the group-call screen later reads through its "get_call_users" function.
 * handyLayout and handyContainer track the handy overlay between showHandyLayout and
 * hideHandyLayout.
 */
package im.valmeno.ui.message.view.pannel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.impl.EnterpriseHelperImpl;
import app.contact.sync.CallRecordRepository;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import app.route.RouteMeta2;
import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.msg.call.CallHelper;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.permission.Action;
import im.valmeno.permission.Permission;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.message.activity.ChooseFileSourceActivity;
import im.valmeno.ui.message.activity.chat.GroupChatActivity;
import im.valmeno.ui.message.model.CardBtnVO;
import im.valmeno.ui.message.view.handy.HandyLayoutView;
import im.valmeno.views.ui.FloatViewManager;
import im.valmeno.views.ui.chooseimage.Utils;

import contacts.selector.ContactsSelector;
import contacts.select.SelectConfig;
import contacts.select.SelectFilter;
import contacts.select.Selectable;
import app.assist.model.DefaultSelectListener;
import app.assist.model.PersonItem;
import contacts.select.marker.impl.NameMarker;
import contacts.select.adapter.SelectionResolver;
import platform.PlatformRegistry;
import platform.api.ValueProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PanelMenuBuilder {
  /**
   * Items in the order the add methods appended them. The constructor fills this list once.
   */
  List<PanelItem> menuItems = new ArrayList<>();
  /**
   * Supplies the activity, input panel, logged-in account (lander), chat id, config and
   * handy-panel callbacks that every handler reads.
   */
  public PanelContext context;
  /**
   * Accounts picked for a conference call. resolveSelectedContacts rebuilds this list and
   * deliverAccounts hands out the same instance.
   */
  List<AccountDO> selectedAccounts = new ArrayList<>();

  /**
   * Set only while the handy overlay exists. It is cleared when the overlay is dismissed or
   * hidden.
   */
  public HandyLayoutView handyLayout;
  public FrameLayout handyContainer;

  /**
   * context must be assigned before initMenuItems runs, because the add methods read it
   * immediately. addMeetingItem also queries the group service during construction.
   */
  public PanelMenuBuilder(PanelContext context) {
    this.context = context;
    this.initMenuItems();
  }

  /**
   * 展示没有位置权限的Dialog
   */
  private void showNoLocationPermissionDialog() {
    // The positive button opens the app's own settings screen through FloatViewManager so the user
    // can grant location access. The negative handler does nothing.
    DialogFactory.createTwoButtonDialog(context.activity, context.activity.getString(StringIds.chat_send_location_no_permission),
        context.activity.getString(StringIds.contorl_logout_goto_setting),
        context.activity.getString(StringIds.cancel),
        (dialog1, which) ->
            FloatViewManager.getInstance().toSelfSetting(context.activity),
        (dialog2, which) -> {
        }
    ).show();
  }

  /**
   * The item is added only when some enterprise function has weboffice enabled and the panel type
   * is 0 or 1. Any other type gets no document entry.
   */
  private PanelMenuBuilder addDocumentItem() {
    if (hasWebOfficeEnabled() && (context.inputPanel.getType() == 1 || context.inputPanel.getType() == 0)) {
      menuItems.add(new PanelItem(DrawableIds.icon_meesage_plus_new_document,
          context.activity, StringIds.chat_send_more_document,
          v -> {
            showCreateDocDialog();
          }
      ));
    }
    return this;
  }

  /**
   * This item depends only on FeatureFlags.handyEnabled. A click passes true, so showHandyLayout
   * shows the overlay even if it already exists.
   */
  private PanelMenuBuilder addHandyItem() {
    if (FeatureFlags.handyEnabled) {
      menuItems.add(new PanelItem(DrawableIds.icon_meesage_plus_handy,
          context.activity, StringIds.chat_send_more_handy,
          v -> {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("group_click_Handy");
            showHandyLayout(true);
          }
      ));
    }
    return this;
  }


  /**
   * The item is skipped in a chat with oneself (lander id equals target id) and for every panel
   * type other than 0. Otherwise addCardButton appends a TitleItem.
   */
  public PanelMenuBuilder addCardItem() {
    if (context.lander.getId().equals(context.inputPanel.getTargetId()) || context.inputPanel.getType() != 0) {
      return this;
    }
    addCardButton(this.menuItems);
    return this;
  }


  /**
   * Runs from the fourth tile of the create-document dialog. It sends the same domain, target and
   * chat-type keys as openCreateTeamworkFile, but no fileType.
   */
  private void openCreateTeamworkChat() {
    RouteBuilder builder = RouteBuilder.of(context.activity, "/message/create/teamwork/local");
    builder.with("domainId", getDomainId());
    builder.with("targetId", context.chatId);
    builder.with("chatType", getChatTypeName());
    builder.navigate();
  }

  /**
   * Reads "id" from the activity's data params. The location route sends this value as "callId".
   */
  private String getCallId() {
    return context.activity.getDataParams().getString("id");
  }

  /**
   * Type 1 gives the channel name and type 3 gives manager. Every other value, 0 included, gives
   * chat.
   */
  private String getChatTypeName() {
    return context.inputPanel.getType() == 1 ? MessageInfo.ChatType.channel.name() : context.inputPanel.getType() == 3 ? MessageInfo.ChatType.manager.name() : MessageInfo.ChatType.chat.name();
  }

  /**
   * Builds four options in a fixed order. Their positions 0 to 3 are the "which" values that
   * showCreateDocDialog switches on, so reordering them here changes what each tile does. Icon
   * resource ids are stored in the priority field.
   */
  private List<RouteMeta2> buildCreateFileOptions() {
    List<RouteMeta2> routeMetas = new ArrayList<>();

    RouteMeta2 routeMeta = new RouteMeta2();
    routeMeta.priority = DrawableIds.icon_create_word_file_cloud;
    routeMeta.label = this.context.activity.getResources().getString(StringIds.create_doc);
    routeMetas.add(routeMeta);

    routeMeta = new RouteMeta2();
    routeMeta.priority = DrawableIds.icon_create_excel_file_cloud;
    routeMeta.label = this.context.activity.getResources().getString(StringIds.create_form);
    routeMetas.add(routeMeta);

    routeMeta = new RouteMeta2();
    routeMeta.priority = DrawableIds.icon_create_ppt_file_cloud;
    routeMeta.label = this.context.activity.getResources().getString(StringIds.create_ppt);
    routeMetas.add(routeMeta);

    routeMeta = new RouteMeta2();
    routeMeta.priority = DrawableIds.icon_up_file_cloud;
    routeMeta.label = this.context.activity.getResources().getString(StringIds.select_from_local);
    routeMetas.add(routeMeta);

    return routeMetas;
  }

  private String getDomainId() {
    return this.context.activity.getDataParams().getString("domainId");
  }

  /**
   * Returns the enterprise id of the group named by chatId. startGroupCall sends it as
   * "groupDomainId".
   */
  private String getGroupEnterpriseId() {
    return QtRouter.getInstance().navigation(this.context.lander.getId(), GroupService.class).getGroupFromId(this.context.chatId).enterpriseId;
  }

  /**
   * Returns true as soon as one enterprise that is not a guest enterprise has a function item with
   * driveEnable set. A null or empty list gives false. A DbException also gives false, because
   * hasDrive can only be false at the point of the throw.
   */
  private boolean hasDriveEnterprise() {
    boolean hasDrive = false;
    try {
      EnterpriseService service = QtRouter.getInstance().navigation(this.context.lander.getId(), EnterpriseService.class);
      List<EnterpriseDO> enterpriseDOS = service.getAccountEnterpriseHelper().getEnterpriseList();
      if (enterpriseDOS != null && enterpriseDOS.size() != 0) {
        Iterator<EnterpriseDO> iterator = enterpriseDOS.iterator();

        while (iterator.hasNext()) {
          EnterpriseDO enterpriseDO = iterator.next();
          // The function item is fetched per enterprise id. A null item skips that enterprise.
          EnterpriseFunctionItemDO functionItemDO = service.getAccountEnterpriseHelper().getEnterpriseFunctionById(enterpriseDO.id);
          if (functionItemDO != null && functionItemDO.driveEnable && !enterpriseDO.isGuest) {
            hasDrive = true;
            break;
          }
        }

        return hasDrive;
      } else {
        return false;
      }
    } catch (DbException e) {
      return hasDrive;
    }
  }

  /**
   * The order of these calls fixes the on-screen order: notice, nudge call, video call, meeting,
   * video, file, document, location, conference call, card, handy.
   */
  private void initMenuItems() {
    addNoticeItem();

    addNudgeCallItem();

    addVideoCallItem();

    addMeetingItem();

    addVideoItem();

    addFileItem();

    addDocumentItem();

    addLocationItem();

    addConferenceCallItem();

    addCardItem();

    addHandyItem();
  }

  private void showCreateDocDialog() {
    // which is the tile index from buildCreateFileOptions. Tiles 0, 1 and 2 open file types 1, 2
    // and 3 (document, form, slides), and tile 3 opens the local-file flow.
    Dialog dialog = DialogFactory.createBottomGridDialog(this.context.activity, this.buildCreateFileOptions(), (dialog1, which) -> {
      switch (which) {
        case 0:
          openCreateTeamworkFile(1);
          break;
        case 1:
          openCreateTeamworkFile(2);
          break;
        case 2:
          openCreateTeamworkFile(3);
          break;
        case 3:
          openCreateTeamworkChat();
      }

    });
    // The guide view is attached only while the pref is unset. The pref is set straight after, so
    // every later dialog opens without the guide.
    if (!AppPrefs.getInstance(this.context.activity).isShowWebofficeGuide()) {
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
      params.gravity = 80;
      // The view is inflated with a null parent because addContentView supplies the layout params.
      dialog.addContentView(LayoutInflater.from(this.context.activity).inflate(LayoutRes2.view_teamwork_file_update_guide, null), params);
      AppPrefs.getInstance(this.context.activity).setShowWebofficeGuide(true);
    }

    dialog.show();
  }

  private void showNoContactPermissionDialog() {
    // The title is empty. OK dismisses the dialog and then opens the app's settings screen, and
    // cancel only dismisses.
    DialogFactory.createTitledDialog(this.context.activity, "", this.context.activity.getResources().getString(StringIds.no_contact_permission), this.context.activity.getResources().getString(StringIds.ok), this.context.activity.getResources().getString(StringIds.cancel), false, (dialog1, which) -> {
      dialog1.dismiss();
      FloatViewManager.getInstance().toSelfSetting(this.context.activity);
    }, (dialog1, which) -> {
      dialog1.dismiss();
    }).show();
  }

  /**
   * Adds the voice-call item unless the panel type is 1 or 3 or the target is oneself. It needs
   * RECORD_AUDIO. On grant it calls CallHelper.audioCall with the target id, and on denial it
   * shows a recording-unavailable toast.
   */
  public PanelMenuBuilder addNudgeCallItem() {
    if (context.inputPanel.getType() != 1
        && context.inputPanel.getType() != 3
        && !(context.inputPanel.getTargetId().equals(context.lander.getId()))) {
      menuItems.add(new PanelItem(
          DrawableIds.icon_message_plus_nudge_call,
          context.activity, StringIds.voice_call_add_panel,
          v -> {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("chat_click_NudgeCall");
            QTPermission.with(context.activity)
                .permission("android.permission.RECORD_AUDIO").onGranted(
                    permissions -> CallHelper.audioCall(context.activity, context.inputPanel.getTargetId())
                ).
                onDenied(
                    permissions -> QtToast.showToast(context.activity, StringIds.voice_recording_not_available)
                ).start();
          }));
    }
    return this;
  }

  /**
   * Returns a one-element list with the logged-in user as a PersonItem built from name, id, avatar
   * and mobile. If getMyAccountInfo throws DbException, the list is empty. Each call creates a new
   * list, so addChecked and addSelected receive separate instances.
   */
  public List<Selectable> buildSelfContactList() {
    List<Selectable> checkedList = new ArrayList<>();
    checkedList.clear();
    try {
      AccountDO accountDO = QtRouter.getInstance().navigation(context.lander.getId(), ContactService.class).getMyAccountInfo();
      PersonItem selfItem = new PersonItem(accountDO.accountName,
          accountDO.id, accountDO.avatar, accountDO.mobile);
      checkedList.add(selfItem);
    } catch (DbException e) {
      e.printStackTrace();
    }

    return checkedList;
  }

  /**
   * Opens a multi-select contact picker for a group call. The logged-in user is pre-checked and
   * pre-selected, and the selection limit counts that entry.
   */
  public void openContactPicker() {
    // For example, getMaxUsers returning 8 gives maxSize 9: eight other people plus the
    // pre-checked self entry.
    int maxSize = CallRecordRepository.getInstance(this.context.lander).getMaxUsers() + 1;
    final ContactsSelector.Builder b = ContactsSelector.create(this.context.activity, context.lander);
    SelectConfig cfg = new SelectConfig(true, maxSize);
    cfg.setDisableLimit(false);
    cfg.setContactHint(this.context.activity.getResources().getString(StringIds.call_select_contact));
    // A minimum of two means the user cannot confirm with only the self entry chosen.
    cfg.setMinCount(2);
    b.setConfig(cfg);
    b.addChecked(buildSelfContactList());
    b.addSelected(buildSelfContactList());
    b.addPage(new NameMarker(context.inputPanel.getTargetId()));
    // Returning true blocks an item. It blocks people with no usable mobile number or whose number
    // has a country code other than "+86". rejectEmptyPhone runs first and short-circuits, so each
    // rejected item shows at most one toast.
    b.setFilter(new SelectFilter() {
      @Override
      public boolean accept(Selectable c, List<Selectable> selectables) {
        if (rejectEmptyPhone(c) || rejectForeignNumber(c)) {
          return true;
        }
        return false;
      }
    });
    b.setListener(new DefaultSelectListener() {
      @Override
      public boolean onFinishSelect(SelectionResolver r) throws Exception {
        List<Selectable> list = r.getSelectables();
        if (list != null && list.size() > 0) {
          resolveSelectedContacts(list);
        }
        AppHelper.executeSerial(new Runnable() {
          @Override
          public void run() {
            startGroupCall();
          }
        });
        return true;
      }
    });
    b.open();
  }

  /**
   * Acts only when the overlay exists and isShown() is true. It detaches the view and nulls the
   * field, so the next showHandyLayout builds a new view.
   */
  public void hideHandyLayout() {
    if (handyLayout != null && handyLayout.isShown()) {
      handyLayout.setVisibility(View.GONE);
      handyContainer.removeView(handyLayout);
      handyLayout = null;
    }
  }

  /**
   * Scans the enterprise function list and returns true at the first non-null item with
   * webofficeEnable set. The do-while exits only on such a match; reaching the end of the list or
   * a DbException returns false.
   */
  public boolean hasWebOfficeEnabled() {
    EnterpriseHelperImpl enterpriseHelper = EnterpriseHelperImpl.getInstance(this.context.lander);

    try {
      Iterator<EnterpriseFunctionItemDO> iterator = enterpriseHelper.getEnterpriseFunctionList().iterator();

      EnterpriseFunctionItemDO enterpriseFunctionItemDO;
      do {
        if (!iterator.hasNext()) {
          return false;
        }

        enterpriseFunctionItemDO = iterator.next();
      } while (enterpriseFunctionItemDO == null || !enterpriseFunctionItemDO.webofficeEnable);

      return true;
    } catch (DbException e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Opens the call screen with the group id and its enterprise id. It also registers
   * "get_call_users", which the call screen invokes with a SimpleCallback as objects[0];
   * deliverAccounts answers that callback with selectedAccounts.
   */
  public void startGroupCall() {
    RouteBuilder builder = RouteBuilder.of(this.context.activity, "/tel/call");
    builder.with("groupId", this.context.chatId);
    builder.with("groupDomainId", this.getGroupEnterpriseId());
    builder.withFunction("get_call_users", (VarargsFunction) objects -> this.deliverAccounts((SimpleCallback) objects[0]));
    builder.navigate();
  }

  /**
   * Adds the conference-call item only for panel type 1. It needs READ_CONTACTS: on grant it opens
   * the contact picker, and on denial it shows the settings dialog.
   */
  public PanelMenuBuilder addConferenceCallItem() {
    if (context.inputPanel.getType() == 1) {
      menuItems.add(new PanelItem(
          DrawableIds.icon_meesage_plus_conference_call,
          context.activity, StringIds.chat_send_more_tel_conference,
          v -> {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("group_click_ConferenceCall");
            QTPermission.with(context.activity).permission("android.permission.READ_CONTACTS").onDenied(
                permissions -> showNoContactPermissionDialog()
            ).onGranted(
                permissions -> openContactPicker()
            ).start();
          }));
    }
    return this;
  }

  /**
   * Controlled only by FeatureFlags.locationEnabled. Once the location permission group is
   * granted, it routes with callId, domainId and the chat-type name from getChatTypeName.
   */
  public PanelMenuBuilder addLocationItem() {
    if (FeatureFlags.locationEnabled) {
      menuItems.add(new PanelItem(
          DrawableIds.icon_meesage_plus_location,
          context.activity, StringIds.chat_send_location,
          v -> {
            QTPermission.with(context.activity)
                .permission(Permission.Group.LOCATION)
                .onGranted(permissions -> {
                  RouteBuilder builder = RouteBuilder.of(context.activity, "/message/send/location");
                  builder.with("callId", getCallId());
                  builder.with("domainId", getDomainId());
                  builder.with("chatType", getChatTypeName());
                  builder.navigate();
                })
                .onDenied(permissions -> showNoLocationPermissionDialog())
                .start();
          }));
    }
    return this;
  }

  /**
   * Requires the meeting flag and context.chatType equal to 1. The group is looked up at build
   * time, and a missing group or more than 1000 members adds no item: 1000 members still shows it,
   * 1001 does not. The click lambda captures that group, so it uses the enterprise id read at
   * build time.
   */
  public PanelMenuBuilder addMeetingItem() {
    if (FeatureFlags.meetingEnabled && context.chatType == 1) {
      GroupDTO group = QtRouter.getInstance().navigation(this.context.lander.getId(), GroupService.class).getGroupFromId(this.context.chatId);
      if (group == null || group.memberCount > 1000) {
        return this;
      }

      menuItems.add(new PanelItem(
          DrawableIds.icon_message_plus_meeting,
          context.activity, StringIds.chat_send_more_metting,
          v -> {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("group_click_meeting");
            RouteBuilder builder = RouteBuilder.of(context.activity, "/task/group/send");
            builder.with("channelId", context.chatId);
            builder.with("entranceType", Integer.valueOf(1));
            builder.with("channelDomainId", group.enterpriseId);
            builder.navigate();
          }));
    }
    return this;
  }

  /**
   * This item is always added. Panel type 1 treats the target id as a group id, and any other type
   * treats it as an account id; the id field not in use stays empty.
   */
  public PanelMenuBuilder addFileItem() {
    menuItems.add(new PanelItem(
        DrawableIds.icon_message_plus_file,
        context.activity, StringIds.chat_send_more_mobile_file,
        v -> {
          boolean isGroup = false;
          String groupId = "";
          String accountId = "";
          if (context.inputPanel.getType() == 1) {
            isGroup = true;
            groupId = context.inputPanel.getTargetId();
          } else {
            accountId = context.inputPanel.getTargetId();
          }

          // If a drive-enabled enterprise exists, ChooseFileSourceActivity opens with both ids and
          // the panel type. Otherwise the mobile-file route gets only the relevant id. Both paths
          // use request code 257, so the activity handles their results in the same place.
          if (hasDriveEnterprise()) {
            Intent intent = new Intent(context.activity, ChooseFileSourceActivity.class);
            intent.putExtra("isGroup", isGroup);
            intent.putExtra("groupId", groupId);
            intent.putExtra("accountId", accountId);
            intent.putExtra("type", context.inputPanel.getType());
            context.activity.startActivityForResult(intent, 257);
          } else {

            RouteBuilder builder = RouteBuilder.of(context.activity, "/file/choosemobilefiles");

            if (context.inputPanel.getType() == 1) {
              builder.with("isGroup", Boolean.valueOf(isGroup));
              builder.with("groupId", groupId);
            } else {
              builder.with("isGroup", Boolean.valueOf(isGroup));
              builder.with("accountId", accountId);
            }
            builder.navigateForResult(257);
          }

        }));
    return this;
  }

  /**
   * Returns without adding anything when FeatureFlags.videoMsgEnabled is off. Otherwise the item
   * calls the static startVideoRecord.
   */
  public PanelMenuBuilder addVideoItem() {
    if (!FeatureFlags.videoMsgEnabled) {
      return this;
    }
    menuItems.add(new PanelItem(
        DrawableIds.icon_message_plus_video,
        context.activity, StringIds.chat_send_more_shoot,
        v -> startVideoRecord(context.activity)));
    return this;
  }


  /**
   * Reads the card button config stored under key "0" from the ValueProvider. A language code
   * ending in "en" picks the English name; any other picks the other name. A missing config or an
   * empty name falls back to the send_hk string. With no config, both icon URLs are empty strings.
   */
  private void addCardButton(List<PanelItem> menuArrayList) {
    String localLang = LocaleManager.getOrCreateInstance(this.context.activity).getLocale().getLanguage();
    ValueProvider vip = PlatformRegistry.get(ValueProvider.class);
    String cardName = "";
    String hoverUrl = "";
    CardBtnVO vo = vip.getValue("0", CardBtnVO.class);
    if (vo != null) {
      cardName = localLang.endsWith("en") ? vo.getBtnNameEn() : vo.getBtnNameZh();
    }

    if (TextUtils.isEmpty(cardName)) {
      cardName = this.context.activity.getResources().getString(StringIds.send_hk);
    }

    String iconUrl = vo != null ? vo.getBtnIconUrl() : "";
    hoverUrl = vo != null ? vo.getBtnIconHoverUrl() : "";
    // A click logs the event, sets the sending-card flag on context.config, then opens the web
    // route. For example, panel type 1 with target "g1" gives the url
    // "/card/send-card/channel/g1"; any other type uses "user".
    TitleItem cardBtn = new TitleItem(iconUrl, cardName, v -> {
      QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("chat_click_Like");
      this.context.config.setSendingCard(true);
      StringBuilder urlBuilder = new StringBuilder();
      String endpoint = this.context.inputPanel.getType() == 1 ? "channel" : "user";
      String url = urlBuilder.append("/card").append("/send-card").append(String.format("/%s", endpoint)).append(String.format("/%s", this.context.inputPanel.getTargetId())).toString();
      RouteBuilder builder = RouteBuilder.of("/mix/web");
      builder.with("url", url);
      builder.navigate();
    });
    cardBtn.title = hoverUrl;
    menuArrayList.add(cardBtn);
  }

  /**
   * Skipped when the flag is off, in a chat with oneself, or for panel type 3.
   */
  public PanelMenuBuilder addNoticeItem() {
    if (!FeatureFlags.biDaEnabled || context.lander.getId().equals(context.inputPanel.getTargetId()) || context.inputPanel.getType() == 3) {
      return this;
    }
    menuItems.add(new PanelItem(
        DrawableIds.icon_message_plus_notice,
        context.activity, StringIds.chat_send_more_bida,
        v -> {
          QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("group_click_notice");
          String callId = context.activity.getDataParams().getString("id");
          String domainId = context.activity.getDataParams().getString("domainId");
          // This chat type comes from the activity class, not the panel type. A GroupChatActivity
          // gives channel and any other activity gives chat.
          String chatType = context.activity instanceof GroupChatActivity
              ? MessageInfo.ChatType.channel.name() : MessageInfo.ChatType.chat.name();
          RouteBuilder routeBuilder = RouteBuilder.of(context.activity, "/message/bida/send");
          routeBuilder.with("callId", callId);
          routeBuilder.with("chatType", chatType);
          routeBuilder.with("domainId", domainId);
          // Lets the opened screen pull the current input as a spannable: it calls this function
          // with a SimpleCallback in objects[0] and receives the text in onSuccess.
          routeBuilder.with("getInputText", (VarargsFunction) objects -> {
            SimpleCallback callback = (SimpleCallback) objects[0];
            CharSequence msg = context.inputPanel.toSpannableBuilder();
            callback.onSuccess(msg);
          });
          routeBuilder.navigateForResult(259);

        }
    ));
    return this;
  }

  /**
   * Rejects a PersonItem whose mobile parses to a non-empty country other than "+86", and shows a
   * toast. A parse failure, an empty country, a null mobile or an item that is not a PersonItem is
   * allowed through.
   */
  protected boolean rejectForeignNumber(Selectable c) {
    if (c instanceof PersonItem && ((PersonItem) c).getMobile() != null) {
      String phone = ((PersonItem) c).getMobile();

      try {
        String country = PhoneNumber.parse(phone).getCountry();
        if (!TextUtils.isEmpty(country) && !country.equals("+86")) {
          QtToast.showToast(this.context.activity, this.context.activity.getResources().getString(StringIds.call_cant_choose_foreign), 2000);
          return true;
        }
      } catch (PhoneNumber.ParsePhoneNumberException e) {
        e.printStackTrace();
      }
    }

    return false;
  }

  /**
   * Static so that it can run without a builder instance. It checks camera availability before
   * audio and shows a toast for whichever check fails first; it starts the recording route with
   * request code 260 only when both checks pass.
   */
  public static void startVideoRecord(final Activity activity) {
    QTPermission.with(activity).permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO").
        onGranted(permissions -> {
          if (Utils.cameraIsCanUse()) {
            if (Utils.getAudioRecordInstance()) {
              RouteBuilder.of(activity, "/video/video/record").navigateForResult(260);
            } else {
              QtToast.showToast(activity, StringIds.voice_recording_not_available);
            }
          } else {
            QtToast.showToast(activity, StringIds.camera_can_not_available);
          }

        }).onDenied(permissions -> {
      if (Utils.cameraIsCanUse()) {
        if (Utils.getAudioRecordInstance()) {
          RouteBuilder.of(activity, "/video/video/record").navigateForResult(260);
        } else {
          QtToast.showToast(activity, StringIds.voice_recording_not_available);
        }
      } else {
        QtToast.showToast(activity, StringIds.camera_can_not_available);
      }
    }).start();
  }

  /**
   * Adds the video-call item unless the panel type is 1 or 3 or the target is oneself. On API 23
   * and above it must open the camera before calling; below 23 it calls directly. A denial that
   * includes CAMERA shows the camera toast, and any other denial shows the recording toast.
   */
  public PanelMenuBuilder addVideoCallItem() {
    if (context.inputPanel.getType() == 1
        || context.inputPanel.getType() == 3
        || context.inputPanel.getTargetId().equals(this.context.lander.getId())) {
      return this;
    } else {
      menuItems.add(new PanelItem(
          DrawableIds.icon_message_plus_video_call,
          context.activity, StringIds.video_call,
          v -> {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("chat_click_Video_Call");
            QTPermission.with(context.activity)
                .permission("android.permission.RECORD_AUDIO",
                    "android.permission.CAMERA")
                .onGranted(
                    permissions -> {
                      if (Build.VERSION.SDK_INT >= 23) {
                        if (Utils.getCameraInstance()) {
                          CallHelper.videoCall(context.activity, context.inputPanel.getTargetId());
                        } else {
                          QtToast.showToast(context.activity, StringIds.contacts_camera_can_not_available);
                        }
                      } else {
                        CallHelper.videoCall(context.activity, context.inputPanel.getTargetId());
                      }
                    }
                )
                .onDenied(
                    permissions -> {
                      if (permissions.contains("android.permission.CAMERA")) {
                        QtToast.showToast(context.activity, StringIds.contacts_camera_can_not_available);
                      } else {
                        QtToast.showToast(context.activity, StringIds.voice_recording_not_available);
                      }
                    }
                )
                .start();
          }));
      return this;
    }
  }

  /**
   * isClick true always shows the overlay. With false it shows only when no overlay exists yet.
   * The view is created lazily and added at the bottom of the fl_chat container. After it is
   * shown, its item height is reported to handyPanel.onPageChanged.
   */
  public void showHandyLayout(boolean isClick) {
    if (isClick || handyLayout == null) {
      if (handyLayout == null) {
        handyLayout = new HandyLayoutView(context.activity, context.activity, context.lander);
        handyContainer = (FrameLayout) this.context.activity.findViewById(ViewIds.fl_chat);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        handyContainer.addView(handyLayout, params1);
      }
      handyLayout.show();
      // The listener is set again on every show. On dismiss it notifies handyPanel, detaches the
      // view and clears the field so the next show rebuilds it.
      handyLayout.setOnDismissListener(new HandyLayoutView.OnDismissListener() {
        @Override
        public void onDismiss() {
          PanelMenuBuilder.this.context.handyPanel.onDismiss();
          handyContainer.removeView(handyLayout);
          handyLayout = null;
        }
      });
      int height = handyLayout.getItemHeight();

      this.context.handyPanel.onPageChanged(height);

      LogUtils.logDebug("trackCustomEvent:" + (isClick ? "HandyTap" : "HandyLongPress"));
    }
  }

  /**
   * Turns every non-empty id whose length is not 32 into a local AccountDO, using the id as both
   * id and mobile. For example, id "5551234" gives an account with id and mobile both "5551234".
   * Empty ids are dropped.
   */
  private List<AccountDO> buildAccountsFromContacts(List<Selectable> list) {
    List<AccountDO> accounts = new ArrayList<>();
    for (Selectable item : list) {
      if (!TextUtils.isEmpty(item.getId())) {
        if (item.getId().length() != 32) {
          AccountDO account = new AccountDO();
          account.id = item.getId();
          account.accountName = item.getName();
          account.mobile = item.getId();
          accounts.add(account);
        }
      }
    }
    return accounts;
  }

  /**
   * Rejects a PersonItem whose mobile is empty, "+86null" or exactly "+86", and shows a toast with
   * a duration argument of 2000. Items that are not PersonItem pass.
   */
  protected boolean rejectEmptyPhone(Selectable c) {
    if (c instanceof PersonItem) {
      PersonItem item = (PersonItem) c;
      if (TextUtils.isEmpty(item.getMobile())
          || item.getMobile().equals("+86null")
          || item.getMobile().equals("+86")) {
        QtToast.showToast(this.context.activity, this.context.activity.getResources().getString(StringIds.no_mobile_phone), 2000);
        return true;
      }
    }
    return false;
  }

  /**
   * Passes the live selectedAccounts list itself, so the callback sees whatever the latest resolve
   * left in it.
   */
  private void deliverAccounts(SimpleCallback callback) {
    callback.onSuccess(selectedAccounts);
  }

  /**
   * 长度为32的id按账号id查询账号信息，其余按本地通讯录联系人创建账号
   */
  protected void resolveSelectedContacts(List<Selectable> list) {
    // Each non-empty id of exactly 32 characters is sent to getAccountByIds.
    // buildAccountsFromContacts turns the rest into local accounts.
    List<String> ids = new ArrayList<>();
    for (Selectable item : list) {
      if (!TextUtils.isEmpty(item.getId())) {
        if (item.getId().length() == 32) {
          ids.add(item.getId());
        }
      }
    }
    try {
      List<AccountDO> accounts = QtRouter.getInstance().navigation(this.context.lander.getId(), ContactService.class).getAccountByIds(ids);
      List<AccountDO> localAccounts = buildAccountsFromContacts(list);
      // The list is cleared only after the lookup returns, so an IOException keeps the previous
      // selection. Looked-up accounts come first, then local ones.
      selectedAccounts.clear();
      if (accounts.size() > 0) {
        selectedAccounts.addAll(accounts);
      }
      if (localAccounts.size() > 0) {
        selectedAccounts.addAll(localAccounts);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }


  /**
   * fileType is 1, 2 or 3, set by the tile index in showCreateDocDialog. Otherwise this sends the
   * same route keys as openCreateTeamworkChat.
   */
  private void openCreateTeamworkFile(int fileType) {
    RouteBuilder builder = RouteBuilder.of(context.activity, "/message/create/teamwork/file");
    builder.with("domainId", getDomainId());
    builder.with("targetId", context.chatId);
    builder.with("chatType", getChatTypeName());
    builder.with("fileType", Integer.valueOf(fileType));
    builder.navigate();
  }
}
