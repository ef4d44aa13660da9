/*
 * Builds QR code bitmaps with ZXing. Each method encodes the text as UTF-8, with error correction
 * level H and a one-module margin, into a BitMatrix of the requested pixel size. It then copies
 * the matrix row by row into an int array, using opaque black for set modules and opaque white for
 * the rest, and wraps that array in an ARGB_8888 Bitmap. createQRCodeWithLogo writes scaled logo
 * pixels straight into the centre of that array. createQRImage instead sizes the code from the
 * Activity's screen width and passes the finished bitmap to addLogo, which paints the logo over it
 * on a Canvas.
 */
package com.tortelor.userapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * 二维码生成工具类
 */
public class QRCodeUtil {
    /**
     * 默认大小生成二维码
     * @param text
     * @return
     */
    public static Bitmap createQRCode(String text){
        // 默认大小
        return createQRCode(text,150);
    }
    /**
     * 生成二维码
     * @param text 编码内容
     * @param size 尺寸
     * @return
     */
    public static Bitmap createQRCode(String text,int size) {
        // Only WriterException from encoding is caught here, so any other runtime exception
        // reaches the caller.
        try{
            //定义二维码的参数
            Hashtable hints = new Hashtable();
            //设置字符编码
            hints.put(EncodeHintType.CHARACTER_SET,"utf-8");
            //设置容错率
            hints.put(EncodeHintType.ERROR_CORRECTION,ErrorCorrectionLevel.H);
            //外边界
            hints.put(EncodeHintType.MARGIN,1);

            //实例化一个二维码工具类
            QRCodeWriter codeWriter = new QRCodeWriter();
            //定义一个二维矩阵
            BitMatrix bitMatrix = codeWriter.encode(text, BarcodeFormat.QR_CODE, size, size, hints);

            //开始生成二维码
            int[] pixels = new int[size*size];
            //循环遍历二维码
            for(int i=0;i<size;i++){
                // The pixel array is row-major: row i, column j goes to index i*size+j, so with
                // size 150, row 2 column 5 is index 305.
                for(int j=0;j<size;j++){
                    // BitMatrix.get takes (x, y), so the column j comes first and the row i
                    // second.
                    if(bitMatrix.get(j,i)){
                        // 0xff000000 is fully opaque black, and 0xffffffff below is fully opaque
                        // white.
                        pixels[i*size+j]=0xff000000;
                    }else{
                        pixels[i*size+j]=0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // The offset is 0 and the stride equals size, which matches the row-major layout
            // filled above.
            bitmap.setPixels(pixels,0,size,0,0,size,size);
            return  bitmap;
        }catch(WriterException e){
            e.printStackTrace();
        }
        // The method only gets here after a WriterException, so callers must handle a null bitmap.
        return null;
    }

    /**
     * 制作带Logo的二维码
     * @param text  将要编码的内容
     * @param logo  logo图标
     * @return
     */
    public static Bitmap createQRCodeWithLogo(String text, Bitmap logo){
        // With the default 500, logoWH is 50 and the logo is scaled to 100 by 100 pixels, a fifth
        // of the code's width.
        return createQRCodeWithLogo(text,500,logo);
    }
    /**
     * 制作带Logo的二维码
     * @param text  将要编码的内容
     * @param size 二维码的宽高值
     * @param logo  logo图标
     * @return
     */
    public static Bitmap createQRCodeWithLogo(String text,int size, Bitmap logo){
        // The logo square is 2*logoWH on each side, so logoWH = size/10 makes it one fifth of the
        // code; integer division gives 50 for size 500 and 49 for size 499.
        try{

            //logo的宽高值
            int logoWH = size/10 ;

            //定义二维码的参数
            Hashtable hints = new Hashtable();
            //设置字符编码
            hints.put(EncodeHintType.CHARACTER_SET,"utf-8");
            //设置容错率
            hints.put(EncodeHintType.ERROR_CORRECTION,ErrorCorrectionLevel.H);
            //外边界
            hints.put(EncodeHintType.MARGIN,1);

            //实例化一个二维码工具类
            QRCodeWriter codeWriter = new QRCodeWriter();
            //定义一个二维矩阵
            BitMatrix bitMatrix = codeWriter.encode(text, BarcodeFormat.QR_CODE, size, size, hints);

            // The centre is taken from the matrix dimensions, not from size, and is used to place
            // the logo window.
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int halfW = width / 2;
            int halfH = height / 2;

            //logo大小为二维码整体大小的1/5
            Matrix m = new Matrix();
            // The scale factors stretch the logo to exactly 2*logoWH pixels on each side. A 200 by
            // 400 logo at size 500 gets sx 0.5 and sy 0.25, so its aspect ratio is not kept.
            float sx = (float)  (2 * logoWH) / logo.getWidth();
            float sy = (float) (2 * logoWH) / logo.getHeight();
            m.setScale(sx, sy);//设置缩放信息
            //将logo图片按martix设置的信息缩放
            logo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(),logo.getHeight(), m, false);

            //开始生成二维码
            int[] pixels = new int[size*size];
            //循环遍历二维码
            for(int i=0;i<size;i++){
                for(int j=0;j<size;j++){
                    // The comparisons are strict, so for width 500 and logoWH 50 the logo covers
                    // columns and rows 201 to 299, and bitMatrix is never read inside that window.
                    if (j > halfW - logoWH && j < halfW + logoWH
                            && i > halfH - logoWH && i < halfH + logoWH) {
                        // This maps the output position to logo coordinates: j = 201 gives x = 201
                        // - 250 + 50 = 1, and j = 299 gives 99, both inside the 100-pixel scaled
                        // logo.
                        int x = j - halfW + logoWH;
                        int y = i - halfH + logoWH;
                        // The logo pixel is copied with its alpha unchanged, so transparent logo
                        // pixels stay transparent in the result instead of showing the code
                        // beneath them.
                        pixels[i * size + j] = logo.getPixel(x, y);
                    }else if(bitMatrix.get(j,i)){
                        pixels[i*size+j]=0xff000000;
                    }else{
                        pixels[i*size+j]=0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels,0,size,0,0,size,size);
            return  bitmap;
        }catch(WriterException e){
            e.printStackTrace();
        }
        return null;
    }

    //zxing二维码生成工具类
    public static Bitmap createQRImage(Context context,String url, Bitmap bitmap) {
        // The broad catch below also covers a context that is not an Activity, because of the cast
        // used to read the screen width; every failure returns null.
        try {
            //判断内容是否为空
            if (url == null || "".equals(url)) {
                // Null or empty content returns null before any encoding is tried.
                return null;
            }
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); //设置字符编码
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);

            //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            int width = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth();//获取屏幕宽度
            // The integer arithmetic divides first: a 1080-pixel-wide screen gives 1080/5 = 216,
            // then 216*3 = 648.
            int size = width/5*3;//获取尺寸(五分之三屏幕)
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints);

            //二维矩阵转为一维像素数组
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // This is the same black and white, row-major conversion as in createQRCode,
                    // with x as the column and y as the row.
                    if (matrix.get(x, y)) {
                        pixels[y * size + x] = 0xff000000;
                    } else {
                        pixels[y * size + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmapQR = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmapQR.setPixels(pixels,0,size,0,0,size,size);
            //判断有没有Logo
            if (bitmap == null) {
                // Without a logo, the plain code bitmap is returned and addLogo is skipped.
                return bitmapQR;
            }
            //添加Logo
            return addLogo(bitmapQR, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    //在二维码中间添加logo图标
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        // The checks run in this order: a null source gives null, and a null logo gives the
        // unchanged source.
        if (src == null) {
            return null;
        }

        if (logo == null) {
            return src;
        }
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // A zero-sized source gives null, while a zero-sized logo below returns the source. The
        // logo check also avoids dividing by a zero logo width when scale is computed.
        if (srcWidth==0 || srcHeight ==0) {
            return null;
        }

        if (logoWidth==0 || logoHeight ==0) {
            return src;
        }
        //logo大小为二维码整体大小的1/5
        float scale = srcWidth*1.0f / 5 / logoWidth;
        // The result is a new bitmap of the source's size, so src itself is never drawn on.
        Bitmap bmp = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            // The logo is drawn at its own size, centred, after the canvas has been scaled about
            // its centre, so it stays centred and ends up srcWidth/5 wide. For example, a 648
            // source and a 200 logo give scale 0.648, and the logo is drawn about 130 pixels wide.
            // The height uses the same factor, so the logo keeps its aspect ratio.
            Canvas canvas = new Canvas(bmp);
            //在Canvas上绘制二维码
            canvas.drawBitmap(src, 0, 0, null);
            //以中心为基准缩放画布
            canvas.scale(scale, scale, srcWidth / 2, srcHeight/2);

            //在Canvas中间绘制logo
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight)/2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure returns null instead of a partly drawn bitmap.
            bmp  = null;
            e.getStackTrace();
        }
        return bmp;
    }

}
