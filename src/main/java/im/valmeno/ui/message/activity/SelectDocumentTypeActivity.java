/*
 * Lets the user start a collaborative document in one of three ways: create a new Word or Excel
 * file by name, or pick one local file and upload it. The domainId and callId route parameters are
 * copied into a TeamworkFileSender, which does the creating and uploading. A new file goes through
 * the name dialog to createFile. A local file goes through the picker result, sendLocalFile, an
 * upload-success event and then uploadFile. A progress dialog is shown before each request and is
 * dismissed by its callback or by an upload-fail event.
 */
package im.valmeno.ui.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;
import com.allen.library.SuperTextView;

import platform.PlatformRegistry;
import platform.api.ValueProvider;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.annotation.ActivityResult;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.HelpLinks;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.manager.file.model.WebOfficeSupportsTypeVO;
import im.valmeno.manager.file.task.FileUploadTask;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.facade.TeamworkFileSender;
import im.valmeno.ui.message.view.dialog.InputNameDialog;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
@Route(path = "/message/wps/select/type")
public class SelectDocumentTypeActivity extends BaseLoginedActivity {
    private ImageView backButton;
    private TextView titleView;
    private SuperTextView newWordItem;
    private SuperTextView newExcelItem;
    private SuperTextView selectFromMobileItem;
    private TextView teamworkHelpView;

    private String domainId;
    private String callId;
    // 1是word 2是excel
    private int docType;
    private TeamworkFileSender presenter;
    /**
     * Holds the editable extensions from config entry "40"; it stays null if the lookup fails, and
     * then isSupportedType rejects every file.
     */
    private WebOfficeSupportsTypeVO supportedType;

    private void initData() {
        domainId = getDataParams().getString("domainId");
        callId = getDataParams().getString("callId");
        presenter = new TeamworkFileSender(getLander(), this);
        presenter.accessCode = domainId;
        presenter.senderId = callId;
        try {
            // Only a NullPointerException is caught here; it is logged and supportedType stays
            // null.
            supportedType = PlatformRegistry.get(ValueProvider.class).getValue("40", WebOfficeSupportsTypeVO.class);
        } catch (NullPointerException e) {
            LogUtils.logDebug("get config failed");
        }
    }

    private void initListener() {
        backButton.setOnClickListener(v -> finish());
        newWordItem.setOnClickListener(v -> {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("message_click_collaboration_document_doc");
            // Stored so that createFile, which runs later when the name dialog is confirmed,
            // creates a Word document.
            docType = 1;
            showCreateFileDialog(this, getResources().getString(StringIds.create_file_title_doc)).show();
        });
        newExcelItem.setOnClickListener(v -> {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("message_click_collaboration_document_excel");
            docType = 2;
            showCreateFileDialog(this, getResources().getString(StringIds.create_file_title_xls)).show();
        });

        selectFromMobileItem.setOnClickListener(v -> {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("message_click_collaboration_document_local");
            openMobileFilePicker();
        });

        teamworkHelpView.setOnClickListener(v ->
                AppLauncher.openLink(HelpLinks.helpArticleOneUrl)
        );

    }

    private void initViews() {
        backButton = findViewById(ViewIds.iv_back);
        titleView = findViewById(ViewIds.tv_title);
        newWordItem = findViewById(ViewIds.stv_new_word);
        newExcelItem = findViewById(ViewIds.stv_new_excel);
        selectFromMobileItem = findViewById(ViewIds.stv_select_from_mobile_file);
        teamworkHelpView = findViewById(ViewIds.tv_what_is_teamwork_file);

        titleView.setText(StringIds.select_cooperation_file_type);
    }


    /*******
     * 从手机选择 *
     */
    private void openMobileFilePicker() {
        RouteBuilder routeBuilder = RouteBuilder.of(this, "/file/choosemobilefiles");
        // Values are passed as strings; the picker is limited to one file and hides pictures and
        // videos.
        routeBuilder.putString("maxChooseNum", "1");
        routeBuilder.putString("hidePictureAndVideo", "true");
        // Request code 257 must match the @ActivityResult annotation on onSelectFileEnd, or the
        // chosen file is never handled.
        routeBuilder.navigateForResult(257);
    }

