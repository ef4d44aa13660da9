/*
 * Shows one visitor pass. It reads the visitor id from the launch bundle, loads that visitor from
 * the server, fills the card and draws a QR code holding the id. The header's right image opens a
 * share dialog with this activity as its listener. Choosing WeChat renders the card view into a
 * bitmap and shares it as an image. The WeChat friends option only shows a toast.
 */
package com.tortelor.userapp.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.R;
import com.tortelor.userapp.dialog.ShareDialog;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.visitor.VisitorBean;
import com.tortelor.userapp.utils.QRCodeUtil;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.view.CustomHeadView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class VisitorDetailActivity extends BaseActivity implements ShareDialog.OnShareChannelSelectListener {

    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.visitor_detail_card)
    LinearLayout visitorDetailCard;
    @BindView(R.id.visitor_name)
    TextView visitorNameTv;
    @BindView(R.id.visitor_phone)
    TextView visitorPhoneTv;
    @BindView(R.id.visitor_time)
    TextView visitorTimeTv;
    @BindView(R.id.owner_name)
    TextView ownerNameTv;
    @BindView(R.id.owner_phone)
    TextView ownerPhoneTv;
    @BindView(R.id.tv_room_address)
    TextView roomAddressTv;
    @BindView(R.id.qr_img)
    ImageView qrImg;

    /**
     * An Integer, so null means initParms got no bundle; doBusiness skips the request in that
     * case.
     */
    private Integer visitorId;

    @Override
    protected int bindLayout() {
        return R.layout.activity_visitor_detail;
    }

    @Override
    protected void initParms(Bundle parms) {
        if (parms != null) {
            // Bundle.getInt returns 0 when the key is missing, so a bundle without the key yields
            // 0 here, not null.
            visitorId = parms.getInt("visitorId");
        }
    }

    @Override
    protected void initView(View rootView) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                VisitorDetailActivity.this.finish();
            }
        });

        headView.setCustomViewRightImgListener(new ViewInterface.CustomViewRightImgListener() {
            @Override
            public void onRightImgBtnClick() {
                ShareDialog dialog = new ShareDialog();
                dialog.setOnShareChannelSelectListener(VisitorDetailActivity.this);
                dialog.show(getSupportFragmentManager(), "shareDialog");
            }
        });
    }

    @Override
    protected void widgetClick(View v) {

    }

    @Override
    protected void doBusiness() {
        // The request is made only once initParms has set an id.
        if (visitorId != null) {

            RetroFactory.getInstance().getVisitorDetail(visitorId).compose(RxSchedulers.io_main(this)).
                    subscribeWith(new BaseSubscriber<VisitorBean>() {
                        @Override
                        public void onSuccess(VisitorBean visitorBean) {
                            bindData(visitorBean);
                        }
                    });
        }
    }

    private void bindData(VisitorBean visitor) {
        // A null result leaves the card as it was. The card is made visible only when data
        // arrives.
        if (visitor != null) {
            visitorDetailCard.setVisibility(View.VISIBLE);
            visitorNameTv.setText(visitor.getName());
            visitorPhoneTv.setText(visitor.getContact());
            visitorTimeTv.setText(visitor.getVisitTime());
            ownerNameTv.setText(BlmjApplication.getInstance().getUserInfoBean().getNickName());
            ownerPhoneTv.setText(BlmjApplication.getInstance().getUserInfoBean().getAccount());
            roomAddressTv.setText(visitor.getRoomAddress());

            //生成二维码
            Bitmap qrCodeBitmap = QRCodeUtil.createQRCode("visitor://qrcode?visitorId=" + visitor.getId());
            qrImg.setImageBitmap(qrCodeBitmap);
        }
    }

    @Override
    public void onWechatSelected() {
        // Bitmap.createBitmap needs a width and height above zero, so the card must already be
        // laid out when this runs.
        Bitmap wechatShareBitmap = viewConversionBitmap(visitorDetailCard);
        UMImage image = new UMImage(this, wechatShareBitmap);
        image.setThumb(new UMImage(this, wechatShareBitmap));
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withText("示例社区")
                .withMedia(image)
                .share();
    }

    /**
     * Copies a view's current appearance into a new ARGB_8888 bitmap of the view's width and
     * height.
     */
    public Bitmap viewConversionBitmap(View v) {
        float x = v.getX();
        float y = v.getY();
        final int w = v.getWidth();
        final int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The view is laid out again at its current x, y and size so that draw paints it with
        // those bounds onto the white canvas.
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout((int) x, (int) y, (int) x + w, (int) y + h);
        v.draw(c);
        return bmp;
    }

    @Override
    public void onWechatFriendSelected() {
        // Only shows a toast saying this channel is unsupported; nothing is shared.
        ToastUtil.makeShort(this, "不支持分享朋友圈").show();
    }
}
