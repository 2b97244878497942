/*
 * The "mine" tab of the home screen. It puts a header (avatar, name, medal, QR code) and a footer
 * (settings, help, feedback, hotline) into mainLayout around a four-column grid of home items
 * loaded by HomeMenuLoader, and routes each click to another screen. Event-bus handlers on the
 * main thread reload the data, the header, the medal or the task unread count. Two badges are
 * managed: taskBadge on the tab icon and settingBadge in the footer. Their visibility comes from
 * the task item's unread count and from hasNewVersion. Lazy init creates the presenter first, then
 * builds the header, footer and adapter, then loads the data.
 */
package im.valmeno.ui.homepage.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.allen.library.SuperTextView;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.BitmapCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.event.AccountInfoChangeEvent;
import im.valmeno.common.event.SyncOverEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;
import app.serviceno.ServicenoManager;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.event.ShowDialogMsgEvent;
import im.valmeno.manager.task.event.ChangeReadEvent;
import im.valmeno.manager.task.event.ChangeReadTaskEvent;
import im.valmeno.manager.task.event.EmptyTaskEvent;
import im.valmeno.manager.task.event.OnReadTaskEvent;
import im.valmeno.manager.task.event.OnReceiveTaskEvent;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.layout.QtCardView;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.view.DigitalBadgeView;
import im.valmeno.sdk.contact.event.MedalUpdateEvent;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.UserMergeEvent;
import im.valmeno.ui.homepage.EmojiIosIds;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.ui.homepage.adapter.HomeAdapter;
import im.valmeno.ui.homepage.event.ChangeAvatarEvent;
import im.valmeno.ui.homepage.facade.HomeMenuLoader;
import im.valmeno.ui.homepage.model.HomeVO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.fragment.BaseMainFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseMainFragment implements View.OnClickListener {


    RecyclerView recyclerView;

    HomeAdapter adapter;

    /**
     * Set only in onLazyInitView, so it is null before then; the handlers that check for null
     * guard against events that arrive earlier.
     */
    HomeMenuLoader presenter;

    QtAlertDialog loadingDialog;

    RelativeLayout avatarNameLayout;
    RelativeLayout avatarLayout;
    QtCardView headerCard;

    QtCardView avatarCard;
    TextView hotlineText;
    SuperTextView settingItem;
    //顶部header
    TextView nameText;
    ImageView avatarView;
    ImageView medalView;
    ImageView avatarBgView;
    ImageView qrcodeView;
    LinearLayout mainLayout;

    TextView infoText;

    //header end
    DigitalBadgeView settingBadge;
    /**
     * The dot on the bottom tab icon, bound in initTabView. It can still be null when the badge
     * methods run, which is why they check it.
     */
    DigitalBadgeView taskBadge;
    /**
     * Cached from presenter.dataStore by refreshNewVersionBadge. The badge logic reads it, and it
     * is passed to the settings page.
     */
    boolean hasNewVersion;


    @Override
    protected int getLayoutId() {
        return LayoutRes2.fragment_home;
    }

    @Override
    protected View initTabView(Activity activity) {
        View view = super.initTabView(activity);
        ImageView imageView = (ImageView) view.findViewById(HomepageViewIds.img_tab_icon);
        imageView.setImageResource(EmojiIosIds.icon_tab_settings_bg);
        TextView text = (TextView) view.findViewById(HomepageViewIds.tv_tab_text);
        // The tab's badge dot is kept in taskBadge, so it serves both as the unread-task marker
        // and as the new-version marker.
        taskBadge = (DigitalBadgeView) view.findViewById(HomepageViewIds.img_tab_icon_dot);

        text.setText(activity.getResources().getString(HomepageResources.mine));
        return view;

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        recyclerView = (RecyclerView) findView(HomepageViewIds.rvBaseRecycler);
        mainLayout = (LinearLayout) findView(HomepageViewIds.ll_main);


    }
    //更新账号信息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountInfoChange(AccountInfoChangeEvent event) {
        refreshData();

    }

    /**
     * 各个界面Result回调
     *
     * @param requestCode 请求code
     * @param resultCode  结果code
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 153, any resultCode other than 0 (Activity.RESULT_CANCELED) puts the
        // returned nickname straight into the header without reloading. This step expects the
        // Intent to have extras.
        if (resultCode != 0 && requestCode == 153) {
            String newText = data.getExtras().getString("newText");
            if (nameText != null) {
                nameText.setText(newText);
            }
        }
        // Request 546 recomputes the new-version badges whatever the resultCode is.
        if (requestCode == 546) {
            refreshNewVersionBadge();
        }
    }
    //更新头像通知事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarChanged(ChangeAvatarEvent event) {
      LogUtils.logDebug("更改头像");
      String avatarUrl = event.avatarUrl;
      AvatarUtil.loadAvatar(_mActivity, avatarView, avatarUrl);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeReadEvent(ChangeReadEvent event) {
        if (presenter != null) {
            // The unread count is recounted from the task manager, not taken from the event.
            updateUnreadCount((int) presenter.taskManager.countUnread());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeReadTaskEvent(ChangeReadTaskEvent event) {

        updateUnreadCount((int) event.readTime);

    }

    @Override
    public void onClick(View v) {
        // Both the avatar and the medal open the large avatar view, and only when the loaded
        // account has a non-empty avatar URL.
        if (v.getId() == HomepageViewIds.iv_avatar || v.getId() ==HomepageViewIds.iv_medal) {//头像
            if (presenter.myAccount != null && !TextUtils.isEmpty(presenter.myAccount.avatar)) {
                RouteBuilder builder = RouteBuilder.of(_mActivity, "/big/avatar");
                builder.putString("url", presenter.myAccount.avatar);
                builder.navigate();
            }
        } else if (v.getId() == HomepageViewIds.tv_info || v.getId() ==HomepageViewIds.tv_name) {
            //编辑昵称
            RouteBuilder builder = RouteBuilder.of(_mActivity, "/home/self_info");
            builder.navigate();
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("me_click_profile");
        } else if (v.getId() ==HomepageViewIds.iv_qrcode) {
            //点击二维码按钮
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("me_click_profile_myQrCode");
            RouteBuilder.of(_mActivity, "/home/my_qr_code")
                    .navigate();
        } else if (v.getId() ==HomepageViewIds.stv_helper) {
            ///打开帮助页面
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("me_click_help");
            RouteBuilder.of(_mActivity, "/home/helper").navigate();

        } else if (v.getId() ==HomepageViewIds.stv_setting) {
            //去设置页面
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("me_click_settings");
            RouteBuilder builder = RouteBuilder.of(_mActivity, "/home/setting");
            builder.putValue("hasNewVersion", hasNewVersion);
            builder.navigate();
            // This hides the footer badge but leaves hasNewVersion as it is, so the next
            // refreshNewVersionBadge shows it again while a new version remains.
            settingBadge.setVisibility(View.GONE);

        } else if (v.getId() ==HomepageViewIds.stv_fell_back) {
            openServiceChat();
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("me_click_onlineService");
        }else if (v.getId() == HomepageViewIds.ll_service_hotline){
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("me_click_serviceHotline");
            // The number dialled is whatever text the hotline view shows at the moment of the
            // click.
            callServiceHotline(hotlineText.getText().toString());
        }

    }
    //数据同步结束
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSyncTaskSuccess(EmptyTaskEvent event) {
        if (presenter != null) {
            updateUnreadCount((int) presenter.taskManager.countUnread());

        }

    }
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The presenter must exist before initRecycler and refreshData, because refreshData loads
        // items through it.
        presenter = new HomeMenuLoader(userLander, getActivity());
        initRecycler();
        refreshData();
        LogUtils.logDebug("APPStart--" + System.currentTimeMillis());
    }
    
    //勋章更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMedalUpdateEvent(MedalUpdateEvent event) {
        // The account is refreshed before the medal is redrawn, because refreshMedal reads
        // presenter.myAccount.medal.
        presenter.refreshAccount();
        refreshMedal();

    }

    //阅读任务
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = VERSION_CODES.JELLY_BEAN_MR1)
    public void onReadTaskEvent(OnReadTaskEvent event) {
        if (presenter != null) {
            updateUnreadCount((int) presenter.taskManager.countUnread());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveTask(OnReceiveTaskEvent event) {
        updateUnreadCount((int) event.unreadCount);

    }

    //数据同步结束
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onSyncOver(SyncOverEvent event) {
        LogUtils.logDebug("synOver");
        refreshData();

    }
    //合并账号更新UI
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserMerge(UserMergeEvent event) {
        LogUtils.logDebug("合并账户更新界面");
        try {
            // The account is reloaded from the contact service on the main thread and the header
            // is redrawn. On a DbException the header keeps its old values.
            presenter.myAccount = presenter.contactService.getMyAccountInfo();
            refreshAccountInfo();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            if (isViewInitiated) {


            }

        }

    }

    @Override
    public void fetchData() {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowDialogMsg(ShowDialogMsgEvent event) {

    }
    //初始化Recycle视图
    private void initRecycler() {
        // The adapter starts empty and gets real items in refreshData. The header and footer go
        // into mainLayout around the RecyclerView, not into the adapter.
        adapter = new HomeAdapter(new ArrayList<>());
        avatarBgView = (ImageView) findView(HomepageViewIds.iv_avatar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(adapter);
        addHeader();//添加头部点击事件
        addFooter();//添加尾部点击事件



    }
    //加载首页数据
    private void refreshData() {
        // On success the whole item list is replaced, then the header is updated.
        // refreshNewVersionBadge runs before updateTaskBadge so that hasNewVersion is current when
        // the task badge is decided.
        adapter.notifyDataSetChanged();
        presenter.loadHomeItems(new SimpleCallback<List<HomeVO>>() {
            @Override
            public void onSuccess(List<HomeVO> data) {
                adapter.setNewData(data);
                refreshAccountInfo();
                refreshNewVersionBadge();
                updateTaskBadge();
            }
        });
    }

    /**
     * 更新任务列表badge
     */
    private void updateTaskBadge() {
        //是否有未读
        if (adapter == null || adapter.getData() == null){
            return;
        }
        // This probe is matched through HomeVO.equals by indexOf. A result of -1 means there is no
        // task item, and the badge is left unchanged.
        HomeVO homeVO = new HomeVO("task_id");
        int position = adapter.getData().indexOf(homeVO);
        if (position  !=-1) {

                int unread = adapter.getData().get(position).unReadCount;
                //如果大于0
                if (unread > 0) {
                    if (taskBadge != null)
                        taskBadge.setVisibility(View.VISIBLE);

                } else {
                    //小于等于0
                    if (taskBadge != null) {
                        //有新版本
                        if (hasNewVersion) {
                            taskBadge.setVisibility(View.VISIBLE);
                        } else {
                            taskBadge.setVisibility(View.GONE);

                        }

                    }
                }
        }
    }

    //badge只显示一次
    private void showSettingBadgeOnce() {
        // Shows the tab badge at most once: only when it is currently hidden and the
        // isShowMedalDot preference is false. The preference is then set to true, so later calls
        // do nothing.
        if (taskBadge != null && taskBadge.getVisibility() == View.GONE && !AppPrefs.getInstance(getContext()).isShowMedalDot()) {

            taskBadge.setVisibility(View.VISIBLE);
            AppPrefs.getInstance(getContext()).setShowMedalDot(true);

        }

    }
    //是否要显示更新badge
    private void refreshNewVersionBadge() {

        // A new version shows both badges and no new version hides both. updateTaskBadge or
        // updateUnreadCount may change the tab badge again afterwards.
        hasNewVersion = presenter.dataStore.hasNewVersion();
        if (hasNewVersion) {
            if (taskBadge != null) {
                taskBadge.setVisibility(View.VISIBLE);
            }
            if (settingBadge != null) {
                settingBadge.setVisibility(View.VISIBLE);
            }
        } else {
            if (taskBadge != null) {
                taskBadge.setVisibility(View.GONE);
            }
            if (settingBadge != null) {
                settingBadge.setVisibility(View.GONE);
            }
        }

    }

    private void refreshAccountInfo() {
        // With no loaded account, the name, avatar, background and medal all stay as they were.
        if (presenter.myAccount != null) {//更新头像和名字
            String name = presenter.myAccount.accountName;
            // An empty account name keeps whatever text the name view already shows.
            if (!TextUtils.isEmpty(name)) {
                nameText.setText(name);
            }
            AvatarUtil.loadAvatar(_mActivity, avatarView, presenter.myAccount.avatar);
            AvatarUtil.loadAvatarBitmap(_mActivity, presenter.myAccount.avatar, new BitmapCallback() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    // The avatar bitmap is blurred, with the round fail icon passed as a fallback,
                    // then made partly transparent to form the header background.
                    Bitmap blurBitmap = ImageUtils.blurBitmap(bitmap, 50, 2, BitmapFactory.decodeResource(getResources(), EmojiIosIds.icon_avatar_fail_round));
                    Bitmap blurTransparentBitmap = ImageUtils.setBitmapAlpha(blurBitmap, 70);
                    avatarBgView.setImageBitmap(blurTransparentBitmap);
                }

                @Override
                public void onResult(Object o) {
                    super.onResult(o);
                }
            });
            refreshMedal();
        }
    }

    //供勋章更新后使用
    private void refreshMedal() {
        // Expects presenter.myAccount to be set. The medal shows only when the account has a medal
        // and getMedalUrl returns a non-empty URL; every other case hides it.
        if (!TextUtils.isEmpty(presenter.myAccount.medal)) {
            String medalUrl = presenter.getMedalUrl();
            if (!TextUtils.isEmpty(medalUrl)) {
                AvatarUtil.loadMedal(_mActivity, medalView, medalUrl);

                medalView.setVisibility(View.VISIBLE);

            } else {
                medalView.setVisibility(View.GONE);
            }

        } else {
            medalView.setVisibility(View.GONE);
        }


    }
    private void openServiceChat() {

        // The progress dialog is created before the lookup starts, and both the success and the
        // failure branch dismiss it on the UI thread.
        loadingDialog = DialogFactory.createCancelableProgress(_mActivity, false);

        // The cached service number is looked up off the UI thread, and only navigation or a toast
        // happens back on it.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                final String serviceno = getResources().getString(HomepageResources.qt_team_serviceno);
                try {

                    final ServicenoDO servicenoDO = ServicenoManager
                            .getInstance(userLander.getLander())
                            .getCachedServiceno(serviceno);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            // When nothing is cached for this service number, no chat opens and
                            // the generic 500 error message is shown instead.
                            if (servicenoDO != null) {
                                RouteBuilder builder = RouteBuilder.of(_mActivity, "/message/chat/service");
                                builder.putString("id", serviceno);
                                // The chat page receives openKey as the string "true", not as a
                                // boolean.
                                builder.putString("openKey", "true");
                                builder.putValue("chatType", MessageInfo.ChatType.media);
                                builder.putString("hintText", getString(HomepageResources.feedback_hint));
                                builder.navigate();
                            } else {
                                QtToast.showToast(_mActivity, ErrorMessages.getMessage(500));
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any exception in the lookup also ends with the dialog dismissed and the same
                    // 500 message, shown through the application context.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            QtToast.showToast(_mActivity.getApplicationContext(), ErrorMessages.getMessage(500));
                        }
                    });
                }
            }
        });


    }


    private void bindFooterViews(View footerView) {
        settingItem = (SuperTextView) footerView.findViewById(HomepageViewIds.stv_setting);
        settingBadge = (DigitalBadgeView) footerView.findViewById(HomepageViewIds.setting_icon_dot);
        SuperTextView helperItem = (SuperTextView) footerView.findViewById(HomepageViewIds.stv_helper);

        SuperTextView feedback = (SuperTextView) footerView.findViewById(HomepageViewIds.stv_fell_back);
        hotlineText = (TextView) footerView.findViewById(HomepageViewIds.tv_service_hotline);

        //设置监听
        helperItem.setOnClickListener(this);
        // Every footer item sends its clicks to this fragment's onClick, which tells them apart by
        // view id.
        settingItem.setOnClickListener(this);
        feedback.setOnClickListener(this);
        footerView.findViewById(HomepageViewIds.ll_service_hotline).setOnClickListener(this);

    }
    /**
     * Stores the count in the task item, refreshes the whole grid, then sets the tab badge the
     * same way updateTaskBadge does. The one difference is that the hidden case then calls
     * showSettingBadgeOnce.
     */
    private void updateUnreadCount(int unreadCount) {
        if (adapter == null || adapter.getData() == null){
            return;
        }
        HomeVO homeVO = new HomeVO("task_id");
              int position = adapter.getData().indexOf(homeVO);
        if (position != -1) {
                adapter.getData().get(position).unReadCount =  unreadCount;
            adapter.notifyDataSetChanged();
            int unread = unreadCount;
                //如果大于0
                if (unread > 0) {
                    if (taskBadge != null)
                        taskBadge.setVisibility(View.VISIBLE);

                } else {
                    //小于等于0
                    if (taskBadge != null) {
                        //有新版本
                        if (hasNewVersion) {
                            taskBadge.setVisibility(View.VISIBLE);
                        } else {
                            taskBadge.setVisibility(View.GONE);
                            // For example, with a count of 0 and no new version, the badge is
                            // hidden and then shown again right away, but only the first time,
                            // while the isShowMedalDot preference is still false.
                            showSettingBadgeOnce();

                        }

                    }
                }

            }
    }


    public void addFooter() {
        // Inflated with a null parent and appended after the other children of mainLayout, so it
        // sits below the grid.
        View footerView = LayoutInflater.from(mContext).inflate(LayoutRes2.item_home_footer, null, false);
        mainLayout.addView(footerView);
        bindFooterViews(footerView);

    }

    public void addHeader() {

        View headerView = LayoutInflater.from(mContext).inflate(LayoutRes2.item_home_header, null, false);
        avatarNameLayout = (RelativeLayout) headerView.findViewById(HomepageViewIds.rl_avatar_and_name);
        avatarLayout = (RelativeLayout) headerView.findViewById(HomepageViewIds.rl_avatar);
        headerCard = (QtCardView) headerView.findViewById(HomepageViewIds.cv_header);
        avatarCard = (QtCardView) headerView.findViewById(HomepageViewIds.qcv_avatar);
        // The system status bar height is added to the top margins of the avatar and header cards.
        // If there is no activity yet, both margins are set to a flat 160 instead.
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height","dimen","android"));
        FrameLayout.LayoutParams lp_avatar = (FrameLayout.LayoutParams) avatarCard.getLayoutParams();
        FrameLayout.LayoutParams lp_header = (FrameLayout.LayoutParams) headerCard.getLayoutParams();
        lp_avatar.topMargin = getActivity() != null ? lp_avatar.topMargin+statusBarHeight:160;
        lp_header .topMargin = getActivity() != null ? lp_header .topMargin+statusBarHeight:160;
        avatarCard.setLayoutParams(lp_avatar);
        headerCard.setLayoutParams(lp_header);


        nameText = (TextView) headerView.findViewById(HomepageViewIds.tv_name);

        avatarView = (ImageView) headerView.findViewById(HomepageViewIds.iv_avatar);

        qrcodeView = (ImageView) headerView.findViewById(HomepageViewIds.iv_qrcode);
        avatarView.setOnClickListener(this);
        qrcodeView.setOnClickListener(this);

        medalView = (ImageView) headerView.findViewById(HomepageViewIds.iv_medal);
        medalView.setOnClickListener(this);
        infoText = (TextView) headerView.findViewById(HomepageViewIds.tv_info);
        infoText.setOnClickListener(this);
        nameText.setOnClickListener(this);
        // Inserted at index 0 so the header comes before the grid and the footer.
        mainLayout.addView(headerView, 0);

    }
    private void callServiceHotline(final String phoneNo){
        DialogFactory.createTwoButtonDialog(_mActivity,
                getString(HomepageResources.are_you_sure_call_service_phone),
                getString(HomepageResources.call_phone),
                getString(HomepageResources.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to start the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + phoneNo));
                        _mActivity.startActivity(intent);
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
                ).show();
    }

}
