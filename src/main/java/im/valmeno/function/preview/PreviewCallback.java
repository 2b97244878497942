/*
 * Empty generic base class passed as the callback to preview loads.
 */
package im.valmeno.function.preview;

public abstract class PreviewCallback<T> {
}
