/*
 * Address form with two modes, chosen by whether an AddressBean arrived in the extras. With none
 * it creates an address; otherwise it fills the form, shows the delete button and sends updates,
 * or a delete, for that bean's id. Save checks four required fields, copies the form onto a bean
 * and sends an add or an update. Delete asks for confirmation first. Only onSuccess sets RESULT_OK
 * and finishes.
 */
package com.tortelor.userapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.dialog.ManagerDialog;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseResult;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.AddressBean;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.view.CustomHeadView;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Adds an address, or edits and deletes the one passed as "addressBean". A save or a delete
 * returns RESULT_OK, so AddressActivity reloads its list.
 */
public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.et_user_name)
    EditText userNameEt;
    @BindView(R.id.et_user_phone)
    EditText userPhoneEt;
    @BindView(R.id.et_area_name)
    EditText areaNameEt;
    @BindView(R.id.et_detail_address)
    EditText detailAddressEt;
    @BindView(R.id.et_tag_name)
    EditText tagNameEt;
    @BindView(R.id.cb_is_default)
    CheckBox isDefaultCb;
    @BindView(R.id.btn_save_address)
    TextView saveAddressBtn;
    @BindView(R.id.btn_delete_address)
    TextView deleteAddressBtn;

    /**
     * null when adding a new address.
     */
    private AddressBean addressBean;

    @Override
    protected void initParms(Bundle parms) {
        // AddressActivity passes no extras for a new address.
        if (parms != null) {
            // The cast expects the caller to put an AddressBean under this key; a missing key
            // leaves addressBean null, which means add mode.
            addressBean = (AddressBean) parms.getSerializable("addressBean");
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView(View view) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        saveAddressBtn.setOnClickListener(this);
        deleteAddressBtn.setOnClickListener(this);
        if (addressBean == null) {
            headView.setCentreTitle("新增地址");
            // Delete is hidden in add mode because there is no id to delete; deleteAddress relies
            // on this, since it reads addressBean's id.
            deleteAddressBtn.setVisibility(View.GONE);
        } else {
            headView.setCentreTitle("编辑地址");
            userNameEt.setText(addressBean.getUserName());
            userPhoneEt.setText(addressBean.getPhone());
            areaNameEt.setText(addressBean.getAreaName());
            detailAddressEt.setText(addressBean.getDetailAddress());
            tagNameEt.setText(addressBean.getTagName());
            // isDefault is stored as an int: 1 checks the box, and any other value leaves it
            // unchecked.
            isDefaultCb.setChecked(addressBean.getIsDefault() == 1);
        }
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void widgetClick(View v) {
        // Save goes straight to saveAddress. Delete runs only after the dialog's positive button
        // is pressed, and the cancel button has no callback.
        if (v.getId() == R.id.btn_save_address) {
            saveAddress();
        } else if (v.getId() == R.id.btn_delete_address) {
            new ManagerDialog.Builder().setTitle("删除地址")
                    .setMessage("是否确定要删除该地址？")
                    .setPositive("确定", new ManagerDialog.OnPositiveClick() {
                        @Override
                        public void onPositiveClick() {
                            deleteAddress();
                        }
                    }).setCancel("否", null).build(this).show();
        }
    }

    private void saveAddress() {
        String userName = userNameEt.getText().toString().trim();
        String phone = userPhoneEt.getText().toString().trim();
        String areaName = areaNameEt.getText().toString().trim();
        String detailAddress = detailAddressEt.getText().toString().trim();
        // The tag and the default flag are optional. The other four fields must be non-empty after
        // trimming, so an entry of only spaces counts as empty.
        if (userName.isEmpty() || phone.isEmpty() || areaName.isEmpty() || detailAddress.isEmpty()) {
            ToastUtil.makeShort(this, "请完善地址信息").show();
            return;
        }
        // Editing updates the passed bean, so its id goes with the update request.
        AddressBean bean = addressBean == null ? new AddressBean() : addressBean;
        bean.setUserName(userName);
        bean.setPhone(phone);
        bean.setAreaName(areaName);
        bean.setDetailAddress(detailAddress);
        bean.setTagName(tagNameEt.getText().toString().trim());
        // Checked becomes 1 and unchecked becomes 0, the same encoding initView reads back.
        bean.setIsDefault(isDefaultCb.isChecked() ? 1 : 0);
        // The mode decides the endpoint: when addressBean is null, the new bean goes to
        // addAddresses; otherwise the edited one goes to updateAddresses.
        Flowable<BaseResult> request = addressBean == null
                ? RetroFactory.getInstance().addAddresses(bean)
                : RetroFactory.getInstance().updateAddresses(bean);
        request.compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.makeShort(AddAddressActivity.this, "保存成功").show();
                        // RESULT_OK is set only inside onSuccess, so the caller reloads only after
                        // the server accepted the change.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    private void deleteAddress() {
        // Reached only from the dialog, which exists only in edit mode, so addressBean is non-null
        // here.
        RetroFactory.getInstance().delAddresses(addressBean.getId())
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.makeShort(AddAddressActivity.this, "删除成功").show();
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
