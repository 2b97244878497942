/*
 * Drives the create-topic screen. The user picks a cover from the camera or the album, crops it,
 * enters a name and description and, when more than one enterprise is available, picks one from a
 * popup. Entered values are copied into a CreateTopicFacade, which validates them and uploads the
 * cover. The flow then resumes in the upload-success subscriber, which passes the uploaded URL
 * back to the facade and asks it to create the topic; on success it optionally opens the topic
 * screen, posts a CreateTopicEvent and closes. coverPath is the shared state that links cropping,
 * the preview and matching of the upload event.
 */
package cn.valmeno.ui.topic.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valmeno.ui.topic.adapter.SelectEnterpriseAdapter;
import cn.valmeno.ui.topic.event.CreateTopicEvent;
import cn.valmeno.ui.topic.facade.CreateTopicFacade;
import cn.valmeno.ui.topic.model.EnterpriseVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;

import app.emoji.ios4.ColorRes2;
import app.emoji.ios4.DrawableIds;
import app.emoji.ios4.LayoutIds;
import app.emoji.ios4.ResourceIds2;
import app.emoji.ios4.StringResources;
import app.topic.helper.ImageCropHelper;

import im.valmeno.common.lander.Lander;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.permission.QTPermission;
import com.blankj.utilcode.util.KeyboardUtils;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.chooseimage.Utils;
import im.valmeno.views.ui.recyclerview.ListPopWindow;

import java.io.File;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/topic/topic/create")
public class CreateTopicActivity extends BaseLoginedActivity {
    @BindView(ResourceIds2.scrollView)
    ScrollView scrollView;

    @BindView(ResourceIds2.btn_create_topic)
    TextView btnCreateTopic;

    @BindView(ResourceIds2.iv_back)
    ImageView ivBack;

    @BindView(ResourceIds2.tv_title)
    TextView tvTitle;

    @BindView(ResourceIds2.iv_topic_cover)
    ImageView ivTopicCover;

    @BindView(ResourceIds2.iv_choose_topic_cover)
    ImageView ivChooseTopicCover;

    @BindView(ResourceIds2.tv_upload_topic_cover)
    TextView tvUploadTopicCover;

    @BindView(ResourceIds2.tv_change_topic_cover)
    TextView tvChangeTopicCover;

    @BindView(ResourceIds2.cl_topic_cover)
    ConstraintLayout clTopicCover;

    @BindView(ResourceIds2.et_topic_name)
    EditText etTopicName;

    @BindView(ResourceIds2.et_topic_desc)
    EditText etTopicDesc;

    @BindView(ResourceIds2.qnl_select_enterprise)
    QtNextLinearLayout qnlSelectEnterprise;

    /**
     * Created in initData, so every handler that uses it relies on onCreate having run first.
     */
    private CreateTopicFacade presenter;
    /**
     * Read from the "isBackToDetail" extra with a default of true; decides whether onTopicCreated
     * opens TopicActivity.
     */
    private boolean isBackToDetail;

    /**
     * Latest local cover file: first the camera or album path, then the crop output path. It stays
     * empty until a picture is chosen, and upload success events are matched against it.
     */
    private String coverPath = "";
    /**
     * Built on the first popup request and reused afterwards; enterpriseAdapter is created at the
     * same moment.
     */
    private ListPopWindow enterprisePopWindow;
    SelectEnterpriseAdapter enterpriseAdapter = null;

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    /**
     * Option 0 of the bottom list is the camera and any other index is the album; the dialog is
     * dismissed before the next screen starts.
     */
    @OnClick
    public void showBottomDialog() {
        DialogFactory.createBottomListDialog(this, "", new String[]{getResources().getString(StringResources.camera), getResources().getString(StringResources.album)}, (dialog, which) -> {
            if (which == 0) {
                dialog.dismiss();
                takePhotoWithPermission();
            } else {
                dialog.dismiss();
                chooseCoverFromAlbum();
            }
        }, null).show();
    }

    @OnClick
    public void showEnterpriseDialog() {
        hideKeyboard();
        showEnterprisePopup();
    }

    /**
     * The window token of etTopicDesc identifies the whole window, so this hides the soft keyboard
     * whichever field has focus.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etTopicDesc.getWindowToken(), 0);
    }

    /**
     * The camera is started only when permission is granted, and its result is handled as request
     * code 17. On denial, a two-second toast replaces the {mkt} placeholder with the camera label.
     */
    private void takePhotoWithPermission() {
        QTPermission.with(this)
                .permission(Manifest.permission.CAMERA)
                .onDenied(permissions -> {
                    String string = getString(StringResources.permission_can_not_available).replace("{mkt}", getString(StringResources.camera));
                    QtToast.showToast(this, string, 2000);
                })
                .onGranted(permissions -> {
                    Utils.cameraAndPermission(this);
                })
                .start();
    }

