/*
 * Shows a contact's profile page by reading the account id from the route parameters, building an
 * AccountDetailPresenter for it, loading the detail and binding it into a name-card panel and a
 * main panel over a blurred avatar background. onCreate calls initTitleBar, initView, initListener
 * and initData in that order, and initData needs the corner view set up by the title bar step.
 * Later reloads come from the remark screen's result and from friend-relation events. A title-bar
 * menu offers sharing, remark editing and ending a friendship, and each new page posts
 * KeepSingleActivityEvent so that other open detail pages close.
 */
package im.valmeno.ui.contacts.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.ui.contacts.DrawableIds;
import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.core.ui.contacts.ViewIds;
import app.contacts.presenter.AccountDetailPresenter;

import im.valmeno.common.BitmapCallback;
import im.valmeno.common.callback.Invoker;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.event.activity.KeepSingleActivityEvent;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.event.FriendRelationAddEvent;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.contacts.activity.detail.AccountDetailPanel;
import im.valmeno.ui.contacts.activity.detail.ContactInfoPanel;
import im.valmeno.ui.contacts.activity.detail.QrCodeAccountOpener;
import im.valmeno.ui.contacts.model.AccountDetailVO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.activity.LoginedTitleActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/account/detail")
public class AccountDetailActivity extends LoginedTitleActivity {
    //onActivityResult 中判断的请求码
    public static int requestCode = 1;
    /**
     * Created in initData once a non-empty id is found; the title-bar button, the menu and every
     * load go through it.
     */
    private AccountDetailPresenter accountPresenter;

    private ContactInfoPanel nameCardPresenter;
    private AccountDetailPanel mainPresenter;

    /**
     * Latest loaded detail; it stays null until the first successful load, and a failed reload
     * keeps the previous value.
     */
    private AccountDetailVO accountDetail;

    private FrameLayout nameCardContainer;

    private ImageView rightTopCornerView;

