/*
 * Supplies the fixed order of expression-panel icons as drawable ids: search, emoji, collection.
 */
package im.valmeno.views.util;

import im.valmeno.views.EmojiIosDrawableIds;

import java.util.Arrays;
import java.util.List;

public class ExpressionIcons {
    //表情包图标
    public static List<Integer> getExpressionIcons() {
        // A new array is wrapped on each call. The list is fixed-size, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(getExpressionIconArray());
    }

    private static Integer[] getExpressionIconArray() {
        Integer[] list = {
                EmojiIosDrawableIds.icn_expression_search,
                EmojiIosDrawableIds.icn_emoj,
                EmojiIosDrawableIds.icn_collection
        };
        return list;
    }
}
