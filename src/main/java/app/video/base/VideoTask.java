/*
 * An empty interface that declares no methods.
 */
package app.video.base;

public interface VideoTask {
}
