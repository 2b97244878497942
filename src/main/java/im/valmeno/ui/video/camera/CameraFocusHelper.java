/*
 * Focuses the camera of a TXUGCRecord at a screen point and passes a recording orientation on, by
 * reaching into the record's private objects through reflection. The record's mCameraCapturer
 * object, and through it the Camera held in its field d, are read lazily and cached until release
 * clears them. focusAt maps the point to a focus area, switches the camera to auto focus, retries
 * on failure, then restores the earlier focus mode and reports through FocusCallback.
 * focusRetryCount is shared across those retries and goes back to zero whenever notifyFocusResult
 * reports a result.
 */
package im.valmeno.ui.video.camera;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.SystemClock;

import com.tencent.ugc.TXUGCRecord;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.ReflectUtils;
import im.valmeno.common.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds no camera of its own; every camera access goes through the cached reflection lookups
 * below.
 */
public class CameraFocusHelper {
    //聚焦失败时重试次数
    int focusRetryCount = 0;
    /**
     * Source of the reflected objects and target of switchCamera; if null, getCameraCapturer stays
     * null and focusAt reports a null camera.
     */
    TXUGCRecord record;
    /**
     * Cached value of record's mCameraCapturer field; reset to null by release so the next lookup
     * reads it again.
     */
    com.tencent.liteav.capturer.a cameraCapturer;
    private Lock lock = new ReentrantLock();
    /**
     * Cached Camera read from cameraCapturer's field d; focusAt uses this field directly after
     * calling getCamera.
     */
    private Camera camera;

    public CameraFocusHelper(TXUGCRecord record2) {
        this.record = record2;
    }

    /**
     * Reads the private field only once; a null result is not cached, so later calls try again.
     */
    private com.tencent.liteav.capturer.a getCameraCapturer() {
        if (cameraCapturer == null && record != null) {
            cameraCapturer = ReflectUtils.getFieldValue(record, "mCameraCapturer", com.tencent.liteav.capturer.a.class);
        }
        return cameraCapturer;
    }

    /**
     * Drops both cached references so a later getCamera reads them fresh from record, for example
     * after the record rebuilt its camera.
     */
    public void release() {
        camera = null;
        cameraCapturer = null;
    }

