// Stand-in for the OneTrust headless consent SDK's global UI property type (not served by any registry); the repo's
// BannerData only holds it.
package com.lansano.otpublishers.headless.UI.UIProperty;

public class r {
}
