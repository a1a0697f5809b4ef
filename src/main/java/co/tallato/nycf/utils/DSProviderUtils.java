/*
 * Maps between DSProviderOption constants and their raw integer values. getAllDSProvider builds a
 * fresh list of the four options, which getDSProviderOptionFromRaw filters by getRawValue.
 */
package co.tallato.nycf.utils;

import co.tallato.nycf.extras.DSProviderOption;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DSProviderUtils {

    public static List<DSProviderOption> getAllDSProvider() {
        // A new mutable list is built on each call, so callers may change it freely; its order
        // decides which option wins if raw values repeat.
        return new ArrayList<>(Arrays.asList(DSProviderOption.NYC_FERRY, DSProviderOption.NY_WATER_TAXI, DSProviderOption.NY_WATERWAY, DSProviderOption.SEASTREAK));
    }

    public static DSProviderOption getDSProviderOptionFromRaw(int value) {
        List<DSProviderOption> matches = Lists.newArrayList(Collections2.filter(DSProviderUtils.getAllDSProvider(),
                s -> value == s.getRawValue()
        ));

        // An unrecognised raw value yields null rather than a default option.
        if (matches.size() < 1) {
            return null;
        }

        return matches.get(0);
    }

}
