/*
 * Wraps two GraphQL queries run through Apollo and RxJava, with results sent back through an
 * RLCallback. Order history is gathered page by page into one list, trimmed to orders with
 * barcodes not yet fully scanned, and sorted by purchase date. A cart of products becomes a single
 * ticket reservation for today to fetch a purchase summary. getProductListItem turns an order's
 * barcodes into per-product text lines. Both queries hand null to the callback when there is no
 * session token, no usable data or an error.
 */
package co.tallato.nycf.utils;

import co.tallato.nycf.CustomerOrderHistoryQuery;
import co.tallato.nycf.PurchaseSummaryQuery;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.fragment.OrderMerch;
import co.tallato.nycf.fragment.PurchaseSummary;
import co.tallato.nycf.model.ProductModel;
import co.tallato.nycf.model.UserSessionModel;
import co.tallato.nycf.type.ReservationQtyInput;
import co.tallato.nycf.type.TicketReservationInput;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.common.collect.Collections2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

public class OrderUtils {
    /**
     * Appends one page's orders to a running list and recurses with the next page id; only the
     * last page sorts and calls back. A null response or error on any page yields null, dropping
     * orders already gathered.
     */
    public static void getOrderHistory(FerryApp app, UserSessionModel userSessionModel, CompositeDisposable compositeDisposable, List<OrderMerch> ordersIn, String nextPageId, String subDomain, RLCallback<List<OrderMerch>> callback){
        if (userSessionModel == null || userSessionModel.getToken() == null){
            callback.callbackCall(null);
            return;
        }

        CustomerOrderHistoryQuery query = CustomerOrderHistoryQuery.builder()
                .token(userSessionModel.getToken())
                .propertyIds(Arrays.asList(subDomain))
                .correlationId(userSessionModel.getCorrelationId())
                .omniSearch(userSessionModel.getCorrelationId())
                .nextPage(nextPageId)
                .build();
        // Only the first call passes null; recursive calls pass this same list back, so every page
        // fills one list, and the final local lets the lambdas capture it.
        final List<OrderMerch> ordersInForLambda = ordersIn == null? new ArrayList<>() : ordersIn;


        // The query runs on the I/O scheduler and results arrive on the Android main thread; each
        // page adds its own subscription, so clearing compositeDisposable cancels any page still
        // in flight.
        compositeDisposable.add(Rx2Apollo.from(app.getCompassApi().getApolloClient().query(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerOrderHistoryQuery.Data>>() {

                    @Override
                    public void onNext(Response<CustomerOrderHistoryQuery.Data> response) {
                        if (response == null || response.data() == null || response.data().orderHistory() == null || response.data().orderHistory().orders() == null){
                            callback.callbackCall(null);
                            return;
                        }

                        response.getData().orderHistory().orders().forEach(gCustOrder -> {
                            final OrderMerch orderMerch = gCustOrder.fragments().orderMerch();

                            // keep orders that still have at least one barcode not fully scanned
                            long countNotFullyScanned = orderMerch.barcodes().stream().filter(barcode -> barcode.fullyScanned() == null || !barcode.fullyScanned()).count();
                            if(countNotFullyScanned > 0)
                                ordersInForLambda.add(orderMerch);
                        });

                        String nextPage = response.data().orderHistory().nextPage();
                        // A null id or one containing "endOfPages" marks the last page.
                        if(nextPage != null && !nextPage.contains("endOfPages")) {
                            // Returning here stops this page from sorting or calling back.
                            getOrderHistory(app, userSessionModel,compositeDisposable, ordersInForLambda, nextPage,subDomain,callback);
                            return;
                        }

                        // Ascending purchase-date order, each date parsed with the MM/dd/yyyy
                        // pattern.
                        ordersInForLambda.sort((orderMerch, orderMerch2) -> {
                            String dateFormat = "MM/dd/yyyy";
                            Date date = DateUtils.getDate(orderMerch.purchaseDate(), dateFormat);
                            Date date2 = DateUtils.getDate(orderMerch2.purchaseDate(), dateFormat);

                            return date.compareTo(date2);

                        });

                        callback.callbackCall(ordersInForLambda);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {
                    }

                }));
    }

    /**
     * Groups barcodes by product id and writes one line per product with unscanned barcodes left:
     * the count, then the first barcode's product name. Three barcodes of one product with one
     * fully scanned give "2x " plus the name. Lines follow the map's iteration order, which
     * groupingBy does not fix; no barcodes, or all scanned, give "".
     */
    public static String getProductListItem(List<OrderMerch.Barcode> barcodes){
        Map<Integer, List<OrderMerch.Barcode>> x = barcodes.stream().collect(Collectors.groupingBy(barcode -> barcode.productId(), Collectors.toList()));
        List<OrderMerch.Barcode> passes = new ArrayList<>();

        List<String> productLines = new ArrayList<>();

        for (Map.Entry<Integer, List<OrderMerch.Barcode>> filters: x.entrySet()) {
            long remaining = filters.getValue().stream().filter(barcode -> barcode.fullyScanned() == null || !barcode.fullyScanned()).count();
            if(remaining > 0)
                productLines.add( remaining + "x " + filters.getValue().stream().findFirst().get().productName());
        }

        return String.join("\n", productLines);
    }

    /**
     * Builds reservation quantities from the cart, wraps them in one reservation dated today, and
     * queries the purchase summary, passing its fragment or null to the callback.
     */
    public static void getOrderSummary(FerryApp app, UserSessionModel userSessionModel, CompositeDisposable compositeDisposable, List<ProductModel> productModels, String pricing, String subDomain, Integer costRateId, Integer bookingTypeId, Integer timeTicketTypeId, RLCallback<PurchaseSummary> callback) {
        if (userSessionModel == null || userSessionModel.getToken() == null){
            callback.callbackCall(null);
            return;
        }

        ArrayList<ReservationQtyInput> qtys =  new ArrayList<>(Collections2.transform(productModels, model -> ReservationQtyInput.builder()
                .qty( (int) ((model.getTicketAddedToCart()) * model.getQtyMultipleOf()))
                .ticketId(model.getTicketId())
                .price( (double) model.getTicketPrice())
                .build()));

        // Today is taken in New York time rather than the device zone, formatted with a US locale.
        String today = LocalDate.now(ZoneId.of("America/New_York")).format(DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US));

        TicketReservationInput ticketReservationInput = TicketReservationInput.builder()
                .costRateId(costRateId)
                .date(today)
                .timedTicketTypeId(timeTicketTypeId)
                .bookingTypeId(bookingTypeId)
                .qtys(qtys)
                .build();

        PurchaseSummaryQuery query = PurchaseSummaryQuery.builder()
                .propertyId(subDomain)
                .pricing(pricing)
                .items(List.of(ticketReservationInput))
                .correlationId(userSessionModel.getCorrelationId())
                .build();


        compositeDisposable.add(Rx2Apollo.from(app.getCompassApi().getApolloClient().query(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<PurchaseSummaryQuery.Data>>() {

                    @Override
                    public void onNext(Response<PurchaseSummaryQuery.Data> response) {
                        // A response with no data or summary gives null, as does an error.
                        if (response == null || response.getData() == null || response.getData().summary() == null){
                            callback.callbackCall(null);
                            return;
                        }


                        callback.callbackCall(response.getData().summary().fragments().purchaseSummary());
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {
                    }

                }));

    }
}
