// Stand-in for CameraX (androidx.camera, not served from Maven Central): a camera is a device, so the
// preview binds to a camera that shows nothing; only the members the meeting's preview calls.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();
}
