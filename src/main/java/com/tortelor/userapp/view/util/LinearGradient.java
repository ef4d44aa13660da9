/*
 * Blends the red, green and blue of two colours: getColor returns the start colour at fraction 0,
 * the end colour at 1 and a linear mix between them, and either end can be replaced later.
 */
package com.tortelor.userapp.view.util;

import android.graphics.Color;

/**
* 线性渐变
*/
public class LinearGradient {

    private int mStartColor;
    private int mEndColor;

    public LinearGradient(int startColor, int endColor) {
        this.mStartColor = startColor;
        this.mEndColor = endColor;
    }

    /**
    * 设置起始颜色
    */
    public void setStartColor(int startColor) {
        this.mStartColor = startColor;
    }

    /**
    * 设置结束颜色
    */
    public void setEndColor(int endColor) {
        this.mEndColor = endColor;
    }

    public int getColor(float fraction) {
        // 起始色
        int bottomRed = Color.red(mStartColor);                     // 起始色的红色值
        int bottomBlue = Color.blue(mStartColor);                   // 起始色的篮色值
        int bottomGreen = Color.green(mStartColor);                 // 起始色的绿色值

        // 结束色
        int topRed = Color.red(mEndColor);                          // 结束色的红色值
        int topBlue = Color.blue(mEndColor);                        // 结束色的篮色值
        int topGreen = Color.green(mEndColor);                      // 结束色的绿色值
        // 位值计算
        return Color.rgb(
                (int)(bottomRed + ((topRed - bottomRed) * fraction + 0.5)),
                (int)(bottomGreen + ((topGreen - bottomGreen) * fraction + 0.5)),
                (int)(bottomBlue + ((topBlue - bottomBlue) * fraction + 0.5)));
    }

}
