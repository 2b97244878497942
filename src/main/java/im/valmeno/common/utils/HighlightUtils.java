/*
 * Marks search keys in text by surrounding them with static prefix and suffix strings, removes
 * those markers, and locates the first marker for scrolling.
 */
package im.valmeno.common.utils;

import app.highlight.TextHighlighter;

public class HighlightUtils {
    public static String highlightSuffix = "";
    public static String highlightPrefix = "";

    public static String wrapHighlight(String content, String key) {
        if (content.contains(key)) {
            // Wraps every occurrence: with markers "<" and ">", key "ab" in "abcab" gives
            // "<ab>c<ab>".
            return content.replace(key, highlightPrefix + key + highlightSuffix);
        }
        return content;
    }

    public static String stripHighlight(String content) {
        return content.replace(highlightPrefix, "").replace(highlightSuffix, "");
    }

    public static boolean matchesHighlight(String word, String prefix, String suffix) {
        String result = TextHighlighter.wrap(word, prefix, suffix);
        if (!result.contains(highlightPrefix) || !result.contains(highlightSuffix)) {
            return false;
        }
        return true;
    }

    // 高亮前缀位置超过 minIndex 时返回减去 minIndexToScroll 的偏移，否则返回 0
    public static int getHighlightOffset(String word, int minIndex, int minIndexToScroll) {
        int index = word.indexOf(highlightPrefix);
        // Example: a prefix at index 12 with minIndex 10 and minIndexToScroll 4 gives 8. An absent
        // prefix gives index -1, which returns 0 whenever minIndex is -1 or more.
        if (index > minIndex) {
            return index - minIndexToScroll;
        }
        return 0;
    }
}
