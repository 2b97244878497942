/*
 * Holds one shared PreviewBuilder with the preview items, the current index and the loader.
 * getInstance creates it on its first call with a null context. create returns a new builder on
 * each call without storing it, so only the builder from getInstance is the one PreviewAdapter and
 * PreviewView read.
 */
package im.valmeno.function.preview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PreviewManager {

    private static PreviewBuilder instance;

    public static PreviewBuilder getInstance() {
        if (instance == null) {
            instance = create(null);
        }
        return instance;
    }

    public static PreviewBuilder create(Context context) {
        return new PreviewBuilder(context);
    }


    public static final class PreviewBuilder {
        private List<PreviewVO> items;

        private PreviewLoader loader;

        private int index;


        private PreviewBuilder(Context context) {
            this.items = new ArrayList<>();
            this.index = 0;
        }

        public int getIndex() {
            return index;
        }

        public List<PreviewVO> getItems() {
            return items;
        }

        public PreviewLoader getLoader() {
            return loader;
        }
    }
}
