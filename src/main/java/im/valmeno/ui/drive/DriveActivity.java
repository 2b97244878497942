/*
 * Hosts the drive screen. It loads DriveFragment into its container, takes the file list returned
 * for request code 257, and starts one upload per existing file into the folder held by
 * ParentFolderHolder. When an upload fails with an API server error, it shows a toast on the main
 * thread.
 */
package im.valmeno.ui.drive;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.annotation.ActivityResult;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.api.DriveManager;
import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.manager.file.model.clouddrive.CloudDriveFileUploadFailEvent;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.ui.drive.helper.ParentFolderHolder;
import im.valmeno.ui.drive.model.DriveFileUploadVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedSupportActivity;

import java.io.File;
import java.util.ArrayList;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/newdrive/home")
public class DriveActivity extends BaseLoginedSupportActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DriveLayoutRes.drive_activity_drive);
        // The root fragment is loaded only when no DriveFragment is found, so an activity that
        // already has one attached does not get a second.
        if (findFragment(DriveFragment.class) == null) {
            loadRootFragment(DriveViewIds.fl_container, DriveFragment.Companion.newInstance());
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        FragmentAnimator fragmentAnimator = super.onCreateFragmentAnimator();
        fragmentAnimator.a(
            AnimRes.sliding_in_right);
        fragmentAnimator.b(
            AnimRes.sliding_out_right);
        return fragmentAnimator;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    /**
     * 选文件结束
     */
    @ActivityResult(requestCode = 257)
    public void onSelectFileEnd(Intent intent) {
        // Returns without doing anything when there is no intent, no KEY_CHOOSE_FILE_LIST extra,
        // or an empty list.
        if (intent == null) return;
        ArrayList<MobileFileVO> allUriList = intent.getParcelableArrayListExtra("KEY_CHOOSE_FILE_LIST");
        if (allUriList == null) return;
        int size = allUriList.size();
        if (size <= 0) return;
        for (int i = 0; i < size; i++) {
            MobileFileVO mobileFileVO = allUriList.get(i);
            LogUtils.logDebug("发送的文件：" + mobileFileVO.name);
            // Entries with an empty path, or with a path that has no existing file, are skipped
            // one at a time, and the rest of the list still uploads.
            if (TextUtils.isEmpty(mobileFileVO.path)) {
                continue;
            }
            File file = new File(mobileFileVO.path);
            if (!file.exists()) {
                continue;
            }
            DriveFileUploadVO uploadVO = new DriveFileUploadVO();
            uploadVO.filePath = mobileFileVO.path;
            uploadVO.uploadStatus = 1;
            uploadVO.fileName = mobileFileVO.name;
            // Names over 200 characters are cut to their first 150. A 201-character name becomes
            // 150 characters, while a 200-character name stays as it is.
            if (uploadVO.fileName != null && uploadVO.fileName.length() > 200) {
                uploadVO.fileName = uploadVO.fileName.substring(0, 150);
            }
            // The parent folder name and id are read from ParentFolderHolder on each pass, so
            // every file goes to whatever folder it holds when the result arrives.
            DriveManager.getInstance(this.getLander()).startUploadTask(uploadVO.filePath, ParentFolderHolder.INSTANCE.getParentName(), ParentFolderHolder.INSTANCE.getParentId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFailed(CloudDriveFileUploadFailEvent event) {
        // Only failures carrying an APIServerException show a toast, with text looked up from its
        // error code; other failures are not reported here.
        if (event.exception instanceof APIServerException) {
            ToastUtil.show(ErrorMessages.getErrorStringRes(((APIServerException) event.exception).getCode()));
        }
    }
}
