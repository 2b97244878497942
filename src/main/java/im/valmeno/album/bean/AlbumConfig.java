/*
 * Holds album settings made through a Builder: builder(context) returns a Builder whose setters
 * chain, and build() copies its values into the config. Null values are replaced at build time,
 * the image loader by ImageLoader.NO_OP and the locale by the device default, so getImageLoader
 * never returns null.
 */
package im.valmeno.album.bean;

import android.content.Context;

import java.util.Locale;

public class AlbumConfig {

    private Locale locale;
    private ImageLoader imageLoader;

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    private AlbumConfig(Builder builder) {
        // The fallback is applied here, not in the Builder, so passing null to imageLoader() also
        // gives the no-op loader.
        this.imageLoader = builder.imageLoader == null ? ImageLoader.NO_OP : builder.imageLoader;
        this.locale = builder.locale == null ? Locale.getDefault() : builder.locale;
    }

    public static final class Builder {

        private Locale locale;
        private ImageLoader imageLoader;

        private Builder(Context context) {
        }

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder locale(Locale locale) {
            this.locale = locale;
            return this;
        }


        public AlbumConfig build() {
            return new AlbumConfig(this);
        }
    }
}
