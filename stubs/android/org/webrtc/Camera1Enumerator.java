// Stand-in for org.webrtc.Camera1Enumerator (old WebRTC Android API; no served artifact). It lists
// the device's cameras through android.hardware.Camera; its capturers keep their capture state and
// camera but capture no frames (no media engine).
package org.webrtc;

import android.hardware.Camera;

import java.util.Arrays;

public class Camera1Enumerator implements CameraEnumerator {
    private final boolean captureToTexture;

    public Camera1Enumerator(boolean captureToTexture) {
        this.captureToTexture = captureToTexture;
    }

    @Override
    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < names.length; i++) {
            names[i] = deviceName(i);
        }
        return names;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        int index = Arrays.asList(getDeviceNames()).indexOf(deviceName);
        return index >= 0 && facing(index) == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /** Null for a name that is not one of getDeviceNames(). */
    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return Arrays.asList(getDeviceNames()).contains(deviceName) ? new Capturer(deviceName) : null;
    }

    private static int facing(int index) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(index, info);
        return info.facing;
    }

    private static String deviceName(int index) {
        return "Camera " + index + ", Facing "
                + (facing(index) == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back");
    }

    /** Capture state of one camera; switchCamera moves on to the next camera. */
    private class Capturer implements CameraVideoCapturer {
        private String deviceName;
        private boolean capturing;

        Capturer(String deviceName) {
            this.deviceName = deviceName;
        }

        @Override
        public void startCapture(int width, int height, int framerate) {
            capturing = true;
        }

        @Override
        public void stopCapture() {
            capturing = false;
        }

        @Override
        public void dispose() {
            capturing = false;
        }

        @Override
        public void switchCamera(CameraSwitchHandler handler) {
            String[] names = getDeviceNames();
            int index = Arrays.asList(names).indexOf(deviceName);
            if (names.length > 1) {
                deviceName = names[(index + 1) % names.length];
            }
        }
    }
}
