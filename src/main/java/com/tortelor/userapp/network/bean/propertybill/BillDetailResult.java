/*
 * Gathers the bills of one room grouped by period, the prepaid bills, the money totals with and
 * without prepayment, the prepay time, and the name, phone and room fields.
 */
package com.tortelor.userapp.network.bean.propertybill;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so the detail can be handed to the pay screen in a Bundle; the bills it holds
 * are Serializable too.
 */
public class BillDetailResult implements Serializable {
    /**
     * Grouped by period; each BillDetailBean carries its own BillItem list.
     */
    @JSONField(name = "billList")
    private List<BillDetailBean> billList;

    /**
     * A flat list of BillItem, with no period grouping, unlike billList.
     */
    @JSONField(name = "prepayBillList")
    private List<BillItem> prepayBillList;

    /**
     * Money as text. Add amounts with BigDecimal rather than double: new
     * BigDecimal("0.10").add(new BigDecimal("0.20")) gives exactly 0.30.
     */
    @JSONField(name = "billTotalMoney")
    private String billTotalMoney;

    /**
     * Taken from the reply. Nothing here checks that it equals billTotalMoney plus the prepaid
     * items.
     */
    @JSONField(name = "billTotalAndPrepayMoney")
    private String billTotalAndPrepayMoney;

    @JSONField(name = "prepayBillTime")
    private String prepayBillTime;

    /**
     * Personal details. Because the class is Serializable, realName and phone go with it into any
     * Bundle it is put in.
     */
    @JSONField(name = "realName")
    private String realName;

    @JSONField(name = "phone")
    private String phone;

    @JSONField(name = "roomAddress")
    private String roomAddress;

    @JSONField(name = "roomRemark")
    private String roomRemark;

    /**
     * Picture text next to roomRemark, kept as sent.
     */
    @JSONField(name = "roomRemarkPic")
    private String roomRemarkPic;

    public List<BillDetailBean> getBillList() {
        return billList;
    }

    public void setBillList(List<BillDetailBean> billList) {
        this.billList = billList;
    }

    public List<BillItem> getPrepayBillList() {
        return prepayBillList;
    }

    public void setPrepayBillList(List<BillItem> prepayBillList) {
        this.prepayBillList = prepayBillList;
    }

    public String getBillTotalMoney() {
        return billTotalMoney;
    }

    public void setBillTotalMoney(String billTotalMoney) {
        this.billTotalMoney = billTotalMoney;
    }

    public String getBillTotalAndPrepayMoney() {
        return billTotalAndPrepayMoney;
    }

    public void setBillTotalAndPrepayMoney(String billTotalAndPrepayMoney) {
        this.billTotalAndPrepayMoney = billTotalAndPrepayMoney;
    }

    public String getPrepayBillTime() {
        return prepayBillTime;
    }

    public void setPrepayBillTime(String prepayBillTime) {
        this.prepayBillTime = prepayBillTime;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRoomAddress() {
        return roomAddress;
    }

    public void setRoomAddress(String roomAddress) {
        this.roomAddress = roomAddress;
    }

    public String getRoomRemark() {
        return roomRemark;
    }

    public void setRoomRemark(String roomRemark) {
        this.roomRemark = roomRemark;
    }

    public String getRoomRemarkPic() {
        return roomRemarkPic;
    }

    public void setRoomRemarkPic(String roomRemarkPic) {
        this.roomRemarkPic = roomRemarkPic;
    }
}
