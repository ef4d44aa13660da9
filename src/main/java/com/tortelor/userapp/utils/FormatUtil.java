/*
 * Masks the middle of a phone number for display.
 */
package com.tortelor.userapp.utils;

public class FormatUtil {

    /**
     * 隐藏手机号中间位数，保留前3位和后4位，例如 ("13800008000", "*") 得到 "138****8000"
     */
    public static String hidePhoneNumber(String phone, String mask) {
        StringBuilder builder = new StringBuilder(phone.substring(0, 3));
        // One mask per hidden character: 11 digits leave 4 in the middle.
        for (int i = 3; i < phone.length() - 4; i++) {
            builder.append(mask);
        }
        return builder.append(phone.substring(phone.length() - 4)).toString();
    }
}
