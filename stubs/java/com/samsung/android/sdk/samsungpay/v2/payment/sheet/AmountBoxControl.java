// Stand-in for the Samsung Pay SDK v2's AmountBoxControl (not served by any registry): only what the app calls.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public class AmountBoxControl {
    private final String controlId;
    private final String currencyCode;
    private double amountTotal;

    public AmountBoxControl(String controlId, String currencyCode) {
        this.controlId = controlId;
        this.currencyCode = currencyCode;
    }

    public void setAmountTotal(float amount, String displayOption) {
        amountTotal = amount;
    }

    public String getControlId() {
        return controlId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getAmountTotal() {
        return amountTotal;
    }
}
