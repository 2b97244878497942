/*
 * Holds the media host, read once at class load from the mediaHost key of address.properties.
 */
package im.valmeno.manager.file.image;

import im.valmeno.common.config.ConfigLoader;

public class MediaConfig {
    public static final String MEDIA_HOST = ConfigLoader.loadProperties("address.properties").getProperty("mediaHost");
}
