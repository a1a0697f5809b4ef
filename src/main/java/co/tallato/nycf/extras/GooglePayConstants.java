package co.tallato.nycf.extras;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Values of the Google Pay request: accepted card networks, accepted authentication methods and
 * the countries a shipping address may be in.
 */
public class GooglePayConstants {

    public static final List<String> SUPPORTED_NETWORKS = Arrays.asList(
            "AMEX",
            "DISCOVER",
            "JCB",
            "MASTERCARD",
            "VISA");

    public static final List<String> SUPPORTED_METHODS = Arrays.asList(
            "PAN_ONLY",
            "CRYPTOGRAM_3DS");

    public static final List<String> SHIPPING_SUPPORTED_COUNTRIES = Collections.singletonList("US");
}
