package co.tallato.nycf.utils;

import android.text.TextUtils;

/**
 * <p>
 * Helper class for basic string function and manipulation
 * </p>
 */
public class StringUtils {

    /**
     * <p>
     * Function to left pad a string with zeros
     * </p>
     *
     * @param number  - string of numbers
     * @param padding - target length of the padded string
     * @return left padded string
     */
    public static String padLeftZeros(String number, int padding) {
        // Strings already long enough are returned unchanged, never truncated; ("42", 5) gives
        // "00042".
        if (number.length() >= padding) return number;

        StringBuilder paddedNumberSb = new StringBuilder();

        while (paddedNumberSb.length() < (padding - number.length())) {
            paddedNumberSb.append('0');
        }
        paddedNumberSb.append(number);

        return paddedNumberSb.toString();
    }

    /**
     * <p>
     * Prepends a single zero unless the string is already
     * eight characters long
     * </p>
     *
     * @param badgeId  - string of numbers
     * @return left padded string
     */
    public static String padLeftZeros(String badgeId) {
        // Only length eight is left alone. "1234567" becomes "01234567", but a nine-character id
        // also gains a zero and becomes ten.
        if(badgeId.length()==8) return badgeId;
        return "0"+badgeId;
    }

    /**
     * <p>
     * Check if the string is null, and if it is then return true.
     * If the string is not null, trim leading and trailing whitespace and check if it is empty,
     * if so return true, else return false.
     * </p>
     *
     * @param data - String to be validated
     * @return boolean - value if the string is empty or null
     */

    public static boolean isEmpty(String data) {
        if (data == null) return true;
        return TextUtils.isEmpty(data.trim());
    }

    // Removes anything that looks like an HTML tag
    public static String stripHtml(String html){
    // Removes each span from "<" to the next ">", so "a<b>c" gives "ac". A "<" with no closing ">"
    // is kept.
    return  html.replaceAll("\\<[^>]*>","");
    }
}
