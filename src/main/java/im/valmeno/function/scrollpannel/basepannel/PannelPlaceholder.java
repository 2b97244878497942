/*
 * Empty class that declares no fields or methods.
 */
package im.valmeno.function.scrollpannel.basepannel;

public class PannelPlaceholder {
}
