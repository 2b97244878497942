/*
 * Converts between @-mention spans in text and index strings of the form "n-len", where n is the
 * 1-based ordinal of an '@' in the plain text and len is the span length; several mentions are
 * comma-joined. indexOfAts supplies the '@' positions that every conversion maps ordinals against.
 * applyAtSpans/setAtSpan and applyAtDetails turn At and AtAll details into AccountLinkSpans, and
 * buildAtDetails turns spans back into details. The find methods locate an existing span by cursor
 * or range, and copySpans/applyAtSpan rebuild a string keeping only its AccountLinkSpans. An empty
 * or null account id marks an all-members mention throughout.
 */
package app.message.notice;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import im.valmeno.manager.msg.model.detail.AtDetail;
import im.valmeno.ui.message.view.AccountLinkSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AtSpanHelper {

    public AtSpanHelper(Context context) {
    }


    /**
     * Only reached with a range exactly one '@' long, so substring(start - 1, end - 1) is the
     * single character just before it. For example, "a@b" with start 1 gives "a", which is
     * alphanumeric, so that @ is rejected, while " @" is accepted. A negative start falls through
     * to true.
     */
    private boolean isValidAtPosition(String data, int start, int end) {

        if (start == 0) { // @ 在句首，有效
            return true;
        } else if (start > 0) { //数字、字母前不能加@
            String beforeChar = data.substring(start - 1, end - 1);
            return !isAlphanumeric(beforeChar);
        }

        return true;
    }

    /**
     * True only when the range holds exactly one character, that character is '@', and it is
     * either at the start or not preceded by an ASCII letter or digit.
     */
    public boolean isAtMention(String data, int start, int end) {
        if (end - start > 0 && data.substring(start, end).equals("@")) { // 是@ 符号
            return isValidAtPosition(data, start, end);
        }

        return false;
    }

    private boolean isAlphanumeric(String str) {
        // Matches ASCII letters and digits only, so CJK characters, spaces and punctuation all
        // count as acceptable characters before an @.
        Pattern pattern = Pattern.compile("^[A-Za-z0-9]+$");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * 获取at的span
     */

    public AccountLinkSpan findSpanAt(CharSequence message, int cursor) {
        // Boundaries are inclusive: for a span at 3..8, cursors 3 and 8 both return it. The first
        // span from getSpans that contains the cursor wins; the result is null when none does.
        SpannableStringBuilder editable = new SpannableStringBuilder(message);
        AccountLinkSpan[] spans = editable.getSpans(0, message.length(), AccountLinkSpan.class);
        if (spans != null && spans.length > 0) {
            for (AccountLinkSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                if (cursor >= spanStart && cursor <= spanEnd) {
                    return span;
                }
            }
        }

        return null;
    }

    public AccountLinkSpan findSpanInRange(CharSequence message, int start, int end) {
        SpannableStringBuilder editable = new SpannableStringBuilder(message);
        AccountLinkSpan[] spans = editable.getSpans(0, message.length(), AccountLinkSpan.class);
        if (spans != null && spans.length > 0) {
            for (AccountLinkSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);

                // Half-open overlap test that ignores empty ranges: for a span at 3..8, range
                // 7..10 overlaps, while 8..10 or 1..3 only touch it and return nothing.
                if (start < end && end > spanStart && start < spanEnd) {
                    return span;
                }
            }
        }

        return null;
    }

    public AccountLinkSpan findSpanOverlapping(CharSequence message, int start, int length) {
        SpannableStringBuilder editable = new SpannableStringBuilder(message);
        AccountLinkSpan[] spans = editable.getSpans(0, message.length(), AccountLinkSpan.class);
        if (spans != null && spans.length > 0) {
            for (AccountLinkSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);

                // Same overlap test with an end of start + length. With length 0 it matches only a
                // cursor strictly inside the span, for example 5 for a span at 3..8, but not 3 or
                // 8.
                if (start + length > spanStart && start < spanEnd) {
                    return span;
                }
            }
        }

        return null;
    }


    public static CharSequence applyAtSpans(String message, AtDetail ats, boolean clickable) {
        List<AtDetail.At> items = ats != null ? ats.item : null;
        List<AtDetail.AtAll> allItem = ats != null ? ats.all : null;
        if (items == null && allItem == null) {
            return message;
        }

        SpannableString spanName = new SpannableString(message);

        //遍历内容，找到所有@的字符
        List<Integer> indexAts = indexOfAts(message);

        if (items != null) {
            for (AtDetail.At item : items) {
                setAtSpan(item.accountId, item.index, indexAts, spanName, clickable);
            }
        }

        if (allItem != null) {
            for (AtDetail.AtAll item : allItem) {
                setAtSpan(null, item.index, indexAts, spanName, clickable);
            }
        }

        return spanName;
    }


    /**
     * 遍历内容，找到所有@的字符
     *
     * @param message 消息内容，纯文本
     * @return 索引数组
     */
    public static List<Integer> indexOfAts(String message) {
        // For example, "a@b@" gives [1, 3], and a message without any '@' gives an empty list.
        List<Integer> array = new ArrayList<>();
        int pos = -1;
        while ((pos = message.indexOf("@", pos + 1)) > -1) {
            array.add(pos);
        }
        return array;
    }

    /**
     * Mutates and returns the passed spanName; a null accountId produces an all-members span.
     */
    public static SpannableString setAtSpan(String accountId, String range, List<Integer> array, SpannableString spanName, boolean clickable) {
        try {
            //accountId为空是全员，为非空,是@的人
            AccountLinkSpan at = new AccountLinkSpan();
            at.setText(accountId);
            at.setClickable(clickable);
            // Reads only the first "n-len" pair of range, with n 1-based. A parse error, an
            // ordinal beyond the '@' count or a span past the text end throws; the exception is
            // caught and printed, and spanName comes back without this span.
            String[] idx = range.split("-");
            int indexToMatch = Integer.parseInt(idx[0]) - 1;
            int indexLen = Integer.parseInt(idx[1]);
            int start = array.get(indexToMatch);
            spanName.setSpan(at, start, start + indexLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spanName;
    }


    @NonNull
    public static List<Object> buildAtDetails(CharSequence str, SpannableStringBuilder spanName, AccountLinkSpan[] spans) {
        // Inverse of applyAtSpans. str and spanName must hold the same text, because '@' ordinals
        // come from str and span offsets come from spanName. Each span becomes "ordinal-length",
        // and a span that does not start on an '@' gets ordinal 0.
        List<Object> atDetail = new ArrayList<>();
        //遍历内容，找到所有@的字符
        List<Integer> indexAts = indexOfAts(str.toString());
        Map<String, Integer> tempMap = new HashMap<>();
        AtDetail.AtAll atAll = new AtDetail.AtAll();
        for (AccountLinkSpan span : spans) {
            AtDetail.At at = new AtDetail.At();
            String accountId = span.getText();
            // All-members spans are folded into a single AtAll whose index lists every occurrence,
            // for example "1-3,4-3".
            if (TextUtils.isEmpty(accountId)) { //全员
                int start = spanName.getSpanStart(span);
                int end = spanName.getSpanEnd(span);
                int length = end - start;
                at.index = (indexAts.indexOf(start) + 1) + "-" + length;
                if (TextUtils.isEmpty(atAll.index)) {
                    atAll.index = at.index;
                } else {
                    atAll.index += "," + at.index;
                }
            } else {
                at.accountId = accountId;
                int start = spanName.getSpanStart(span);
                int end = spanName.getSpanEnd(span);
                int length = end - start;
                at.index = (indexAts.indexOf(start) + 1) + "-" + length;
                // tempMap holds each account's position in atDetail, so repeated mentions of one
                // account extend its first At instead of adding another. For example, two length-4
                // spans on the first and third '@' give "1-4,3-4".
                if (tempMap.containsKey(at.accountId)) {
                    AtDetail.At temp = (AtDetail.At) atDetail.get(tempMap.get(at.accountId));
                    temp.index += "," + at.index;
                } else {
                    atDetail.add(at);
                    tempMap.put(at.accountId, atDetail.size() - 1);
                }
            }
        }

        // The list mixes At and AtAll objects; the single AtAll entry, if there is one, always
        // comes last.
        if (!TextUtils.isEmpty(atAll.index)) { //全员
            atDetail.add(atAll);
        }

        return atDetail;
    }

    public SpannableString applyAtSpan(CharSequence editable, String accountId, int spanStart, int spanEnd) {
        // Starts from copySpans, so existing mention spans survive while any other span types on
        // editable are dropped.
        SpannableString stringName = copySpans(editable);

        AccountLinkSpan at = new AccountLinkSpan();
        // An all-members span gets a no-op click listener and no account text.
        if (TextUtils.isEmpty(accountId)) {//全员
            at.setListener(new AccountLinkSpan.OnSpanClickListener() {
                @Override
                public void onSpanClick(String accountId) {

                }
            });
        } else {
            at.setText(accountId);
        }
        try {
            // An out-of-range offset is logged, and the copy is returned without the new span.
            stringName.setSpan(at, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            Log.i("AtItem", "数据不合法");
        }
        return stringName;
    }

    public SpannableString copySpans(CharSequence message) {
        // Built from the plain string, so every span is dropped first. Only AccountLinkSpans are
        // then re-attached, as the same objects at the same offsets.
        SpannableString stringName = new SpannableString(message.toString());
        SpannableStringBuilder editable = new SpannableStringBuilder(message);
        AccountLinkSpan[] spans = editable.getSpans(0, message.length(), AccountLinkSpan.class);
        for (AccountLinkSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            try {
                stringName.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                Log.i("AtItem", "数据不合法");
            }
        }
        return stringName;
    }

    private String[] splitText(String text, String regex) {
        String str = new String(text);
        // String.split drops trailing empty parts, so "3-" splits into one element and is skipped
        // by the length checks in applyAtDetails.
        return str.split(regex);
    }

    /**
     * 将str中的@文本样式化
     *
     * @param str     目标字符串
     * @param at      详情
     * @param atAll   全员@详情
     * @param isClick 是否可点击
     */
    public SpannableString applyAtDetails(String str, List<AtDetail.At> at, List<AtDetail.AtAll> atAll, boolean isClick) {
        SpannableString stringSpan = new SpannableString(str);

        // Unlike applyAtSpans, each index here may list several comma-separated pairs per account;
        // for example, "1-4,3-4" styles the first and third '@'.
        if (at != null && at.size() > 0) {
            //遍历内容，找到所有@的字符
            List<Integer> indexAts = new ArrayList<>();
            int pos = -1;
            while ((pos = str.indexOf("@", pos + 1)) > -1) {
                indexAts.add(pos);
            }

            for (AtDetail.At atItem : at) {
                // A null entry, index or account id ends the whole method, leaving later entries
                // and all AtAll entries unstyled.
                if (atItem == null || atItem.index == null || atItem.accountId == null) {
                    return stringSpan;
                }

                String indexStr = atItem.index;

                /**
                 * 有多个@
                 */
                String[] indexWrap = splitText(indexStr, ","); // 分割几处@
                if (indexWrap != null && indexWrap.length > 0) {
                    for (int k = 0; k < indexWrap.length; k++) {
                        AccountLinkSpan at2 = new AccountLinkSpan();
                        at2.setText(atItem.accountId);
                        at2.setClickable(isClick);
                        String indexCur = indexWrap[k]; //当前应处理@
                        String[] indexItem = splitText(indexCur, "-");
                        // Pairs that do not have exactly two non-empty parts are skipped. A
                        // non-numeric part is not caught, so the exception from parseInt
                        // propagates to the caller.
                        if (indexItem.length != 2 || TextUtils.isEmpty(indexItem[0]) || TextUtils.isEmpty(indexItem[1])) {
                            continue;
                        }

                        int atNum = Integer.parseInt(indexItem[0]) - 1;
                        // An ordinal of 0 or one beyond the '@' count abandons this entry's
                        // remaining pairs, but processing moves on to the next entry.
                        if (atNum < 0 || indexAts.size() <= atNum) {
                            break;
                        }

                        int startCur = indexAts.get(atNum);
                        // For example, "@Ann and @Bob" has '@' at 0 and 9, so pair "2-4" gives
                        // 9..13.
                        int endCur = Integer.parseInt(indexItem[1]) + startCur;
                        if (startCur < 0 || endCur < 0) {
                            continue;
                        }

                        try {
                            stringSpan.setSpan(at2, startCur, endCur, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception e) {
                            Log.i("At", "数据不合法");
                        }
                    }
                }
            }
        }
        if (atAll != null && atAll.size() > 0) {
            //遍历内容，找到所有@的字符
            List<Integer> indexAts = new ArrayList<>();
            int pos = -1;
            while ((pos = str.indexOf("@", pos + 1)) > -1) {
                indexAts.add(pos);
            }

            for (AtDetail.AtAll atItem : atAll) {
                if (atItem == null) {
                    // As with At entries, a null item or index returns at once and skips the
                    // remaining AtAll entries.
                    return stringSpan;
                }
                String indexStr = atItem.index;

                if (indexStr == null) {
                    return stringSpan;
                }
                String[] indexWrap = splitText(indexStr, ","); // 分割几处@
                if (indexWrap == null || indexWrap.length <= 0) {
                    continue;
                }
                for (int k = 0; k < indexWrap.length; k++) {
                    AccountLinkSpan at2 = new AccountLinkSpan();
                    // All-members spans carry a no-op listener and no account text; clickability
                    // still follows isClick.
                    at2.setListener(new AccountLinkSpan.OnSpanClickListener() {
                        @Override
                        public void onSpanClick(String accountId) {
                        }
                    });
                    at2.setClickable(isClick);
                    //当前处理@
                    String indexCur = indexWrap[k];
                    String[] indexItem = splitText(indexCur, "-");
                    if (indexItem.length != 2 || TextUtils.isEmpty(indexItem[0]) || TextUtils.isEmpty(indexItem[1])) {
                        continue;
                    }

                    int atNum = Integer.parseInt(indexItem[0]) - 1;
                    if (atNum < 0 || indexAts.size() <= atNum) {
                        break;
                    }

                    int startCur = indexAts.get(atNum);
                    int endCur = Integer.parseInt(indexItem[1]) + startCur;
                    if (startCur < 0 || endCur < 0) {
                        continue;
                    }

                    try {
                        stringSpan.setSpan(at2, startCur, endCur, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        Log.i("At", "数据不合法");
                    }
                }
            }
        }

        return stringSpan;
    }

}
