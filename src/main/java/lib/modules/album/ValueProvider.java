package lib.modules.album;

/**
 * A value the picker's caller hands to the camera builder (the file path and the file name
 * functions); CameraActivity keeps it for the capture. It declares no method: the callers give it
 * as an empty anonymous class.
 */
public interface ValueProvider<T> {
}
