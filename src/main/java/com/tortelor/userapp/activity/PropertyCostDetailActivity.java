/*
 * Shows the bills of one room and lets the user add a prepayment period before paying. The room
 * arrives as a serialized MyHouseBean under "myHouse". doBusiness fetches that room's bill detail,
 * and bindBillDetail fills the owner, remark, address and totals, refreshes the bill list, and
 * builds the period dialog. Picking a period shows the prepay rows and the combined total; picking
 * "无" hides them and sets isPre back to false. The pay button sends the loaded result and isPre to
 * SubmitPayActivity with request code 100, and a RESULT_OK reply closes this screen with RESULT_OK
 * too.
 */
package com.tortelor.userapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.adapter.recycler.BillDetailAdapter;
import com.tortelor.userapp.dialog.SelectPreMouthDialog;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.MyHouseBean;
import com.tortelor.userapp.network.bean.propertybill.BillDetailBean;
import com.tortelor.userapp.network.bean.propertybill.BillDetailResult;
import com.tortelor.userapp.network.bean.propertybill.BillItem;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.view.CustomHeadView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PropertyCostDetailActivity extends BaseActivity {
    @BindView(R.id.head_view) CustomHeadView headView;
    //room owner
    @BindView(R.id.room_own_name)TextView roomOwnNameTv;
    @BindView(R.id.room_own_phone) TextView roomOwnPhoneTv;
    //remark
    @BindView(R.id.is_remark) LinearLayout isRemarkLl;
    @BindView(R.id.room_remark) TextView roomRemarkTv;
    @BindView(R.id.is_remark_pic) LinearLayout isRemarkPicLl;
    @BindView(R.id.check_remark_pic) TextView checkRemarkPicBtn;

    @BindView(R.id.tv_room_address) TextView roomAddressTv;
    @BindView(R.id.rv_bill_detail) RecyclerView billDetailRv;
    @BindView(R.id.tv_bill_total_money) TextView billTotalMoneyTv;
    @BindView(R.id.btn_pay_for_property_cost) TextView payBtn;
    @BindView(R.id.btn_select_pre_mouth) TextView selectPreMouthBtn;

    @BindView(R.id.ll_pre_bill_price) LinearLayout preBillPriceLl;
    @BindView(R.id.tv_pre_bill_total_money) TextView preBillTotalMoneyTv;
    @BindView(R.id.ll_pre_bill_group) LinearLayout preBillGroupLl;

    @BindView(R.id.tv_bill_amount) TextView billAmountTv;

    /**
     * Set only in initParms; getBillDetail and the pay click call getRoomId on it without a null
     * check, so the "myHouse" extra is required.
     */
    private MyHouseBean myHouseBean;
    private List<BillDetailBean> details;
    private BillDetailAdapter adapter;
    private SelectPreMouthDialog dialog;

    /**
     * The last loaded result, handed as-is to the pay screen.
     */
    private BillDetailResult billDetailResult;
    /**
     * True only while a period other than "无" is selected; the pay screen receives it to tell a
     * plain bill payment from one that includes a prepayment.
     */
    private boolean isPre = false;
    /**
     * Both totals are parsed into BigDecimal, so the prepay balance is computed exactly instead of
     * through floating point.
     */
    private BigDecimal amount;
    private BigDecimal billAmount;


    public PropertyCostDetailActivity(){}

    @Override
    protected int bindLayout() {
        return R.layout.activity_property_cost_detail;
    }

    @Override
    protected void initParms(final Bundle parms) {
        // The cast throws ClassCastException if something other than a MyHouseBean is stored under
        // "myHouse".
        myHouseBean = (MyHouseBean) parms.getSerializable("myHouse");
    }

    @Override
    protected void initView(View view) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        headView.setCustomViewRightImgListener(new ViewInterface.CustomViewRightImgListener() {
            @Override
            public void onRightImgBtnClick() {
                startActivity(PropertyOrdersActivity.class);
            }
        });
        initBillRv();
        // The activity itself is the listener for both buttons; widgetClick below tells them apart
        // by id.
        payBtn.setOnClickListener(this);
        selectPreMouthBtn.setOnClickListener(this);
    }

    private void initBillRv(){
        details =new ArrayList<>();
        billDetailRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BillDetailAdapter(details);
        billDetailRv.setAdapter(adapter);
    }

    @Override
    protected void doBusiness() {
        getBillDetail();
    }

    private void getBillDetail(){
        RetroFactory.getInstance().getBillDetail(myHouseBean.getRoomId())
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<BillDetailResult>() {
                    @Override
                    public void onSuccess(BillDetailResult result) {
                        // Only success is handled here; a failed request leaves the screen empty
                        // and the dialog null, so the period button does nothing.
                        bindBillDetail(result);
                    }
                });
    }

    private void bindBillDetail(final BillDetailResult data){
        billDetailResult = data;
        roomOwnNameTv.setText(data.getRealName());
        roomOwnPhoneTv.setText(data.getPhone());
        // The remark row is shown only for a non-empty remark, and the picture link is nested
        // inside it, so a picture without remark text is never offered.
        if (data.getRoomRemark() != null && !data.getRoomRemark().isEmpty()) {
            isRemarkLl.setVisibility(View.VISIBLE);
            roomRemarkTv.setText(data.getRoomRemark());
            if (data.getRoomRemarkPic() != null && !data.getRoomRemarkPic().isEmpty()) {
                isRemarkPicLl.setVisibility(View.VISIBLE);
                checkRemarkPicBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imageUrl", data.getRoomRemarkPic());
                        startActivity(ImageActivity.class, bundle);
                    }
                });
            }
        }
        final String billTotalAndPrepayMoney = data.getBillTotalAndPrepayMoney();
        final String billTotalMoney = data.getBillTotalMoney();
        roomAddressTv.setText(data.getRoomAddress());
        // new BigDecimal(String) throws NumberFormatException if either total is null or not
        // numeric, which would stop the rest of the binding.
        amount = new BigDecimal(billTotalAndPrepayMoney);
        billAmount = new BigDecimal(billTotalMoney);
        // For example, a combined total of "350.00" and a bill total of "200.00" give a prepay
        // balance of 150.00; the scale of the inputs is kept, so it prints as "150.00".
        final BigDecimal prePayBalance = amount.subtract(billAmount);
        billTotalMoneyTv.setText("￥ " + billTotalMoney);
        preBillTotalMoneyTv.setText("￥ " + prePayBalance.toString());
        // Each load starts with the prepay section hidden and the payable amount equal to the bill
        // total alone, whatever was selected before.
        preBillPriceLl.setVisibility(View.GONE);
        billAmountTv.setText("￥ " + billTotalMoney);

        // Updated in place because the adapter holds this same list.
        details.clear();
        details.addAll(data.getBillList());
        adapter.notifyDataSetChanged();
        //预缴费期数
        dialog = new SelectPreMouthDialog(data.getPrepayBillTime());
        dialog.setOnPreMouthSelectListener(new SelectPreMouthDialog.OnPreMouthSelectListener() {
            @Override
            public void onPreMouthSelected(String preMouth) {
                if (preMouth.equals("无")) {
                    preBillGroupLl.removeAllViews();
                    preBillPriceLl.setVisibility(View.GONE);
                    billAmountTv.setText("￥ " + billTotalMoney);
                    selectPreMouthBtn.setText("请选择时间");
                    isPre = false;
                } else {
                    isPre = true;
                    preBillPriceLl.setVisibility(View.VISIBLE);
                    // The rows come from the loaded prepay list, not from the chosen period label,
                    // so every non-"无" choice shows the same rows.
                    bindPreBill(data.getPrepayBillList());
                    // The payable amount switches to the combined bill-plus-prepay total, matching
                    // the amount from which prePayBalance was derived.
                    billAmountTv.setText("￥ " + billTotalAndPrepayMoney);
                    selectPreMouthBtn.setText(preMouth);
                }
            }
        });
    }

    private void bindPreBill(List<BillItem> prepayBillList) {
        // rows from an earlier selection are replaced, not appended to
        preBillGroupLl.removeAllViews();
        // One set of params is shared by every row and child: 17dp side margins and 15dp above and
        // below each row.
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.setMargins(DimensionUtil.dp2px(this, 17f), DimensionUtil.dp2px(this, 15f), DimensionUtil.dp2px(this, 17f), DimensionUtil.dp2px(this, 15f));
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(DimensionUtil.dp2px(this, 16f), DimensionUtil.dp2px(this, 16f));
        // Zero width with weight 1 lets the name take all space left after the icon and amount,
        // which pushes the amount to the row's right end.
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParams.setMargins(DimensionUtil.dp2px(this, 17f), 0, DimensionUtil.dp2px(this, 17f), 0);
        tvParams.weight = 1f;
        for (BillItem bi : prepayBillList) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(rowParams);

            ImageView imgView = new ImageView(this);
            imgView.setImageResource(R.mipmap.icon_will_pay_property);
            imgView.setLayoutParams(imgParams);
            linearLayout.addView(imgView);

            TextView tvOne = new TextView(this);
            tvOne.setText(bi.getBillName());
            tvOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            tvOne.setLayoutParams(tvParams);
            linearLayout.addView(tvOne);

            TextView tvTwo = new TextView(this);
            tvTwo.setText("￥ " + bi.getMoney());
            tvTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            tvTwo.setTextColor(Color.parseColor("#df2020"));
            linearLayout.addView(tvTwo);
            preBillGroupLl.addView(linearLayout);
        }
    }

    @Override
    protected void widgetClick(View v) {
        // Request code 100 here must match the check in onActivityResult.
        if (v.getId() == R.id.btn_pay_for_property_cost) {
            Bundle bundle = new Bundle();
            // billDetailResult stays null until the detail has loaded.
            bundle.putSerializable("BillDetailResult", billDetailResult);
            bundle.putBoolean("isPre", isPre);
            // The room id is concatenated onto an empty string, so it is sent as a String.
            bundle.putString("roomId", "" + myHouseBean.getRoomId());
            startActivityForResult(SubmitPayActivity.class, bundle, 100);

        } else if (v.getId() == R.id.btn_select_pre_mouth) {
            // the dialog exists only once the bill detail has loaded
            if (dialog != null) {
                dialog.show(getSupportFragmentManager(), "dialog");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled payment, leaves this screen open with its current
        // selection.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
