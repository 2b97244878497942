// Stand-in for CameraX (see Camera): what a bound camera tells about itself.
package androidx.camera.core;

public interface CameraInfo {
}
