/*
 * Stand-in for ZXingLite's CameraScan (com.king.zxing): only the key under which a scan result
 * comes back in the result Intent.
 */
package com.king.zxing;

public abstract class CameraScan {

    public static final String SCAN_RESULT = "SCAN_RESULT";
}
