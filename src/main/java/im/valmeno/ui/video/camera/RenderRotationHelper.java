/*
 * Pushes a render rotation into a TXUGCRecord's renderer by writing private int fields of an inner
 * object through reflection. The chain record.mVideoRender, then that object's field d, is
 * resolved lazily and cached in videoRenderer and textureViewHelper. setRenderRotation is the
 * entry point; it logs and swallows any failure thrown along the chain.
 */
package im.valmeno.ui.video.camera;

import com.tencent.ugc.TXUGCRecord;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.ReflectUtils;

import java.lang.reflect.Field;

/**
 * 视频旋转助手。
 */
public class RenderRotationHelper {
    /**
     * Cached value of videoRenderer's field d; once set it is never cleared, so later calls reuse
     * the same object.
     */
    Object textureViewHelper;
    Object videoRenderer;
    TXUGCRecord record;

    public RenderRotationHelper(TXUGCRecord record) {
        this.record = record;
    }

    /**
     * Writes renderRotation % 360 to field j and writes field i as 0 for rotations of 0 or 180 and
     * as 1 otherwise; for example 450 writes j = 90 and i = 1, while -90 stays -90.
     */
    private void applyRotation(final int renderRotation) {
        boolean m3DVRMode = (renderRotation == 0 || renderRotation == 180);
        int m3DVRModeInt = m3DVRMode ? 1 : 0;
        int mRotation = renderRotation % 360;

        // Returns early when the chain cannot be resolved, leaving both fields untouched.
        Object helper = getTextureViewHelper();
        textureViewHelper = helper;
        if (textureViewHelper == null) {
            LogUtils.logVerbose("textureViewHelper == null");
            return;
        }

        Field mRotationField = ReflectUtils.findField(textureViewHelper.getClass(), "j", int.class);
        mRotationField.setAccessible(true);
        try {
            mRotationField.setInt(getTextureViewHelper(), mRotation);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        Field m3DVRModeField = ReflectUtils.findField(textureViewHelper.getClass(), "i", int.class);
        m3DVRModeField.setAccessible(true);
        try {
            // The double inversion means i receives 0 exactly when m3DVRMode is true.
            m3DVRModeField.setInt(getTextureViewHelper(), m3DVRModeInt == 0 ? 1: 0);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置视频渲染方向
     *
     * @param renderRotation 渲染方向
     */
    public void setRenderRotation(int renderRotation) {
        // Any exception from the reflection calls, checked or not, ends in this catch, so callers
        // never see it.
        try {
            LogUtils.logDebug("视频录制设置 --- 设置视频渲染方向，renderRotation = " + renderRotation);
            applyRotation(renderRotation);
        } catch (Throwable throwable) {
            LogUtils.logVerbose("反射调用异常");
            LogUtils.logException(throwable);
        }
    }

    /**
     * Returns null while the renderer is missing and does not cache that null, so a later call
     * tries again.
     */
    private Object getTextureViewHelper() {
        if (textureViewHelper == null) {
            Object helper = getVideoRenderer();
            videoRenderer = helper;
            if (videoRenderer == null) {
                LogUtils.logVerbose("txVideoRenderer == null");
                return textureViewHelper;
            }
            textureViewHelper = ReflectUtils.getFieldValue(videoRenderer, "d", Object.class);
        }
        return textureViewHelper;
    }

    /**
     * Reads record's private mVideoRender field once and keeps the first non-null result.
     */
    private Object getVideoRenderer() {
        if (videoRenderer == null) {
            videoRenderer = ReflectUtils.getFieldValue(record, "mVideoRender", Object.class);
        }
        return videoRenderer;
    }
}