    /**
     * Opens the picker in single-choice mode with GIFs and videos filtered out; its result is
     * handled as request code 18. imgMaxLength and isOriginalPicture are passed as strings, while
     * the other options are passed as values.
     */
    private void chooseCoverFromAlbum() {
        RouteBuilder builder = RouteBuilder.of(this, "/commonview/choosepicture");
        builder.putValue("filterGif", true);
        builder.putValue("filterVideo", true);
        builder.putValue("isCheckbox", false);
        builder.putString("isOriginalPicture", "true");
        builder.putString("imgMaxLength", "20971520");
        builder.putString("okText", getResources().getString(StringResources.topic_change_ok));
        builder.putValue("isCanChooseOriginal", false);
        builder.putString("imgMaxLengthContent", getResources().getString(StringResources.topic_choose_img_max_length));
        builder.navigateForResult(18);
    }

    /**
     * The crop output sits beside the source with "temp.png" appended, e.g. /x/a.jpg gives
     * /x/a.jpgtemp.png. onActivityResult rebuilds the same path for request code 1.
     */
    private void startCrop(String path) {
        ImageCropHelper.startCropActivity(this, path, path + "temp.png");
    }

    /**
     * A fresh random signature makes Glide treat each load as a new cache key, so a new crop
     * written to an earlier path is not served from cache. The upload prompt is then swapped for
     * the change prompt.
     */
    private void refreshCoverImage() {
        Glide.with(this)
                .load(coverPath)
                .signature(new StringSignature(UUID.randomUUID().toString()))
                .placeholder(DrawableIds.ic_default_avatar_spuare)
                .into(ivTopicCover);
        ivChooseTopicCover.setVisibility(View.GONE);
        tvUploadTopicCover.setVisibility(View.GONE);
        tvChangeTopicCover.setVisibility(View.VISIBLE);
    }

    /**
     * Name and description are trimmed and copied into the facade with coverPath on every press,
     * so validation sees the current input. The progress dialog shown here is closed by
     * onTopicCreated, by the creation failure callback or by onUploadFileFaile.
     */
    @OnClick
    public void checkTopicParams() {
        String name = etTopicName.getText().toString().trim();
        String desc = etTopicDesc.getText().toString().trim();
        presenter.setTopicName(name);
        presenter.setTopicDesc(desc);
        presenter.setCoverPath(coverPath);

        if (presenter.isTopicParamsValid()) {
            showProgressDialog("");
            presenter.uploadCover();
        }
    }

