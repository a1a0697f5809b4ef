/*
 * Returns false unless READ_PHONE_STATE is held and the telephony feature check passes. After
 * that, it returns true at the first of four further checks that passes, tried in order.
 */
package com.talreria.profiling

import android.content.Context

class TelephonyChecker(private val context: Context) : () -> Boolean {
    override fun invoke(): Boolean {
        if (!hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            return false
        }
        // Each check goes through checkAndLog under its label, and the returned boolean alone
        // picks the branch.
        if (!checkAndLog("isSupportTelePhony", TelephonyFeatureCheck(context))) {
            return false
        }
        if (checkAndLog("checkPhoneNumber", PhoneNumberMatcher(context))) {
            return true
        }
        if (checkAndLog("checkDeviceId", DeviceIdChecker(context))) {
            return true
        }
        if (checkAndLog("checkImsi", SubscriberIdCheck(context))) {
            return true
        }
        if (checkAndLog("checkOperatorNameAndroid", EmulatorCheck(context))) {
            return true
        }
        return false
    }
}