    /**
     * 调整录制方向
     *
     * @param orientation 录制方向
     */
    public void setRecordOrientation(int orientation) {
        // Calls the declared method d(int) of the reflected object with the orientation; it does
        // nothing when the object is missing, and any failure, including a missing method, is
        // printed and swallowed.
        try {
            LogUtils.logDebug("视频录制设置 --- 设置视频录制方向 = " + orientation);
            if (getCameraCapturer() != null) {
                java.lang.reflect.Method d = com.tencent.liteav.capturer.a.class.getDeclaredMethod("d", int.class);
                d.setAccessible(true);
                d.invoke(getCameraCapturer(), orientation);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Fills the cache on first success; returns null while record or its capturer object are
     * unavailable.
     */
    public Camera getCamera() {
        if (camera == null && getCameraCapturer() != null) {
            camera = ReflectUtils.getFieldValue(getCameraCapturer(), "d", Camera.class);
        }
        return camera;
    }

    /**
     * Synchronized, so concurrent calls run one at a time; a failed focus calls this method again
     * from the auto-focus callback with the same point and callback.
     */
    public synchronized void focusAt(Context context, float x, float y, FocusCallback focusCallback) {
        // Blocks the calling thread for 300 ms while holding this object's monitor, before any
        // camera work starts.
        SystemClock.sleep(300);

        Camera.Parameters parameters;
        float focusAreaScale = 1.0f;

        String originalFocusMode;

        // Called for its side effect of filling the camera field, which the following lines read
        // directly.
        getCamera();
        if (camera == null) {
            notifyFocusResult(focusCallback, false, "camera instance is null.");
            return;
        }
        try {
            parameters = camera.getParameters();
        } catch (Exception e) {
            e.printStackTrace();
            notifyFocusResult(focusCallback, false, "camera get parameters occur error.camera has been release");
            return;
        }

        // With a 1080-pixel-wide screen, x = 540 maps to centerX 0 and a 300-unit square from -150
        // to 150.
        Rect mFocusRect = computeFocusRect(x, y, focusAreaScale, context);

        // Stops any focus run still in progress before the new area and mode are applied.
        camera.cancelAutoFocus();


        // Cameras that report zero focus areas cannot take a focus region, so the call ends with a
        // failure report.
        if(parameters.getMaxNumFocusAreas() > 0) {
            List<Camera.Area> list1 = new ArrayList<>();
            // A single area, with weight 800 on the Camera.Area scale of 1 to 1000.
            list1.add(new Camera.Area(mFocusRect, 800));
            parameters.setFocusAreas(list1);
            LogUtils.logDebug("相机聚焦制设置 --- setting camera focusAreas");
            // Saved so the callback can put the camera back into this mode after focusing.
            originalFocusMode = parameters.getFocusMode();
            try {
                // Sets the mode to auto before calling autoFocus; an exception from either call is
                // reported as a failure below.
                parameters.setFocusMode("auto");
                camera.setParameters(parameters);
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera focusedCamera) {
                        LogUtils.logDebug("相机聚焦制设置 --- the camera auto focus "+ (success ? "success" : "failed"));
                        // Counts 0 to 3 allow four more attempts; on the fifth failure the count
                        // is 4, so the code falls through and reports failure.
                        if(!success && focusRetryCount <= 3) {
                            focusRetryCount ++;
                            focusAt(context, x, y, focusCallback);
                            return;
                        }
                        // 对焦后恢复
                        Camera.Parameters mParameters = focusedCamera.getParameters();
                        mParameters.setFocusMode(originalFocusMode);
                        focusedCamera.setParameters(mParameters);
                        notifyFocusResult(focusCallback, success, "the camera auto focus " + (success ? "success" : "failed"));
                        camera.autoFocus(null);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                notifyFocusResult(focusCallback, false, "auto focus failed");
            }
        } else {
            notifyFocusResult(focusCallback, false, "focus areas not supported");
        }
    }

    private void notifyFocusResult(FocusCallback focusCallback, boolean success, String msg) {
        if(focusCallback != null) {
            focusCallback.onFocusResult(success, msg);
        }
        focusRetryCount = 0;
    }

    /**
     * Maps screen pixels to the -1000 to 1000 camera area space: centerX = x / width × 2000 −
     * 1000, so x = 0 gives −1000 and x = width gives 1000. Only left and top are clamped; the
     * square then extends areaSize units right and down from them.
     */
    private Rect computeFocusRect(float x, float y, float coefficient, Context context) {
        float focusAreaSize = 300;
        int areaSize = Float.valueOf(focusAreaSize * coefficient).intValue();
        int centerX = (int)(x / DensityUtils.getScreenWidth(context) * 2000 - 1000);
        int centerY = (int)(y / DensityUtils.getScreenHeight(context) * 2000 - 1000);
        LogUtils.logDebug(String.format("相机聚焦制设置 --- x = %s,y = %s,centerX = %s,centerY = %s", x, y, centerX, centerY));

        int left = clamp(centerX - areaSize / 2, -1000, 1000);
        int top = clamp(centerY - areaSize / 2, -1000, 1000);
        RectF rect = new RectF(left, top, left + areaSize, top + areaSize);
        return new Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * Limits x to the range min to max inclusive; for example clamp(-1150, -1000, 1000) returns
     * -1000.
     */
    private int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }
        if (x < min) {
            return min;
        }
        return x;
    }

    /**
     * Delegates straight to the record and returns its result; record must not be null here.
     */
    public boolean switchCamera(boolean front) {
        return record.switchCamera(front);
    }

    /**
     * Receives each result passed to notifyFocusResult, with msg naming the path that produced it.
     */
    public interface FocusCallback {
        void onFocusResult(boolean success, String msg);
    }
}
