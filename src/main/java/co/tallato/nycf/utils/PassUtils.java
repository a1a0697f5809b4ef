/*
 * Builds hash-tagged QR strings, finds Rockaway stop names in the session, and filters passes by
 * property. The hash methods chain from an MD5 hex string to a six-character tag appended to the
 * text.
 */
package co.tallato.nycf.utils;

import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.PassModel;
import co.tallato.nycf.model.gtfs.Stop;

import com.google.common.collect.Collections2;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class PassUtils {


    /**
     * Returns the MD5 digest as lowercase hex; BigInteger drops leading zeros, so it can be
     * shorter than 32 characters.
     */
    public static String MD5_Hash(String s) {
        MessageDigest m = null;
        try {
            m = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        m.update(s.getBytes(), 0, s.length());
        String hash = new BigInteger(1, m.digest()).toString(16);
        return hash;
    }

    public static String generateHash(String text){
        String hash = MD5_Hash(text);
        // Keeps the first and last three hex characters: a hex string starting abc and ending xyz
        // gives abcxyz.
        hash = hash.substring(0, 3) + hash.substring(hash.length() -3);
        return hash;
    }

    public static String getHashedQR(String text){
        String hash = generateHash(text);

        return text + "#" + hash;
    }

    /**
     * Compares stop ids as text ignoring case; a null app, a missing or empty stop list, or no
     * match gives "".
     */
    public static String getStopName(Integer stopId, FerryApp app){
        if(app == null || app.getSessionManager().getRockawayStops() == null || app.getSessionManager().getRockawayStops().size() < 1)
            return "";

        List<Stop> rockawayStops = app.getSessionManager().getRockawayStops();
        Stop stop = Collections2.filter(rockawayStops, rockawayStop-> rockawayStop.getStopId().compareToIgnoreCase(stopId.toString()) == 0).stream().findFirst().orElse(null);
        if(stop == null)
            return "";
        return  stop.getStopName();
    }

    public static List<PassModel> getPassesForPropertyId(String subDomain, List<PassModel> passes, Integer bookingTypeId){
        // For nycfsp, in any case, a pass must name that property and the same booking type;
        // elsewhere, passes with no property id also count.
        if (subDomain.compareToIgnoreCase("nycfsp") == 0)  {
            return new ArrayList<>(Collections2.filter(passes, pass -> pass.getPropertyId() != null && pass.getPropertyId().compareToIgnoreCase(subDomain) == 0 && pass.getBookingTypeId().compareTo(bookingTypeId) == 0));
        }
        return new ArrayList<>(Collections2.filter(passes, pass -> pass.getPropertyId() == null || pass.getPropertyId().compareToIgnoreCase(subDomain) == 0));
    }
}
