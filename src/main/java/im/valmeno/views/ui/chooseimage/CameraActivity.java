/*
 * Takes one photo with the system camera and returns its file path to the caller. Once the camera
 * permission is granted, it creates a target file and starts the capture with request code 1.
 * onActivityResult then checks the file and puts its path in a one-item string list extra under
 * "KEY_CHOOSE_LIST". The path is saved in onSaveInstanceState and read back in onCreate, so a
 * recreated activity waits for the pending result instead of asking for permission again. The
 * isFinish and isOpen flags let onResume close the screen after a pause if no result has cleared
 * isFinish.
 */
package im.valmeno.views.ui.chooseimage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.StringResources;
import im.valmeno.views.ui.BaseActivity;
import im.valmeno.views.util.CaptureHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *  拍照页面
 */
@Route(path = "/commonview/camera")
public class CameraActivity extends BaseActivity {
    /**
     * Request code used for the capture started in onCreate; onActivityResult accepts a photo only
     * for this code.
     */
    private static final int CODE_ACTIVITY_TAKE_IMAGE = 1;
    /**
     * Target file for the camera output; it is set before the capture starts and restored from the
     * saved state after recreation.
     */
    File cacheFile;

    /**
     * Set when a capture has been started and cleared by onActivityResult; onResume reads it
     * together with isOpen.
     */
    private boolean isFinish = false;
    private boolean isOpen = true;

    /**
     * Older entry point that first checks that a camera can be obtained and prepares the cache
     * path. Its request code 0x11 is not CODE_ACTIVITY_TAKE_IMAGE, so onActivityResult takes its
     * else branch for a capture started here.
     */
    @Deprecated
    public void camera(){
        isFinish = true;
        if (Utils.getCameraInstance()) {
            Utils.initCachePath(this);
            cacheFile = Utils.newImageFile(getApplicationContext());
            Uri uri = Uri.fromFile(cacheFile);
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 0x11);
        } else {
            QtToast.showToast(getApplicationContext(), StringResources.camera_can_not_available);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        isFinish = false;
        // A photo counts only when the request code, the result and an existing target file all
        // match; any other return just closes the screen.
        if (requestCode == CODE_ACTIVITY_TAKE_IMAGE && resultCode == Activity.RESULT_OK && cacheFile != null && cacheFile.exists()) {
            // A zero-length file means the camera wrote nothing usable, so the user is told to
            // shoot again and nothing is returned.
            if (cacheFile.length() <= 0) {
                QtToast.showToast(this, StringResources.picture_damaged_rephotograph);
                finish();
                return;
            }
            String path = cacheFile.getPath();
            // The capture can return no intent when an output file was given, so a fresh one
            // carries the extras.
            if (data == null) {
                data = new Intent();
            }
            ArrayList<String> resultList = new ArrayList<>();
            resultList.add(path);
            data.putStringArrayListExtra("KEY_CHOOSE_LIST", resultList);
            // A camera shot is always reported as not an original picture.
            data.putExtra("isOriginalPicture", false);
            // The file is prepared before setResult, so the caller receives a path that has
            // already been processed.
            ImageUtils.prepareImageFile(getApplicationContext(), cacheFile.getPath(), true);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else {
            finish();
            // On cancel or a failed capture the screen closes and the locale is checked again,
            // because the camera app may have run in another language.
            LocaleManager.checkedLocaleAndSwitch(this);
        }

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        LogUtils.logDebug("language:" + LocaleManager.getOrCreateInstance(getApplicationContext()).getLocale().getLanguage());
        super.onCreate(savedInstanceState);
        // After recreation with a saved path, the capture is already in progress, so returning
        // here avoids a second permission request and camera launch.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("imagePath");
            if (!TextUtils.isEmpty(path)) {
                cacheFile = new File(path);
                return;
            }
        }
        QTPermission.with(this).permission(Manifest.permission.CAMERA).onDenied(new Action() {
            @Override
            public void onAction(List<String> data) {
                QtToast.showToast(getApplicationContext(), StringResources.camera_can_not_available);
                finish();
            }
        }).onGranted(new Action() {
            @Override
            public void onAction(List<String> data) {
                // Both flags are set before launching, so the onPause that follows the camera
                // starting puts the activity into the state that onResume checks.
                isFinish = true;
                isOpen = true;
                cacheFile = Utils.newImageFile(getApplicationContext());
                CaptureHelper.startImageCapture(CameraActivity.this,CODE_ACTIVITY_TAKE_IMAGE,cacheFile);
            }
        }).start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks that the screen went to the background, for example while the camera app is in
        // front.
        isOpen = false;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The screen closes only if a capture was started, the activity was paused, and no result
        // has cleared isFinish before this resume.
        if (isFinish && !isOpen){
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the target path so onCreate can recover it if the system destroys the activity
        // while the camera is open.
        if (cacheFile != null) {
            outState.putString("imagePath", cacheFile.getPath());
        }
        super.onSaveInstanceState(outState);
        LogUtils.logDebug("language:" + LocaleManager.getOrCreateInstance(getApplicationContext()).getLocale().getLanguage());
    }


}
