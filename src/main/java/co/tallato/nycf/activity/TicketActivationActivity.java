/*
 * Shows the user's active passes as a live ticket: a QR code rebuilt every five seconds from pass
 * ids, the current UTC time and the property id, plus an expiry countdown that ticks every second.
 * Both loops share one Handler. onResume starts them and onPause removes them. Each run first
 * calls checkActivePassesType, which sorts active passes into general, express and rocket groups,
 * sets ticketMode and isRockaway, and recolours the screen. Background colour comes from ferry
 * route colours cycled by taps, a house ad's colour, fixed mode colours, or student green, with
 * the usingBackgroundColorFromAds flag letting the ad colour win in changeBGColor and
 * setIsRockaway. The screen closes itself when no rider or student pass is left, or when the
 * wallet screen it opens returns RESULT_OK.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import co.tallato.nycf.R;
import co.tallato.nycf.composables.HouseAdModel;
import co.tallato.nycf.composables.HouseAdsComposable;
import co.tallato.nycf.composables.HouseAdsViewModel;
import co.tallato.nycf.databinding.ActivityTicketActivationBinding;
import co.tallato.nycf.databinding.RowRiderColorBinding;
import co.tallato.nycf.extras.PassesManager;
import co.tallato.nycf.extras.TicketMode;
import co.tallato.nycf.model.PassModel;
import co.tallato.nycf.model.gtfs.Route;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;
import co.tallato.nycf.utils.PassUtils;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.common.collect.Collections2;
import com.google.zxing.EncodeHintType;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import kotlin.Unit;

import net.glxn.qrgen.android.QRCode;

@AndroidEntryPoint
public class TicketActivationActivity extends Hilt_TicketActivationActivity {

    /**
     * Assigned in onCreate by setContentView, and every view access goes through it, so nothing
     * that touches views may run before that call.
     */
    private ActivityTicketActivationBinding binding;
    private Activity activity = this;
    /**
     * Built with the no-argument constructor while the activity is constructed, so it posts to the
     * main looper; both runnables reschedule themselves here, which is why removeCallbacks in
     * onPause stops both loops.
     */
    private Handler handler = new Handler();
    /**
     * Route colour strings in query order, one per ferry route; null until the database query in
     * fetchRouteColors emits, and possibly empty.
     */
    private List<String> colorArray;
    /**
     * Index into colorArray for the tap-cycled background; wraps back to 0 after the last entry.
     */
    private int selectedPos = 0;
    private List<Animation> animationList = new ArrayList<>();
    /**
     * Chooses which pass group getActivePasses returns: the nycfsp passes for the current Rockaway
     * mode when true, the hnycf general passes when false.
     */
    private boolean isRockaway = false;
    private TicketMode ticketMode = TicketMode.GENERAL;
    /**
     * Once a house ad supplies a colour or logo these become true and are never reset, so later
     * mode or route recolouring skips the container, circles and logo that the ad has set.
     */
    private boolean usingBackgroundColorFromAds = false,
                    usingLogoFromHouseAds = false;
    private HouseAdsViewModel houseAdsViewModel;

    /**
     * Lazily fetches the activity-scoped view model and caches it, so the observer in init and any
     * later caller share one instance.
     */
    private HouseAdsViewModel getHouseAdsViewModel() {
        if (houseAdsViewModel == null) {
            houseAdsViewModel = new ViewModelProvider(this).get(HouseAdsViewModel.class);
        }
        return houseAdsViewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ticket_activation);

        initToolbar();
        init();

        // Sets the status bar to the primary colour; any failure here is ignored and the screen
        // still opens.
        try {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary, getTheme()));
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting both runnables starts the QR and countdown loops at once; they run only while
        // the activity is resumed because onPause removes them.
        handler.post(myRunnable);
        handler.post(countdownRunnable);
    }

    private void animateRoute() {
        for (int i = 0; i < animationList.size(); i++) {
            Animation animation = animationList.get(i);
            int delayTime = i * 150;
            if (delayTime == 0) {
                animation.startNow();
            } else {
                new Handler().postDelayed(() -> animation.startNow(), delayTime);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(myRunnable);
        handler.removeCallbacks(countdownRunnable);
    }

    private void initToolbar() {
        // Makes the toolbar transparent with no title or divider so the coloured container shows
        // through; the close icon and the whole toolbar both act as back.
        binding.layoutToolbar.clMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
        binding.layoutToolbar.tvTitle.setText("");
        binding.layoutToolbar.viewLine.setVisibility(View.GONE);
        binding.ivClose.setOnClickListener(view -> onBackPressed());
        binding.layoutToolbar.getRoot().setOnClickListener(view -> {
            onBackPressed();
        });
    }

    // Regenerates the hashed QR code every 5 seconds and refreshes the ticket details
    private Runnable myRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs the mode check before reading passes so the QR reflects the current mode;
            // getActivePasses calls it again internally.
            checkActivePassesType();
            List<PassModel> passes = getActivePasses();
            // Builds "id$productId" for each pass and joins them with "|", for example passes 12
            // and 34 with product 1 give "12$1|34$1"; an empty list yields an empty string.
            String passStr = new ArrayList<>(Collections2.transform(passes, pass -> pass.getId() + "$" + pass.getProductId())).stream().collect(Collectors.joining("|"));
            Date date = Calendar.getInstance().getTime();
            // The 'Z' is a literal, so setting the zone to GMT is what makes the printed time
            // really UTC; Locale.US keeps the digits ASCII.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            // Payload is passes, "|", timestamp, "$", property id; the QR encodes the output of
            // PassUtils.getHashedQR on this text rather than the text itself, and the margin hint
            // keeps a one-module quiet zone.
            String QRText = passStr + "|" + dateFormat.format(date) + "$" + app.getSessionManager().getPropertyId();
            String hashedQR = PassUtils.getHashedQR(QRText);
            binding.ivQRCode.setImageBitmap(QRCode.from(hashedQR).withHint(EncodeHintType.MARGIN, "1").bitmap());
            // Reposts before refreshTicket so the five-second cadence holds even when
            // refreshTicket returns early; finish() ends the activity and onPause removes the
            // pending post.
            handler.postDelayed(myRunnable, 5000);
            refreshTicket();
        }
    };

    // Updates the countdown to expiry (120 minutes after activation) every second
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            checkActivePassesType();
            List<PassModel> passes = getActivePasses();
            Integer numOfRiders = PassesManager.getCount(PassesManager.PassType.PASS_TYPE_PERSON, passes),
                    numOfBikes = PassesManager.getCount(PassesManager.PassType.PASS_TYPE_BIKE, passes),
                    numOfStudents = PassesManager.getCount(PassesManager.PassType.PASS_TYPE_STUDENT, passes);

            // With no adult rider and no student pass the ticket is closed, and the return skips
            // the repost so the countdown loop stops.
            if (numOfRiders < 1 && numOfStudents < 1) {
                finish();
                return;
            }
            // Expiry is the first pass's activation time in epoch seconds plus 7200, for example
            // activation 1,000,000 gives expiry 1,007,200; the arithmetic stays in int.
            Integer exprTimestamp = passes.get(0).getActivationTimestamp() + Math.toIntExact(TimeUnit.MINUTES.toSeconds(120));
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTimeInMillis(TimeUnit.SECONDS.toMillis(exprTimestamp));
            Date expireDate = calendar.getTime();
            // Seconds left until expiry, for example 7 minutes 5 seconds gives 425, which
            // DateUtils turns into the countdown text.
            long diff = DateUtils.getDifferenceBetweentwoDates(new Date(), expireDate, TimeUnit.SECONDS);
            binding.tvCountdown.setText(DateUtils.convertSecondsToCountdownString(diff));
            // Alternates opacity with the parity of the remaining seconds, so the countdown
            // blinks: 424 shows at full alpha, 425 at half.
            binding.tvCountdown.setAlpha(diff % 2 == 0 ? 1f : 0.5f);

            handler.postDelayed(countdownRunnable, 1000);

            // Checked every second, so student green replaces any route, ad or mode colour within
            // a tick and keeps it while a student pass is active.
            if (app.getPassManager().hasActiveStudentPasses()){
                binding.container.setBackgroundColor(getColor(R.color.student_green));
                binding.ivCircle1.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.student_green)));
                binding.ivCircle2.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.student_green)));
                getWindow().setStatusBarColor(getResources().getColor(R.color.student_green, getTheme()));
            }
        }
    };

    private void init() {
        // Drawable levels run from 0 to 10000, so 5000 is the midpoint for level-aware backgrounds
        // on both circles.
        binding.ivCircle1.getBackground().setLevel(5000);
        binding.ivCircle2.getBackground().setLevel(5000);

        binding.tvAddMore.setOnClickListener(view -> {
            // Request code 1 is the one onActivityResult matches to close this screen on
            // RESULT_OK.
            startActivityForResult(new Intent(activity, WalletActivity.class), 1);
        });

        binding.ivPropertySelector.setOnClickListener(v -> {
            // Switches to the next available mode and derives isRockaway from it; both loops are
            // cleared and reposted so the QR and countdown redraw at once without running twice.
            TicketMode ticketMode = getNextTicketMode();
            setIsRockaway(ticketMode != TicketMode.GENERAL);
            setTicketMode(ticketMode);
            handler.removeCallbacks(myRunnable);
            handler.removeCallbacks(countdownRunnable);
            handler.post(myRunnable);
            handler.post(countdownRunnable);
        });

        // Observer is bound to this activity's lifecycle; a null ad hides the whole ad area and
        // leaves the colour and logo flags untouched.
        getHouseAdsViewModel().getAdToDisplay().observe(this, houseAdModel -> {
            if (houseAdModel == null) {
                binding.layoutHomeAds.setVisibility(View.GONE);
                return;
            }

            binding.layoutHomeAds.setVisibility(View.VISIBLE);

            // An ad colour sets the flag permanently and tints the container and both circles to
            // match, so later route or mode changes leave them alone.
            if (!TextUtils.isEmpty(houseAdModel.getBackground_color_hex())) {
                usingBackgroundColorFromAds = true;
                binding.container.setBackgroundColor(AppUtils.getColor(houseAdModel.getBackground_color_hex()));
                binding.ivCircle1.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getColor(houseAdModel.getBackground_color_hex())));
                binding.ivCircle2.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getColor(houseAdModel.getBackground_color_hex())));
            }

            // Coil loads the logo asynchronously into ivLogo with a crossfade; the flag stops
            // setIsRockaway from replacing it with a built-in logo.
            if (!TextUtils.isEmpty(houseAdModel.getLogo_url())) {
                usingLogoFromHouseAds = true;
                ImageLoader imageLoader = Coil.imageLoader(this);
                ImageRequest request = new ImageRequest.Builder(this)
                        .data(houseAdModel.getLogo_url())
                        .crossfade(true)
                        .target(binding.ivLogo)
                        .build();
                imageLoader.enqueue(request);
            }

            // When ads are disabled the ad's colour and logo have already been applied above; only
            // the ad area is hidden.
            if (app.getConfigManager().getEnableAds()) {
                HouseAdModel adModel = houseAdModel;
                // The click callback opens the ad link with ACTION_VIEW and returns Unit.INSTANCE
                // to satisfy the Kotlin function type.
                HouseAdsComposable.INSTANCE.setHouseAdsView(binding.composeViewAd, adModel, adLink -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adLink)));
                    return Unit.INSTANCE;
                });
            } else {
                binding.layoutHomeAds.setVisibility(View.GONE);
            }
        });

        fetchRouteColors();
    }

    /**
     * Applies the current route colour, then lets taps on the container or clMain advance
     * selectedPos cyclically, for example with three colours 0 to 1 to 2 to 0; only called once
     * colorArray is set.
     */
    private void setResponsiveBackground() {
        changeBGColor();
        binding.container.setOnClickListener(v -> {
            if (selectedPos == colorArray.size() - 1) {
                selectedPos = 0;
            } else {
                selectedPos++;
            }
            changeBGColor();
        });
        binding.clMain.setOnClickListener(v -> {
            if (selectedPos == colorArray.size() - 1) {
                selectedPos = 0;
            } else {
                selectedPos++;
            }
            changeBGColor();
        });
    }

    /**
     * The route query runs on the io scheduler and its result is handled on the main thread
     * because it builds views; the subscription goes into mCompositeDisposable so it can be
     * disposed with the screen.
     */
    private void fetchRouteColors() {
        // GTFS route type 4: ferry
        Disposable d = app.getAppDatabase().routeDao().getRoutesForType(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(routes -> {
                    // Each route is reduced to its colour string; setResponsiveBackground needs
                    // colorArray set first.
                    colorArray = new ArrayList<>(Collections2.transform(routes, Route::getRouteColor));
                    setResponsiveBackground();
                    for (int i = 0; i < colorArray.size(); i++) {
                        String color = colorArray.get(i);
                        // One swatch row per colour, inflated without a parent, tinted, then
                        // appended to llColors in route order.
                        RowRiderColorBinding rowRiderColorBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.row_rider_color, null, false);
                        rowRiderColorBinding.ivColor.setImageTintList(ColorStateList.valueOf(AppUtils.getColor(color)));
                        binding.llColors.addView(rowRiderColorBinding.getRoot());
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_bottom_to_top);
                        animationList.add(animation);
                        // Animations are attached 150 ms apart per row, so rows 0, 1 and 2 get
                        // theirs at 0, 150 and 300 ms for a staggered rise.
                        int delayTime = i * 150;
                        if (delayTime == 0) {
                            rowRiderColorBinding.getRoot().setAnimation(animation);
                        } else {
                            new Handler().postDelayed(() -> rowRiderColorBinding.getRoot().setAnimation(animation), delayTime);
                        }
                    }
                });
        mCompositeDisposable.add(d);
    }

    /**
     * The status bar always follows the selected route colour; the container and circles follow it
     * only without an ad colour. Exceptions such as an index out of range on an empty list are
     * caught and printed.
     */
    private void changeBGColor() {
        try {
            getWindow().setStatusBarColor(AppUtils.getColor(colorArray.get(selectedPos)));
            if (!usingBackgroundColorFromAds) {
                binding.container.setBackgroundColor(AppUtils.getColor(colorArray.get(selectedPos)));
                binding.ivCircle1.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getColor(colorArray.get(selectedPos))));
                binding.ivCircle2.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getColor(colorArray.get(selectedPos))));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Recolours in two passes: first the status bar, container and circles by mode (express red,
     * rocket colour, general primary), ignoring any exception; then by the ad flags, student
     * status and, for Rockaway, the first pass's trip details.
     */
    private void setIsRockaway(boolean isRockaway) {
        this.isRockaway = isRockaway;
        try {
            getWindow().setStatusBarColor(getResources().getColor(this.isRockaway ? (ticketMode == TicketMode.ROCKAWAY_EXPRESS ? R.color.colorRockawayRed : R.color.colorRockawayRocket) : R.color.colorPrimary, getTheme()));
            binding.container.setBackgroundColor(getResources().getColor(this.isRockaway ? (ticketMode == TicketMode.ROCKAWAY_EXPRESS ? R.color.colorRockawayRed : R.color.colorRockawayRocket) : R.color.colorPrimary, getTheme()));
            binding.ivCircle1.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(this.isRockaway ? (ticketMode == TicketMode.ROCKAWAY_EXPRESS ? R.color.colorRockawayRed : R.color.colorRockawayRocket) : R.color.colorPrimary, getTheme())));
            binding.ivCircle2.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(this.isRockaway ? (ticketMode == TicketMode.ROCKAWAY_EXPRESS ? R.color.colorRockawayRed : R.color.colorRockawayRocket) : R.color.colorPrimary, getTheme())));

        } catch (Exception e) {

        }

        // General mode hides the Rockaway trip details and restores the built-in logo unless an ad
        // logo is showing.
        if (!isRockaway) {
            if (!usingLogoFromHouseAds) {
                binding.ivLogo.setImageResource(R.drawable.ic_nyc_ferry_horizontal);
            }
            binding.llTicketDetail.setVisibility(View.GONE);
            if (!usingBackgroundColorFromAds) {
                binding.container.setBackgroundColor(getColor(R.color.colorPrimary));
                binding.ivCircle1.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.colorPrimary)));
                binding.ivCircle2.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.colorPrimary)));
            }


            // Student green overrides the primary or ad colour on the container, circles and
            // status bar.
            if (app.getPassManager().hasActiveStudentPasses()) {
                binding.container.setBackgroundColor(getColor(R.color.student_green));
                binding.ivCircle1.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.student_green)));
                binding.ivCircle2.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.student_green)));
                getWindow().setStatusBarColor(getResources().getColor(R.color.student_green, getTheme()));
            }
        } else {
            // Maps the mode to a product id the same way as checkActivePassesType and
            // getActivePasses: express 1107193, otherwise 1109797.
            Integer productId = (ticketMode == TicketMode.ROCKAWAY_EXPRESS) ? 1107193 : 1109797;
            List<PassModel> rockawayPasses = PassUtils.getPassesForPropertyId("nycfsp", app.getPassManager().getActivePasses(), productId);
            if (!usingLogoFromHouseAds) {
                // Rocket mode shows the Rockaway logo; express mode shows the standard horizontal
                // logo.
                binding.ivLogo.setImageResource(ticketMode != TicketMode.ROCKAWAY_EXPRESS ? R.drawable.ic_logo_rockaway_horizontal : R.drawable.ic_nyc_ferry_horizontal);
            }

            if (!usingBackgroundColorFromAds) {
                binding.container.setBackgroundColor(getColor(ticketMode == TicketMode.ROCKAWAY_EXPRESS ? R.color.colorRockawayRed : R.color.colorRockawayRocket));
                binding.ivCircle1.setBackgroundTintList(ColorStateList.valueOf(getColor(ticketMode == TicketMode.ROCKAWAY_EXPRESS ? R.color.colorRockawayRed : R.color.colorRockawayRocket)));
                binding.ivCircle2.setBackgroundTintList(ColorStateList.valueOf(getColor(ticketMode != TicketMode.ROCKAWAY_EXPRESS ? R.color.colorRockawayRocket : R.color.colorRockawayRed)));
            }

            // Only the first matching pass's details are shown; when none match, llTicketDetail
            // keeps whatever visibility it had.
            if (rockawayPasses.size() > 0) {
                PassModel pass = rockawayPasses.get(0);
                binding.llTicketDetail.setVisibility(View.VISIBLE);
                // Route row needs both stop ids positive and time row needs a positive start time;
                // otherwise each row is hidden.
                if (pass.getToStopId() > 0 && pass.getFromStopId() > 0) {
                    binding.llRoute.setVisibility(View.VISIBLE);
                    binding.tvFromStop.setText(PassUtils.getStopName(pass.getFromStopId(), app));
                    binding.tvToStop.setText(PassUtils.getStopName(pass.getToStopId(), app));

                } else {
                    binding.llRoute.setVisibility(View.GONE);
                }
                if (pass.getStartTime() > 0) {
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.tvTime.setText(DateUtils.convertTimestampToString(pass.getStartTime(), "MM/dd/yyyy h:mm a", true));
                } else {
                    binding.tvTime.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Three cases: only general passes force GENERAL; only Rockaway passes keep a Rockaway mode,
     * or pick express over rocket when coming from GENERAL; mixed or no passes keep the current
     * isRockaway and just recolour. The last two lines then reset the selector.
     */
    private void checkActivePassesType() {
        List<PassModel> activePasses = app.getPassManager().getActivePasses();
        List<PassModel> generalPasses = PassUtils.getPassesForPropertyId("hnycf", activePasses, 1),
                expressPasses = PassUtils.getPassesForPropertyId("nycfsp", activePasses, 1107193),
                rocketPasses = PassUtils.getPassesForPropertyId("nycfsp", activePasses, 1109797);

        if (generalPasses.size() > 0 && expressPasses.size() == 0 && rocketPasses.size() == 0) {
            setTicketMode(TicketMode.GENERAL);
            setIsRockaway(false);
            binding.ivPropertySelector.setVisibility(View.GONE);
        } else if (generalPasses.size() == 0 && (expressPasses.size() > 0 || rocketPasses.size() > 0)) {
            binding.ivPropertySelector.setVisibility(View.GONE);

            if (ticketMode == TicketMode.GENERAL) {
                binding.ivPropertySelector.setVisibility((expressPasses.size() > 0 && rocketPasses.size() > 0) ? View.VISIBLE : View.GONE);
                setTicketMode(expressPasses.size() > 0 ? TicketMode.ROCKAWAY_EXPRESS : TicketMode.ROCKAWAY_ROCKET);
            }

            setIsRockaway(true);
        } else {
            if (activePasses.size() > 0) {
                binding.ivPropertySelector.setVisibility(View.VISIBLE);
            }
            setIsRockaway(isRockaway);
        }
        // The selector icon previews the mode a tap would switch to, not the current mode.
        binding.ivPropertySelector.setImageResource(getNextTicketMode() == TicketMode.GENERAL ? R.drawable.img_tab_general : (getNextTicketMode() == TicketMode.ROCKAWAY_EXPRESS ? R.drawable.img_tab_rockaway_express : R.drawable.img_tab_rockaway));
        // Final visibility overrides anything the branches set: the selector shows only when more
        // than one mode has passes.
        binding.ivPropertySelector.setVisibility(hasMultipleModes() ? View.VISIBLE : View.GONE);
    }

    /**
     * Re-runs the mode check so the returned list matches the mode in use: hnycf product 1 for
     * general, or nycfsp with the express or rocket product id.
     */
    private List<PassModel> getActivePasses() {
        checkActivePassesType();
        List<PassModel> activePasses = app.getPassManager().getActivePasses();
        if (isRockaway) {
            return PassUtils.getPassesForPropertyId("nycfsp", activePasses, ticketMode == TicketMode.ROCKAWAY_EXPRESS ? 1107193 : 1109797);
        } else {
            return PassUtils.getPassesForPropertyId("hnycf", activePasses, 1);
        }
    }

    private void setTicketMode(TicketMode ticketMode) {
        this.ticketMode = ticketMode;
    }

    private boolean hasMultipleModes() {
        List<TicketMode> modes = getAvailableTicketModes();
        return modes.size() > 1;
    }

    /**
     * Modes are listed in fixed order GENERAL, ROCKAWAY_EXPRESS, ROCKAWAY_ROCKET, each only when
     * it has at least one active pass.
     */
    private List<TicketMode> getAvailableTicketModes() {
        List<TicketMode> modes = new ArrayList<>();
        List<PassModel> activePasses = app.getPassManager().getActivePasses(),
                generalPasses = PassUtils.getPassesForPropertyId("hnycf", activePasses, 1),
                expressPasses = PassUtils.getPassesForPropertyId("nycfsp", activePasses, 1107193),
                rocketPasses = PassUtils.getPassesForPropertyId("nycfsp", activePasses, 1109797);

        if (generalPasses.size() > 0) {
            modes.add(TicketMode.GENERAL);
        }
        if (expressPasses.size() > 0) {
            modes.add(TicketMode.ROCKAWAY_EXPRESS);
        }
        if (rocketPasses.size() > 0) {
            modes.add(TicketMode.ROCKAWAY_ROCKET);
        }
        return modes;
    }

    /**
     * Returns the mode after the current one in available-mode order, wrapping to the first; for
     * example with [GENERAL, ROCKAWAY_ROCKET] and ROCKAWAY_ROCKET current, index 1 becomes 2 and
     * wraps to GENERAL.
     */
    private TicketMode getNextTicketMode() {
        List<TicketMode> modes = new ArrayList<>();
        List<PassModel> activePasses = app.getPassManager().getActivePasses(),
                generalPasses = PassUtils.getPassesForPropertyId("hnycf", activePasses, 1),
                expressPasses = PassUtils.getPassesForPropertyId("nycfsp", activePasses, 1107193),
                rocketPasses = PassUtils.getPassesForPropertyId("nycfsp", activePasses, 1109797);

        if (generalPasses.size() > 0) {
            modes.add(TicketMode.GENERAL);
        }
        if (expressPasses.size() > 0) {
            modes.add(TicketMode.ROCKAWAY_EXPRESS);
        }
        if (rocketPasses.size() > 0) {
            modes.add(TicketMode.ROCKAWAY_ROCKET);
        }

        int currentModeIndex = modes.indexOf(ticketMode);
        // A current mode with no passes, including when no mode has passes, is returned unchanged,
        // so modes.get is never called on an empty list.
        if (currentModeIndex < 0) {
            return ticketMode;
        }
        currentModeIndex++;
        if (currentModeIndex < modes.size()) {
            return modes.get(currentModeIndex);
        } else {
            return modes.get(0);
        }
    }

    /**
     * Called from the QR loop every five seconds to redraw the expiry, activation date and
     * passenger counts.
     */
    private void refreshTicket() {
        List<PassModel> passes = getActivePasses();
        Integer
                numOfRiders = PassesManager.getCount(PassesManager.PassType.PASS_TYPE_PERSON, passes),
                numOfBikes = PassesManager.getCount(PassesManager.PassType.PASS_TYPE_BIKE, passes),
                numOfChildren = PassesManager.getCount(PassesManager.PassType.PASS_TYPE_CHILD, passes),
                numOfStudents = PassesManager.getCount(PassesManager.PassType.PASS_TYPE_STUDENT, passes);

        // Same close rule as the countdown loop, so whichever loop sees no rider or student pass
        // first ends the screen.
        if (numOfRiders < 1 && numOfStudents < 1) {
            finish();
            return;
        }
        Integer exprTimestamp = passes.get(0).getActivationTimestamp() + Math.toIntExact(TimeUnit.MINUTES.toSeconds(120));
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(TimeUnit.SECONDS.toMillis(exprTimestamp));
        // Expiry time and activation date are printed in America/New_York whatever the device zone
        // is, for example expiry second 1,007,200 as "h:mm a" there.
        TimeZone newYorkTimeZone = TimeZone.getTimeZone("America/New_York");
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
        sdf.setTimeZone(newYorkTimeZone);
        String expireTimestamp = sdf.format(calendar.getTime());
        sdf = new SimpleDateFormat("MM/dd/yyyy");
        sdf.setTimeZone(newYorkTimeZone);
        String activationDate = sdf.format(new Date(TimeUnit.SECONDS.toMillis(passes.get(0).getActivationTimestamp())));
        binding.tvExpiresOn.setText(String.format("%s %s", getString(R.string.expires_at), expireTimestamp));
        binding.tvActivatedAt.setText(String.format("%s %s", getString(R.string.date_activated), activationDate));
        binding.tvRiderCount.setText(numOfRiders.toString());
        binding.tvRiderInfo.setText(getText(numOfRiders > 1 ? R.string.riders : R.string.rider));

        if (numOfStudents > 0) {
            // Shows the count, a space and the singular or plural string, upper-cased as a whole,
            // for example 2 with the plural string.
            binding.tvStudent.setText((numOfStudents > 1 ? (numOfStudents + " " + getText(R.string.students)) : (numOfStudents + " " + getText(R.string.student))).toUpperCase());
            binding.llStudent.setVisibility(View.VISIBLE);
        } else {
            binding.llStudent.setVisibility(View.GONE);
        }
        if (numOfRiders > 0) {
            binding.llRider.setVisibility(View.VISIBLE);
        } else {
            binding.llRider.setVisibility(View.GONE);
        }

        // Bike and child rows are hidden at zero and otherwise show the count with a singular or
        // plural label chosen by whether it exceeds 1.
        if (numOfBikes < 1) {
            binding.llBike.setVisibility(View.GONE);
        } else {
            binding.llBike.setVisibility(View.VISIBLE);
            binding.tvBikeCount.setText(numOfBikes.toString());
            binding.tvBikeInfo.setText(getText(numOfBikes > 1 ? R.string.bikes : R.string.bike));
        }

        if (numOfChildren < 1) {
            binding.llChild.setVisibility(View.GONE);
        } else {
            binding.llChild.setVisibility(View.VISIBLE);
            binding.tvChildCount.setText(numOfChildren.toString());
            binding.tvChildInfo.setText(getText(numOfChildren > 1 ? R.string.children : R.string.child));
        }

        if (numOfRiders < 1) {
            binding.llRider.setVisibility(View.GONE);
        } else {
            binding.llRider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the wallet screen closes this ticket; any other result
        // leaves it open, and onResume restarts both loops.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

}
