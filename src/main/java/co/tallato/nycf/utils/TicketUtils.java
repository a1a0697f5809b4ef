package co.tallato.nycf.utils;

import co.tallato.nycf.CustomerCostRateQuery;
import co.tallato.nycf.InitiateCheckoutQuery;
import co.tallato.nycf.TicketProductsQuery;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.fragment.EnabledYear;
import co.tallato.nycf.model.ParentChildTicketRule;
import co.tallato.nycf.model.ProductModel;
import co.tallato.nycf.model.UserSessionModel;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.kizitonwose.calendarview.model.CalendarDay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Timed (reserved) tickets: bookable days, products of a day, cart capacity and the
 * parent/child ticket rules of the cart.
 */
public class TicketUtils {
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    /**
     * Fetches the bookable days of one month for the booking type. The callback gets the enabled
     * years of the tours of that booking type, or null without a session or on error.
     */
    public static void getAvailability(String propertyId, Integer bookingTypeId, YearMonth yearMonth, CompositeDisposable compositeDisposable, FerryApp app, RLCallback<List<EnabledYear>> callback) {
        app.getSessionManager().getUserSession(userSession -> {
            if (userSession == null) {
                callback.callbackCall(null);
                return;
            }
            InitiateCheckoutQuery query = InitiateCheckoutQuery.builder()
                    .propertyId(propertyId)
                    .correlationId(userSession.getCorrelationId())
                    .bookingType(String.valueOf(bookingTypeId))
                    .startDate(yearMonth.atDay(1).format(DATE_FORMAT))
                    .endDate(yearMonth.atEndOfMonth().format(DATE_FORMAT))
                    .token(userSession.getToken())
                    .build();
            compositeDisposable.add(Rx2Apollo.from(app.getCompassApi().getApolloClient().query(query))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> callback.callbackCall(getEnabledYears(response, bookingTypeId)),
                            e -> callback.callbackCall(null)));
        });
    }

    private static List<EnabledYear> getEnabledYears(Response<InitiateCheckoutQuery.Data> response, Integer bookingTypeId) {
        List<EnabledYear> enabledYears = new ArrayList<>();
        if (response.data() == null || response.data().searchTours() == null) return enabledYears;
        for (InitiateCheckoutQuery.SearchTour tour : response.data().searchTours()) {
            if (tour.bookingTypeId() != bookingTypeId || tour.enabledDates() == null) continue;
            for (InitiateCheckoutQuery.EnabledDate enabledDate : tour.enabledDates()) {
                enabledYears.add(enabledDate.fragments().enabledYear());
            }
        }
        return enabledYears;
    }

    /**
     * True when the day is listed as enabled in its year and month.
     */
    public static boolean hasAvailability(List<EnabledYear> enabledYears, CalendarDay calendarDay) {
        if (enabledYears == null) return false;
        LocalDate date = calendarDay.getDate();
        for (EnabledYear year : enabledYears) {
            if (year.year() != date.getYear() || year.months() == null) continue;
            for (EnabledYear.Month month : year.months()) {
                if (month.month() == date.getMonthValue() && month.days() != null && month.days().contains(date.getDayOfMonth())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fetches the departures and ticket products of the booking type on one day, priced at the
     * customer's cost rate (1 when the profile has none). The callback gets null on error or
     * without data.
     */
    public static void fetchProducts(UserSessionModel userSession, String propertyId, Integer bookingTypeId, LocalDate date, CompositeDisposable compositeDisposable, FerryApp app, RLCallback<List<TicketProductsQuery.TicketAvailability>> callback) {
        CustomerCostRateQuery costRateQuery = CustomerCostRateQuery.builder()
                .propertyId(propertyId)
                .token(userSession.getToken())
                .correlationId(userSession.getCorrelationId())
                .build();
        compositeDisposable.add(Rx2Apollo.from(app.getCompassApi().getApolloClient().query(costRateQuery))
                .map(response -> response.data() == null || response.data().customerProfile() == null || response.data().customerProfile().properties() == null
                        || response.data().customerProfile().properties().isEmpty() || response.data().customerProfile().properties().get(0).costRate() == null
                        ? 1 : response.data().customerProfile().properties().get(0).costRate())
                .flatMap(costRate -> Rx2Apollo.from(app.getCompassApi().getApolloClient().query(TicketProductsQuery.builder()
                        .propertyId(propertyId)
                        .bookingType(String.valueOf(bookingTypeId))
                        .date(date.format(DATE_FORMAT))
                        .costRateId(costRate)
                        .token(userSession.getToken())
                        .correlationId(userSession.getCorrelationId())
                        .build())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> callback.callbackCall(response.data() == null ? null : response.data().ticketAvailability()),
                        e -> callback.callbackCall(null)));
    }

    /**
     * Seats the cart needs: each product's quantity times the seats one ticket takes
     * (AffectsCapacity, 1 when unset).
     */
    public static Integer getCapacity(List<ProductModel> cart) {
        int capacity = 0;
        for (ProductModel product : cart) {
            int seats = product.getAffectsCapacity() == null ? 1 : product.getAffectsCapacity();
            capacity += (int) (product.getTicketAddedToCart() * product.getQtyMultipleOf()) * seats;
        }
        return capacity;
    }

    /**
     * Checks each rule: the cart may hold at most maxPerParent child tickets for every parent
     * ticket. Returns the message for the first broken rule, in Spanish for "es" and English
     * otherwise, or null when the cart follows all rules.
     */
    public static String getErrorMessage(String language, List<ProductModel> cart, List<ParentChildTicketRule> rules) {
        for (ParentChildTicketRule rule : rules) {
            ProductModel child = null;
            int childCount = 0;
            int parentCount = 0;
            for (ProductModel product : cart) {
                String ticketId = String.valueOf(product.getTicketId());
                int qty = (int) (product.getTicketAddedToCart() * product.getQtyMultipleOf());
                if (ticketId.equals(rule.getChildTicket())) {
                    child = product;
                    childCount += qty;
                } else if (ticketId.equals(rule.getParentTicket())) {
                    parentCount += qty;
                }
            }
            int maxPerParent = rule.getMaxPerParent() == null ? 1 : rule.getMaxPerParent();
            if (childCount > parentCount * maxPerParent) {
                String childName = child.getTicketInformation(language, "name");
                if ("es".equalsIgnoreCase(language)) {
                    return String.format(Locale.getDefault(), "Se permiten hasta %d boletos %s por cada boleto %s.", maxPerParent, childName, rule.getParentTicketName());
                }
                return String.format(Locale.getDefault(), "Up to %d %s tickets are allowed for each %s ticket.", maxPerParent, childName, rule.getParentTicketName());
            }
        }
        return null;
    }
}
