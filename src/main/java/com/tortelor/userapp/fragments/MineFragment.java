/*
 * Shows the user's profile and a set of shortcut rows to other screens. refreshInfo fetches the
 * basic info through RetroFactory, and updateUserInfo stores it on the application object and
 * fills the avatar, the name and two balance texts. The fetch runs on first load, on
 * pull-to-refresh, and when the profile editor returns RESULT_OK. Row clicks are routed through
 * widgetClick by view id, while the message and share buttons use @OnClick methods. Sharing opens
 * ShareDialog, and the chosen channel calls back into shareWeb with a fixed page.
 */
package com.tortelor.userapp.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelor.userapp.BaseFragment;
import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.R;
import com.tortelor.userapp.activity.AddressActivity;
import com.tortelor.userapp.activity.ChangeUserInfoActivity;
import com.tortelor.userapp.activity.IntegralCentreActivity;
import com.tortelor.userapp.activity.MessagesActivity;
import com.tortelor.userapp.activity.MyAllHouseActivity;
import com.tortelor.userapp.activity.MyLuckHistoryActivity;
import com.tortelor.userapp.activity.MyRegistrationActivity;
import com.tortelor.userapp.activity.PropertyCostActivity;
import com.tortelor.userapp.activity.SettingActivity;
import com.tortelor.userapp.activity.VisitorRecordActivity;
import com.tortelor.userapp.dialog.ShareDialog;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.PersonBasicInfoBean;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the ShareDialog callback so the dialog can hand the chosen channel back to this
 * fragment.
 */
public class MineFragment extends BaseFragment implements OnRefreshListener, ShareDialog.OnShareChannelSelectListener {

    @BindView(R.id.btn_change_user_info)
    ImageView changeUserInfoBtn;
    @BindView(R.id.btn_system_setting)
    LinearLayout systemSettingBtn;
    @BindView(R.id.btn_my_address_mine_fragment)
    LinearLayout myAddressBtn;
    @BindView(R.id.btn_my_all_house)
    LinearLayout myAllHouseBtn;
    @BindView(R.id.btn_integral_centre)
    LinearLayout integralCentreBtn;
    @BindView(R.id.btn_integral_centre_)
    LinearLayout integralCentre_Btn;
    @BindView(R.id.btn_my_registration)
    LinearLayout myRegistrationBtn;
    @BindView(R.id.my_luck_history)
    LinearLayout myLuckHistoryBtn;
    @BindView(R.id.btn_property_cost)
    LinearLayout propertyCostBtn;
    @BindView(R.id.circleImageView)
    CircleImageView userAvatarCiv;
    @BindView(R.id.textView)
    TextView userNameTv;
    @BindView(R.id.tv_user_integral)
    TextView userIntegralTv;
    @BindView(R.id.frameLayout)
    FrameLayout messageBtn;
    @BindView(R.id.tv_user_property_currency)
    TextView userPropertyCurrencyTv;
    @BindView(R.id.my_visitor)
    LinearLayout myVisitor;
    @BindView(R.id.sr_mine_info)
    SmartRefreshLayout mineInfoSr;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init() {
        // Each row registers the fragment as its listener so the click lands in widgetClick. A new
        // row needs both a line here and a case there.
        changeUserInfoBtn.setOnClickListener(this);
        systemSettingBtn.setOnClickListener(this);
        myAddressBtn.setOnClickListener(this);
        myAllHouseBtn.setOnClickListener(this);
        integralCentreBtn.setOnClickListener(this);
        integralCentre_Btn.setOnClickListener(this);
        myRegistrationBtn.setOnClickListener(this);
        myLuckHistoryBtn.setOnClickListener(this);
        propertyCostBtn.setOnClickListener(this);
        myVisitor.setOnClickListener(this);
        mineInfoSr.setOnRefreshListener(this);
    }

    @Override
    protected void loadNet() {
        refreshInfo();
    }

    /**
     * A single fetch shared by loadNet, onRefresh and onActivityResult. Only the success path is
     * handled here, so errors get whatever BaseSubscriber does by default.
     */
    private void refreshInfo() {
        RetroFactory.getInstance()
                .getBasicInfo()
                .compose(RxSchedulers.io_main(getContext()))
                .subscribeWith(new BaseSubscriber<PersonBasicInfoBean>() {
                    @Override
                    public void onSuccess(PersonBasicInfoBean data) {
                        // Stops the pull indicator only when one is showing, since the first load
                        // runs without a pull.
                        if (mineInfoSr.isRefreshing()) {
                            mineInfoSr.finishRefresh();
                        }
                        updateUserInfo(data);
                    }
                });
    }

