/*
 * Drives a booking screen where the user picks a departure and destination stop, a calendar date,
 * a departure time and ticket quantities, then sends the cart to checkout. Scrolling the calendar
 * fetches which days are enabled, and tapping an enabled day fetches that day's ticket
 * availabilities through TicketUtils. Stop changes and new availabilities both lead into
 * refreshAvailability, which keeps only the availabilities for the chosen stop pair, sorts them by
 * start time and selects the earliest. Selecting one rebuilds the product list and an empty cart,
 * which both adapters are handed along with this fragment. onCreate must run before onCreateView,
 * because init needs the activity, app and booking type.
 */
package co.tallato.nycf.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.tallato.nycf.R;
import co.tallato.nycf.TicketProductsQuery;
import co.tallato.nycf.activity.CheckoutActivity;
import co.tallato.nycf.adapter.ShoppingCartAdapter;
import co.tallato.nycf.adapter.TicketProductAdapter;
import co.tallato.nycf.databinding.FragmentTimedTicketStoreBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.ProductModel;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.utils.DateUtils;
import co.tallato.nycf.utils.TicketUtils;

import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

/**
 * Lets the user pick stops, a date, a time and tickets for a timed booking.
 * Ticket availability can also be set up using setTicketAvailabilities();
 */
public class TimedTicketStoreFragment extends Fragment {

    private Activity activity;
    private FragmentTimedTicketStoreBinding binding;
    private String propertyId;
    private FerryApp app;

    /**
     * Products shown for the current availability; replaced on every availability selection.
     */
    private List<ProductModel> ticketsModelList = new ArrayList<>();
    /**
     * Cart list handed to both adapters; it is only ever cleared, never reassigned, so both
     * adapters keep the same instance and the ArrayList cast at checkout holds.
     */
    private List<ProductModel> shoppingCartTicketModelList = new ArrayList<>();
    private TicketProductAdapter ticketProductAdapter;
    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * Null means no stop chosen; getAvailabilityOptions returns null until both stops are set.
     */
    private Stop departureStop;
    private Stop destinationStop;
    /**
     * The session's Rockaway stops, filtered in configureUI to the stop ids allowed for the
     * booking type.
     */
    private List<Stop> stopList;
    /**
     * Read by the checkout listener for its vacancy checks.
     */
    private TicketProductsQuery.TicketAvailability selectedAvailability;
    /**
     * Every availability for the selected date across all stop pairs; filtering by stops happens
     * in getAvailabilityOptions.
     */
    private List<TicketProductsQuery.TicketAvailability> ticketAvailabilities;
    /**
     * 1107193 selects the red colors, the 914/913/1133 stop set and the first auto-destination
     * rules; 1109797 selects the second set of rules.
     */
    private Integer bookingTypeId;
    /**
     * Enabled days for the last fetched month; the day binder asks TicketUtils.hasAvailability
     * about each cell against it.
     */
    private List<EnabledYear> enabledYearList;
    private CalendarMonth selectedCalendarMonth;
    /**
     * Latest tapped day, used to drop stale product responses and sent to checkout as ticketDate.
     */
    private LocalDate selectedDate;

    /**
     * Fetch subscriptions from TicketUtils are added here so onDestroy can dispose them together.
     */
    private io.reactivex.disposables.CompositeDisposable mCompositeDisposable;

    /**
     * Framework constructor; fields then come from the arguments bundle and the attached activity
     * in onCreate.
     */
    public TimedTicketStoreFragment() {
    }