    /**
     * Returns true only when the file's extension exactly equals one of the configured editable
     * extensions, and the equals comparison is case-sensitive; with no config, every file is
     * rejected. For example, with edits of docx and xlsx, an extension of docx passes but DOCX
     * does not.
     */
    public boolean isSupportedType(String fileName) {
        if (supportedType != null) {
            String ext = FileUtils.getFileExtension(fileName);
            String[] exts = supportedType.getEdits();
            for (String item : exts) {
                if (ext.equals(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_select_document_type);
        // Views are looked up before listeners are attached to them; initData runs last, which
        // works because the listeners only read presenter and docType when clicked.
        initViews();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's upload task can be null, so this activity is unregistered from it only
        // when one exists.
        FileUploadTask uploadTask = presenter.uploadTask;
        if (uploadTask != null) {
            uploadTask.unregisterSubscriber(this);
        }
    }

    @ActivityResult(requestCode = 257)
    public void onSelectFileEnd(Intent intent) {
        // Returns without any message when the picker gives no intent, no list or an empty list.
        if (intent == null) return;
        ArrayList<MobileFileVO> chooseFileList = intent.getParcelableArrayListExtra("KEY_CHOOSE_FILE_LIST");
        if (chooseFileList == null) return;
        int size = chooseFileList.size();
        if (size <= 0) return;
        // The loop handles several files even though the picker asks for one. A file with an empty
        // path or missing from disk is skipped silently, an unsupported type shows a toast, and
        // each remaining file gets its own progress dialog and send.
        for (int i = 0; i < size; i++) {
            MobileFileVO file = chooseFileList.get(i);
            LogUtils.logDebug("发送的文件：" + file.name);
            String filePath = file.path;
            if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
                continue;
            }
            if (!isSupportedType(file.name)) {
                QtToast.showToast(getActivity(), StringIds.file_type_not_support);
                continue;
            }
            showProgressDialog("");
            presenter.sendLocalFile(file);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileFaile(OnUploadFailEvent uploadFailEvent) {
        // Dismisses the dialog for any upload failure, without checking which upload it belongs
        // to.
        dismissProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileSuccess(OnUploadSuccessEvent uploadSuccessEvent) {
        // Only the upload whose tag equals the presenter's current file path is used; its returned
        // url is then registered as a cooperation file with an empty name.
        if (uploadSuccessEvent.tag.equals(presenter.filePath)) {
            uploadFile(uploadSuccessEvent.url, "");
        }
    }

    /**
     * Builds the name dialog without showing it; the click listeners call show. A confirmed name
     * arrives as the callback result and is cast to String.
     */
    private InputNameDialog showCreateFileDialog(Activity activity, String name) {
        InputNameDialog.Builder builder = new InputNameDialog.Builder(this);
        builder.setTitle(name);
        builder.setCallback(new SimpleCallback() {
            @RequiresApi(api = 17)
            @Override
            public void onSuccess(Object result) {
                // Shown before the request starts; the callbacks in createFile dismiss it.
                showProgressDialog("");
                String fileName = (String) result;
                createFile(fileName);
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
        return builder.create();
    }

    /*******
     * 创建在线文档 *
     */
    private void createFile(String fileName) {
        // docType is read here, so the file type is whichever item was tapped last.
        presenter.uploadFile(fileName, docType, new SimpleCallback<BaseNewSO>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                //创建失败
                QtToast.showToast(getActivity(), ErrorMessages.getErrorMessage(e));
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(BaseNewSO entity) {
                dismissProgressDialog();
            }
        });
    }

    /*******
     * 上传文件 *
     */
    private void uploadFile(String fileUrl, String fileName) {
        // Called only from onUploadFileSuccess, with an empty name; either callback dismisses the
        // progress dialog shown when the file was picked.
        presenter.uploadCooperationFile(fileUrl, false, fileName, new SimpleCallback<BaseNewSO>() {
            @Override
            public void onFailure(Exception e) {
                dismissProgressDialog();
                super.onFailure(e);
            }

            @Override
            public void onSuccess(BaseNewSO entity) {
                dismissProgressDialog();
            }
        });
    }
}
