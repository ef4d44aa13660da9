/*
 * A reusable title bar built from a layout of back button, left, centre and right titles, and a
 * right image. The constructor inflates the layout into this view, binds the children, reads the
 * CustomHeadView styled attributes into fields, then calls initView to push those values into the
 * children. After construction, the setters update both the field and its TextView. Taps on the
 * back button, right title and right image are forwarded to three optional listeners, and each tap
 * does nothing while its listener is null.
 */
package com.tortelor.userapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.ViewInterface;

public class CustomHeadView extends LinearLayout {
    @BindView(R.id.btn_back)
    ImageView backBtn;  //返回按钮
    @BindView(R.id.tv_centre_title)
    TextView centreTitleTv; //中间标题
    @BindView(R.id.right_title)
    TextView rightTitleTv;
    @BindView(R.id.btn_right_image)
    ImageView rightImageBtn;
    @BindView(R.id.bg_custom_head)
    ConstraintLayout customHeadCl;
    @BindView(R.id.tv_left_title)
    TextView leftTitleTv;
    /**
     * Set by the host screen. Receives back-button taps.
     */
    private ViewInterface.CustomViewListener customViewListener;

    /**
     * Read at tap time, so it may be set after construction even though initView attaches the
     * click listener during the constructor.
     */
    private ViewInterface.CustomViewRightImgListener customViewRightImgListener;
    private OnRightTitleClickListener onRightTitleClickListener;


    public interface OnRightTitleClickListener {
        /**
         * 右边标题点击事件
         */
        void onRightTitleClicked();
    }

    private int customHeadBg; //标题栏背景色
    private int centreTitleColor; //中间标题字体颜色
    private int backImageId;  //返回按钮的图片id
    private String centreTitle;  //中间标题
    private int rightImageId;  //右边图片id
    private String rightTitle; //右边标题
    private String leftTitle;  //左边标题

    /**
     * The left title reuses centreTitleColor, so both titles share one text colour.
     */
    public void setLeftTitle(String str) {
        leftTitle = str;
        leftTitleTv.setText(leftTitle);
        leftTitleTv.setTextColor(centreTitleColor);
    }

    public void setRightTitle(String str) {
        rightTitle = str;
        rightTitleTv.setText(rightTitle);
    }

    public void setCentreTitle(String str) {
        centreTitle = str;
        centreTitleTv.setText(centreTitle);
    }

    //返回按钮添加点击事件
    @OnClick(R.id.btn_back)
    public void backBtnClick() {
        if (customViewListener != null)
            customViewListener.onBackClick();
    }

    //右边标题添加点击事件
    @OnClick(R.id.right_title)
    public void rightTitleClick() {
        if (onRightTitleClickListener != null) {
            onRightTitleClickListener.onRightTitleClicked();
        }
    }

    public CustomHeadView(Context context) {
        // Chains to the three-argument constructor with a null AttributeSet, so every attribute
        // falls back to its default.
        this(context, null);
    }

    public CustomHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    //设置右边标题点击事件方法
    public void setOnRightTitleClickListener(OnRightTitleClickListener onRightTitleClickListener) {
        this.onRightTitleClickListener = onRightTitleClickListener;
    }

    /**
     * Inflate and bind must come before initView, which dereferences the bound children. inflate
     * with this as root returns this, so the bind call binds this view to itself.
     */
    public CustomHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_custom_head, this);
        ButterKnife.bind(view, this);

        //获得attrs.xml里面的属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomHeadView);
        // Defaults: white background, colour black_51 for the centre title, and back_44_80 for the
        // back icon.
        customHeadBg = typedArray.getResourceId(R.styleable.CustomHeadView_headBackground, R.color.white);
        centreTitleColor = typedArray.getColor(R.styleable.CustomHeadView_centreTitleColor, ContextCompat.getColor(context, R.color.black_51));
        backImageId = typedArray.getResourceId(R.styleable.CustomHeadView_backImage, R.mipmap.back_44_80);
        centreTitle = typedArray.getString(R.styleable.CustomHeadView_centreTitle);
        rightTitle = typedArray.getString(R.styleable.CustomHeadView_rightTitle);
        leftTitle=typedArray.getString(R.styleable.CustomHeadView_leftTitle);
        // 0 means no right image. initView then hides the button and attaches no listener.
        rightImageId = typedArray.getResourceId(R.styleable.CustomHeadView_rightImage, 0);
        //资源回收
        typedArray.recycle();
        initView();
    }

    private void initView() {
        backBtn.setImageResource(backImageId);
        customHeadCl.setBackgroundResource(customHeadBg);
        // setLeftTitle is used instead of setText so the left title also gets the title colour. A
        // null attribute becomes "" so no null reaches the TextView.
        setLeftTitle(leftTitle==null?"":leftTitle);
        centreTitleTv.setText(centreTitle==null?"":centreTitle);
        centreTitleTv.setTextColor(centreTitleColor);
        rightTitleTv.setText(rightTitle==null?"":rightTitle);

        rightImageBtn.setVisibility(rightImageId == 0 ? View.GONE : View.VISIBLE);
        if (rightImageId != 0) {
            rightImageBtn.setImageResource(rightImageId);
            // The right image is wired here by hand rather than by annotation. The image is
            // optional, so its listener is attached only when the button is shown.
            rightImageBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (customViewRightImgListener != null) {
                        customViewRightImgListener.onRightImgBtnClick();
                    }

                }
            });
        }
    }

    //Activity传入的监听
    public void setCustomViewListener(ViewInterface.CustomViewListener customViewListener) {
        this.customViewListener = customViewListener;
    }
    public void setCustomViewRightImgListener(ViewInterface.CustomViewRightImgListener customViewRightImgListener) {
        this.customViewRightImgListener = customViewRightImgListener;
    }

}
