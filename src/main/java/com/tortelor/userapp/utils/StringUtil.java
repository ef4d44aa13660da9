package com.tortelor.userapp.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class StringUtil {
    /**
     * 部份变色
     *
     * @param text
     * @param target
     * @param colorId
     * @return
     */
    public static SpannableStringBuilder changeColor(String text, String target, String colorId) {
        // The span covers the first occurrence of target: "Pay 2, 25 now" with "25" colours
        // indices 7 to 8. An empty target, or a target absent from text, throws.
        char start = target.charAt(0);
        char end = target.charAt(target.length() - 1);
        int index = text.indexOf(target);
        index = index + target.length() - 1;
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(text);
        // colorId is a colour string for Color.parseColor, such as "#FF0000"; an unparseable one
        // throws.
        style.setSpan(new ForegroundColorSpan(Color.parseColor(colorId)), text.indexOf(target), index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 设置文本中划线
     * @param string
     * @return SpannableString
     */
    public static SpannableString deprecatedString(String string) {
        SpannableString sp = new SpannableString(string);
        sp.setSpan(new StrikethroughSpan(), 0, string.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * 格式化数字
     * @param number
     * @return
     */
    public static String formatPrice(Double number){
        // 1234.5 gives "1,234.50" and 0 gives "0.00"; separators follow the default locale, and a
        // null number throws.
        String pattern = "#,##0.00";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        BigDecimal bigDecimal = new BigDecimal(number.doubleValue());
        return decimalFormat.format(number);
    }
}
