/*
 * Lists the configuration keys the app recognises, each paired with the raw string it appears
 * under, and maps raw strings back to these constants.
 */
package co.tallato.nycf.model;

public enum PropertyConfigKey {
    COUNTRY("defaultCountry"),
    STRIPE_ACCOUNT_ID("stripeAccount"),
    STRIPE_PUBLIC_KEY("stripeAccountPublic"),
    PAYMENT_GATEWAY("ccGatewayType"),
    APP_TOUR_CONFIG("appTourConfig"),
    PARENT_CHILD_TICKETS("parentChildTickets"),
    CASHAPP_ENABLED("cashappEnabled"),
    PAYPAL_ENABLED("paypalEnabled"),
    VENMO_ENABLED("venmoEnabled"),
    SAMSUNG_PAY_ENABLED("samsungEnabled"),
    BRAINTREE_AUTH_TOKEN("braintreeAuthToken"),
    VENMO_PROFILE_ID("venmoProfileId"),

    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    PropertyConfigKey(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return rawValue;
    }

    /**
     * Checks every constant in declaration order with equals, $UNKNOWN included. A string that
     * matches none, or null, yields $UNKNOWN rather than the exception valueOf would throw. For
     * example, "paypalEnabled" gives PAYPAL_ENABLED, while "other" gives $UNKNOWN.
     */
    public static PropertyConfigKey safeValueOf(String rawValue) {
        for (PropertyConfigKey configKey : PropertyConfigKey.values()) {
            if(configKey.rawValue().equals(rawValue)) {
                return configKey;
            }
        }
        return $UNKNOWN;
    }
}
