/*
 * Supplies the three default panel icon ids in a fixed order, as a fixed-size list built from a
 * new array on each call.
 */
package im.valmeno.function.scrollpannel.basepannel;

import app.emoji2.EmojiIosIds;

import java.util.Arrays;
import java.util.List;

public class PannelIcons {

    public static List<Integer> getIcons() {
        return Arrays.asList(defaultIcons());
    }

    private static Integer[] defaultIcons() {
        return new Integer[] {
            EmojiIosIds.icon_expression_search,
            EmojiIosIds.icon_emoj,
            EmojiIosIds.icon_collection,
        };
    }
}
