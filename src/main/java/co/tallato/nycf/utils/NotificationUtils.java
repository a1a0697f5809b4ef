/*
 * Converts notification subscriptions between NotificationOption objects and one integer bitmask,
 * where each option contributes its raw value as bits, and maps option keys to messaging topics
 * and route codes. Every filter and mask helper starts from the list getAllNotificationOptions
 * builds. configureNotification and getNotificationOptionsFromRaw decode a mask, and
 * getSubscriptionRawValue encodes active options back into one. Route codes and alert keys are
 * translated both ways, so route filters and in-app messages can be matched against the cached
 * subscription, with "_dev" appended to keys depending on the environment.
 */
package co.tallato.nycf.utils;

import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.NotificationOption;
import co.tallato.nycf.extras.NotificationType;
import co.tallato.nycf.extras.SessionManager;
import co.tallato.nycf.model.InAppMessageModel;
import co.tallato.nycf.model.gtfs.query.FerryLeg;
import co.tallato.nycf.model.gtfs.query.RouteFilter;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class NotificationUtils {

    /**
     * Keeps options whose public-facing flag and type both match, in master-list order.
     */
    public static List<NotificationOption> getNotificationOptions(NotificationType type, Boolean publicFacing){
        return Lists.newArrayList(Collections2.filter(getAllNotificationOptions(), notificationOption -> (notificationOption.getPublicFacing() == publicFacing) && (notificationOption.getNotificationType() == type)));
    }

    /**
     * The list is new on each call, so callers may change it, but its elements are the same static
     * objects every time, so state set on them, such as setActive, is seen by every caller.
     */
    public static List<NotificationOption> getAllNotificationOptions() {

        List<NotificationOption> notificationOptions = new ArrayList<>(Arrays.asList(
                NotificationOption.GENERAL_SERVICE,
                NotificationOption.EAST_RIVER,
                NotificationOption.ROCKAWAY,
                NotificationOption.SOUTH_BROOKLYN,
                NotificationOption.ASTORIA,
                NotificationOption.SOUNDVIEW,
                NotificationOption.LOWER_EAST_SIDE,
                NotificationOption.ST_GEORGE,
                NotificationOption.SPECIAL_EVENTS,
                NotificationOption.AFFICILIATE_PROMOTION,
                NotificationOption.ANY_ROUTE));
       return  notificationOptions;
    }

    /**
     * Marks an option active only when all its raw bits are in settings, changing it in place; raw
     * 4 with settings 6 gives 6 & 4 = 4 (active), with settings 3 gives 0 (inactive).
     */
    public static void configureNotification(List<NotificationOption> notificationOptionList, Integer settings ){
        notificationOptionList.forEach(o -> {
            int raw = ((Integer)(o.getRawValue())).intValue();
            ((NotificationOption)o).setActive((settings & (raw)) == o.getRawValue());
        });
    }

    public static Integer subscribedToAllRoutesRawValue(){
        // ORs the raw values of options with a non-empty route id into one mask of all route bits;
        // route options with raw values 2 and 4 would give 6. The combiner only merges partial
        // results, so this sequential stream never calls it.
        return  Collections2.filter(getAllNotificationOptions(), option -> option.getRouteId() != null && !option.getRouteId().isEmpty()).stream().reduce(0, (subtotal, element) -> subtotal | element.getRawValue(),
                (left, right) -> left | right);
    }

    public static Boolean isSubscribedToAllRoute(Integer subscriptionRawValue){
        int allRoutesRawValue = subscribedToAllRoutesRawValue();
        // Needs every route bit: with mask 6, subscription 7 gives 6 and passes, 2 gives 2 and
        // fails.
        return (subscriptionRawValue & allRoutesRawValue) == allRoutesRawValue;
    }

    public static Boolean isSubscribedToAtLeastOneRoute(Integer subscriptionRawValue){
        int allRoutesRawValue = subscribedToAllRoutesRawValue();
        // Any one route bit is enough: with mask 6, subscription 2 passes and 1 fails.
        return (subscriptionRawValue & allRoutesRawValue) > 0;
    }

    public static Integer getSubscriptionRawValue(List<NotificationOption> serviceNotificationOptions, List<NotificationOption> specialNotificationOptions) {
        // ORs the raw value of each active option from both lists; an option listed twice changes
        // nothing, since OR is idempotent.
        Integer subscriptionRawValue = (Integer) Stream.of(serviceNotificationOptions, specialNotificationOptions).flatMap(Collection::stream).reduce(0, (subtotal, element) -> subtotal | (element.getActive() ? element.getRawValue() : 0) ,
                (left, right) -> left | right);

        // Any route bit also sets the ANY_ROUTE bit in the returned mask.
        if(isSubscribedToAtLeastOneRoute(subscriptionRawValue))
            subscriptionRawValue = subscriptionRawValue | NotificationOption.ANY_ROUTE.getRawValue();

        return subscriptionRawValue;
    }

    /**
     * Decodes a mask into the options whose raw bits are all set in it, using
     * configureNotification's test but returning the matches.
     */
    public static List<NotificationOption> getNotificationOptionsFromRaw(Integer subscriptionRawValue) {
        return  Lists.newArrayList(Collections2.filter(getAllNotificationOptions(), o -> {
            int raw = ((Integer)(o.getRawValue())).intValue();
            return  (subscriptionRawValue & (raw)) == o.getRawValue();
        }));
    }

    public static String getTopic(NotificationOption notificationOption, SessionManager.Environment environment){
        // Production uses the bare key; every other environment appends "_dev".
        return  environment == SessionManager.Environment.PROD ? notificationOption.getKey() : notificationOption.getKey() + "_dev";
    }

    public static boolean isKeyInSubscribed(List<String> keys, FerryApp app){
        return Sets.intersection( keys.stream().collect(Collectors.toSet()), getSubscriptionsKeys(app)).size() > 0;
    }

    public static Set<String> getSubscriptionsKeys(FerryApp app){

        List<NotificationOption> subscribeNotificationOptions =  getNotificationOptionsFromRaw(
                app.getNotificationManager().getCachedNotificationSubscription());

        // Only UAT adds the "_dev" suffix here; other environments leave keys bare.
        String environment = app.getSessionManager().getEnvironment() == SessionManager.Environment.UAT ? "_dev" : "";

        List<String> notificationOptionsKeys =  Lists.newArrayList(Collections2.transform(subscribeNotificationOptions, option->option.getKey() + environment));



        return notificationOptionsKeys.stream().collect(Collectors.toSet());
    }

    /**
     * Maps each filter id to its alert key plus suffix and checks for overlap with the given keys;
     * null lists count as empty and give false.
     */
    public static boolean isRouteIdsSubscribed(List<RouteFilter> routeIds, List<String> notificationsKeys, FerryApp app){
        String environment = app.getSessionManager().getEnvironment() == SessionManager.Environment.UAT ? "_dev" : "";

        if(routeIds == null)
            routeIds = new ArrayList<>();

        Collection<String> routeIdsTransformed = Collections2.transform(routeIds, o->getKeyForRouteOption(o.getId()) + environment);
        Set<String> routeIdsSet = new HashSet<>(routeIdsTransformed);
        Set<String> notificationsKeysSet = new HashSet<>(notificationsKeys == null? new ArrayList<>() : notificationsKeys);
        return Sets.intersection( routeIdsSet, notificationsKeysSet).size() > 0;
    }

    public static List<InAppMessageModel> getInAppMessagesForFerryLegs(List<FerryLeg> ferryLegs, List<InAppMessageModel> inAppMessages,FerryApp app){
        return new ArrayList<>(Collections2.filter(inAppMessages, inAppMessage -> isInAppMessageInFerryLeg(ferryLegs,inAppMessage,app)));
    }

    public static boolean isInAppMessageInFerryLeg(List<FerryLeg> ferryLegs, InAppMessageModel inAppMessage,FerryApp app){
        String environment = app.getSessionManager().getEnvironment() == SessionManager.Environment.UAT ? "_dev" : "";
        // Strips the suffix from each message group and maps the key to a route code; the result
        // is true when any code equals a leg's route short name, and null legs give false.
        Collection<String> routeIds = Collections2.transform(inAppMessage.getNotificationGroups(), o -> getRouteForKey(o.replaceAll(environment,"")));

        Set<String> routeIdsSet = routeIds.stream().collect(Collectors.toSet());

        Set<String> ferryLinesSet = Collections2.transform( (ferryLegs == null)? new ArrayList<>(): ferryLegs, o-> o.getRouteShortName()).stream().collect(Collectors.toSet());

        return Sets.intersection( routeIdsSet, ferryLinesSet).size() > 0;
    }

    /**
     * Exact-match lookup; an unknown code gives "", and a null code throws because compareTo is
     * called on it. getRouteForKey inverts the same seven pairs.
     */
    public static String getKeyForRouteOption(String routeId){
        if(routeId.compareTo("AS") == 0)
            return "astoriaRouteAlerts";
        if(routeId.compareTo("ER") == 0)
            return "eastRiverRouteAlerts";
        if(routeId.compareTo("LE") == 0)
            return "lowerEastSideRouteAlerts";
        if(routeId.compareTo("RW") == 0)
            return "roackawayRouteAlerts";
        if(routeId.compareTo("SB") == 0)
            return "southBrooklynRouteAlerts";
        if(routeId.compareTo("SV") == 0)
            return "soundviewRouteAlerts";
        if(routeId.compareTo("SG") == 0)
            return "stGeorgeRouteAlerts";
        return "";
    }

    /**
     * Keys outside the seven pairs, including ones still suffixed, give "".
     */
    public static String getRouteForKey(String routeKey){
        if(routeKey.compareTo("astoriaRouteAlerts") == 0)
            return "AS";
        if(routeKey.compareTo("eastRiverRouteAlerts") == 0)
            return "ER";
        if(routeKey.compareTo("lowerEastSideRouteAlerts") == 0)
            return "LE";
        if(routeKey.compareTo("roackawayRouteAlerts") == 0)
            return "RW";
        if(routeKey.compareTo("southBrooklynRouteAlerts") == 0)
            return "SB";
        if(routeKey.compareTo("soundviewRouteAlerts") == 0)
            return "SV";
        if(routeKey.compareTo("stGeorgeRouteAlerts") == 0)
            return "SG";
        return "";
    }
}