    @Override
    public void onDestroy() {
        // Disposing pending fetches stops their callbacks from writing into the binding after the
        // fragment is gone.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Sets fields directly and fixes the booking type to 1107193; onCreate still replaces the
     * disposable with a new one.
     */
    public TimedTicketStoreFragment(Activity activity, io.reactivex.disposables.CompositeDisposable compositeDisposable, String propertyId) {
        this.activity = activity;
        this.app = (FerryApp) activity.getApplication();
        this.mCompositeDisposable = compositeDisposable;
        this.propertyId = propertyId;
        this.bookingTypeId = 1107193;
    }

    /**
     * A null bookingTypeId is left out of the bundle, so onCreate falls back to 1107193.
     */
    public static TimedTicketStoreFragment getInstance(String propertyId, Integer bookingTypeId) {
        TimedTicketStoreFragment fragment = new TimedTicketStoreFragment();
        Bundle args = new Bundle();
        args.putString("propertyId", propertyId);
        if (bookingTypeId != null) {
            args.putInt("bookingTypeId", bookingTypeId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys fall back to "nycfsp" and 1107193.
            propertyId = getArguments().getString("propertyId", "nycfsp");
            bookingTypeId = getArguments().getInt("bookingTypeId", 1107193);
        }
        // Each instance gets its own container, replacing any passed to the constructor.
        mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        // When not attached, activity and app keep whatever the constructor set.
        if (getActivity() != null) {
            activity = getActivity();
            app = (FerryApp) activity.getApplication();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before init, since init and every setter write into it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timed_ticket_store, container, false);
        init();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Colors the section arrows by booking type, installs the calendar day and month binders, sets
     * the calendar range and scroll listener, wires the swap button, then hands over to
     * configureUI.
     */
    private void init() {

        ColorStateList bg = ColorStateList.valueOf(activity.getResources().getColor(bookingTypeId == 1107193  ? R.color.colorRockawayRed : R.color.colorRockawayRocket, activity.getTheme()));
        binding.layoutCalendar.header.ivArrow.setBackgroundTintList(bg);
        binding.layoutTime.header.ivArrow.setBackgroundTintList(bg);
        binding.layoutTickets.header.ivArrow.setBackgroundTintList(bg);

        // Day cells are recycled, so bind resets the background before adding the availability
        // border; without the reset, a cell could keep an old highlight.
        binding.layoutCalendar.calendarView.setDayBinder(new DayBinder<DayViewContainer>() {
            @Override
            public DayViewContainer create(View view) {
                return new DayViewContainer(view);
            }

            @Override
            public void bind(DayViewContainer viewContainer, CalendarDay calendarDay) {
                viewContainer.textView.setText(String.valueOf(calendarDay.getDate().getDayOfMonth()));
                boolean availability = TicketUtils.hasAvailability(enabledYearList, calendarDay);

                viewContainer.textView.setBackground(null);
                viewContainer.textView.setTextColor(getResources().getColor(availability ? R.color.black : R.color.gray, getActivity().getTheme()));

                if (availability) {
                viewContainer.textView.setBackgroundResource(bookingTypeId == 1107193 ? R.drawable.rounded_corners_red_50_border: R.drawable.rounded_corners_peach_50_border);
                }

                viewContainer.getView().setOnClickListener(view1 -> {
                    // Availability is checked again at tap time because enabledYearList may have
                    // been replaced since the cell was bound.
                    boolean hasAvailability = TicketUtils.hasAvailability(enabledYearList, calendarDay);
                    if (!hasAvailability) {
                        return;
                    }
                    setSelectedDate(calendarDay.getDate());
                    // Toggles the calendar body, so choosing a day from the open calendar
                    // collapses it.
                    binding.layoutCalendar.llBody.setVisibility(binding.layoutCalendar.llBody.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                });
            }
        });

        binding.layoutCalendar.calendarView.setMonthHeaderBinder(new MonthHeaderFooterBinder<MonthViewContainer>() {
            @Override
            public MonthViewContainer create(View view) {
                return new MonthViewContainer(view);
            }

            @Override
            public void bind(MonthViewContainer viewContainer, CalendarMonth calendarMonth) {
                // Month.name() is uppercase, so the title reads as the uppercase month name, a
                // space, then the year.
                String title = calendarMonth.getYearMonth().getMonth().name() + " " + String.valueOf(calendarMonth.getYear());
                viewContainer.textView.setText(title);
            }
        });

        // On API 26 and up the range runs from the current month through December of the same
        // year, with weeks starting on Sunday; in October that gives three months.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.layoutCalendar.calendarView.setup(YearMonth.of(LocalDate.now().getYear(), LocalDate.now().getMonth().getValue()), YearMonth.of(LocalDate.now().getYear(), 12), DayOfWeek.SUNDAY);
        }
        // Every month scroll refetches that month's enabled days; Unit.INSTANCE is returned
        // because the listener is a Kotlin function type.
        binding.layoutCalendar.calendarView.setMonthScrollListener(selectedCalendarMonth -> {
            this.selectedCalendarMonth = selectedCalendarMonth;
            fetchData(selectedCalendarMonth, false);
            return Unit.INSTANCE;
        });

        binding.layoutStopPicker.ivSwap.setOnClickListener(v -> {

            swapStops();
        });
        configureUI();
    }

    /**
     * Shows the date as abbreviated month, day and four-digit year, then gets the user session and
     * fetches the products for that date while the time spinner shows.
     */
    private void setSelectedDate(LocalDate localDate) {
        selectedDate = localDate;
        binding.layoutCalendar.header.tvTitle.setText(localDate.format(DateTimeFormatter.ofPattern("MMM d, yyyy")));

        app.getSessionManager().getUserSession(userSessionModel -> {

            binding.layoutTime.progress.setVisibility(View.VISIBLE);
            TicketUtils.fetchProducts(userSessionModel, propertyId,
                bookingTypeId, selectedDate, mCompositeDisposable, app, ticketAvailabilities1 -> {
                    // The callback captured the tapped date; if another day was tapped since, this
                    // late response is dropped and the spinner stays until the newer one arrives.
                    if (!localDate.equals(selectedDate)) {
                        return;
                    }
                    binding.layoutTime.progress.setVisibility(View.GONE);
                    setTicketAvailabilities(ticketAvailabilities1);
                });
        });
    }

    /**
     * Shows the calendar spinner and fetches enabled days for the month; the result replaces
     * enabledYearList and only that month is redrawn, so its day cells are bound again.
     */
    private void fetchData(CalendarMonth selectedCalendarMonth, boolean reload) {
        binding.layoutCalendar.progress.setVisibility(View.VISIBLE);
        TicketUtils.getAvailability(propertyId, bookingTypeId, selectedCalendarMonth.getYearMonth(),
            mCompositeDisposable, app, enabledYears -> {
                enabledYearList = enabledYears;
                binding.layoutCalendar.progress.setVisibility(View.GONE);
                binding.layoutCalendar.calendarView.notifyMonthChanged(selectedCalendarMonth.getYearMonth());
            });
    }

    /**
     * Sets section titles and collapse toggles, installs the three picker dialogs, then filters
     * the stops and preselects the first one as departure.
     */
    private void configureUI() {
        binding.layoutCalendar.header.tvTitle.setText(R.string.select_date);
        binding.layoutCalendar.header.getRoot().setOnClickListener(v -> {
            binding.layoutCalendar.llBody.setVisibility(binding.layoutCalendar.llBody.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        binding.layoutTickets.header.getRoot().setOnClickListener(v -> {
            binding.layoutTickets.llBody.setVisibility(binding.layoutTickets.llBody.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        binding.layoutStopPicker.layoutDeparture.tvHeaderTitle.setText(getText(R.string.departure));
        binding.layoutStopPicker.layoutDestination.tvHeaderTitle.setText(getText(R.string.destination));
        binding.layoutTime.header.tvTitle.setText(getText(R.string.select_time));
        binding.layoutTickets.header.tvTitle.setText(getText(R.string.select_tickets));

        // set click listeners
        binding.layoutStopPicker.layoutDeparture.getRoot().setOnClickListener(_v -> {

            if (stopList == null || stopList.size() < 1) {
                return;
            }

            // The dialog items line up one to one with stopList, so the tapped index picks the
            // matching stop.
            Collection<String> list = Collections2.transform(stopList, stop -> stop.getStopName());
            String[] items = list.stream().toArray(String[]::new);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.departure)
                    .setItems(items, (dialog, which) -> setDepartureStop(stopList.get(which)));
            AlertDialog dialog = builder.create();
            dialog.show();
        });

        binding.layoutStopPicker.layoutDestination.getRoot().setOnClickListener(_v -> {

            // Offers every stop except the departure (ids compared ignoring case); the filtered
            // copy keeps the dialog index matching the stops list.
            List<Stop> stops = new ArrayList<>(Collections2.filter(stopList, item -> {
                if (departureStop == null) {
                    return true;
                }
                else {
                    return item.getStopId().compareToIgnoreCase(departureStop.getStopId()) == 0 ? false : true;
                }
            }));

            if (stops.size() < 1) {
                return;
            }

            Collection<String> list = Collections2.transform(stops, stop -> stop.getStopName());
            String[] items = list.stream().toArray(String[]::new);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.destination)
                    .setItems(items, (dialog, which) -> setDestinationStop(stops.get(which)));
            AlertDialog dialog = builder.create();
            dialog.show();
        });

        binding.layoutTime.header.getRoot().setOnClickListener(_v -> {

            // Each call builds a fresh filtered list sorted the same way, so the tapped index
            // matches the list built again in the item handler.
            if (getAvailabilityOptions() == null || getAvailabilityOptions().size() < 1) {
                return;
            }

            Collection<String> list = Collections2.transform(getAvailabilityOptions(), item -> {
                return DateUtils.getDateString(item.StartTime(), "HH:mm:ss", "hh:mm a", false) + " - " + item.vacancy() + getString(R.string.tickets_remaining);
            });
            String[] items = list.stream().toArray(String[]::new);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.select_time)
                    .setItems(items, (dialog, which) -> setSelectedAvailability(getAvailabilityOptions().get(which)));
            AlertDialog dialog = builder.create();
            dialog.show();
        });

        // Stop ids allowed per booking type; stops are kept when their id parsed as an integer is
        // in this list.
        ArrayList<Integer> supportedStopPickerList;
        if (bookingTypeId == 1107193) {
            supportedStopPickerList = new ArrayList<Integer>(Arrays.asList(914, 913, 1133));
        }
        else {
            supportedStopPickerList = new ArrayList<Integer>(Arrays.asList(914, 1380, 1379));
        }
        stopList = app.getSessionManager().getRockawayStops().stream().filter(stop -> supportedStopPickerList.contains(Integer.parseInt(stop.getStopId()))).collect(Collectors.toList());

        // Preselecting a departure may also auto-fill the destination; any exception thrown while
        // doing so is caught and ignored so the screen still opens.
        try {
            if (stopList.size() >= 1) {
                setDepartureStop(stopList.get(0));
            }
        }
        catch (Exception ex) {

        }
    }

    /**
     * With departure A and destination B, setDepartureStop(B) clears the destination and may
     * auto-fill it, then setDestinationStop(A) overwrites that and refreshes the times.
     */
    public void swapStops() {
        Stop temp = departureStop;
        setDepartureStop(destinationStop);
        setDestinationStop(temp);
    }

    public void setDepartureStop(Stop stop) {
        // A different departure clears the destination first so an old stop pair is not kept;
        // setting the same stop object again keeps it.
        if (departureStop != null && departureStop != stop) {
            setDestinationStop(null);
        }
        departureStop = stop;
        if (stop == null) {
            binding.layoutStopPicker.layoutDeparture.tvTitle.setText("Select Departure");
            setDestinationStop(null);
        }
        else {
            binding.layoutStopPicker.layoutDeparture.tvTitle.setText(stop.getStopName());
            autoUpdateDestinationStop();
        }
    }

    /**
     * Fills the destination from fixed rules: for 1107193, 913 or 1133 goes to 914 and 914 goes to
     * 913; for 1109797, 1380 or 1379 goes to 914 and 914 goes to 1379. If the target stop is not
     * in stopList, the destination is set to null.
     */
    private void autoUpdateDestinationStop() {

        if (departureStop == null) {
            setDestinationStop(null);
        }

        if (bookingTypeId == 1107193) {
            if (departureStop.getStopId().compareToIgnoreCase("913") == 0  || departureStop.getStopId().compareToIgnoreCase("1133") == 0) {
                setDestinationStop(stopList.stream().filter(stop -> stop.getStopId().compareToIgnoreCase("914") == 0).findFirst().orElse(null));
                return;
            }

            if (departureStop.getStopId().compareToIgnoreCase("914") == 0) {
                setDestinationStop(stopList.stream().filter(stop -> stop.getStopId().compareToIgnoreCase("913") == 0).findFirst().orElse(null));
            }
        }

        if (bookingTypeId == 1109797) {
            if (departureStop.getStopId().compareToIgnoreCase("1380") == 0) {
                setDestinationStop(stopList.stream().filter(stop -> stop.getStopId().compareToIgnoreCase("914") == 0).findFirst().orElse(null));
                return;
            }
            if (departureStop.getStopId().compareToIgnoreCase("1379") == 0) {
                setDestinationStop(stopList.stream().filter(stop -> stop.getStopId().compareToIgnoreCase("914") == 0).findFirst().orElse(null));
                return;
            }
            if (departureStop.getStopId().compareToIgnoreCase("914") == 0) {
                setDestinationStop(stopList.stream().filter(stop -> stop.getStopId().compareToIgnoreCase("1379") == 0).findFirst().orElse(null));
            }
        }
    }

    /**
     * Only a non-null destination refreshes the times; clearing it resets the label alone.
     */
    public void setDestinationStop(Stop stop) {
        destinationStop = stop;
        if (stop == null) {
            binding.layoutStopPicker.layoutDestination.tvTitle.setText("Select Destination");
            return;
        }
        binding.layoutStopPicker.layoutDestination.tvTitle.setText(stop.getStopName());
        refreshAvailability();
    }

    /**
     * Stores the date's full availability list and reselects the earliest time for the current
     * stops.
     */
    public void setTicketAvailabilities(List<TicketProductsQuery.TicketAvailability> list) {
        ticketAvailabilities = list;
        refreshAvailability();
    }

    /**
     * Auto-selects the earliest matching time; with none, only the time title is reset, and the
     * previous selection and ticket list remain.
     */
    private void refreshAvailability() {
        if (getAvailabilityOptions() == null || getAvailabilityOptions().size() < 1) {
            binding.layoutTime.header.tvTitle.setText(getString(R.string.select_time));
            return;
        }
        setSelectedAvailability(getAvailabilityOptions().get(0));
    }

    /**
     * Returns null when the date's availabilities or either stop is missing, otherwise the
     * availabilities whose from and to ids match the stops ignoring case, as a new list.
     */
    private List<TicketProductsQuery.TicketAvailability> getAvailabilityOptions() {

        if (ticketAvailabilities == null || departureStop == null || destinationStop == null) {
            return null;
        }

        List<TicketProductsQuery.TicketAvailability> availabilityList = new ArrayList<>(Collections2.filter(ticketAvailabilities, item -> {
            return String.valueOf(item.fromStopId()).compareToIgnoreCase(departureStop.getStopId()) == 0 && String.valueOf(item.toStopId()).compareToIgnoreCase(destinationStop.getStopId()) == 0;
        }));
        // order by start time
        availabilityList.sort((t1, t2) -> {
            // Start times are parsed as "HH:mm:ss", so "09:15:00" sorts before "14:00:00".
            return DateUtils.getDate(t1.StartTime(), "HH:mm:ss").compareTo(DateUtils.getDate(t2.StartTime(), "HH:mm:ss"));
        });
        return availabilityList;
    }

    /**
     * Stores the selection, shows its label, builds sorted ProductModels from its ticket data,
     * then recreates both adapters with an empty cart and rewires checkout.
     */
    public void setSelectedAvailability(TicketProductsQuery.TicketAvailability availability) {
        selectedAvailability = availability;

        // The label reads as the start time in 12-hour form, a dash, the vacancy, then the
        // tickets-remaining text, for example "02:30 PM - 12 tickets left".
        String displayTime = DateUtils.getDateString(availability.StartTime(), "HH:mm:ss", "hh:mm a", false) + " - " + availability.vacancy() + getString(R.string.tickets_remaining);
        binding.layoutTime.header.tvTitle.setText(displayTime);

        // Sorting a copy leaves the query result's own list untouched.
        List<TicketProductsQuery.TicketsDatum> queryTicketsData = new ArrayList<>(availability.ticketsData());
        // Orders by each ticket's "sortOrder" setting as an integer, so priorities 2 and 5 give -3
        // and the first goes ahead; if either ticket lacks the setting or has a non-numeric value,
        // the pair compares as equal.
        queryTicketsData.sort((t1, t2) -> {
            Integer ticket1Priority = 0, ticket2Priority = 0;
            try {
                TicketProductsQuery.Setting t1_sortSetting = Collections2.filter(t1.productInfo().settings(), item -> {
                    return item.id().compareTo("sortOrder") == 0;
                }).iterator().next();

                TicketProductsQuery.Setting t2_sortSetting = Collections2.filter(t2.productInfo().settings(), item -> {
                    return item.id().compareTo("sortOrder") == 0;
                }).iterator().next();

                ticket1Priority = Integer.parseInt(t1_sortSetting.value());
                ticket2Priority = Integer.parseInt(t2_sortSetting.value());
            }
            catch (Exception e) {
                return 0;
            }
            return ticket1Priority - ticket2Priority;
        });

        // convert the query data into ProductModel objects through JSON
        String ticketDataJson = new Gson().toJson(queryTicketsData);
        // Gson maps the query objects' serialized fields into ProductModel by name.
        List<ProductModel> productModelList = new ArrayList<>(Arrays.asList((new Gson()).fromJson(ticketDataJson, ProductModel[].class)));

        // ProductModels are then ordered by their own sortOrder field.
        productModelList.sort((ProductModel p1, ProductModel p2) -> p1.getSortOrder() - p2.getSortOrder());

        String ticketProductsModelJson1 = new Gson().toJson(productModelList);
        ticketsModelList = productModelList;
        // Clearing the shared list drops the previous time's cart before new adapters are built
        // around it.
        shoppingCartTicketModelList.clear();
        ticketProductAdapter = new TicketProductAdapter(activity, ticketsModelList, shoppingCartTicketModelList, app, this, bookingTypeId);
        binding.layoutTickets.rvTickets.setAdapter(ticketProductAdapter);

        shoppingCartAdapter = new ShoppingCartAdapter(activity, shoppingCartTicketModelList, this);
        binding.layoutTickets.layoutShoppingCart.rvShoppingCart.setAdapter(shoppingCartAdapter);
        updateShoppingCart();
        // Checkout starts gray; updateShoppingCart recolors it once the cart has items.
        binding.layoutTickets.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.gray));
        binding.layoutTickets.btnCheckout.setOnClickListener((View v) -> {
            // Checks run in order: empty cart, sold out, then vacancy against the cart's total
            // capacity; a null vacancy skips both vacancy checks. With vacancy 3 and required
            // capacity 4, the not-sufficient toast shows.
            if (shoppingCartTicketModelList.size() == 0) {
                Toast.makeText(activity, getResources().getString(R.string.empty_cart_checkout_warning), Toast.LENGTH_SHORT).show();
                return;
            }
            if (selectedAvailability.vacancy() != null && selectedAvailability.vacancy() < 1) {
                Toast.makeText(activity, getResources().getString(R.string.ticket_soldout), Toast.LENGTH_SHORT).show();
                return;
            }

            Integer requiredCapacity = TicketUtils.getCapacity(shoppingCartTicketModelList);
            if (selectedAvailability.vacancy() != null && selectedAvailability.vacancy() < requiredCapacity) {
                Toast.makeText(activity, getResources().getString(R.string.ticket_not_sufficient), Toast.LENGTH_SHORT).show();
                return;
            }

            Intent checkoutActivity = new Intent(activity, CheckoutActivity.class);
            checkoutActivity.putParcelableArrayListExtra("cart_items", (ArrayList<? extends Parcelable>) shoppingCartTicketModelList);
            checkoutActivity.putExtra("propertyId", this.propertyId);
            // Booking type and timed ticket id come from the availability the listener captured,
            // and the date is added only when one was picked.
            checkoutActivity.putExtra("bookingTypeId", availability.BookingTypeId());
            checkoutActivity.putExtra("timedTicketId", availability.TimedTicketTypeId());
            if (selectedDate != null) {
                checkoutActivity.putExtra("ticketDate", selectedDate.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
            }
            // Request code 1 goes through the hosting activity, so the result reaches the activity
            // rather than this fragment.
            activity.startActivityForResult(checkoutActivity, 1);
        });

        // go back to default selection
        binding.layoutTickets.llBody.setVisibility(View.GONE);
    }

    /**
     * Redraws the product rows; valid only after setSelectedAvailability has created the adapter.
     */
    public void updateTicketList() {
        ticketProductAdapter.notifyDataSetChanged();
    }

    /**
     * Sums price × count added × qtyMultipleOf over the cart, recolors checkout by whether the
     * cart is empty, and refreshes the cart list.
     */
    public void updateShoppingCart() {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTickets.layoutShoppingCart.rvShoppingCart.getLayoutParams();

        float totalPrice = 0;
        if (shoppingCartTicketModelList.size() > 0) {

            for (int i = 0; i < shoppingCartTicketModelList.size(); i++) {

                ProductModel productModel = shoppingCartTicketModelList.get(i);

                // Two tickets at 12.50 with a multiple of 1 add 25.00.
                totalPrice += productModel.getTicketPrice() * productModel.getTicketAddedToCart() * productModel.getQtyMultipleOf();
            }
            binding.layoutTickets.btnCheckout.setBackground(ContextCompat.getDrawable(activity, bookingTypeId.compareTo(1107193) == 0 ? R.color.colorRockawayRed : R.color.colorRockawayRocket));
        }
        else {
            binding.layoutTickets.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.gray));
        }
        // Formats to two decimals in the default locale, so 25 shows as "$25.00".
        binding.layoutTickets.layoutShoppingCart.tvTotal.setText("$" + String.format("%.02f", totalPrice));
        shoppingCartAdapter.notifyDataSetChanged();
    }
}
