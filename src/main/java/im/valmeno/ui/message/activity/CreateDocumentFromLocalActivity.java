/*
 * Creates a teamwork file from a local file, following the sequence pick, check, upload, confirm
 * location, create. The mobile file picker opens as soon as setup ends. Each chosen file's
 * extension is checked against the editable types read from the value provider, and each accepted
 * file is uploaded by TeamworkFileFacade2. Upload events arrive on the main thread through
 * EventBus subscribers. After a matching success, the storage path loads and a dialog lets the
 * user change the location, confirm or cancel. The facade's domain, folder and parent fields are
 * the shared state that each step fills in for the final createTeamworkFile call, and nearly every
 * exit path finishes the activity.
 */
package im.valmeno.ui.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import platform.PlatformRegistry;
import platform.api.ValueProvider;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;

import im.valmeno.common.annotation.ActivityResult;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.manager.file.model.WebOfficeSupportsTypeVO;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.facade.TeamworkFileFacade2;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 从本地文件新建协作文件，上传与创建的逻辑在 facade 类里面
 */
@Route(path = "/message/create/teamwork/local")
public class CreateDocumentFromLocalActivity extends BaseLoginedActivity {
    private String domainId;
    private String targetId;
    private String chatType;
    private TeamworkFileFacade2 facade;
    /**
     * Editable extensions from the value provider; it stays null if the lookup fails, which makes
     * isSupportedType reject every file.
     */
    private WebOfficeSupportsTypeVO fileTypeConfig;

    private void openFileChooser() {
        RouteBuilder.of(this, "/file/choosemobilefiles")
                .navigateForResult(257);
    }

    /**
     * The title shows the domain and folder names held by the facade. Picking a new location leads
     * back here from onActivityResult, so the user confirms again with the new path.
     */
    private void showSavePathDialog() {
        String[] dialogItems = new String[]{getString(StringIds.change_location),
                getString(StringIds.ok), getString(StringIds.cancel)};
        DialogFactory.createTitledListDialog(getActivity(),
                getString(StringIds.file_storage_path_dialog_title, facade.domainName, facade.folderName), dialogItems,
                (dialog1, which) -> {
                    dialog1.dismiss();
                    // 0: 更改位置, 1: 确定, 2: 取消
                    switch (which) {
                        case 0:
                            openStorageChooser();
                            break;
                        case 1:
                            createTeamworkFile();
                            break;
                        case 2:
                            finish();
                            break;
                        default:
                            dialog1.dismiss();
                    }
                }).show();
    }

    /**
     * Copies the route values into the facade and reads the config before opening the file
     * chooser, because the chosen files are checked against that config.
     */
    private void initData() {
        domainId = getDataParams().getString("domainId");
        targetId = getDataParams().getString("targetId");
        chatType = getDataParams().getString("chatType");
        facade = new TeamworkFileFacade2(getLander(), this);
        facade.domainId = domainId;
        facade.chatId = targetId;
        facade.chatType = chatType;

        try {
            fileTypeConfig = PlatformRegistry.get(ValueProvider.class).getValue("40", WebOfficeSupportsTypeVO.class);
        } catch (NullPointerException e) {
            LogUtils.logDebug("get config failed");
        }
        openFileChooser();
    }

    private void openStorageChooser() {
        RouteBuilder builder = RouteBuilder.of(this, "/newdrive/choose/type");
        builder.putValue("type", 3);
        builder.navigateForResult(REQUEST_SELECT_FOLDER);
    }

    /**
     * Either outcome dismisses the progress dialog and closes the screen; a failure also shows a
     * toast with the mapped error message.
     */
    private void createTeamworkFile() {
        facade.createTeamworkFile(new SimpleCallback<BaseNewSO>() {
            @Override
            public void onFailure(Exception e) {
                dismissProgressDialog();
                super.onFailure(e);
                QtToast.showToast(getActivity(), ErrorMessages.getErrorMessage(e));
                finish();
            }

            @Override
            public void onSuccess(BaseNewSO data) {
                dismissProgressDialog();
                finish();
            }
        });
    }

    /**
     * Returns true only when the extension from FileUtils.getFileExtension exactly equals one
     * entry of getEdits. String.equals makes the match case-sensitive, and a null config always
     * gives false.
     */
    public boolean isSupportedType(String fileName) {
        if (fileTypeConfig != null) {
            final String ext = FileUtils.getFileExtension(fileName);
            for (String type : fileTypeConfig.getEdits()) {
                if (ext.equals(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final int REQUEST_SELECT_FOLDER = 22;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, for any request code, closes the screen, so cancelling either chooser
        // ends the flow.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SELECT_FOLDER) {
                final String newDomainId = data.getStringExtra("domainId");
                String domainName = data.getStringExtra("domainName");
                String dirId = data.getStringExtra("folderId");
                String dirName = data.getStringExtra("folderName");
                // The facade keeps the folder id in filePath, along with the names used in the
                // dialog title.
                facade.domainId = newDomainId;
                facade.filePath = dirId;
                facade.domainName = domainName;
                facade.folderName = dirName;
                // The dialog is shown again only when both the folder id and the folder name are
                // non-empty.
                if (!TextUtils.isEmpty(dirId) && !TextUtils.isEmpty(dirName)) {
                    showSavePathDialog();
                }
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_create_document_from_local);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // uploadTask is null when no upload started, for example when every chosen file was
        // skipped.
        if (facade.uploadTask != null) {
            facade.uploadTask.unregisterSubscriber(this);
        }
    }

    @ActivityResult(requestCode = 257)
    public void onSelectFileEnd(Intent data) {
        // A null intent, a null list or an empty list does nothing and leaves the screen open.
        if (data == null) {
            return;
        }
        final ArrayList<MobileFileVO> result = data.getParcelableArrayListExtra("KEY_CHOOSE_FILE_LIST");
        if (result == null) {
            return;
        }
        int size = result.size();
        if (size <= 0) return;
        for (int i = 0; i < size; i++) {
            MobileFileVO model = result.get(i);
            LogUtils.logDebug("发送的文件：" + model.name);
            // Files with an empty path or missing from disk are skipped silently. An unsupported
            // type shows a toast and finishes, while each supported file starts its own upload
            // under the progress dialog.
            if (!TextUtils.isEmpty(model.path) && new File(model.path).exists()) {
                if (isSupportedType(model.name)) {
                    showProgressDialog("");
                    facade.startUpload(model);
                } else {
                    QtToast.showToast(getActivity(), StringIds.file_type_not_support);
                    finish();
                }
            }
        }
    }

    /**
     * Any upload failure event closes the screen after dismissing the progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileFailed(OnUploadFailEvent event) {
        dismissProgressDialog();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileSuccess(OnUploadSuccessEvent event) {
        // Events whose tag differs from facade.filePath are ignored. On a match, the event url
        // becomes the facade's parentId, and the save-path dialog appears only after the storage
        // path loads successfully.
        if (event.tag.equals(facade.filePath)) {
            facade.parentId = event.url;
            dismissProgressDialog();
            facade.loadStoragePath(new SimpleCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    showSavePathDialog();
                }
            });
        }
    }

}
