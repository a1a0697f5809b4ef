// Stand-in for the OneTrust headless consent SDK's banner UI property type (not served by any registry); only what the
// repo's BannerData reads: h().c(), a flag kept as text.
package com.lansano.otpublishers.headless.UI.UIProperty;

public class q {
    private final Flag flag;

    public q(String flagText) {
        flag = new Flag(flagText);
    }

    public Flag h() {
        return flag;
    }

    public static class Flag {
        private final String text;

        Flag(String text) {
            this.text = text;
        }

        public String c() {
            return text;
        }
    }
}
