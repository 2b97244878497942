/*
 * Lets the user name a new document, spreadsheet or presentation and create it through
 * CreateFileFacade, which carries the chat, domain and folder context for the request. onCreate
 * binds the views, wires the click handlers and copies the route parameters into the facade. It
 * then fills in the type-specific labels and the current storage path. Tapping the path opens a
 * folder chooser whose result replaces the facade's domain and folder and the shown path. The
 * create button validates the typed name through the facade and keeps a progress dialog up until
 * the create callback returns.
 */
package im.valmeno.ui.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import platform.PlatformRegistry;
import platform.api.ValueProvider;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.model.WebOfficeSupportsTypeVO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.facade.CreateFileFacade;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;

/**
 * Registered with ARouter under this path; initData reads domainId, targetId, chatType and
 * fileType from the route parameters.
 */
@Route(path = "/message/create/teamwork/file")
public class CreateDocumentActivity extends BaseLoginedActivity {
    private ImageView ivBack;
    private TextView titleView;
    private TextView typeNameView;
    private EditText fileNameEdit;
    private TextView storagePathView;
    private Button createButton;
    /**
     * Built in initData; updateUi and the click handlers use it, so it must exist before either
     * runs.
     */
    private CreateFileFacade facade;
    private String domainId;
    private String targetId;
    private String chatType;
    /**
     * Parsed from the route parameter and passed both to the facade and to createFile; updateUi
     * picks its labels from it.
     */
    private int fileType;

    /**
     * Must run before initListener and initData, which both dereference these views.
     */
    private void initViews() {
        ivBack = findViewById(ViewIds.iv_back);
        titleView = findViewById(ViewIds.tv_title);
        typeNameView = findViewById(ViewIds.tv_type_name);
        fileNameEdit = findViewById(ViewIds.et_file_name);
        storagePathView = findViewById(ViewIds.tv_storage_path);
        createButton = findViewById(ViewIds.btn_create);
    }

    /**
     * Sets the title, type label and name hint from fileType, then asks the facade for the storage
     * path asynchronously; fileType 3, or any value other than 1 and 2, takes the presentation
     * branch. Only onSuccess is overridden here, so the path text is written only when the lookup
     * succeeds.
     */
    private void updateUi() {
        String title;
        String name;
        String hint;
        // 1: document, 2: spreadsheet, otherwise presentation
        if (fileType == 1) {
            title = getResources().getString(StringIds.create_doc);
            name = getResources().getString(StringIds.doc_name);
            hint = getResources().getString(StringIds.create_file_doc_hint);
        } else if (fileType == 2) {
            title = getResources().getString(StringIds.create_form);
            name = getResources().getString(StringIds.form_name);
            hint = getResources().getString(StringIds.create_file_xls_hint);
        } else {
            title = getResources().getString(StringIds.create_ppt);
            name = getResources().getString(StringIds.ppt_name);
            hint = getResources().getString(StringIds.create_file_ppt_hint);
        }
        // Replaces the placeholder title set in initData.
        titleView.setText(title);
        typeNameView.setText(name);
        fileNameEdit.setHint(hint);


        //显示存储路径
        facade.loadStoragePath(new SimpleCallback<String>() {
            @Override
            public void onSuccess(String data) {
                storagePathView.setText(data);
            }
        });

    }

    private void initData() {
        domainId = getDataParams().getString("domainId");
        targetId = getDataParams().getString("targetId");
        chatType = getDataParams().getString("chatType");
        // The fileType parameter must be a decimal integer string; a missing or non-numeric value
        // makes parseInt throw NumberFormatException, and onCreate fails.
        fileType = Integer.parseInt(getDataParams().getString("fileType"));
        // The facade gets its own copies of the route values; a folder chooser result later
        // overwrites its domainId.
        facade = new CreateFileFacade(getLander(), this);
        facade.domainId = domainId;
        facade.chatId = targetId;
        facade.chatType = chatType;
        facade.fileType = fileType;
        titleView.setText(StringIds.select_cooperation_file_type);

        WebOfficeSupportsTypeVO fileTypeConfig = null;
        // A NullPointerException from the registry lookup is caught and logged so screen setup
        // continues.
        try {
            fileTypeConfig = PlatformRegistry.get(ValueProvider.class).getValue("40", WebOfficeSupportsTypeVO.class);
        } catch (NullPointerException e) {
            LogUtils.logDebug("get config failed");
        }
    }

    private void initListener() {
        ivBack.setOnClickListener(v -> finish());
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCreate();
            }
        });

        storagePathView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorageChooser();
            }
        });


    }

    /**
     * Opens the drive folder chooser with type 3 for a result; the chosen domain and folder come
     * back to onActivityResult under REQUEST_SELECT_FOLDER.
     */
    private void openStorageChooser() {
        RouteBuilder builder = RouteBuilder.of(this, "/newdrive/choose/type");
        builder.putValue("type", 3);
        builder.navigateForResult(REQUEST_SELECT_FOLDER);
    }

    /**
     * Stops when the facade rejects the typed name; otherwise it creates a file of the current
     * fileType. The progress dialog is dismissed in both callbacks, and a failure also shows a
     * toast with the message ErrorMessages derives from the exception.
     */
    private void submitCreate() {
        String fileName = fileNameEdit.getText().toString();
        if (!facade.validateFileName(fileName)) {
            return;
        }
        showProgressDialog("");
        facade.createFile(fileName, fileType, new SimpleCallback<BaseNewSO>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                QtToast.showToast(getActivity(), ErrorMessages.getErrorMessage(e));
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(BaseNewSO data) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Request code shared by openStorageChooser and the check in onActivityResult.
     */
    private static final int REQUEST_SELECT_FOLDER = 22;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or differently coded result is ignored, leaving the facade and the shown
        // path unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_FOLDER) {
            String domainId = data.getStringExtra("domainId");
            String domainName = data.getStringExtra("domainName");
            String folderId = data.getStringExtra("folderId");
            String folderName = data.getStringExtra("folderName");
            // The facade takes the new domain and folder even when they are empty, but the label
            // changes only when both folderId and folderName are non-empty; for domainName Team
            // and folderName Specs, those two values fill the create_file_storage_path format.
            facade.domainId = domainId;
            facade.folderId = folderId;
            if (!TextUtils.isEmpty(folderId) && !TextUtils.isEmpty(folderName)) {
                String path = getResources().getString(StringIds.create_file_storage_path, domainName, folderName);
                storagePathView.setText(path);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: views are bound first, the facade is built in initData, and updateUi
        // needs both.
        setContentView(LayoutRes2.activity_create_document);
        initViews();
        initListener();
        initData();
        updateUi();

    }

}
