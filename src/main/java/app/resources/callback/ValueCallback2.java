/*
 * Single-method callback reporting only whether an operation succeeded, carrying no value.
 */
package app.resources.callback;

public interface ValueCallback2 {
    void onResult(boolean success);
}
