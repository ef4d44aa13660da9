package com.tortelor.userapp.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音字母（大写）
 */
public class LetterUtil {

    /**
     * With isFull false, the upper-case first pinyin letter of text's first character ("北京" gives
     * "B"); with isFull true, the pinyin of every character without tones ("北京" gives
     * "BEIJING"). Characters that are not Chinese are kept as they are, upper-cased.
     */
    public static String getUpperCase(String text, boolean isFull) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            String pinyin = pinyins == null || pinyins.length == 0 ? String.valueOf(c).toUpperCase() : pinyins[0];
            if (!isFull) {
                return pinyin.substring(0, 1);
            }
            builder.append(pinyin);
        }
        return builder.toString();
    }
}