    private void initTitleBar() {
        //标题栏下移一个状态栏的高度
        int statusHeight = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
        RelativeLayout.LayoutParams mplParams = (RelativeLayout.LayoutParams) findViewById(ViewIds.rl_title).getLayoutParams();
        mplParams.setMargins(0, statusHeight, 0, 0);
        findViewById(ViewIds.rl_title).setLayoutParams(mplParams);

        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rightTopCornerView = findViewById(ViewIds.iv_right_top_corner);
        rightTopCornerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This click depends on accountPresenter, which initData creates after this
                // listener is attached. Your own profile opens the self-info screen, and anyone
                // else's opens the more menu.
                if (accountPresenter.isMine()) {
                    RouteBuilder
                            .of(AccountDetailActivity.this, "/home/self_info")
                            .navigate();
                } else {
                    showMoreDialog();
                }
            }
        });
        findViewById(ViewIds.rl_title).setBackgroundColor(Color.TRANSPARENT);
    }

    private void releaseFriend() {
        // The progress dialog stays up until the presenter's callback, which dismisses it only if
        // it is still showing.
        final Dialog dialog = DialogFactory.createCancelableProgress(this, true);
        dialog.show();

        this.accountPresenter.addToFriends(new Invoker() {
            @Override
            public void invoke(Object... args) {
                // The callback may arrive after the activity is destroyed, in which case nothing
                // is touched.
                if (isDestroyed()) {
                    return;
                }

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // args[0] carries the boolean outcome. On success the toast names
                // accountDetail.relationName and the page closes; otherwise a failure toast is
                // shown and the page stays.
                boolean success = (boolean) args[0];
                if (success) {
                    QtToast.showToast(AccountDetailActivity.this, getString(StringIds.contacts_you_already_not_friends, accountDetail.relationName), 2000);
                    finish();
                } else {
                    QtToast.showToast(AccountDetailActivity.this, StringIds.contacts_release_friendship_failed);
                }
            }
        });
    }

    private void initData() {
        // A page opened through a URL interceptor with an id shows nothing itself: it passes the
        // id and "type" to QrCodeAccountOpener and finishes.
        String fromUrlInterceptor = getDataParams().getString("fromUrlInterceptor");
        String id = getDataParams().getString("id");
        if (!TextUtils.isEmpty(fromUrlInterceptor) && !TextUtils.isEmpty(id)) {
            String type = getDataParams().getString("type");
            QrCodeAccountOpener.start(getLander(), id, type);
            finish();
            return;
        }
        // Without "id" the "accountId" parameter is used, and a page with neither closes at once.
        if (TextUtils.isEmpty(id)) {
            id = getDataParams().getString("accountId");
        }

        if (TextUtils.isEmpty(id)) {
            finish();
            return;
        }

        this.accountPresenter = new AccountDetailPresenter(this, this.getLander(), id);

        if (accountPresenter.isMine()) {
            rightTopCornerView.setImageResource(DrawableIds.icon_my_information_edit);
            // Your own profile gets the edit icon with 13 dp padding on all sides, and others get
            // the three-dot icon with 15 dp padding.
            int paddingPx = DensityUtils.dp2px(this, 13);
            rightTopCornerView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        } else {
            rightTopCornerView.setImageResource(DrawableIds.ic_threepoint);
            int paddingPx = DensityUtils.dp2px(this, 15);
            rightTopCornerView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        }


        String friendsApplyType = getDataParams().getString("friendsApplyType");
        String way = getDataParams().getString("type");
        // Both parameters go to setApplyWay, and when both are present "type" is applied second.
        // With friendsApplyType "search" and type "qrcode", the presenter ends with "qrcode".
        if (!TextUtils.isEmpty(friendsApplyType)) {
            accountPresenter.setApplyWay(friendsApplyType);
        }

        if (!TextUtils.isEmpty(way)) {
            accountPresenter.setApplyWay(way);
        }

        // With customAccountDetailEnabled set, the page closes after the presenter setup and
        // before any panel is built or data is loaded.
        if (FeatureFlags.customAccountDetailEnabled) {
            finish();
            return;
        }
        this.nameCardPresenter = new ContactInfoPanel(accountPresenter, (FrameLayout) findViewById(ViewIds.fl_name_card));
        this.mainPresenter = new AccountDetailPanel(accountPresenter, (RelativeLayout) findViewById(ViewIds.rl_main));
        // The first load passes true so the content layout stays hidden until data arrives.
        this.loadAccountDetail(true);
    }

    private void initView() {
        this.nameCardContainer = (FrameLayout) findViewById(ViewIds.fl_name_card);
        int statusHeight = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
        // Top padding is 50 dp plus the status bar height, and bottom padding is 60 dp. At 3x
        // density with a 72 px status bar, that gives 222 px on top and 180 px below.
        this.nameCardContainer.setPadding(0, DensityUtils.dp2px(getActivity(), 50) + statusHeight, 0, DensityUtils.dp2px(getActivity(), 60));

    }

    private void initListener() {
    }

    private void refreshContent() {
        // Load callbacks can run after destruction, so binding stops there.
        if (isDestroyed()) {
            return;
        }

        nameCardPresenter.bind(accountDetail);
        mainPresenter.bind(accountDetail);

        // The avatar is fetched asynchronously. When its bitmap arrives it is blurred with radius
        // 40 and degree 2, with the failure-avatar image decoded and passed as well, then given
        // alpha 30 and set as the name-card background.
        AvatarUtil.loadBitmap(getApplicationContext(), this.accountDetail.avatar, new BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                int blurRadius = 40;
                int blurDegree = 2;
                int alpha = 30;

                Bitmap src = BitmapFactory.decodeResource(getResources(), DrawableIds.icon_avatar_fail_round);
                Bitmap roundBg = ImageUtils.blurBitmap(bitmap, blurRadius, blurDegree, src);
                roundBg = ImageUtils.setBitmapAlpha(roundBg, alpha);
                nameCardContainer.setBackground(new BitmapDrawable(roundBg));
            }

            @Override
            public void onLoaded(Object bitmap) {
                super.onLoaded(bitmap);
            }
        });

    }


    /**
     * 关闭除当前页面之外的其他人员详情页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(KeepSingleActivityEvent event) {
        // Instances are compared by hashCode, so the page that posted the event survives and every
        // other detail page receiving it finishes.
        if (event.activity instanceof AccountDetailActivity
                && !(event.activity.hashCode() == this.hashCode())) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the remark screen launched with this request code is handled, and a missing Intent
        // is ignored. The detail reloads, without hiding the layout, only when "isChange" is true.
        if (requestCode == AccountDetailActivity.requestCode) {
            if (data == null) {
                return;
            }
            String remark = data.getStringExtra("remark");
            boolean isChange = data.getBooleanExtra("isChange", false);
            if (isChange) {
                loadAccountDetail(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_account_detail);
        this.initTitleBar();
        this.initView();
        this.initListener();
        this.initData();
        // Posted last, after initData, so older detail pages close once this one is set up; the
        // post happens even if initData has already called finish.
        getLander().getBus().post(new KeepSingleActivityEvent(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendRelationAddEvent(FriendRelationAddEvent event) {
        // Reloads without hiding the layout when the event's friend id equals the shown account's
        // id.
        if (event.friendId.equals(accountDetail.accountId)) {
            this.loadAccountDetail(false);
        }
    }

    @SuppressLint("StringFormatInvalid")
    public void showMoreDialog() {
        // The menu needs loaded detail. Friends get "share name card", "set remark" and "release
        // friend"; others get sharing and the remark. Taps are matched by label text.
        if (this.accountDetail == null)
            return;
        final String[] items;
        if (accountDetail.isFriend) {
            items = new String[]{getString(StringIds.contacts_share_name_card), getString(StringIds.contacts_set_remark), getString(StringIds.contacts_release_friend)};
        } else {
            items = new String[]{getString(StringIds.contacts_share_name_card), getString(StringIds.contacts_set_remark)};
        }


        Dialog dialog = DialogFactory.createBottomListDialog(this, "", items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();

                if (items[which].equals(getString(StringIds.contacts_share_name_card))) {

                    // Sharing also requires the presenter to hold a detail; the card carries the
                    // account id, name and avatar.
                    if (!accountPresenter.hasDetail()) {
                        return;
                    }
                    RouteBuilder builder = RouteBuilder.of(AccountDetailActivity.this, "/message/share");
                    builder.putString("type", "visitingCard");
                    builder.putString("visitingCardId", accountDetail.accountId);
                    builder.putString("visitingCardName", accountDetail.accountName);
                    builder.putString("visitingCardAvatar", accountDetail.avatar);
                    builder.navigate();
                } else if (items[which].equals(getString(StringIds.contacts_set_remark))) {
                    // The remark screen is opened for a result with requestCode, so its result
                    // returns to onActivityResult, which reloads when "isChange" is true.
                    RouteBuilder builder = RouteBuilder.of(AccountDetailActivity.this, "/account/remark/set");
                    builder.putString("accountId", accountDetail.accountId);
                    builder.putString("remark", accountDetail.relationName);
                    builder.navigateForResult(requestCode);
                } else if (items[which].equals(getString(StringIds.contacts_release_friend))) {

                    // Ending a friendship needs a second confirmation; only its OK button calls
                    // releaseFriend, and cancel does nothing.
                    String message = getString(StringIds.contacts_confirm_release_friend, accountPresenter.getRelationName());
                    Dialog deleteDialog = DialogFactory.createTitledDialog(AccountDetailActivity.this,
                            "",
                            message,
                            AccountDetailActivity.this.getString(StringIds.ok),
                            AccountDetailActivity.this.getString(StringIds.cancel),
                            true,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    releaseFriend();
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            }

                    );
                    deleteDialog.show();
                }
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        dialog.show();
    }


    private void loadAccountDetail(final boolean showProcess) {
        final View layout = findViewById(ViewIds.layout);

        // When showProcess is true the layout stays hidden until a result arrives; the progress
        // dialog is shown on every load.
        if (showProcess) {
            layout.setVisibility(View.GONE);
        }
        final Dialog dialog = DialogFactory.createCancelableProgress(this, true);
        dialog.show();
        this.accountPresenter.loadDetail(new Invoker() {
            @Override
            public void invoke(Object... args) {
                if (isDestroyed()) {
                    return;
                }

                dialog.dismiss();

                // args[0] is the detail or null, and args[1] is the error passed to ErrorMessages.
                // A failure on the first load shows an OK dialog that closes the page, while a
                // failure on a reload keeps the old detail on screen.
                AccountDetailVO result = (AccountDetailVO) args[0];
                if (result == null && accountDetail == null) {
                    DialogFactory.createOkDialogCancelable(
                            AccountDetailActivity.this,
                            getString(ErrorMessages.getErrorStringRes(args[1])),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    finish();
                                }
                            },
                            false).show();
                    return;
                } else if (result == null) {
                    return;
                }

                accountDetail = result;
                layout.setVisibility(View.VISIBLE);

                // A failure while binding is logged instead of escaping the callback.
                try {
                    refreshContent();
                } catch (Throwable e) {
                    LogUtils.logWarningThrowable("on account detail attach error", e);
                }
            }
        });
    }
}
