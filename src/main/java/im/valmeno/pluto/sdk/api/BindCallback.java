/*
 * Empty interface in the sdk api with no methods to implement.
 */
package im.valmeno.pluto.sdk.api;

public interface BindCallback {

}
