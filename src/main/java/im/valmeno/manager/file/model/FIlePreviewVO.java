package im.valmeno.manager.file.model;

import androidx.annotation.Keep;

/**
 * The file preview setting (function code 27): the largest file, in megabytes, that may be
 * previewed.
 */
@Keep
public class FIlePreviewVO {
    private long maxSize;

    public long getMaxSize() {
        return maxSize;
    }
}
