/*
 * Shows the most recent call session kept by RecentCallHolder: a header with its participants, the
 * session's call records in a list, and a footer button that starts a new call. onCreate must run
 * initData first, because initViews builds the header and footer from sessionUsers and
 * setupAdapter binds recentRecords. When the button is pressed, startCall checks enterprise
 * membership and the remaining free time. It then either routes to the call page, which pulls the
 * participants back through deliverUsers, or opens a contact selector. The selector's result goes
 * to MultiPartyCallHelper, which fetches the call users on a serial background task.
 */
package im.valmeno.ui.teleconferencing.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.module.call.tel.LayoutIds;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;
import app.call.manage.MultiPartyCallHelper;
import app.call.manage.RecentCallHolder;
import app.contact.sync.CallRecordRepository;
import contacts.selector.ContactsSelector;
import contacts.select.adapter.SelectionResolver;
import contacts.select.marker.impl.NameMarker;
import contacts.select.SelectConfig;
import contacts.select.SelectFilter;
import contacts.select.Selectable;
import app.assist.model.DefaultSelectListener;
import app.assist.model.PersonItem;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.teleconferencing.model.TeleconferencingRecentDO;
import im.valmeno.manager.teleconferencing.model.TeleconferencingUserDO;
import im.valmeno.qtui.widget.listview.NoScrollGridView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.teleconferencing.adapter.CallRecordAdapter;
import im.valmeno.ui.teleconferencing.adapter.CallUserAdapter;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/call/detail")
public class CallDetailActivity extends BaseLoginedActivity {
  private ListView callDetailList;
  NoScrollGridView userGridView;
  private TextView titleView;
  private ImageView backView;
  private TextView okView;
  Button callButton;
  List<TeleconferencingRecentDO> recentRecords;
  List<TeleconferencingUserDO> sessionUsers;
  CallRecordAdapter recentAdapter;
  MultiPartyCallHelper accountHelper;

  /**
   * Exactly one participant gets the avatar-style header. Any other count, including zero, goes to
   * the grid header. A null list closes the page, because finish() in initData does not stop
   * onCreate from reaching this point.
   */
  private void addHeaderView() {
    if (sessionUsers != null) {
      int size = sessionUsers.size();
      View headerView = null;
      if (size == 1) {
        headerView = createSingleHeader();
      } else {
        headerView = createHeader(size);
      }

      callDetailList.addHeaderView(headerView);
    } else {
      finish();
    }
  }

  private void initViews() {
    backView = (ImageView) findViewById(ViewIds.iv_back);
    titleView = (TextView) findViewById(ViewIds.tv_title);
    okView = (TextView) findViewById(ViewIds.tv_ok);
    callDetailList = (ListView) findViewById(ViewIds.lv_call_detail);
    addHeaderView();
    addFooterView();
  }

  /**
   * Turns each session user into a PersonItem for the selector's checked list. When a positive
   * limit is set, the list is cut to that many, so 5 users with a limit of 3 keep the first 3. The
   * result may then be a subList view of the built list.
   */
  private List<Selectable> buildUserItems() {
    int maxUsers = CallRecordRepository.getInstance(getLander()).getMaxUsers();
    List<Selectable> list = new ArrayList<>();
    list.clear();
    for (TeleconferencingUserDO teleconferencingUserDO : sessionUsers) {
      PersonItem item = new PersonItem(teleconferencingUserDO.getName(), teleconferencingUserDO.getId(), teleconferencingUserDO.getAvatar(), teleconferencingUserDO.getMobilephone());
      list.add(item);
    }
    if (maxUsers > 0 && list.size() > maxUsers) {

      list = list.subList(0, maxUsers);
    }
    return list;
  }

  /**
   * tv_name always gets the raw name, while bindAvatar decides whether the picture or the short
   * name text is shown.
   */
  private View createSingleHeader() {
    View header = LayoutInflater.from(activity).inflate(LayoutIds.layout_calldetail_singleheader, null);
    ImageView avatar = (ImageView) header.findViewById(ViewIds.iv_avatar);
    TextView avatarText = (TextView) header.findViewById(ViewIds.tv_avatar);
    TextView nameView = (TextView) header.findViewById(ViewIds.tv_name);
    bindName(nameView);
    bindAvatar(avatar, avatarText);
    return header;
  }

  /**
   * Produces a one-element list holding the current account, which showUserPicker passes to
   * addSelected.
   */
  private List<Selectable> buildSelfItems() {
    List<Selectable> selectedCache = new ArrayList<>();
    int maxUsers = CallRecordRepository.getInstance(getLander()).getMaxUsers();
    selectedCache.clear();
    AccountDO account = accountHelper.getMyAccount();
    PersonItem item = new PersonItem(account.accountName, account.id, account.avatar, account.mobile);
    selectedCache.add(item);
    if (maxUsers > 0 && selectedCache.size() > maxUsers) {
      selectedCache = selectedCache.subList(0, maxUsers);
    }
    return selectedCache;
  }


