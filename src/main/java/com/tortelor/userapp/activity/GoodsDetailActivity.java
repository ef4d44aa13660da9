/*
 * Shows one of six image resources, picked by the "position" launch parameter, and scales the
 * image to the screen width. It first decodes only the bitmap's bounds to read its size. It then
 * works out a display height, applies that size to both the wrapper layout and the ImageView, and
 * only then sets the image. A position outside 1 to 6 decodes nothing and sets no image.
 */
package com.tortelor.userapp.activity;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;

public class GoodsDetailActivity extends BaseActivity
{
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Defaults to 0, which matches none of the branches below.
     */
    private int position;

    @Override
    protected void initParms(Bundle parms)
    {
        if (parms != null)
        {
            position = parms.getInt("position", 0);
        }
    }

    @Override
    protected int bindLayout()
    {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initView(View view)
    {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // With bounds-only decoding, decodeResource fills outWidth and outHeight without
        // allocating pixel memory.
        opt.inJustDecodeBounds = true;
        Resources res = getResources();
        if (position == 1)
        {
            BitmapFactory.decodeResource(res, R.mipmap.test_47, opt);
        }
        else if (position == 2)
        {
            BitmapFactory.decodeResource(res, R.mipmap.test_48, opt);
        }
        else if (position == 3)
        {
            BitmapFactory.decodeResource(res, R.mipmap.test_49, opt);
        }
        else if (position == 4)
        {
            BitmapFactory.decodeResource(res, R.mipmap.test_50, opt);
        }
        else if (position == 5)
        {
            BitmapFactory.decodeResource(res, R.mipmap.test_51, opt);
        }
        else if (position == 6)
        {
            BitmapFactory.decodeResource(res, R.mipmap.test_52, opt);
        }
        opt.inSampleSize = 1;
        opt.inJustDecodeBounds = false;
        int imageWidth = opt.outWidth;
        int imageHeight = opt.outHeight;
        // Integer division halves the size before dp2px, so an odd height of 1001 becomes 500.
        imageWidth = DimensionUtil.dp2px(this, imageWidth / 2);
        imageHeight = DimensionUtil.dp2px(this, imageHeight / 2);
        int screenWidth = SystemArgumentsUtil.getScreenWidth(this);
        int screenHeight = SystemArgumentsUtil.getScreenHeight(this);
        // 计算出控件的高度
        screenHeight = (int) (imageHeight * (screenWidth / 750.0));

        // 对控件的宽高进行赋值
        // 一定要分布局、图片分别进行赋值，否则图片不能适配
        // ImageView和其布局的宽和高可以参照上面的公式计算
        ViewGroup.LayoutParams params = ll.getLayoutParams();
        // The layout and the image get the same size. The comment above says both must be set for
        // the image to fit.
        params.width = screenWidth;
        params.height = screenHeight;
        ll.setLayoutParams(params);

        // The cast requires the image's parent to be a LinearLayout. With any other parent it
        // throws ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) image.getLayoutParams();
        lp.width = screenWidth;
        lp.height = screenHeight;
        image.setLayoutParams(lp);

        // The image is set after sizing, using the same position-to-resource mapping as the decode
        // above.
        if (position == 1)
        {
            image.setImageResource(R.mipmap.test_47);
        }
        else if (position == 2)
        {
            image.setImageResource(R.mipmap.test_48);
        }
        else if (position == 3)
        {
            image.setImageResource(R.mipmap.test_49);
        }
        else if (position == 4)
        {
            image.setImageResource(R.mipmap.test_50);
        }
        else if (position == 5)
        {
            image.setImageResource(R.mipmap.test_51);
        }
        else if (position == 6)
        {
            image.setImageResource(R.mipmap.test_52);
        }
    }

    @Override
    protected void widgetClick(View v)
    {

    }

    @Override
    protected void doBusiness()
    {

    }
}
