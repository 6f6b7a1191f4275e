// Stand-in for the KCP payment library's result bean (com.dranerio.call.bean.ReturnDataBean), filled by
// McPaymentAPI from the payment app's answer; a new one holds no result code, i.e. not paid.
package com.dranerio.call.bean;

public class ReturnDataBean implements java.io.Serializable {
    private String verificationCode, tradePaymentCode, tradeCardNo, tradeCardName, tradeTotalAmount, tradeTax,
            tradeSvc, tradeResultCode, tradeResultMsg, tradeApprovalNo, tradeApprovalDate, tradePurchaseName,
            tradeNoti, tradePaymentTid, tradeShopNo, tradeShopName, tradeCeoName, tradeShopAddress, tradeShopTelNo,
            tradeType, tradeCashInfo, tradeVanName, reserveField, tradeReadMode;
    private int tradeSignLen;
    private byte[] tradeSignData;

    public String getVerificationCode() { return verificationCode; }
    public void setVerificationCode(String v) { verificationCode = v; }
    public String getTradePaymentCode() { return tradePaymentCode; }
    public void setTradePaymentCode(String v) { tradePaymentCode = v; }
    public String getTradeCardNo() { return tradeCardNo; }
    public void setTradeCardNo(String v) { tradeCardNo = v; }
    public String getTradeCardName() { return tradeCardName; }
    public void setTradeCardName(String v) { tradeCardName = v; }
    public String getTradeTotalAmount() { return tradeTotalAmount; }
    public void setTradeTotalAmount(String v) { tradeTotalAmount = v; }
    public String getTradeTax() { return tradeTax; }
    public void setTradeTax(String v) { tradeTax = v; }
    public String getTradeSvc() { return tradeSvc; }
    public void setTradeSvc(String v) { tradeSvc = v; }
    public String getTradeResultCode() { return tradeResultCode; }
    public void setTradeResultCode(String v) { tradeResultCode = v; }
    public String getTradeResultMsg() { return tradeResultMsg; }
    public void setTradeResultMsg(String v) { tradeResultMsg = v; }
    public String getTradeApprovalNo() { return tradeApprovalNo; }
    public void setTradeApprovalNo(String v) { tradeApprovalNo = v; }
    public String getTradeApprovalDate() { return tradeApprovalDate; }
    public void setTradeApprovalDate(String v) { tradeApprovalDate = v; }
    public String getTradePurchaseName() { return tradePurchaseName; }
    public void setTradePurchaseName(String v) { tradePurchaseName = v; }
    public String getTradeNoti() { return tradeNoti; }
    public void setTradeNoti(String v) { tradeNoti = v; }
    public String getTradePaymentTid() { return tradePaymentTid; }
    public void setTradePaymentTid(String v) { tradePaymentTid = v; }
    public String getTradeShopNo() { return tradeShopNo; }
    public void setTradeShopNo(String v) { tradeShopNo = v; }
    public String getTradeShopName() { return tradeShopName; }
    public void setTradeShopName(String v) { tradeShopName = v; }
    public String getTradeCeoName() { return tradeCeoName; }
    public void setTradeCeoName(String v) { tradeCeoName = v; }
    public String getTradeShopAddress() { return tradeShopAddress; }
    public void setTradeShopAddress(String v) { tradeShopAddress = v; }
    public String getTradeShopTelNo() { return tradeShopTelNo; }
    public void setTradeShopTelNo(String v) { tradeShopTelNo = v; }
    public String getTradeType() { return tradeType; }
    public void setTradeType(String v) { tradeType = v; }
    public void setTradeCashInfo(String v) { tradeCashInfo = v; }
    public void setTradeVanName(String v) { tradeVanName = v; }
    public void setReserveField(String v) { reserveField = v; }
    public void setTradeReadMode(String v) { tradeReadMode = v; }
    public int getTradeSignLen() { return tradeSignLen; }
    public void setTradeSignLen(int v) { tradeSignLen = v; }
    public void setTradeSignData(byte[] v) { tradeSignData = v; }
}
