/*
 * Converts between date strings and millisecond stamps with SimpleDateFormat, in the device's
 * default time zone and locale.
 */
package com.tortelor.userapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式转换
 */
public class TimeUtil {

    /**
     * "yyyy-MM-dd HH:mm:ss" 转毫秒时间戳；无法解析时为0
     */
    public static long dateToStampLong(String date) {
        try {
            // A fresh SimpleDateFormat per call avoids sharing one across threads; parse reads
            // only the leading match, so trailing text is ignored.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 0 is also the stamp of the epoch itself, so a failure can't be told apart from that
        // date.
        return 0;
    }

    /**
     * 按fromPattern解析后按toPattern重新格式化，例如 "2021-6-1 9:5" 得到 "2021-06-01 09:05"；无法解析时原样返回
     */
    public static String formatDateToString(String date, String fromPattern, String toPattern) {
        try {
            return new SimpleDateFormat(toPattern).format(new SimpleDateFormat(fromPattern).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 毫秒时间戳转日期 "yyyy-MM-dd"
     */
    public static String stampToDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }
}