  /**
   * Looks the EnterpriseService up through the router under the lander's id. It is true only when
   * the account belongs to at least one enterprise; a DbException counts as no enterprise.
   */
  private boolean hasEnterprise() {
    try {
      EnterpriseService service = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class);
      if (service.getAccountEnterpriseHelper().getEnterpriseList().size() > 0)
        return true;
    } catch (DbException e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * initViews has already added the header and footer. On older Android versions ListView accepts
   * them only before setAdapter, so this order matters.
   */
  private void setupAdapter() {
    backView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    titleView.setText(getString(StringResources.call_detail));
    okView.setVisibility(View.GONE);
    recentAdapter = new CallRecordAdapter(this, recentRecords, getLander());
    callDetailList.setAdapter(recentAdapter);
  }

  /**
   * Multi-party calls without an enterprise stop here. With free time left, one participant goes
   * straight to the call page and several open the picker. Without free time, only a single
   * participant whose id differs from its mobile may still call. For example, two participants
   * with an enterprise and zero free time show the no_free_time toast.
   */
  private void startCall() {

    if (!hasEnterprise() && sessionUsers.size() > 1) {
      QtToast.showToast(this, getResources().getString(StringResources.no_enterprise), 2000);
      return;
    }
    if (isCallbackAvailable()) {
      if (sessionUsers.size() == 1) {
        startCallPage();
      } else {
        showUserPicker();
      }
    } else {
      if (sessionUsers.size() == 1 && hasValidId(sessionUsers.get(0))) {
        startCallPage();
      } else {
        QtToast.showToast(this, getResources().getString(StringResources.no_free_time), 2000);
      }
    }

  }

  /**
   * A limit of 0 or 1 is raised to 2, so the selector's minimum of two people can still be met.
   * buildUserItems reads the unraised value, so it may trim the prefilled list differently.
   */
  private void showUserPicker() {
    int maxUsers = CallRecordRepository.getInstance(getLander()).getMaxUsers();
    if (maxUsers <= 1) {
      maxUsers = 2;
    }
    String maxUsersStr = StringUtils.formatSafely(getResources().getString(StringResources.tel_max_hint), new Object[]{"" + maxUsers});
    ContactsSelector.Builder from = ContactsSelector.create(this, getLander());
    SelectConfig selectConfig = new SelectConfig(true, maxUsers);
    selectConfig.setContactHint(getResources().getString(StringResources.tel_choose_activity_title));
    selectConfig.setOverLimitText(maxUsersStr);
    selectConfig.setDisableLimit(false);
    selectConfig.setMinCount(2);// cannot make less than 2 people call
    from.setConfig(selectConfig);
    from.addChecked(buildUserItems());
    from.addSelected(buildSelfItems());
    from.addPage(new NameMarker());
    // returning true rejects the candidate
    SelectFilter selectFilter = new SelectFilter() {
      @Override
      public boolean accept(Selectable selectable, List<Selectable> list) {
        //can't add self
        if (selectable instanceof PersonItem && accountHelper.getMyAccount().mobile.equals(((PersonItem) selectable).getMobile())) {
          QtToast.showToast(CallDetailActivity.this, getResources().getString(StringResources.call_can_not_add_self), 2000);
          return true;
        }
        // Rejects a candidate whose mobile equals that of an entry already in the list. Entries
        // without a mobile never match.
        for (Selectable s : list) {
          if ((s instanceof PersonItem) && (selectable instanceof PersonItem)) {
            PersonItem pi = (PersonItem) s;
            if (pi.getMobile() != null && pi.getMobile().equals(((PersonItem) selectable).getMobile())) {
              QtToast.showToast(CallDetailActivity.this, StringResources.call_mobile_repetition);
              return true;
            }
          }
        }
        // no mobile
        return accountHelper.rejectNoMobile(selectable) || accountHelper.isForeignNumber(selectable);
      }
    };
    from.setFilter(selectFilter);
    // An empty result keeps the helper's previous selection. fetchCallUsers still runs on the
    // serial executor either way.
    from.setListener(new DefaultSelectListener() {
      @Override
      public boolean onFinishSelect(SelectionResolver result) {
        List<Selectable> items = result.getSelectables();
        if (items != null && items.size() > 0) {
          accountHelper.setSelectedContacts(items);
        }
        AppHelper.executeSerial(new Runnable() {
          @Override
          public void run() {
            accountHelper.fetchCallUsers(false);
          }
        });
        return true;
      }
    });


    from.open();

  }

  /**
   * The call page receives no participant list in its route. It invokes get_call_users with a
   * SimpleCallback as the first argument, and deliverUsers answers it at once.
   */
  private void startCallPage() {
    RouteBuilder builder = RouteBuilder.of(this, "/tel/call");
    builder.putString("needDialog", "false");
    // the call page asks for its participants through this function
    builder.putFunction("get_call_users", new VarargsFunction() {
      @Override
      public void invoke(Object[] params) {
        deliverUsers((SimpleCallback) params[0]);
      }
    });
    builder.navigate();
  }

  /**
   * The helper is created first because the picker and filter use it. sessionUsers comes from the
   * first stored record. finish() here only schedules closing, so later steps test for null
   * themselves.
   */
  private void initData() {
    accountHelper = new MultiPartyCallHelper(this, getLander());
    recentRecords = RecentCallHolder.getInstance().getRecords();
    if (recentRecords == null) {
      finish();
    } else {
      sessionUsers = recentRecords.get(0).getSessionUsers();
    }
    if (sessionUsers == null) {
      finish();
    }
  }

  /**
   * More than one participant labels the button as restarting a multi-party call. A null or
   * single-user list uses the single-call label.
   */
  private void addFooterView() {
    View view = LayoutInflater.from(this).inflate(LayoutIds.layout_calldetail_footer, null);
    callButton = view.findViewById(ViewIds.btn_call);
    if (sessionUsers != null && sessionUsers.size() > 1) {
      callButton.setText(getString(StringResources.restart_multi_call));
    } else {
      callButton.setText(getString(StringResources.start_single_call));
    }
    callButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startCall();
      }
    });
    callDetailList.addFooterView(view);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.activity_call_detail);

    initData();
    initViews();
    setupAdapter();
  }

  /**
   * One participant reads the "callback" quota and several read the "mpty" quota. Any non-zero
   * value counts as available.
   */
  protected boolean isCallbackAvailable() {
    String type = "callback";
    if (sessionUsers.size() > 1) {
      type = "mpty";
    }
    int freeTime = CallRecordRepository.getInstance(getLander()).getFreeTime(type);

    return freeTime != 0;
  }

  /**
   * With fewer than 5 users, the grid gets one column per user and a width of that many fifths of
   * the screen, so cells match a full row. On a 1080 px screen, 3 users give 216 × 3 = 648 px. The
   * cast assumes the grid's parent is a LinearLayout. With 5 or more users, the grid wraps at 5
   * columns with the layout's own width.
   */
  private View createHeader(int size) {
    View header = LayoutInflater.from(activity).inflate(LayoutIds.layout_calldetail_header, null);
    userGridView = (NoScrollGridView) header.findViewById(ViewIds.gv_user);
    if (size < 5) {
      userGridView.setNumColumns(size);
      int width = DensityUtils.getScreenWidth(activity) / 5;
      int gvWidth = width * size;
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) userGridView.getLayoutParams();
      params.width = gvWidth;
      userGridView.setLayoutParams(params);
    } else {
      userGridView.setNumColumns(5);
    }
    CallUserAdapter callUserAdapter = new CallUserAdapter(activity, sessionUsers);
    userGridView.setAdapter(callUserAdapter);
    return header;
  }

  /**
   * Without an avatar, the text view shows the name. If the name is empty or equals the mobile, it
   * shows the mobile's last four digits instead, so "13800001234" becomes "1234". Tapping it opens
   * the user detail page with name and phone. With an avatar, tapping opens the account page by
   * id.
   */
  private void bindAvatar(ImageView avatarView, TextView nameView) {
    TeleconferencingUserDO user = sessionUsers.get(0);
    String name = "";
    if (user.getAvatar() == null) {
      avatarView.setVisibility(View.GONE);
      nameView.setVisibility(View.VISIBLE);
      nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
      if (!TextUtils.isEmpty(user.getName()) && !user.getName().equals(user.getMobilephone())) {
        name = user.getName();
      } else {
        name = user.getMobilephone().substring(user.getMobilephone().length() - 4);
      }
      nameView.setText(name);
      nameView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          RouteBuilder builder = RouteBuilder.of(CallDetailActivity.this, "/call/user/detail");
          builder.putString("name", user.getName());
          builder.putString("phone", user.getMobilephone());
          builder.navigate();
        }
      });
    } else {
      nameView.setVisibility(View.GONE);
      avatarView.setVisibility(View.VISIBLE);
      AvatarUtil.loadRoundAvatar(this, avatarView, user.getAvatar());
      avatarView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          RouteBuilder builder = RouteBuilder.of(CallDetailActivity.this, "/account/detail");
          builder.putString("accountId", user.getId());
          builder.navigate();
        }
      });
    }
  }

  private void bindName(TextView nameView) {
    TeleconferencingUserDO user = sessionUsers.get(0);
    nameView.setText(user.getName());
  }

  /**
   * Copies id, name, mobile and avatar of every session user into AccountDOs in list order.
   */
  private void deliverUsers(SimpleCallback callback) {
    List<AccountDO> list = new ArrayList<>();
    for (TeleconferencingUserDO tudo : sessionUsers) {
      AccountDO ado = new AccountDO();
      ado.id = tudo.getId();
      ado.accountName = tudo.getName();
      ado.mobile = tudo.getMobilephone();
      ado.avatar = tudo.getAvatar();
      list.add(ado);
    }
    callback.onSuccess(list);
  }

  /**
   * True only for a non-null user whose id is non-empty and not equal to its mobile number.
   */
  private boolean hasValidId(TeleconferencingUserDO user) {
    return user != null && !TextUtils.isEmpty(user.getId()) && !user.getId().equals(user.getMobilephone());
  }

}
