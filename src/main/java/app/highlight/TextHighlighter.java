/*
 * Wraps the part of raw that matches a search text in start and end markers, and returns raw as it
 * was when inputs are missing or nothing matches. wrapFuzzy tries an exact replace of every
 * occurrence first, then a case-insensitive wrap of the first occurrence, then a fallback driven
 * by the keyword chars. The fallback maps positions among raw's non-pattern chars to raw indexes,
 * chooses which positions to mark, and applyMarks wraps each chosen char. All state is local to a
 * single call.
 */
package app.highlight;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * 文本高亮处理
 *
 */

public class TextHighlighter {

    /*
     * 使用空的起止标签调用 wrapFuzzy
     */
    public static String wrap(String raw, String keywords, String text) {
        return wrapFuzzy("", "", raw, keywords, text);
    }

    /*
     * 将匹配到的字符用 start 和 end 包裹，先整体匹配，再按 keywords 逐字匹配
     */
    public static String wrapFuzzy(String start, String end, String raw, String keywords, String text) {
        // Whitespace-only text counts as empty, so a blank search leaves raw untouched.
        if (raw == null || raw.isEmpty() || text == null || text.isEmpty() || keywords == null  || keywords.isEmpty() || text.trim().length() < 1) {
            return raw;
        }
        text = text.toLowerCase();
        keywords = keywords.toLowerCase();
        // Text is lowercased but raw is not, so this pass only finds occurrences that are already
        // lowercase in raw, and it wraps all of them: "hello hello" with "ll", "[" and "]" gives
        // "he[ll]o he[ll]o".
        if (raw.contains(text)) {
            return raw.replace(text, start + text + end);
        }
        int index = raw.toLowerCase().indexOf(text);
        if (index != -1) {
            StringBuilder builder = new StringBuilder(raw);
            // End is inserted before start so that index still points at the right place when
            // start goes in; "Hello" with "he" gives "[He]llo".
            builder.insert(index + text.length(), end);
            builder.insert(index, start);
            return builder.toString();
        }
        // Splitting on the empty regex gives one string per char, so a one-char keyword has no
        // fallback.
        String[] kList = keywords.split("");
        if (kList.length < 2) {
            return raw;
        }
        Map<Integer, Integer> ai = buildIndexMap(raw);
        Set<Integer> result = new HashSet<>();
        if (!collectFuzzyMatches(text, result, ai, kList)) return raw;
        return applyMarks(start, end, raw, result);
    }

    /**
     * Marking only happens when text is contained in one of the last two keyword chars or in the
     * second one; when both of the last two match, the second-to-last is used.
     */
    private static boolean collectFuzzyMatches(String text, Set<Integer> result, Map<Integer, Integer> ai, String[] kList) {
        String tail = kList[kList.length - 2];
        String last = kList[kList.length - 1];
        if (tail.contains(text) || last.contains(text)) {
            var m = last;
            if (tail.contains(text)) {
                m = tail;
            }
            collectCharMatches(text, m, result, ai);
            return true;
        }
        if (kList[1].contains(text)) {
            collectPrefixMatches(text, kList, result, ai);
            return true;
        }
        return false;
    }

    /**
     * Keys run 0, 1, 2 over the chars that do not match the pattern, and ai.size() plus aic always
     * equals i, so both branches store that char's index in raw.
     */
    private static Map<Integer, Integer> buildIndexMap(String raw) {
        char[] rs = raw.toCharArray();
        Map<Integer, Integer> ai = new HashMap<>();
        int aic = 0;
        for (int i = 0; i < rs.length; i++) {
            if (Pattern.matches("", Character.toString(rs[i]))) {
                aic++;
            } else {
                if (aic > 0) {
                    ai.put(ai.size(), ai.size() + aic);
                } else {
                    ai.put(ai.size(), i);
                }
            }
        }
        return ai;
    }

    private static String applyMarks(String start, String end, String raw, Set<Integer> result) {
        char[] rs = raw.toCharArray();
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < rs.length; i++) {
            // Each marked char gets its own markers, so two adjacent hits give "[a][b]" rather
            // than "[ab]".
            if (result.contains(i)) {
                res.append(start);
                res.append(rs[i]);
                res.append(end);
            } else {
                res.append(rs[i]);
            }
        }
        return res.toString();
    }

    private static void collectPrefixMatches(String text, String[] kList, Set<Integer> result, Map<Integer, Integer> ai) {
        for (int i = 2; i < kList.length; i++) {
            String c1 = String.valueOf(kList[i]);
            if (text.startsWith(c1)) {
                // Positions are offset by two because the scan starts at the third keyword char;
                // the leading char of text is then removed, so later chars must match what
                // remains.
                result.add(ai.get(i - 2));
                for (int j = i + 1; j < kList.length; j++) {
                    String c2 = String.valueOf(kList[j]);
                    if (text.startsWith(c2)) {
                        result.add(ai.get(j - 2));
                    }
                }
                text = text.replaceFirst(c1, "");
            }
            if (!text.isEmpty() && c1.startsWith(text)) {
                result.add(ai.get(i - 2));
                break;
            }
        }
    }

    private static void collectCharMatches(String text, String m, Set<Integer> result, Map<Integer, Integer> ai) {
        char[] rs = m.toCharArray();
        for (int i = 0; i < rs.length; i++) {
            String c1 = String.valueOf(rs[i]);
            if (text.startsWith(c1)) {
                result.add(ai.get(i));
                for (int j = i + 1; j < rs.length; j++) {
                    String c2 = String.valueOf(rs[j]);
                    if (text.startsWith(c2)) {
                        result.add(ai.get(j));
                    }
                }
                text = text.replaceFirst(c1, "");
            }
            if (!text.isEmpty() && c1.startsWith(text)) {
                result.add(ai.get(i));
                break;
            }
        }
    }
}
