/*
 * Screen for creating an app or media account. It reads appType and an optional domainId from the
 * launch parameters and builds an EnterpriseSelector that holds the form state: name, description,
 * avatar path, chosen enterprise and isApp. The field watchers, the avatar picker and the
 * enterprise popup fill that state in as the user works. onCreate must run bindViews,
 * initListener, initData and initView in that order, because initView reads the views, appType and
 * createFacade that the earlier steps set. A submission either swaps the form for a finish panel
 * or shows a toast chosen from the server error code, and enterprise-list events from the event
 * bus either close the screen or refresh the popup.
 */
package im.valmeno.ui.serviceno.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios11.ColorResources;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.StringResources;
import app.emoji.ios11.ViewIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.event.EnterpriseUpdateEvent;
import im.valmeno.ui.serviceno.adapter.SelectEnterpriseAdapter;
import im.valmeno.ui.serviceno.facade.EnterpriseSelector;
import im.valmeno.ui.serviceno.model.EnterpriseVO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.MyEditText;
import im.valmeno.views.ui.chooseimage.Utils;
import im.valmeno.views.ui.recyclerview.ListPopWindow;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/serviceno/create")
public class CreateAppActivity extends BaseLoginedActivity {

    private ImageView backIcon;
    private TextView titleView;
    private RelativeLayout avatarLayout;
    private ImageView avatarImage;
    private RelativeLayout nameLayout;
    private EditText nameEdit;
    private RelativeLayout introductionLayout;
    private MyEditText introductionEdit;
    private TextView descLengthView;
    private RelativeLayout enterpriseLayout;
    private TextView enterpriseNameView;

    private Button sendButton;
    private TextView hintView;
    private LinearLayout contentLayout;
    private RelativeLayout finishLayout;
    private Button backButton;
    /**
     * Only the value "app" makes the screen an app form in initView; onEnterpriseUpdate instead
     * compares against "media", so any other value gets the app wording there.
     */
    private String appType;
    /**
     * Shared form state that every handler reads and writes; it is created in initData, so it is
     * null until onCreate has passed that step.
     */
    private EnterpriseSelector createFacade;
    /**
     * Created lazily on the first showEnterprisePopup call together with enterpriseAdapter, which
     * stays null until then; onEnterpriseUpdate checks for that.
     */
    private ListPopWindow enterprisePopWindow;
    private SelectEnterpriseAdapter enterpriseAdapter;

