/*
 * Stand-in for PinyinFormat of apinyin (cn.weigongchen.apinyin), which has no served artifact:
 * how PinyinHelper writes pinyin, handed on to pinyin4j's tone setting. Only the members this app
 * calls.
 */
package cn.weigongchen.apinyin;

import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public enum PinyinFormat {
    WITHOUT_TONE(HanyuPinyinToneType.WITHOUT_TONE);

    final HanyuPinyinToneType toneType;

    PinyinFormat(HanyuPinyinToneType toneType) {
        this.toneType = toneType;
    }
}
