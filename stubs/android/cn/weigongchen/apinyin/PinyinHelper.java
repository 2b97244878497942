/*
 * Stand-in for PinyinHelper of apinyin (cn.weigongchen.apinyin), which has no served artifact:
 * converts Chinese text to pinyin by handing each character on to pinyin4j
 * (com.belerweb:pinyin4j), which holds the readings. Only the members this app calls.
 */
package cn.weigongchen.apinyin;

import android.content.Context;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinHelper {

    private static PinyinHelper instance;

    public static synchronized PinyinHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PinyinHelper();
        }
        return instance;
    }

    /**
     * Writes each Chinese character as its first pinyin reading in lower case (ü as v), with the
     * separator between syllables and between a syllable and other text; other characters are
     * kept as they are. "张三abc" with "" gives "zhangsanabc".
     */
    public String convertToPinyinString(String str, String separator, PinyinFormat pinyinFormat) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(pinyinFormat.toneType);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder result = new StringBuilder();
        boolean afterSyllable = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            String[] readings = null;
            try {
                readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // the format above is always a valid combination
            }
            if (readings != null && readings.length > 0) {
                if (result.length() > 0) {
                    result.append(separator);
                }
                result.append(readings[0]);
                afterSyllable = true;
            } else {
                if (afterSyllable) {
                    result.append(separator);
                }
                result.append(c);
                afterSyllable = false;
            }
        }
        return result.toString();
    }
}