    private void updateUserInfo(PersonBasicInfoBean data) {
        // Stores the bean on the application instance before any view is touched.
        BlmjApplication.getInstance().setUserInfoBean(data);

        // With no head image path, the avatar is left as it was rather than cleared.
        if (data.getHeadImg() != null) {
            Glide.with(mContext)
                    .load(NetConfig.IMAGE_URL + data.getHeadImg())
                    .into(userAvatarCiv);
        }
        // The name falls back to the account when the nickname is null or empty. For example,
        // nickname "" and account "abc" shows abc.
        if (data.getNickName() == null || data.getNickName().isEmpty()) {
            userNameTv.setText(data.getAccount());
        } else {
            userNameTv.setText(data.getNickName());
        }
        // The integral and property currency values go straight into the two balance texts with no
        // formatting.
        userIntegralTv.setText(data.getIntegral());
        userPropertyCurrencyTv.setText(data.getPropertyCurrency());
    }

    @OnClick(R.id.frameLayout)
    public void checkMessage() {
        startActivity(MessagesActivity.class);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_user_info:
                // Request code 100 is the code onActivityResult checks before reloading the
                // profile after editing.
                startActivityForResult(new Intent(getContext(), ChangeUserInfoActivity.class), 100);
                break;
            case R.id.btn_system_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.btn_my_address_mine_fragment:
                startActivity(AddressActivity.class);
                break;
            case R.id.btn_my_all_house:
                startActivity(MyAllHouseActivity.class);
                break;
            case R.id.btn_integral_centre: //积分中心
                startActivity(IntegralCentreActivity.class);
                break;
            case R.id.btn_my_registration:
                startActivity(MyRegistrationActivity.class);
                break;
            case R.id.my_luck_history:
                startActivity(MyLuckHistoryActivity.class);
                break;
            case R.id.btn_property_cost:
                startActivity(PropertyCostActivity.class);
                break;
            // A second entry point to the same IntegralCentreActivity that btn_integral_centre
            // opens.
            case R.id.btn_integral_centre_:
                startActivity(IntegralCentreActivity.class);
                break;
            case R.id.my_visitor:
                startActivity(VisitorRecordActivity.class);
                break;
        }
    }

    @OnClick(R.id.image_btn_to_share)
    public void shareClick() {
        // ShareDialog reports the picked channel through this fragment's
        // OnShareChannelSelectListener methods. The tag passed to show is dialog.
        ShareDialog dialog = new ShareDialog();
        dialog.setOnShareChannelSelectListener(this);
        dialog.show(getFragmentManager(), "dialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only after the editor finishes with RESULT_OK under code 100, so a cancelled
        // edit leaves the shown profile untouched.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            refreshInfo();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshInfo();
    }

    @Override
    public void onWechatSelected() {
        shareWeb(1);
    }

    @Override
    public void onWechatFriendSelected() {
        shareWeb(2);
    }

    /**
     * sharePosition 1 maps to WEIXIN, and any other value maps to WEIXIN_CIRCLE. onWechatSelected
     * passes 1 and onWechatFriendSelected passes 2.
     */
    private void shareWeb(int sharePosition) {
        // Builds a link card with a fixed address, title, drawable thumbnail and description.
        // Nothing in it depends on the fetched user info.
        UMImage image = new UMImage(getContext(), R.drawable.app_launcher_logo_share);
        //网址
        UMWeb web = new UMWeb("http://www.neighborhood-app.example/");
        //标题
        web.setTitle("“安家”智慧社区");
        //缩略图
        web.setThumb(image);
        //描述
        web.setDescription("作为淄博智慧城市建设科研道路领航者，淄博安家凭借着高质量的产品 ，良好的信誉，优质的服务，以资源整合，互惠共赢的发展方针，在多个应用领域开展了技术开发和推广应用，并且正在向智慧政务、智慧教育、智慧医疗等领域延伸，旨在以产品为导向、布局全国战略发展框架。");

        new ShareAction(getActivity()).setPlatform(sharePosition == 1 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .share();
    }
}
