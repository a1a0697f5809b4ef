// Stand-in for the Samsung Pay SDK v2's CustomSheet (not served by any registry): only what the app calls.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.ArrayList;
import java.util.List;

public class CustomSheet {
    private final List<AmountBoxControl> controls = new ArrayList<>();

    public void addControl(AmountBoxControl control) {
        controls.add(control);
    }

    public String getCurrencyCode() {
        return controls.isEmpty() ? null : controls.get(0).getCurrencyCode();
    }
}
