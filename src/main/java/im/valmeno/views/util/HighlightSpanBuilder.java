/*
 * Turns text marked with <qt_hl>…</qt_hl> tags into a SpannableStringBuilder in which each tagged
 * part carries a colored ColorClickableSpan. Spans are first set at offsets into the untouched
 * text. The tags are then deleted from last to first, and the builder shifts the existing spans
 * along with the text. The tag lengths come from HighlightUtils, so they must match the tags
 * written in the regex.
 */
package im.valmeno.views.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import im.valmeno.common.utils.ColorClickableSpan;
import im.valmeno.common.utils.HighlightUtils;
import im.valmeno.views.ColorRes2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HighlightSpanBuilder {

    public static SpannableStringBuilder highlightKeywords(String content, final Context context, int colorRes) {
        // Zero means no color was given, so the app color is used.
        if (colorRes == 0)
            colorRes = ColorRes2.app_color;

        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);

        //替换自定义标签
        String regexStr = "<qt_hl>([\\s\\S]*?)</qt_hl>";

        Pattern pattern = Pattern.compile(regexStr);
        Matcher m = pattern.matcher(content);

        List<Integer> startList = new ArrayList<>();
        List<Integer> endList = new ArrayList<>();
        boolean isOverflowMaxBold = false;
        while (m.find()) {
            String find = m.group();
            find = find.replace(HighlightUtils.highlightPrefix, "");
            find = find.replace(HighlightUtils.highlightSuffix, "");

            // span实现高亮显示
            ColorClickableSpan span = new ColorClickableSpan(find, context, context.getResources().getColor(colorRes));
            // The offsets index the original content. They stay valid here because nothing is
            // deleted until the loop ends.
            int start = m.start();
            int end = m.end();

            //高亮
            spannableString.setSpan(span, start + HighlightUtils.highlightPrefix.length(),
                    end - HighlightUtils.highlightSuffix.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Inserting at index 0 keeps both lists in reverse order, so the deletion loop removes
            // later tags first and the earlier offsets never shift.
            startList.add(0, Integer.valueOf(start));
            endList.add(0, Integer.valueOf(end));
            // Matching stops once 101 pairs have been recorded. The 101st pair keeps its span.
            if (endList.size() > 100) {
                isOverflowMaxBold = true;
                break;
            }

        }
        // Drops everything after the last processed pair, including any tags still in it.
        if (isOverflowMaxBold) {
            //删除所有多出来的内容
            spannableString.delete(endList.get(0), spannableString.length());
        }

        //删除掉所有tags
        for (int p = 0; p < endList.size(); p++) {
            // The suffix is deleted before the prefix because removing the prefix first would move
            // the suffix's offsets.
            spannableString.delete(endList.get(p) - HighlightUtils.highlightSuffix.length(), endList.get(p));
            spannableString.delete(startList.get(p), startList.get(p) + HighlightUtils.highlightPrefix.length());
        }
        return spannableString;

    }
}
