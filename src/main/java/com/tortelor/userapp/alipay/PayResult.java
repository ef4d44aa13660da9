/*
 * Copies the resultStatus and result entries out of the map that the payment call returns, so
 * callers can read them through getters.
 */
package com.tortelor.userapp.alipay;

import java.util.Map;

/**
 * 支付宝PayTask.payV2返回结果的解析，resultStatus为"9000"表示支付成功
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A key missing from the map leaves its field null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * 同步返回的需要验证的支付信息
     */
    public String getResult() {
        return result;
    }
}
