// Stand-in for the KCP payment library's request bean (com.dranerio.call.bean.PaymentInfoBean), as McPaymentAPI
// and ObjCardPayDraneRio use it.
package com.dranerio.call.bean;

public class PaymentInfoBean {
    private String paymentCode, verificationCode, paymentBussNo, packageName, className, paymentPrintData,
            requestVanFormat, reserveField, paymentVanId, paymentVsno, voidApprovalDate, voidApprovalNo,
            cashTradeInfo, paymentType;
    private int paymentReceiptYn, paymentInst, inputSelfMode, autoExit, tradeDivision, cashTradeType, voidCashReason;
    private long paymentTotalPrice, paymentTax, paymentSvc;
    private byte[] printData;

    public String getPaymentCode() { return paymentCode; }
    public void setPaymentCode(String v) { paymentCode = v; }
    public String getVerificationCode() { return verificationCode; }
    public void setVerificationCode(String v) { verificationCode = v; }
    public String getPaymentBussNo() { return paymentBussNo; }
    public void setPaymentBussNo(String v) { paymentBussNo = v; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String v) { packageName = v; }
    public String getClassName() { return className; }
    public void setClassName(String v) { className = v; }
    public String getPaymentPrintData() { return paymentPrintData; }
    public String getRequestVanFormat() { return requestVanFormat; }
    public String getReserveField() { return reserveField; }
    public String getPaymentVanId() { return paymentVanId; }
    public void setPaymentVanId(String v) { paymentVanId = v; }
    public String getPaymentVsno() { return paymentVsno; }
    public void setPaymentVsno(String v) { paymentVsno = v; }
    public String getVoidApprovalDate() { return voidApprovalDate; }
    public void setVoidApprovalDate(String v) { voidApprovalDate = v; }
    public String getVoidApprovalNo() { return voidApprovalNo; }
    public void setVoidApprovalNo(String v) { voidApprovalNo = v; }
    public String getCashTradeInfo() { return cashTradeInfo; }
    public String getPaymentType() { return paymentType; }
    public int getPaymentReceiptYn() { return paymentReceiptYn; }
    public void setPaymentReceiptYn(int v) { paymentReceiptYn = v; }
    public int getPaymentInst() { return paymentInst; }
    public void setPaymentInst(int v) { paymentInst = v; }
    public int getInputSelfMode() { return inputSelfMode; }
    public int getAutoExit() { return autoExit; }
    public int getTradeDivision() { return tradeDivision; }
    public int getCashTradeType() { return cashTradeType; }
    public int getVoidCashReason() { return voidCashReason; }
    public long getPaymentTotalPrice() { return paymentTotalPrice; }
    public void setPaymentTotalPrice(long v) { paymentTotalPrice = v; }
    public long getPaymentTax() { return paymentTax; }
    public void setPaymentTax(long v) { paymentTax = v; }
    public long getPaymentSvc() { return paymentSvc; }
    public void setPaymentSvc(long v) { paymentSvc = v; }
    public byte[] getPrintData() { return printData; }
}
