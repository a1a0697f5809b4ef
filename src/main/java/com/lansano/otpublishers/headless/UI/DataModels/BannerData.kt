/*
 * Holds the text, color and visibility settings of a cookie banner and answers which banner
 * controls should be shown. Most methods just return one stored value, while a few combine flags:
 * whether cookie settings show as a link or a button, whether the accept button has text, and
 * whether the IAB type is set.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.q
import com.lansano.otpublishers.headless.UI.UIProperty.r

/**
 * Every field is private and read through the single-letter accessors, and nullable colors and
 * texts are returned as is, so callers must handle null.
 */
data class BannerData(private val alertMoreInfoText: String,
                      private val alertAllowCookiesText: String?,
                      private val bannerShowRejectAllButton: Boolean,
                      private val bannerRejectAllButtonText: String,
                      private val bannerSettingButtonDisplayLink: Boolean,
                      private val bannerMPButtonColor: String?,
                      private val bannerMPButtonTextColor: String?,
                      private val textColor: String?,
                      private val buttonColor: String?,
                      private val buttonTextColor: String?,
                      private val backgroundColor: String?,
                      private val bannerLinksTextColor: String?,
                      private val showBannerAcceptButton: Boolean,
                      private val showBannerCookieSetting: Boolean,
                      private val bannerAdditionalDescPlacement: String,
                      private val isIABEnabled: Boolean,
                      private val iABType: String?,
                      private val bannerDPDTitle: String,
                      private val bannerDPDDescription: String,
                      private val otBannerUIProperty: q,
                      private val otGlobalUIProperty: r?) {


    // Type 0 is the cookie settings entry shown as a link, type 1 the one shown as a button
    fun b(buttonType: Int) =
            when (buttonType) {
                // With the cookie setting shown, link display selects type 0 and button display
                // selects type 1, so at most one is true and any other code gives false.
                0 -> {
                    showBannerCookieSetting &&
                            bannerSettingButtonDisplayLink
                }
                1 -> {
                    showBannerCookieSetting &&
                            !bannerSettingButtonDisplayLink
                }
                else -> {
                    false
                }
            }

    // Return if the button is shown based on { Link/button } and Button type requested
    fun a(isButtonAsLink: Int) = b(isButtonAsLink)

    fun b() = alertMoreInfoText

    fun a() = alertAllowCookiesText

    fun c() = backgroundColor

    fun g() = bannerLinksTextColor

    fun h() = bannerMPButtonColor

    fun i() = bannerMPButtonTextColor

    fun j() = bannerRejectAllButtonText

    fun d() = bannerAdditionalDescPlacement

    fun f() = bannerDPDTitle

    fun e() = bannerDPDDescription

    fun n() = otBannerUIProperty

    fun o() = otGlobalUIProperty

    // Strips brackets, quotes and backslashes from the description
    fun a(dpdDesc: String): String = dpdDesc.replace("[", "")
            .replace("]", "")
            .replace("\"", "")
            .replace("\\", "")

    fun k() = bannerShowRejectAllButton

    // Whether IAB is enabled with a non-empty IAB type
    fun t(): Boolean = isIABEnabled && !iABType.isNullOrEmpty()

    /**
     * True only when the IAB check passes and the DPD title is non-empty, so IAB enabled with a
     * type but an empty title gives false.
     */
    fun s() = (t()) && (bannerDPDTitle.isNotEmpty())

    /**
     * Kotlin's toBoolean is true only for the text "true" in any case, and false for any other
     * text.
     */
    fun r(): Boolean = otBannerUIProperty.h().c().toBoolean()

    // Return whether the accept button needs to shown
    fun q() : Boolean {
        // A null or empty allow-cookies text hides the button even when the show flag is set,
        // because null compared with true is false.
        return showBannerAcceptButton && (alertAllowCookiesText?.isNotEmpty() == true)
    }

    fun l() = buttonColor

    fun m() = buttonTextColor

    fun p() = textColor

}
