/*
 * Collects a visitor's name, phone, gender, remark, plate number and visit time for one of the
 * user's houses, checks the required fields and posts an add-visitor request, then opens the
 * visitor detail screen with the id the server returns. The house arrives in the launch bundle
 * through initParms, and doBusiness fills the owner section from it and from the application's
 * user info, or closes the screen if the house is missing. visitTime changes only through the time
 * dialog, and gender is kept in step with the radio buttons by onCheckedChanged, so
 * createVisitorCard reads these two fields rather than the views.
 */
package com.tortelor.userapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.R;
import com.tortelor.userapp.dialog.SelectVisitTimeDialog;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.MyHouseBean;
import com.tortelor.userapp.network.request.AddVisitorRequest;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.view.CustomHeadView;

public class AddVisitorActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.visitor_name)
    EditText visitorNameEd;
    @BindView(R.id.visitor_phone)
    EditText visitorPhoneEd;
    @BindView(R.id.rb_man)
    RadioButton manRb;
    @BindView(R.id.rb_women)
    RadioButton womenRb;
    @BindView(R.id.visitor_remark)
    EditText visitorRemarkEd;
    @BindView(R.id.car_no)
    EditText carNoEd;
    @BindView(R.id.visitor_time)
    TextView visitorTimeTv;
    @BindView(R.id.user_name)
    TextView userNameTv;
    @BindView(R.id.user_phone)
    TextView userPhoneTv;
    @BindView(R.id.tv_room_address)
    TextView roomAddressTv;
    @BindView(R.id.user_type_1)
    TextView userType1;
    @BindView(R.id.user_type_2)
    TextView userType2;
    @BindView(R.id.user_type_3)
    TextView userType3;
    /**
     * Null until a time is picked in the dialog; createVisitorCard will not submit while it is
     * null or empty.
     */
    private String visitTime;
    /**
     * Read from the bundle key "house"; stays null when the key or the bundle is missing, and
     * doBusiness then closes the screen.
     */
    private MyHouseBean house;
    /**
     * 1 for the man button and 0 for the women button, as set in onCheckedChanged; starts at 1 to
     * match the man button being checked by default.
     */
    private int gender = 1;


    @Override
    protected int bindLayout() {
        return R.layout.activity_add_visitor;
    }

    @Override
    protected void initParms(Bundle parms) {
        // A launch without extras leaves house null rather than failing here.
        if (parms != null) {
            this.house = (MyHouseBean) parms.getSerializable("house");
        }
    }

    @Override
    protected void initView(View view) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                AddVisitorActivity.this.finish();
            }
        });
        // The button is checked before the listeners are attached, so no callback fires for it;
        // the initial gender value of 1 already matches.
        manRb.setChecked(true);
        manRb.setOnCheckedChangeListener(this);
        womenRb.setOnCheckedChangeListener(this);
    }

    @Override
    protected void doBusiness() {
        if (this.house != null) {
            userNameTv.setText(BlmjApplication.getInstance().getUserInfoBean().getNickName());
            userPhoneTv.setText(BlmjApplication.getInstance().getUserInfoBean().getAccount());
            roomAddressTv.setText(this.house.getRoomAddress());
            // Only user types 1, 2 and 3 reveal a label, one each; any other value leaves all
            // three labels untouched.
            if (this.house.getUserType() == 1) {
                userType1.setVisibility(View.VISIBLE);
            }
            if (this.house.getUserType() == 2) {
                userType2.setVisibility(View.VISIBLE);
            }
            if (this.house.getUserType() == 3) {
                userType3.setVisibility(View.VISIBLE);
            }
        } else {
            // A missing house means there is no room to attach a visitor to, so the screen shows a
            // short toast and closes instead of showing an empty form.
            ToastUtil.makeShort(this, "获取信息失败").show();
            this.finish();
        }
    }

    @Override
    protected void widgetClick(View v) {

    }

    @OnClick(R.id.create_visitor_card)
    public void createVisitorCard() {
        // Inputs are trimmed, so a field holding only spaces counts as empty in the checks below.
        String visitorName = visitorNameEd.getText().toString().trim();
        String visitorPhone = visitorPhoneEd.getText().toString().trim();
        String carNo = carNoEd.getText().toString().trim();
        // Checks run in the order name, phone, visit time; the first failure shows its own toast
        // and returns before any request is built.
        if (visitorName.isEmpty()) {
            ToastUtil.makeShort(this, "必须填写访客姓名").show();
            return;
        }
        if (visitorPhone.isEmpty()) {
            ToastUtil.makeShort(this, "必须填写访客联系方式").show();
            return;
        }
        if (visitTime == null || visitTime.isEmpty()) {
            ToastUtil.makeShort(this, "请设置到访时间").show();
            return;
        }
        //creat visitor
        AddVisitorRequest addVisitorRequest = new AddVisitorRequest();
        addVisitorRequest.setContact(visitorPhone);
        addVisitorRequest.setGender(gender);
        addVisitorRequest.setName(visitorName);
        // A blank plate number is left unset on the request rather than sent as an empty string.
        if (!carNo.isEmpty()) {
            addVisitorRequest.setPlateNumber(carNo);
        }
        // The remark, unlike the plate number, is always set, even to an empty string.
        addVisitorRequest.setRemark(visitorRemarkEd.getText().toString().trim());
        addVisitorRequest.setRoomId(house.getRoomId());
        addVisitorRequest.setVisitTime(visitTime);
        // The call is scheduled through RxSchedulers.io_main with this activity; only success is
        // handled in this method, and this screen stays open under the detail screen.
        RetroFactory.getInstance().addVisitor(addVisitorRequest)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer visitorId) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("visitorId",visitorId);
                        startActivity(VisitorDetailActivity.class, bundle);
                    }
                });

    }

    @OnClick(R.id.visitor_time)
    public void selectVisitTime() {
        // The current visitTime is handed to the dialog, which is null before the first pick.
        SelectVisitTimeDialog dialog = new SelectVisitTimeDialog("到访时间", visitTime);
        dialog.setOnVisitorTimeSelectListener(new SelectVisitTimeDialog.OnVisitorTimeSelectListener() {
            @Override
            public void onVisitTimeSelected(String visitTime) {
                // The picked string is stored and displayed unchanged, so the server receives
                // exactly the text the dialog returned.
                AddVisitorActivity.this.visitTime = visitTime;
                visitorTimeTv.setText(AddVisitorActivity.this.visitTime);
            }
        });
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the button turned on sets gender; the group also reports the one it turns off.
        if (isChecked && buttonView.getId() == R.id.rb_man) {
            gender = 1;
        } else if (isChecked && buttonView.getId() == R.id.rb_women) {
            gender = 0;
        }
    }
}
