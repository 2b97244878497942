// Stand-in for CameraX (see Camera): what a camera is bound for.
package androidx.camera.core;

public abstract class UseCase {
}
