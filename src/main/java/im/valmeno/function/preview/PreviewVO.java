/*
 * Preview list entry; its itemType tells PreviewAdapter which view and load call render it.
 */
package im.valmeno.function.preview;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PreviewVO implements MultiItemEntity , Serializable {

    private static final long serialVersionUID = 1334342585444301628L;

    private int itemType;

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