    /**
     * 关闭软键盘
     */
    private void hideKeyboard() {
        // Any view attached to this window would supply the same token; nameEdit is simply the one
        // used.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context
                .INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);
        }
    }

    /**
     * 展示应用或媒体号数量限制的 Toast
     */
    private void showAppLimitToast() {
        // Formats the localized "app" or "media" label into the limit message; any appType other
        // than "app" gets the media label.
        int typeName = "app".equals(appType) ? app.emoji.ios11.StringResources.app : app.emoji
                .ios11.StringResources.media;
        QtToast.showToast(this, getString(app.emoji.ios11.StringResources
                .ui_serviceno_create_app_more, getString(typeName)), 1500);
    }

    /**
     * 展示应用或媒体号已经存在的 Toast
     */
    private void showAppExistToast() {
        int typeName = "app".equals(appType) ? app.emoji.ios11.StringResources.app : app
                .emoji.ios11.StringResources.media;
        // Same label choice as the limit toast, formatted into the already-exists message.
        QtToast.showToast(this, getString(app.emoji.ios11.StringResources
                .ui_serviceno_create_app_exist, getString(typeName)), 1500);
    }

    /**
     * 提交表单
     */
    private void submitCreate() {
        hideKeyboard();
        // The name is re-read and trimmed here because the watcher stores it untrimmed, so "  Foo
        // " is submitted as "Foo".
        createFacade.servicenoName = nameEdit.getText().toString().trim();

        // The request starts only when validation passes; the progress dialog is dismissed later
        // in createCallback on success or in handleError on failure.
        if (createFacade.validateForm()) {
            showProgressDialog("");
            createFacade.submit(createCallback);
        }
    }

    /**
     * 显示企业选择 popup
     */
    private void showEnterprisePopup() {
        // The first call builds the adapter, popup, title, dismiss listener and item click
        // handler; later calls only reload the enterprise list into the existing adapter.
        if (enterprisePopWindow == null) {
            enterpriseAdapter = new SelectEnterpriseAdapter();
            enterprisePopWindow = new ListPopWindow(this, enterpriseAdapter);
            enterprisePopWindow.setTitle(getString(app.emoji.ios11.StringResources
                    .ui_serviceno_app_select_belong_enterprise));
            enterprisePopWindow.setPopWindowDissMissingListener(new ListPopWindow
                    .OnPoppWindowDismissingListener() {
                @Override
                public void onAnimationEnd() {
                    // Refreshes the list once the dismiss animation has finished.
                    enterpriseAdapter.notifyDataSetChanged();
                }
            });
            enterpriseAdapter.setNewData(createFacade.loadEnterprises());
            enterpriseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Closing the popup first, then selecting, updates both the selector and the
                    // enterprise label for the tapped row.
                    enterprisePopWindow.dismiss();
                    selectEnterprise(position);
                }
            });
        } else {
            enterpriseAdapter.setNewData(createFacade.loadEnterprises());
        }

        // Prevents a second show while the popup is already visible, for example after a repeated
        // tap.
        if (!enterprisePopWindow.isShowing()) {
            enterprisePopWindow.showAtLocation((View) findViewById(ViewIds.ll_container),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // initView and onEnterpriseUpdate both call equals on appType, so the launch parameters
        // are expected to carry it.
        appType = getDataParams().getString("appType");
        createFacade = new EnterpriseSelector(this, getLander());

        // 外部参数
        createFacade.selectedDomainId = getDataParams().getString("domainId");

        // 调用初始化
        createFacade.loadEnterprises();
    }

    /**
     * 初始化监听事件
     */
    private void initListener() {
        // 返回按钮
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 点击完成
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 选择头像
        avatarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAvatarDialog();
            }
        });

        // 选择所属企业
        enterpriseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEnterprisePopup();
            }
        });

        // 确定提交按钮
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCreate();
            }
        });

        // 应用或媒体号的名字
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit; when onNameTextChanged truncates and calls setText, this
                // runs once more with at most 20 characters, so the re-entry stops there.
                onNameTextChanged(s.toString());
            }
        });

        // 应用或媒体号的介绍
        introductionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same re-entry as the name field: a truncating setText calls back here once with
                // exactly 150 characters.
                onIntroductionTextChanged(s.toString());
            }
        });
    }

    /**
     * 初始化展示
     */
    private void initView() {
        // 是否是应用号
        createFacade.isApp = appType.equals("app");
        // isApp is set before this and before setHelpLink, because the title, hint, description
        // and help-link target all depend on it.
        String title = createFacade.isApp ? getString(app.emoji.ios11.StringResources
                .ui_serviceno_create_app_title)
                : getString(app.emoji.ios11.StringResources
                .ui_serviceno_create_serviceno_title);
        String hint = createFacade.isApp ? getString(app.emoji.ios11.StringResources
                .ui_serviceno_create_app_introduction_hint)
                : getString(app.emoji.ios11.StringResources
                .ui_serviceno_create_serviceno_introduction_hint);

        String desc = createFacade.isApp ? getString(app.emoji.ios11.StringResources
                .ui_serviceno_app_function_desc)
                : getString(app.emoji.ios11.StringResources
                .ui_serviceno_serviceno_function_desc);

        introductionEdit.setHint(hint);
        titleView.setText(title);
        // Without a domainId the first enterprise in the list is preselected; otherwise the list
        // index of the given id is selected.
        if (TextUtils.isEmpty(createFacade.selectedDomainId)) {
            selectEnterprise(0);
        } else {
            selectEnterprise(createFacade.indexOfEnterprise(createFacade.selectedDomainId));
        }

        // 设置文字内容
        setHelpLink(desc);
    }

    /**
     * 绑定布局
     */
    private void bindViews() {
        // Must run before initListener, which attaches handlers to these views.
        backIcon = (ImageView) findViewById(ViewIds.iv_back);
        titleView = (TextView) findViewById(ViewIds.tv_title);
        avatarLayout = (RelativeLayout) findViewById(ViewIds.rl_avatar);
        avatarImage = (ImageView) findViewById(ViewIds.iv_avatar);
        nameLayout = (RelativeLayout) findViewById(ViewIds.rl_name);
        nameEdit = (EditText) findViewById(ViewIds.et_app_name);
        introductionLayout = (RelativeLayout) findViewById(ViewIds.rl_introduction);
        introductionEdit = (MyEditText) findViewById(ViewIds.et_app_introduction);
        descLengthView = (TextView) findViewById(ViewIds.tv_desc_length);
        enterpriseLayout = (RelativeLayout) findViewById(ViewIds.rl_enterprise_name);
        enterpriseNameView = (TextView) findViewById(ViewIds.tv_app_enterprise_name);
        sendButton = (Button) findViewById(ViewIds.btn_send_app_create);
        hintView = (TextView) findViewById(ViewIds.tv_app_hint);

        contentLayout = (LinearLayout) findViewById(ViewIds.ll_content);
        finishLayout = (RelativeLayout) findViewById(ViewIds.rl_finish);
        backButton = (Button) findViewById(ViewIds.btn_back);
    }

    /**
     * 弹头像，点击选择图片的来源
     */
    private void showAvatarDialog() {
        Utils.showUpdateAvatarDialog(this, false);
    }

    /**
     * activity result from choose-image
     *
     * @param requestCode 请求code，17 为拍照，18 为从相册选择
     * @param resultCode  是否成功
     * @param data        数据
     * @see Utils#showUpdateAvatarDialog(Activity, boolean)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of 0 equals Activity.RESULT_CANCELED, so cancelled picks are ignored. Both
        // branches store the source image path and then start clipping; avatarCallback later
        // replaces the path with the clipped one.
        if (resultCode != 0) {
            if (requestCode == 17) {
                createFacade.avatarPath = Utils.imgFile.getPath();
                Utils.startCilpImage(this, createFacade.avatarPath, backIcon, avatarCallback);
            } else if (requestCode == 18) {
                // Only the first path in the chosen list is used.
                ArrayList<String> files = data.getStringArrayListExtra("KEY_CHOOSE_LIST");
                createFacade.avatarPath = files.get(0);
                Utils.startCilpImage(this, createFacade.avatarPath, backIcon, avatarCallback);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_create_app);

        bindViews();    //布局
        initListener();   //监听事件
        initData();    //数据
        initView();    //初始化页面
    }

    /**
     * Receives the clipped image path, stores it as the avatar to submit and shows it with rounded
     * corners; results that are not a String are ignored.
     */
    SimpleCallback avatarCallback = new SimpleCallback() {
        @Override
        public void onSuccess(Object o) {
            if (o instanceof String) {
                createFacade.avatarPath = (String) o;
                AvatarUtil.loadRoundCornerAvatar(getActivity(), avatarImage, createFacade.avatarPath);
            }
        }
    };

    SimpleCallback<BaseNewSO> createCallback = new SimpleCallback<BaseNewSO>() {
        @Override
        public void onFailure(Exception e) {
            // handleError dismisses the progress dialog and picks the toast.
            super.onFailure(e);
            handleError(e);
        }

        @Override
        public void onSuccess(BaseNewSO result) {
            // On success the form is hidden and the finish panel, whose button closes the screen,
            // is shown.
            dismissProgressDialog();
            //完成成功
            contentLayout.setVisibility(View.GONE);
            finishLayout.setVisibility(View.VISIBLE);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterpriseUpdate(EnterpriseUpdateEvent event) {
        // Reloads the list. If it is empty, an OK dialog with the media or app message closes the
        // activity when tapped. Otherwise the popup list is refreshed, provided it has already
        // been created.
        if (createFacade.loadEnterprises().size() == 0) {
            DialogFactory.createOkDialog(this, getString(appType.equals("media") ? app.emoji.ios11.StringResources
                            .ui_serviceno_send_apply_no_enterprise_media : app.emoji.ios11.StringResources
                            .ui_serviceno_send_apply_no_enterprise_app),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }).show();
        } else {
            if (enterpriseAdapter != null) {
                enterpriseAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 监听   应用或者媒体号的名字   内容改变
     * @param content 输入的名字
     */
    private void onNameTextChanged(String content) {
        // Text over 20 characters triggers a toast and is cut to its first 20, with the cursor
        // moved to the end; pasting 25 characters keeps characters 0 to 19. When the field becomes
        // empty, only the description counter is reset and servicenoName keeps its old value, but
        // submitCreate re-reads the field anyway.
        if (!TextUtils.isEmpty(content)) {
            //限制输入框字数
            if (content.length() > 20) {
                QtToast.showToast(this, StringResources.ui_serviceno_send_apply_desc_too_long);
                content = (String) content.subSequence(0, 20);
                nameEdit.setText(content);
                nameEdit.setSelection(content.length());
                createFacade.servicenoName = content;
            } else {
                createFacade.servicenoName = content;
            }
        } else {
            String limitTips = buildDescLengthHint("");
            descLengthView.setText(limitTips);
        }
    }

    /**
     * 监听   应用或者媒体号的简介   内容改变
     * @param content 输入的简介
     */
    private void onIntroductionTextChanged(String content) {
        if (!TextUtils.isEmpty(content)) {
            int contentLength = content.length();
            String limitTips = buildDescLengthHint(content);
            descLengthView.setText(limitTips);
            if (contentLength > 150) {
                QtToast.showToast(this, StringResources.ui_serviceno_send_apply_desc_too_long);
                content = (String) content.subSequence(0, 150);
                introductionEdit.setText(content);
                introductionEdit.setSelection(content.length());
                descLengthView.setTextColor(getResources().getColor(app.emoji.ios11.ColorResources.app_color));
            } else {
                descLengthView.setTextColor(getResources().getColor(app.emoji.ios11.ColorResources
                        .middle_text_color));
            }
            descLengthView.setVisibility(View.VISIBLE);
            createFacade.description = content;
        } else {
            // On empty text only the counter is reset to the full 150; description and the
            // counter's visibility are left as they were.
            String limitTips = buildDescLengthHint("");
            descLengthView.setText(limitTips);
        }
    }

    /**
     * set url link
     *
     * @param content 说明文字，末尾部分作为超链接
     */
    private void setHelpLink(String content) {
        // Number of trailing characters of the description that become the link: 10 for English
        // and 4 otherwise. For a 50-character English text, the span covers characters 40 to 50.
        int length = 0;
        if (LocaleManager.getOrCreateInstance(this).getLocale().getLanguage().equals(Locale
                .ENGLISH.getLanguage())) {
            length = 10;
        } else {
            length = 4;
        }
        SpannableStringBuilder spanStr = new SpannableStringBuilder(content);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                // Opens one of two help articles, chosen by isApp at the moment of the tap.
                AppLauncher.openUrl(createFacade.isApp ? "https://help.example/hc/kb/article/1174174" :
                        "https://help.example/hc/kb/article/1174162");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in text_link color with no underline in place of the default link
                // style.
                ds.setColor(getResources().getColor(ColorResources.text_link));    //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
            }
        };
        spanStr.setSpan(clickableSpan, content.length() - length, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        hintView.setText(spanStr);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
        hintView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * 显示    简介还能输入多少个字
     *
     * @param describe 当前简介内容
     * @return 剩余字数提示
     */
    public String buildDescLengthHint(String describe) {
        // Remaining characters are 150 minus the length, clamped at 0, and empty text gives 150.
        // For example, "hello" gives 145 and a 170-character text gives 0; the number is then
        // formatted into the localized template.
        int restWordNum = 150;
        if (!TextUtils.isEmpty(describe)) {
            restWordNum = 150 - describe.length();
            if (describe.length() > 150) {
                restWordNum = 0;
            }
        }
        String limitTips;
        String limitMsg = getResources().getString(app.emoji.ios11.StringResources.ui_serviceno_app_introduction_length);
        limitTips = StringUtils.formatSafely(limitMsg, restWordNum);

        return limitTips;
    }

    /**
     * 选择具体的企业号
     *
     * @param position 跟企业号在列表中的序号
     */
    private void selectEnterprise(int position) {
        // The selector records the choice and the label shows the name at the same position, so
        // position must be valid for the current loadEnterprises list.
        createFacade.selectEnterprise(position);
        contentLayoutTextOfEnterprise(position);
    }

    /**
     * 更换企业的名字
     * @param position 企业在列表中的序号
     */
    private void contentLayoutTextOfEnterprise(int position) {
        enterpriseNameView.setText(((EnterpriseVO) createFacade.loadEnterprises().get(position)).name);
    }

    /**
     * 错误处理
     * @param e 请求失败的异常
     */
    private void handleError(Exception e) {
        // Dismisses the progress dialog before any toast. Code 45031 shows the limit toast and
        // code 49014 the already-exists toast, each returning early; any other exception,
        // including other HttpException codes, falls through to the generic message from
        // ErrorMessages.
        dismissProgressDialog();
        //接口返回的错误
        if (e instanceof HttpException) {
            HttpException httpE = (HttpException) e;
            if (httpE.getCode() == 45031) {
                //更多
                showAppLimitToast();
                return;
            } else if (httpE.getCode() == 49014) {
                //存在
                showAppExistToast();
                return;
            }
        }
        //其他错误
        QtToast.showToast(this, ErrorMessages.getErrorStringRes(e));
    }

}
