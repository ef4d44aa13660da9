/*
 * Shows the bills of one room, asks the server what they cost with or without property currency,
 * and pays for them by Alipay or WeChat. initParms reads the bill detail, prepay flag and room id
 * from the launch Bundle; initView wires listeners and, through bindData, draws one row per item
 * while filling billIds and amount, which the cost request and showOriginalPrice need first.
 * Toggling the checkbox repeats the cost request. Paying creates an order whose code fetches the
 * chosen channel's data; WeChat's goes straight to its SDK, while Alipay's runs on its own thread
 * and reports back through mHandler on the main thread.
 */
package com.tortelor.userapp.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.alipay.PayResult;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.PersonBasicInfoBean;
import com.tortelor.userapp.network.bean.propertybill.BillCostBean;
import com.tortelor.userapp.network.bean.propertybill.BillDetailBean;
import com.tortelor.userapp.network.bean.propertybill.BillDetailResult;
import com.tortelor.userapp.network.bean.propertybill.BillItem;
import com.tortelor.userapp.network.request.BillCostRequest;
import com.tortelor.userapp.network.request.OrderRequest;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.view.CustomHeadView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to the property-currency checkbox itself; the pay button is also registered with this
 * activity, and widgetClick handles its click by id.
 */
public class SubmitPayActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.head_view)
    CustomHeadView headView;

    @BindView(R.id.tv_original_price)
    TextView originalPriceTv;

    @BindView(R.id.tv_room_address)
    TextView roomAddressTv;

    @BindView(R.id.ll_bill_item_group)
    LinearLayout billItemGroupLl;

    @BindView(R.id.ll_pre_bill_group)
    LinearLayout preBillGroupLl;

    @BindView(R.id.cb_use_property_currency)
    CheckBox usePropertyCurrencyCb;

    @BindView(R.id.tv_real_price)
    TextView realPriceTv;

    @BindView(R.id.btn_pay_for_property_cost)
    TextView payForPropertyCostBtn;

    @BindView(R.id.rg_pay_type)
    RadioGroup payTypeRg;

    @BindView(R.id.rb_zhifubao)
    RadioButton alipayRb;

    @BindView(R.id.rb_wechat)
    RadioButton wechatPayRb;

    @BindView(R.id.propertyCurrencyTv)
    TextView propertyCurrencyTv;

    @BindView(R.id.pay_layout)
    LinearLayout payLayout;

    /**
     * Mirrors the checkbox; the same value is sent as the discount flag in every cost request and
     * in the order, so the order carries the choice that was last priced.
     */
    private boolean isUsePropertyCurrency = false;

    /**
     * Kept as the server's text and shown unchanged; each cost response replaces it.
     */
    private String propertyCurrency = "0.00";

    /**
     * Total to pay before any deduction, set by bindData from either the bill total or the
     * bill-plus-prepay total; showOriginalPrice parses it as a BigDecimal.
     */
    private String amount = "";

    /**
     * Amount minus property currency, floored at zero: 100.00 minus 30 gives 70.0, and 100.00
     * minus 150 gives 0.0.
     */
    private double realPayPrice;

    /**
     * Ids of every row shown, bill items first and prepay items after; the same list goes into
     * both the cost request and the order.
     */
    private List<Integer> billIds;

    private BillDetailResult billDetailResult;

    private boolean isPre;

    /**
     * Kept as text; createOrder converts it with Integer.valueOf, so it must be a decimal integer
     * by then or the order throws NumberFormatException.
     */
    private String roomId;

    /**
     * 0 means no method chosen yet, 1 WeChat, 2 Alipay; the radio group sets it and createOrder
     * refuses 0.
     */
    private Integer payType = 0;

    @Override
    protected void initParms(Bundle parms) {
        billDetailResult = (BillDetailResult) parms.getSerializable("BillDetailResult");
        isPre = parms.getBoolean("isPre", false);
        roomId = parms.getString("roomId");
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_submit_pay;
    }

    @Override
    protected void initView(View view) {

        billIds = new ArrayList<>();

        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        usePropertyCurrencyCb.setOnCheckedChangeListener(this);
        payForPropertyCostBtn.setOnClickListener(this);

        payTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_zhifubao)
                    payType = 2;
                else if (checkedId == R.id.rb_wechat)
                    payType = 1;
            }
        });

        initOriginalPriceTv();

        bindData();
    }

    /**
     * Builds one horizontal row per item, with the name on the left and the red amount on the
     * right, in billItemGroupLl for bills and preBillGroupLl for prepayments, then sets amount to
     * the matching total.
     */
    private void bindData() {
        // Both parameter objects are shared by every row: 17dp at the sides and 11dp above and
        // below each row.
        LinearLayout.LayoutParams linearLayout1LP = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        linearLayout1LP.setMargins(
                DimensionUtil.dp2px(this, 17),
                DimensionUtil.dp2px(this, 11),
                DimensionUtil.dp2px(this, 17),
                DimensionUtil.dp2px(this, 11));

        // Zero width with weight 1 lets the name take all the width the amount leaves, so the
        // amount sits at the right edge sized to its text, 17dp after the name.
        LinearLayout.LayoutParams textViewLP = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        textViewLP.setMargins(
                0,
                0,
                DimensionUtil.dp2px(this,17),
                0);
        textViewLP.weight = 1f;

        roomAddressTv.setText(billDetailResult.getRoomAddress());

        // Groups are flattened: each item of each BillDetailBean becomes its own row, and its id
        // is added to billIds in display order.
        for (BillDetailBean billDetail : billDetailResult.getBillList()) {
            for (BillItem billItem : billDetail.getList()) {
                billIds.add(billItem.getId());
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(linearLayout1LP);
                TextView textView1 = new TextView(this);
                textView1.setText(billItem.getBillName());
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView1.setLayoutParams(textViewLP);
                linearLayout.addView(textView1);
                TextView textView2 = new TextView(this);
                textView2.setText("￥ " + billItem.getMoney());
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                textView2.setTextColor(Color.parseColor("#df2020"));
                linearLayout.addView(textView2);
                billItemGroupLl.addView(linearLayout);
            }
        }

        // Prepay items are listed and priced only when isPre is set; otherwise their section is
        // hidden and their ids are left out.
        if (isPre) {
            for (BillItem billItem : billDetailResult.getPrepayBillList()) {
                billIds.add(billItem.getId());
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(linearLayout1LP);
                TextView textView1 = new TextView(this);
                textView1.setText(billItem.getBillName());
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView1.setLayoutParams(textViewLP);
                linearLayout.addView(textView1);
                TextView textView2 = new TextView(this);
                textView2.setText("￥ " + billItem.getMoney());
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                textView2.setTextColor(Color.parseColor("#df2020"));
                linearLayout.addView(textView2);
                preBillGroupLl.addView(linearLayout);
            }
            amount = billDetailResult.getBillTotalAndPrepayMoney();
        } else {
            preBillGroupLl.setVisibility(View.GONE);
            amount = billDetailResult.getBillTotalMoney();
        }
    }

    /**
     * Applies a cost response: works out realPayPrice, shows the server's actual price, shows the
     * struck-through order price only when the response marks a discount, and reveals the payment
     * methods offered.
     */
    private void showOriginalPrice(BillCostBean billCost) {

        // This local shadows the field of the same name and holds the response's value as a
        // number.
        BigDecimal propertyCurrency = new BigDecimal(billCost.getPropertyCurrency());

        realPayPrice = Math.max(new BigDecimal(amount).subtract(propertyCurrency).doubleValue(), 0.0);

        if (billCost.getDiscount()) {
            originalPriceTv.setVisibility(View.VISIBLE);
            originalPriceTv.setText("￥ " + billCost.getOrderPrice());
            realPriceTv.setText("￥ " + billCost.getActualPrice());
        } else {
            originalPriceTv.setVisibility(View.GONE);
            realPriceTv.setText("￥ " + billCost.getActualPrice());
        }

        // An empty list hides the whole payment section; otherwise code 1 shows WeChat and 2 shows
        // Alipay, other codes are ignored, and nothing here hides a button once it is shown.
        if (billCost.getPayList().size() == 0) {
            payLayout.setVisibility(View.GONE);
        } else {
            payLayout.setVisibility(View.VISIBLE);
            for (Integer type : billCost.getPayList()) {
                if (type == 1)
                    wechatPayRb.setVisibility(View.VISIBLE);
                if (type == 2)
                    alipayRb.setVisibility(View.VISIBLE);
            }
        }
    }

    // 使用此方法对TextView进行销毁线操作
    private void initOriginalPriceTv() {
        // The strike-through is added to the paint's flags, keeping the others such as anti-aliasing.
        originalPriceTv.getPaint().setFlags(originalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void doBusiness() {
        // The first cost request goes out with the checkbox's current state, which is false unless
        // it was already toggled.
        getBillCost(isUsePropertyCurrency);
    }

    /**
     * Asks for the price of all billIds in roomId; isDiscount carries the property-currency
     * choice.
     */
    private void getBillCost(boolean isDiscount) {

        BillCostRequest billCostRequest = new BillCostRequest();
        billCostRequest.setBillIds(billIds);

        billCostRequest.setDiscount(isDiscount);

        billCostRequest.setRoomId(roomId);
        RetroFactory.getInstance().getBillCost(billCostRequest)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<BillCostBean>() {
                    @Override
                    public void onSuccess(BillCostBean data) {
                        propertyCurrency = data.getPropertyCurrency();
                        propertyCurrencyTv.setText(propertyCurrency);
                        showOriginalPrice(data);
                    }
                });
    }

    /**
     * Refreshes only the property-currency balance, taken from the user's basic info, without
     * touching the prices.
     */
    private void getUserInfo() {
        RetroFactory.getInstance().getBasicInfo()
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<PersonBasicInfoBean>() {
                    @Override
                    public void onSuccess(PersonBasicInfoBean personBasicInfoBean) {
                        propertyCurrency = personBasicInfoBean.getPropertyCurrency();
                        propertyCurrencyTv.setText(propertyCurrency);
                    }
                });
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay_for_property_cost:
                createOrder();
                break;
        }
    }

    private void createOrder() {
        // Without a chosen method no order is created, and a toast asks for one.
        if (payType == 0) {
            ToastUtil.makeShort(this, "请选择支付方式").show();
            return;
        }
        OrderRequest orderRequest = new OrderRequest();
        orderRequest.setBillIds(billIds);
        orderRequest.setPlatformType(2);
        orderRequest.setPayType(payType);
        orderRequest.setRoomId(Integer.valueOf(roomId));
        orderRequest.setIsDiscount(isUsePropertyCurrency);

        // The response is the order code, which is passed to the channel fetch that matches
        // payType.
        RetroFactory.getInstance().addOrder(orderRequest)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // payType is read when the response arrives, so the channel is the one
                        // selected at that moment.
                        if (payType == 2) {
                            aliPay(data);
                        } else if (payType == 1) {
                            weChatPay(data);
                        }
                    }
                });
    }

    /**
     * Second step for WeChat: trades the order code for the JSON payment data, then hands it to
     * executeWeChatPay.
     */
    private void weChatPay(String orderCode) {
        RetroFactory.getInstance().weChatPay(orderCode)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String payInfo) {
                        executeWeChatPay(orderCode, payInfo);
                    }
                });
    }

    private void executeWeChatPay(String orderCode, String payInfo) {

        try {
            // Any missing key or bad JSON ends in the catch below, so no request reaches WeChat
            // and only a stack trace is printed.
            JSONObject weChat = new JSONObject(payInfo);

            IWXAPI api = WXAPIFactory.createWXAPI(this, weChat.getString("appid"));
            api.registerApp(weChat.getString("appid"));
            PayReq request = new PayReq();
            request.appId = weChat.getString("appid");
            request.partnerId = weChat.getString("partnerid");
            request.prepayId = weChat.getString("prepayId");
            request.nonceStr = weChat.getString("nonceStr");
            request.timeStamp = weChat.getString("timeStamp");
            request.packageValue = weChat.getString("package");
            request.sign = weChat.getString("paySign");
            request.extData = orderCode; // optional
            api.sendReq(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Second step for Alipay: trades the order code for the order string, then starts a new thread
     * that runs executeAliPay with it.
     */
    private void aliPay(String orderCode) {
        RetroFactory.getInstance().aliPay(orderCode)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                executeAliPay(data);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                });
    }

    // Blocks until the Alipay flow returns, so it is called off the main thread
    private void executeAliPay(final String orderInfo) {
        PayTask alipay = new PayTask(this);
        Map<String, String> result = alipay.payV2(orderInfo, true);

        // The result map is posted to mHandler, so the toast, setResult and finish run on the
        // thread that created the handler rather than on the payment thread.
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
    }

    /**
     * Tags the Alipay result message; mHandler ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 20000;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The cast relies on executeAliPay posting the map from payV2 under this what
                    // value.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.makeShort(SubmitPayActivity.this, "支付成功").show();
                        // Only status 9000 reports RESULT_OK and closes the screen; every other
                        // status shows a cancel toast and leaves the screen open for another try.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.makeText(SubmitPayActivity.this, "取消支付", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every toggle refetches the cost, which redraws the prices and the payment options.
        isUsePropertyCurrency = isChecked;
        getBillCost(isUsePropertyCurrency);
    }
}