    /**
     * On the first call the adapter is filled with addData; later calls use setNewData to replace
     * its contents with the facade's current list. An empty list shows an empty-state message
     * instead of items, and the window is shown only if it is not already visible.
     */
    private void showEnterprisePopup() {
        if (enterprisePopWindow == null) {
            enterpriseAdapter = new SelectEnterpriseAdapter();
            // enterprisePopWindow is assigned a few lines below, before any item can be clicked,
            // so the dismiss call inside the lambda finds it set.
            enterpriseAdapter.setOnItemClickListener((adapter, view, position) -> {
                EnterpriseVO item = (EnterpriseVO) adapter.getData().get(position);
                enterprisePopWindow.dismiss();
                selectEnterprise(item);
                LogUtils.logInfo("企业名称："+item.getName());
            });
            enterprisePopWindow = new ListPopWindow(this, enterpriseAdapter);
            enterpriseAdapter.addData(presenter.getEnterpriseList());
        } else {
            enterpriseAdapter.setNewData(presenter.getEnterpriseList());
        }
        if (enterpriseAdapter.getData().size() == 0) {
            enterprisePopWindow.showEmptyView(getResources().getString(StringResources.topic_select_topic_no));
        } else {
            enterprisePopWindow.showContentView();
        }
        if (!enterprisePopWindow.isShowing()) {
            enterprisePopWindow.showAtLocation((View) findViewById(ResourceIds2.scrollView), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * A null item changes nothing. Otherwise the id goes to the facade, and the row shows the
     * enterprise name under the plain label, which replaces the starred label set in initData.
     */
    private void selectEnterprise(EnterpriseVO item) {
        if (item != null) {
            presenter.setDomainId(item.getId());
            qnlSelectEnterprise.getDescriptionView().setText(item.getName());
            qnlSelectEnterprise.getMainTextView().setText(StringResources.topic_enterprise);
        }
    }

    /**
     * Asks before leaving: the positive button finishes without saving, and the negative one only
     * dismisses and keeps the input.
     */
    @OnClick
    public void closeActivity() {
        DialogFactory.createTitledDialog(this, "", getString(StringResources.topic_create_abandon_hint), getString(StringResources.topic_create_abandon),
                getString(StringResources.continue_), false,
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                },
                (dialog, which) -> {
                    dialog.dismiss();
                }
        ).show();
    }

    private void onTopicCreated() {
        dismissProgressDialog();
        ToastUtil.showRes(StringResources.topic_create_success);
        LogUtils.logInfo("创建成功");
        // The detail screen is started before the event is posted and before finish, using the
        // topic id the facade holds after creation.
        if (isBackToDetail) {
            Intent intent = new Intent(this, TopicActivity.class);
            intent.putExtra("topicId", presenter.getTopicId());
            startActivity(intent);
        }
        getLander().getBus().post(new CreateTopicEvent(presenter.getTopicDO()));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LocaleManager.checkedLocaleAndSwitch(this);
        if (resultCode != 0) {
            if (requestCode == 17) {
                // The camera result carries no path, so the file is read from Utils.imgFile.
                // prepareImageFile then returns a file whose path replaces it before cropping.
                coverPath = Utils.imgFile.getPath();
                File imgFile = ImageUtils.prepareImageFile(this, coverPath, false);
                coverPath = imgFile.getPath();
                startCrop(coverPath);
            } else if (requestCode == 18) {
                // Only the first entry of the returned list is used, matching the single-choice
                // picker.
                coverPath = data.getStringArrayListExtra("KEY_CHOOSE_LIST").get(0);
                startCrop(coverPath);
            } else if (requestCode == 1) {
                // Built exactly as startCrop named its output file.
                final String imagePath = coverPath + "temp.png";
                if (!TextUtils.isEmpty(imagePath)) {
                    coverPath = imagePath;
                    refreshCoverImage();
                }
            }
        }
    }

    /**
     * Views must be bound before initView and initData, because both read bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_create_topic);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        tvTitle.setText(StringResources.create_topic);
        // Whenever the keyboard opens (height above 0), the scroll view is pushed to its bottom.
        // ScrollView clamps the requested y, its own height, to the largest valid offset, which
        // keeps the lower fields visible.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 0) {
                    scrollView.scrollTo(0, scrollView.getHeight());
                }
            }
        });
    }

    private void initData() {
        isBackToDetail = getIntent().getBooleanExtra("isBackToDetail", true);
        presenter = new CreateTopicFacade(this, (Lander) getLander());
        // With exactly one enterprise, that one is chosen automatically and the picker row is
        // hidden. With zero or several, the row is shown and the user must choose.
        if (presenter.getEnterpriseList().size() == 1) {
            presenter.setDomainId(((EnterpriseVO) presenter.getEnterpriseVOS().get(0)).getId());
            qnlSelectEnterprise.setVisibility(View.GONE);
        } else {
            qnlSelectEnterprise.setVisibility(View.VISIBLE);
            String string = getString(StringResources.topic_enterprise) + "*";
            SpannableString spannableString = new SpannableString(string);
            // The span covers only the appended "*". For a label of length 4 the text has 5
            // characters, so the span is [4, 5).
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes2.badge_color)), string.length() - 1, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            qnlSelectEnterprise.getMainTextView().setText(spannableString);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileSuccess(OnUploadSuccessEvent event) {
        // Only an event whose tag equals the current coverPath goes on to creation. Other upload
        // events are ignored, and the progress dialog stays open.
        if (event.tag.equals(coverPath)) {
            LogUtils.logInfo("上传成功");
            presenter.setCoverUrl(event.url);
            presenter.createTopic(new SimpleCallback<Object>() {
                @Override
                public void onFailure(Exception e) {
                    // The progress dialog is closed and the error message shown, and the screen
                    // stays open with its input, so the user can press create again.
                    super.onFailure(e);
                    dismissProgressDialog();
                    ToastUtil.show(ErrorMessages.getMessage(e));
                }

                @Override
                public void onSuccess(Object o) {
                    onTopicCreated();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileFaile(OnUploadFailEvent event) {
        dismissProgressDialog();
        QtToast.show(this, ErrorMessages.getMessage(event.exception));
    }
}
