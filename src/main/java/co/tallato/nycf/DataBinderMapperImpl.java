/*
 * Turns Android layout resource ids into data-binding objects for the app's layouts, and answers
 * the reverse and helper lookups that the data-binding runtime asks a mapper for. A resource id
 * first goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 132. getDataBinder
 * then picks one of three switch methods by the id's block of 50, and the matching case checks the
 * root view's tag against one expected string before it builds that layout's BindingImpl.
 * getLayoutId works in the other direction, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads the one-entry InnerBrLookup table. All tables
 * are static and filled once, so instances hold no state of their own, and a new layout has to be
 * added in four places that must agree: a constant, a put into the id lookup, a case in the right
 * switch method, and a tag key.
 */
package co.tallato.nycf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.databinding.ActivityAddPaymentMethodBindingImpl;
import co.tallato.nycf.databinding.ActivityBlogBindingImpl;
import co.tallato.nycf.databinding.ActivityCheckoutBindingImpl;
import co.tallato.nycf.databinding.ActivityCompleteProfileBindingImpl;
import co.tallato.nycf.databinding.ActivityDscarrierSelectionBindingImpl;
import co.tallato.nycf.databinding.ActivityDsmainBindingImpl;
import co.tallato.nycf.databinding.ActivityDssplashBindingImpl;
import co.tallato.nycf.databinding.ActivityEditPaymentMethodBindingImpl;
import co.tallato.nycf.databinding.ActivityEmailLoginBindingImpl;
import co.tallato.nycf.databinding.ActivityEmailUpdateBindingImpl;
import co.tallato.nycf.databinding.ActivityForceUpdateBindingImpl;
import co.tallato.nycf.databinding.ActivityForgotPasswordBindingImpl;
import co.tallato.nycf.databinding.ActivityHomeBindingImpl;
import co.tallato.nycf.databinding.ActivityImageViewerBindingImpl;
import co.tallato.nycf.databinding.ActivityJourneyNavigationBindingImpl;
import co.tallato.nycf.databinding.ActivityLoginBindingImpl;
import co.tallato.nycf.databinding.ActivityMagicLinkBindingImpl;
import co.tallato.nycf.databinding.ActivityManagePaymentsBindingImpl;
import co.tallato.nycf.databinding.ActivityMerchLandingBindingImpl;
import co.tallato.nycf.databinding.ActivityMerchWalletBindingImpl;
import co.tallato.nycf.databinding.ActivityNotificationBindingImpl;
import co.tallato.nycf.databinding.ActivityOnboardingLocationBindingImpl;
import co.tallato.nycf.databinding.ActivityOrderHistoryBindingImpl;
import co.tallato.nycf.databinding.ActivityPassActivationHistoryBindingImpl;
import co.tallato.nycf.databinding.ActivityPhoneAuthBindingImpl;
import co.tallato.nycf.databinding.ActivityPhoneLoginBindingImpl;
import co.tallato.nycf.databinding.ActivityProfileBindingImpl;
import co.tallato.nycf.databinding.ActivityRedeemPromoBindingImpl;
import co.tallato.nycf.databinding.ActivityRouteScheduleBindingImpl;
import co.tallato.nycf.databinding.ActivityScheduleBindingImpl;
import co.tallato.nycf.databinding.ActivitySelectLocationBindingImpl;
import co.tallato.nycf.databinding.ActivityServiceAlertsBindingImpl;
import co.tallato.nycf.databinding.ActivitySignupBindingImpl;
import co.tallato.nycf.databinding.ActivitySplashBindingImpl;
import co.tallato.nycf.databinding.ActivityStopListBindingImpl;
import co.tallato.nycf.databinding.ActivityTicketActivationBindingImpl;
import co.tallato.nycf.databinding.ActivityTicketStorageBindingImpl;
import co.tallato.nycf.databinding.ActivityTicketStoreBindingImpl;
import co.tallato.nycf.databinding.ActivityTripOverviewBindingImpl;
import co.tallato.nycf.databinding.ActivityWalletBindingImpl;
import co.tallato.nycf.databinding.ActivityWebBindingImpl;
import co.tallato.nycf.databinding.AppBarHomeBindingImpl;
import co.tallato.nycf.databinding.CalendarDayLayoutBindingImpl;
import co.tallato.nycf.databinding.CalendarMonthHeaderLayoutBindingImpl;
import co.tallato.nycf.databinding.CustomMarkerInfoBindingImpl;
import co.tallato.nycf.databinding.DockMarkerInfoBindingImpl;
import co.tallato.nycf.databinding.FragmentBlogBindingImpl;
import co.tallato.nycf.databinding.FragmentDsfaresBindingImpl;
import co.tallato.nycf.databinding.FragmentDshelpBindingImpl;
import co.tallato.nycf.databinding.FragmentDsmapBindingImpl;
import co.tallato.nycf.databinding.FragmentDsotherServicesBindingImpl;
import co.tallato.nycf.databinding.FragmentDsrouteBindingImpl;
import co.tallato.nycf.databinding.FragmentDsrouteListBindingImpl;
import co.tallato.nycf.databinding.FragmentDsscheduleV2BindingImpl;
import co.tallato.nycf.databinding.FragmentDsschedulesBindingImpl;
import co.tallato.nycf.databinding.FragmentDsstaticScheduleBindingImpl;
import co.tallato.nycf.databinding.FragmentMerchStoreBindingImpl;
import co.tallato.nycf.databinding.FragmentMerchWalletBindingImpl;
import co.tallato.nycf.databinding.FragmentPastAlertsBindingImpl;
import co.tallato.nycf.databinding.FragmentRecentAlertsBindingImpl;
import co.tallato.nycf.databinding.FragmentReleaseNotesBindingImpl;
import co.tallato.nycf.databinding.FragmentTicketStoreBindingImpl;
import co.tallato.nycf.databinding.FragmentTimedTicketStoreBindingImpl;
import co.tallato.nycf.databinding.FragmentWalletBindingImpl;
import co.tallato.nycf.databinding.ItemNotificationBindingImpl;
import co.tallato.nycf.databinding.LayoutBottomsheetLanguageBindingImpl;
import co.tallato.nycf.databinding.LayoutCollapsibleCalendarBindingImpl;
import co.tallato.nycf.databinding.LayoutCollapsibleHeaderBindingImpl;
import co.tallato.nycf.databinding.LayoutCollapsibleTicketsBindingImpl;
import co.tallato.nycf.databinding.LayoutCollapsibleTimeBindingImpl;
import co.tallato.nycf.databinding.LayoutCustomInfoAdapterBindingImpl;
import co.tallato.nycf.databinding.LayoutHorizontalStopPickerBindingImpl;
import co.tallato.nycf.databinding.LayoutKiosTabbarItemBindingImpl;
import co.tallato.nycf.databinding.LayoutKioskNavbarAdaBindingImpl;
import co.tallato.nycf.databinding.LayoutKioskNavbarBaseBindingImpl;
import co.tallato.nycf.databinding.LayoutKioskNavbarBindingImpl;
import co.tallato.nycf.databinding.LayoutKioskRouteInfoBindingImpl;
import co.tallato.nycf.databinding.LayoutKioskScheduleSingleBindingImpl;
import co.tallato.nycf.databinding.LayoutKioskScheduleSingleUpcomingDeparturesBindingImpl;
import co.tallato.nycf.databinding.LayoutKioskScheduledDepartureBindingImpl;
import co.tallato.nycf.databinding.LayoutKioskServiceAlertBindingImpl;
import co.tallato.nycf.databinding.LayoutKioskTabbarBindingImpl;
import co.tallato.nycf.databinding.LayoutNavbarBindingImpl;
import co.tallato.nycf.databinding.LayoutRatingsDialogBindingImpl;
import co.tallato.nycf.databinding.LayoutRevelButtonBindingImpl;
import co.tallato.nycf.databinding.LayoutShoppingCartBindingImpl;
import co.tallato.nycf.databinding.LayoutStopPickerBindingImpl;
import co.tallato.nycf.databinding.LayoutViaButtonBindingImpl;
import co.tallato.nycf.databinding.RowAutoCompleteBindingImpl;
import co.tallato.nycf.databinding.RowGroupedScheduleItemsBindingImpl;
import co.tallato.nycf.databinding.RowInappMessageBindingImpl;
import co.tallato.nycf.databinding.RowJourneyPlanningBindingImpl;
import co.tallato.nycf.databinding.RowJourneyPlanningStepsBindingImpl;
import co.tallato.nycf.databinding.RowKioskBottomBackBindingImpl;
import co.tallato.nycf.databinding.RowKioskCapacityBindingImpl;
import co.tallato.nycf.databinding.RowKioskHelpBindingImpl;
import co.tallato.nycf.databinding.RowKioskItemCountBindingImpl;
import co.tallato.nycf.databinding.RowKioskItemCountSmallBindingImpl;
import co.tallato.nycf.databinding.RowKioskProviderOptionBindingImpl;
import co.tallato.nycf.databinding.RowKioskRouteHeadsignBindingImpl;
import co.tallato.nycf.databinding.RowKioskRouteItemBindingImpl;
import co.tallato.nycf.databinding.RowKioskRouteStopBindingImpl;
import co.tallato.nycf.databinding.RowKioskRouteTimeTripBindingImpl;
import co.tallato.nycf.databinding.RowKioskRouteTitleBindingImpl;
import co.tallato.nycf.databinding.RowKioskScheduleItemBindingImpl;
import co.tallato.nycf.databinding.RowKioskScheduleItemWithCapacityBindingImpl;
import co.tallato.nycf.databinding.RowKioskScheduleUpcomingBindingImpl;
import co.tallato.nycf.databinding.RowKioskScheduleUpcomingDepartureBindingImpl;
import co.tallato.nycf.databinding.RowKioskServiceBindingImpl;
import co.tallato.nycf.databinding.RowKioskSwitchBindingImpl;
import co.tallato.nycf.databinding.RowKioskSwitchDynamicBindingImpl;
import co.tallato.nycf.databinding.RowLanguageBindingImpl;
import co.tallato.nycf.databinding.RowMerchOrderBindingImpl;
import co.tallato.nycf.databinding.RowOrderHistoryBindingImpl;
import co.tallato.nycf.databinding.RowPassActivationHistoryBindingImpl;
import co.tallato.nycf.databinding.RowPassInuseBindingImpl;
import co.tallato.nycf.databinding.RowPassLockedBindingImpl;
import co.tallato.nycf.databinding.RowPassUsableBindingImpl;
import co.tallato.nycf.databinding.RowPaymentMethodBindingImpl;
import co.tallato.nycf.databinding.RowReleaseNoteBindingImpl;
import co.tallato.nycf.databinding.RowRiderColorBindingImpl;
import co.tallato.nycf.databinding.RowRouesLegsBindingImpl;
import co.tallato.nycf.databinding.RowScheduleItemBindingImpl;
import co.tallato.nycf.databinding.RowScheduleItemFilterBindingImpl;
import co.tallato.nycf.databinding.RowServiceAlertBindingImpl;
import co.tallato.nycf.databinding.RowShoppingCartBindingImpl;
import co.tallato.nycf.databinding.RowStepsFerryBindingImpl;
import co.tallato.nycf.databinding.RowStepsWalkBindingImpl;
import co.tallato.nycf.databinding.RowStopBindingImpl;
import co.tallato.nycf.databinding.RowTicketProductBindingImpl;
import co.tallato.nycf.databinding.RowTripBindingImpl;
import co.tallato.nycf.databinding.RowTripDetailStopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same way and all data sits in static
 * tables. The base adapters mapper returned by collectDependencies is the only other mapper this
 * class names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any value not above 0 as "no layout here", so 0 must stay unused. The ids
   * run without gaps up to 132, and that count also sizes both lookup tables.
   */
  private static final int LAYOUT_ACTIVITYADDPAYMENTMETHOD = 1;

  private static final int LAYOUT_ACTIVITYBLOG = 2;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 3;

  private static final int LAYOUT_ACTIVITYCOMPLETEPROFILE = 4;

  private static final int LAYOUT_ACTIVITYDSCARRIERSELECTION = 5;

  private static final int LAYOUT_ACTIVITYDSMAIN = 6;

  private static final int LAYOUT_ACTIVITYDSSPLASH = 7;

  private static final int LAYOUT_ACTIVITYEDITPAYMENTMETHOD = 8;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 9;

  private static final int LAYOUT_ACTIVITYEMAILUPDATE = 10;

  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 11;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYHOME = 13;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 14;

  private static final int LAYOUT_ACTIVITYJOURNEYNAVIGATION = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYMAGICLINK = 17;

  private static final int LAYOUT_ACTIVITYMANAGEPAYMENTS = 18;

  private static final int LAYOUT_ACTIVITYMERCHLANDING = 19;

  private static final int LAYOUT_ACTIVITYMERCHWALLET = 20;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 21;

  private static final int LAYOUT_ACTIVITYONBOARDINGLOCATION = 22;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 23;

  private static final int LAYOUT_ACTIVITYPASSACTIVATIONHISTORY = 24;

  private static final int LAYOUT_ACTIVITYPHONEAUTH = 25;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 26;

  private static final int LAYOUT_ACTIVITYPROFILE = 27;

  private static final int LAYOUT_ACTIVITYREDEEMPROMO = 28;

  private static final int LAYOUT_ACTIVITYROUTESCHEDULE = 29;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 30;

  private static final int LAYOUT_ACTIVITYSELECTLOCATION = 31;

  private static final int LAYOUT_ACTIVITYSERVICEALERTS = 32;

  private static final int LAYOUT_ACTIVITYSIGNUP = 33;

  private static final int LAYOUT_ACTIVITYSPLASH = 34;

  private static final int LAYOUT_ACTIVITYSTOPLIST = 35;

  private static final int LAYOUT_ACTIVITYTICKETACTIVATION = 36;

  private static final int LAYOUT_ACTIVITYTICKETSTORAGE = 37;

  private static final int LAYOUT_ACTIVITYTICKETSTORE = 38;

  private static final int LAYOUT_ACTIVITYTRIPOVERVIEW = 39;

  private static final int LAYOUT_ACTIVITYWALLET = 40;

  /**
   * Id 41 is the last of the activity layouts. Every id from 1 to 50 falls in the first block, so
   * everything from here to id 50 is built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYWEB = 41;

  private static final int LAYOUT_APPBARHOME = 42;

  private static final int LAYOUT_CALENDARDAYLAYOUT = 43;

  private static final int LAYOUT_CALENDARMONTHHEADERLAYOUT = 44;

  private static final int LAYOUT_CUSTOMMARKERINFO = 45;

  private static final int LAYOUT_DOCKMARKERINFO = 46;

  private static final int LAYOUT_FRAGMENTBLOG = 47;

  private static final int LAYOUT_FRAGMENTDSFARES = 48;

  private static final int LAYOUT_FRAGMENTDSHELP = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so its case sits in
   * internalGetViewDataBinding0. If this value were moved above 50, lookups would go to
   * internalGetViewDataBinding1, which has no case for it, and getDataBinder would return null for
   * a correctly tagged view.
   */
  private static final int LAYOUT_FRAGMENTDSMAP = 50;

  /**
   * (51 - 1) / 50 = 1, so this id opens the block that internalGetViewDataBinding1 handles.
   */
  private static final int LAYOUT_FRAGMENTDSOTHERSERVICES = 51;

  private static final int LAYOUT_FRAGMENTDSROUTE = 52;

  private static final int LAYOUT_FRAGMENTDSROUTELIST = 53;

  /**
   * Declared before LAYOUT_FRAGMENTDSSCHEDULEV2 but numbered one higher. The numbers follow the
   * layout names in the order the static block lists them, and there fragment_dsschedule_v2 comes
   * before fragment_dsschedules because '_' sorts below 's'. Declaration order has no effect; only
   * unique values and the right block matter.
   */
  private static final int LAYOUT_FRAGMENTDSSCHEDULES = 55;

  private static final int LAYOUT_FRAGMENTDSSCHEDULEV2 = 54;

  private static final int LAYOUT_FRAGMENTDSSTATICSCHEDULE = 56;

  private static final int LAYOUT_FRAGMENTMERCHSTORE = 57;

  private static final int LAYOUT_FRAGMENTMERCHWALLET = 58;

  private static final int LAYOUT_FRAGMENTPASTALERTS = 59;

  private static final int LAYOUT_FRAGMENTRECENTALERTS = 60;

  private static final int LAYOUT_FRAGMENTRELEASENOTES = 61;

  private static final int LAYOUT_FRAGMENTTICKETSTORE = 62;

  private static final int LAYOUT_FRAGMENTTIMEDTICKETSTORE = 63;

  private static final int LAYOUT_FRAGMENTWALLET = 64;

  private static final int LAYOUT_ITEMNOTIFICATION = 65;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETLANGUAGE = 66;

  private static final int LAYOUT_LAYOUTCOLLAPSIBLECALENDAR = 67;

  private static final int LAYOUT_LAYOUTCOLLAPSIBLEHEADER = 68;

  private static final int LAYOUT_LAYOUTCOLLAPSIBLETICKETS = 69;

  private static final int LAYOUT_LAYOUTCOLLAPSIBLETIME = 70;

  private static final int LAYOUT_LAYOUTCUSTOMINFOADAPTER = 71;

  private static final int LAYOUT_LAYOUTHORIZONTALSTOPPICKER = 72;

  private static final int LAYOUT_LAYOUTKIOSKNAVBAR = 74;

  private static final int LAYOUT_LAYOUTKIOSKNAVBARADA = 75;

  private static final int LAYOUT_LAYOUTKIOSKNAVBARBASE = 76;

  private static final int LAYOUT_LAYOUTKIOSKROUTEINFO = 77;

  /**
   * Numbered 80 although it is declared before 78 and 79. In the static block,
   * layout_kiosk_schedule_single and its upcoming-departures variant come first, because after the
   * shared "schedule" prefix '_' sorts below 'd'.
   */
  private static final int LAYOUT_LAYOUTKIOSKSCHEDULEDDEPARTURE = 80;

  private static final int LAYOUT_LAYOUTKIOSKSCHEDULESINGLE = 78;

  private static final int LAYOUT_LAYOUTKIOSKSCHEDULESINGLEUPCOMINGDEPARTURES = 79;

  private static final int LAYOUT_LAYOUTKIOSKSERVICEALERT = 81;

  private static final int LAYOUT_LAYOUTKIOSKTABBAR = 82;

  /**
   * The layout name layout_kios_tabbar_item has '_' straight after "kios", which puts it ahead of
   * every layout_kiosk_ name in the static block. That is why it holds 73 although it is declared
   * after 82. Its case still falls in the second block: (73 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTKIOSTABBARITEM = 73;

  private static final int LAYOUT_LAYOUTNAVBAR = 83;

  private static final int LAYOUT_LAYOUTRATINGSDIALOG = 84;

  private static final int LAYOUT_LAYOUTREVELBUTTON = 85;

  private static final int LAYOUT_LAYOUTSHOPPINGCART = 86;

  private static final int LAYOUT_LAYOUTSTOPPICKER = 87;

  private static final int LAYOUT_LAYOUTVIABUTTON = 88;

  private static final int LAYOUT_ROWAUTOCOMPLETE = 89;

  private static final int LAYOUT_ROWGROUPEDSCHEDULEITEMS = 90;

  private static final int LAYOUT_ROWINAPPMESSAGE = 91;

  private static final int LAYOUT_ROWJOURNEYPLANNING = 92;

  private static final int LAYOUT_ROWJOURNEYPLANNINGSTEPS = 93;

  private static final int LAYOUT_ROWKIOSKBOTTOMBACK = 94;

  private static final int LAYOUT_ROWKIOSKCAPACITY = 95;

  private static final int LAYOUT_ROWKIOSKHELP = 96;

  private static final int LAYOUT_ROWKIOSKITEMCOUNT = 97;

  private static final int LAYOUT_ROWKIOSKITEMCOUNTSMALL = 98;

  private static final int LAYOUT_ROWKIOSKPROVIDEROPTION = 99;

  /**
   * Closes the second block: (100 - 1) / 50 = 1, so it is the last id served by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ROWKIOSKROUTEHEADSIGN = 100;

  /**
   * (101 - 1) / 50 = 2, the first id sent to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ROWKIOSKROUTEITEM = 101;

  private static final int LAYOUT_ROWKIOSKROUTESTOP = 102;

  private static final int LAYOUT_ROWKIOSKROUTETIMETRIP = 103;

  private static final int LAYOUT_ROWKIOSKROUTETITLE = 104;

  private static final int LAYOUT_ROWKIOSKSCHEDULEITEM = 105;

  private static final int LAYOUT_ROWKIOSKSCHEDULEITEMWITHCAPACITY = 106;

  private static final int LAYOUT_ROWKIOSKSCHEDULEUPCOMING = 107;

  private static final int LAYOUT_ROWKIOSKSCHEDULEUPCOMINGDEPARTURE = 108;

  private static final int LAYOUT_ROWKIOSKSERVICE = 109;

  private static final int LAYOUT_ROWKIOSKSWITCH = 110;

  private static final int LAYOUT_ROWKIOSKSWITCHDYNAMIC = 111;

  private static final int LAYOUT_ROWLANGUAGE = 112;

  private static final int LAYOUT_ROWMERCHORDER = 113;

  private static final int LAYOUT_ROWORDERHISTORY = 114;

  private static final int LAYOUT_ROWPASSACTIVATIONHISTORY = 115;

  private static final int LAYOUT_ROWPASSINUSE = 116;

  private static final int LAYOUT_ROWPASSLOCKED = 117;

  private static final int LAYOUT_ROWPASSUSABLE = 118;

  private static final int LAYOUT_ROWPAYMENTMETHOD = 119;

  private static final int LAYOUT_ROWRELEASENOTE = 120;

  private static final int LAYOUT_ROWRIDERCOLOR = 121;

  private static final int LAYOUT_ROWROUESLEGS = 122;

  private static final int LAYOUT_ROWSCHEDULEITEM = 123;

  private static final int LAYOUT_ROWSCHEDULEITEMFILTER = 124;

  private static final int LAYOUT_ROWSERVICEALERT = 125;

  private static final int LAYOUT_ROWSHOPPINGCART = 126;

  private static final int LAYOUT_ROWSTEPSFERRY = 127;

  private static final int LAYOUT_ROWSTEPSWALK = 128;

  private static final int LAYOUT_ROWSTOP = 129;

  private static final int LAYOUT_ROWTICKETPRODUCT = 130;

  private static final int LAYOUT_ROWTRIP = 131;

  /**
   * Highest id, and it matches the initial capacity of 132 given to both lookup tables. The third
   * block could take ids up to 150. An id of 151 would give (151 - 1) / 50 = 3, which
   * getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_ROWTRIPDETAILSTOP = 132;

  /**
   * Maps each R.layout resource id (key) to its internal id (value). Resource ids are large,
   * scattered ints, so a sparse array keeps this compact and still finds keys by binary search. A
   * key that is not present yields 0, which getDataBinder reads as "not ours". The capacity of 132
   * holds all the entries put below without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(132);

  static {
    // Filled once when the class loads and not changed afterwards. A second put for the same key
    // would replace the earlier internal id, so each layout appears exactly once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_add_payment_method, LAYOUT_ACTIVITYADDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_blog, LAYOUT_ACTIVITYBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_complete_profile, LAYOUT_ACTIVITYCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_dscarrier_selection, LAYOUT_ACTIVITYDSCARRIERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_dsmain, LAYOUT_ACTIVITYDSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_dssplash, LAYOUT_ACTIVITYDSSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_edit_payment_method, LAYOUT_ACTIVITYEDITPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_email_update, LAYOUT_ACTIVITYEMAILUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_force_update, LAYOUT_ACTIVITYFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_journey_navigation, LAYOUT_ACTIVITYJOURNEYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_magic_link, LAYOUT_ACTIVITYMAGICLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_manage_payments, LAYOUT_ACTIVITYMANAGEPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_merch_landing, LAYOUT_ACTIVITYMERCHLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_merch_wallet, LAYOUT_ACTIVITYMERCHWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_onboarding_location, LAYOUT_ACTIVITYONBOARDINGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_pass_activation_history, LAYOUT_ACTIVITYPASSACTIVATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_phone_auth, LAYOUT_ACTIVITYPHONEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_redeem_promo, LAYOUT_ACTIVITYREDEEMPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_route_schedule, LAYOUT_ACTIVITYROUTESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_select_location, LAYOUT_ACTIVITYSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_service_alerts, LAYOUT_ACTIVITYSERVICEALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_stop_list, LAYOUT_ACTIVITYSTOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_ticket_activation, LAYOUT_ACTIVITYTICKETACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_ticket_storage, LAYOUT_ACTIVITYTICKETSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_ticket_store, LAYOUT_ACTIVITYTICKETSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_trip_overview, LAYOUT_ACTIVITYTRIPOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.app_bar_home, LAYOUT_APPBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.calendar_day_layout, LAYOUT_CALENDARDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.calendar_month_header_layout, LAYOUT_CALENDARMONTHHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.custom_marker_info, LAYOUT_CUSTOMMARKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.dock_marker_info, LAYOUT_DOCKMARKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_blog, LAYOUT_FRAGMENTBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_dsfares, LAYOUT_FRAGMENTDSFARES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_dshelp, LAYOUT_FRAGMENTDSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_dsmap, LAYOUT_FRAGMENTDSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_dsother_services, LAYOUT_FRAGMENTDSOTHERSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_dsroute, LAYOUT_FRAGMENTDSROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_dsroute_list, LAYOUT_FRAGMENTDSROUTELIST);
    // Put in rising id order: 54 here, then 55 for fragment_dsschedules on the next line, even
    // though the two constants are declared in the opposite order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_dsschedule_v2, LAYOUT_FRAGMENTDSSCHEDULEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_dsschedules, LAYOUT_FRAGMENTDSSCHEDULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_dsstatic_schedule, LAYOUT_FRAGMENTDSSTATICSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_merch_store, LAYOUT_FRAGMENTMERCHSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_merch_wallet, LAYOUT_FRAGMENTMERCHWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_past_alerts, LAYOUT_FRAGMENTPASTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_recent_alerts, LAYOUT_FRAGMENTRECENTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_release_notes, LAYOUT_FRAGMENTRELEASENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_ticket_store, LAYOUT_FRAGMENTTICKETSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_timed_ticket_store, LAYOUT_FRAGMENTTIMEDTICKETSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_bottomsheet_language, LAYOUT_LAYOUTBOTTOMSHEETLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_collapsible_calendar, LAYOUT_LAYOUTCOLLAPSIBLECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_collapsible_header, LAYOUT_LAYOUTCOLLAPSIBLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_collapsible_tickets, LAYOUT_LAYOUTCOLLAPSIBLETICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_collapsible_time, LAYOUT_LAYOUTCOLLAPSIBLETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_custom_info_adapter, LAYOUT_LAYOUTCUSTOMINFOADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_horizontal_stop_picker, LAYOUT_LAYOUTHORIZONTALSTOPPICKER);
    // Entry for internal id 73. It sits between 72 and 74 here, while its constant is declared
    // further down among the kiosk names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_kios_tabbar_item, LAYOUT_LAYOUTKIOSTABBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_kiosk_navbar, LAYOUT_LAYOUTKIOSKNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_kiosk_navbar_ada, LAYOUT_LAYOUTKIOSKNAVBARADA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_kiosk_navbar_base, LAYOUT_LAYOUTKIOSKNAVBARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_kiosk_route_info, LAYOUT_LAYOUTKIOSKROUTEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_kiosk_schedule_single, LAYOUT_LAYOUTKIOSKSCHEDULESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_kiosk_schedule_single_upcoming_departures, LAYOUT_LAYOUTKIOSKSCHEDULESINGLEUPCOMINGDEPARTURES);
    // Gets 80, after 78 and 79 above, because in name order "scheduled" follows "schedule_".
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_kiosk_scheduled_departure, LAYOUT_LAYOUTKIOSKSCHEDULEDDEPARTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_kiosk_service_alert, LAYOUT_LAYOUTKIOSKSERVICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_kiosk_tabbar, LAYOUT_LAYOUTKIOSKTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_navbar, LAYOUT_LAYOUTNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_ratings_dialog, LAYOUT_LAYOUTRATINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_revel_button, LAYOUT_LAYOUTREVELBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_shopping_cart, LAYOUT_LAYOUTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_stop_picker, LAYOUT_LAYOUTSTOPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.layout_via_button, LAYOUT_LAYOUTVIABUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_auto_complete, LAYOUT_ROWAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_grouped_schedule_items, LAYOUT_ROWGROUPEDSCHEDULEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_inapp_message, LAYOUT_ROWINAPPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_journey_planning, LAYOUT_ROWJOURNEYPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_journey_planning_steps, LAYOUT_ROWJOURNEYPLANNINGSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_bottom_back, LAYOUT_ROWKIOSKBOTTOMBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_capacity, LAYOUT_ROWKIOSKCAPACITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_help, LAYOUT_ROWKIOSKHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_item_count, LAYOUT_ROWKIOSKITEMCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_item_count_small, LAYOUT_ROWKIOSKITEMCOUNTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_provider_option, LAYOUT_ROWKIOSKPROVIDEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_route_headsign, LAYOUT_ROWKIOSKROUTEHEADSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_route_item, LAYOUT_ROWKIOSKROUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_route_stop, LAYOUT_ROWKIOSKROUTESTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_route_time_trip, LAYOUT_ROWKIOSKROUTETIMETRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_route_title, LAYOUT_ROWKIOSKROUTETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_schedule_item, LAYOUT_ROWKIOSKSCHEDULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_schedule_item_with_capacity, LAYOUT_ROWKIOSKSCHEDULEITEMWITHCAPACITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_schedule_upcoming, LAYOUT_ROWKIOSKSCHEDULEUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_schedule_upcoming_departure, LAYOUT_ROWKIOSKSCHEDULEUPCOMINGDEPARTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_service, LAYOUT_ROWKIOSKSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_switch, LAYOUT_ROWKIOSKSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_kiosk_switch_dynamic, LAYOUT_ROWKIOSKSWITCHDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_language, LAYOUT_ROWLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_merch_order, LAYOUT_ROWMERCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_order_history, LAYOUT_ROWORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_pass_activation_history, LAYOUT_ROWPASSACTIVATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_pass_inuse, LAYOUT_ROWPASSINUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_pass_locked, LAYOUT_ROWPASSLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_pass_usable, LAYOUT_ROWPASSUSABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_payment_method, LAYOUT_ROWPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_release_note, LAYOUT_ROWRELEASENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_rider_color, LAYOUT_ROWRIDERCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_roues_legs, LAYOUT_ROWROUESLEGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_schedule_item, LAYOUT_ROWSCHEDULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_schedule_item_filter, LAYOUT_ROWSCHEDULEITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_service_alert, LAYOUT_ROWSERVICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_shopping_cart, LAYOUT_ROWSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_steps_ferry, LAYOUT_ROWSTEPSFERRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_steps_walk, LAYOUT_ROWSTEPSWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_stop, LAYOUT_ROWSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_ticket_product, LAYOUT_ROWTICKETPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_trip, LAYOUT_ROWTRIP);
    // Last put. Every internal id from 1 to 132 appears exactly once as a value in this block, and
    // that is what makes each switch case below reachable from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.tallato.nycf.R.layout.row_trip_detail_stop, LAYOUT_ROWTRIPDETAILSTOP);
  }

  /**
   * Builds the binding for internal ids 1–50, the first block. The caller has already checked that
   * the tag is not null. Here the tag must also equal the exact "layout/<name>_0" string for the
   * layout the id stands for, and a mismatch throws instead of returning null, so a view inflated
   * from one layout is never bound with another layout's class. For example, id 13 with tag
   * "layout/activity_home_0" gives an ActivityHomeBindingImpl, while id 13 with tag
   * "layout/activity_login_0" throws an IllegalArgumentException naming activity_home.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // No default branch: an id without a case falls out of the switch to the final return null.
    // The cases are listed in rising id order, but which case runs depends only on the constant's
    // value.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDPAYMENTMETHOD: {
        // equals is called on the string literal, so a tag that is not a String, or a String with
        // any other text, just compares unequal and leads to the throw below. It never causes a
        // ClassCastException or a NullPointerException.
        if ("layout/activity_add_payment_method_0".equals(tag)) {
          return new ActivityAddPaymentMethodBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, ends the lookup. A tag mismatch for a layout
        // this mapper owns counts as an error, and the message includes the tag that was received.
        throw new IllegalArgumentException("The tag for activity_add_payment_method is invalid. Received: " + tag);
      }
      // Id 2. The id chooses the case, not the tag: a view tagged "layout/fragment_blog_0" (the
      // tag for id 47) but passed with activity_blog's layout id throws here. It is not redirected
      // to FragmentBlogBindingImpl.
      case  LAYOUT_ACTIVITYBLOG: {
        if ("layout/activity_blog_0".equals(tag)) {
          return new ActivityBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUT: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new ActivityCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEPROFILE: {
        if ("layout/activity_complete_profile_0".equals(tag)) {
          return new ActivityCompleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDSCARRIERSELECTION: {
        if ("layout/activity_dscarrier_selection_0".equals(tag)) {
          return new ActivityDscarrierSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dscarrier_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDSMAIN: {
        if ("layout/activity_dsmain_0".equals(tag)) {
          return new ActivityDsmainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dsmain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDSSPLASH: {
        if ("layout/activity_dssplash_0".equals(tag)) {
          return new ActivityDssplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dssplash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPAYMENTMETHOD: {
        if ("layout/activity_edit_payment_method_0".equals(tag)) {
          return new ActivityEditPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILLOGIN: {
        if ("layout/activity_email_login_0".equals(tag)) {
          return new ActivityEmailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILUPDATE: {
        if ("layout/activity_email_update_0".equals(tag)) {
          return new ActivityEmailUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORCEUPDATE: {
        if ("layout/activity_force_update_0".equals(tag)) {
          return new ActivityForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      // Worked path: R.layout.activity_home gives 13 in INTERNAL_LAYOUT_ID_LOOKUP, and (13 - 1) /
      // 50 = 0 routes it to this method and this case.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEVIEWER: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          return new ActivityImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOURNEYNAVIGATION: {
        if ("layout/activity_journey_navigation_0".equals(tag)) {
          return new ActivityJourneyNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_journey_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAGICLINK: {
        if ("layout/activity_magic_link_0".equals(tag)) {
          return new ActivityMagicLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_magic_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEPAYMENTS: {
        if ("layout/activity_manage_payments_0".equals(tag)) {
          return new ActivityManagePaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHLANDING: {
        if ("layout/activity_merch_landing_0".equals(tag)) {
          return new ActivityMerchLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merch_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHWALLET: {
        if ("layout/activity_merch_wallet_0".equals(tag)) {
          return new ActivityMerchWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merch_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGLOCATION: {
        if ("layout/activity_onboarding_location_0".equals(tag)) {
          return new ActivityOnboardingLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERHISTORY: {
        if ("layout/activity_order_history_0".equals(tag)) {
          return new ActivityOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSACTIVATIONHISTORY: {
        if ("layout/activity_pass_activation_history_0".equals(tag)) {
          return new ActivityPassActivationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pass_activation_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEAUTH: {
        if ("layout/activity_phone_auth_0".equals(tag)) {
          return new ActivityPhoneAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDEEMPROMO: {
        if ("layout/activity_redeem_promo_0".equals(tag)) {
          return new ActivityRedeemPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTESCHEDULE: {
        if ("layout/activity_route_schedule_0".equals(tag)) {
          return new ActivityRouteScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULE: {
        if ("layout/activity_schedule_0".equals(tag)) {
          return new ActivityScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLOCATION: {
        if ("layout/activity_select_location_0".equals(tag)) {
          return new ActivitySelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEALERTS: {
        if ("layout/activity_service_alerts_0".equals(tag)) {
          return new ActivityServiceAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOPLIST: {
        if ("layout/activity_stop_list_0".equals(tag)) {
          return new ActivityStopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETACTIVATION: {
        if ("layout/activity_ticket_activation_0".equals(tag)) {
          return new ActivityTicketActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETSTORAGE: {
        if ("layout/activity_ticket_storage_0".equals(tag)) {
          return new ActivityTicketStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETSTORE: {
        if ("layout/activity_ticket_store_0".equals(tag)) {
          return new ActivityTicketStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPOVERVIEW: {
        if ("layout/activity_trip_overview_0".equals(tag)) {
          return new ActivityTripOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Id 42, the first layout in this block whose name is not an activity. The check is exact,
      // so a tag such as "layout/app_bar_home_1" is rejected just as an unrelated string would be.
      case  LAYOUT_APPBARHOME: {
        if ("layout/app_bar_home_0".equals(tag)) {
          return new AppBarHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
      }
      // The layout name already ends in "layout", so the expected tag is
      // "layout/calendar_day_layout_0". The "layout/" prefix and "_0" suffix wrap the full name
      // here in the same way as in every other case.
      case  LAYOUT_CALENDARDAYLAYOUT: {
        if ("layout/calendar_day_layout_0".equals(tag)) {
          return new CalendarDayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_day_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARMONTHHEADERLAYOUT: {
        if ("layout/calendar_month_header_layout_0".equals(tag)) {
          return new CalendarMonthHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_month_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMMARKERINFO: {
        if ("layout/custom_marker_info_0".equals(tag)) {
          return new CustomMarkerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_marker_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCKMARKERINFO: {
        if ("layout/dock_marker_info_0".equals(tag)) {
          return new DockMarkerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dock_marker_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOG: {
        if ("layout/fragment_blog_0".equals(tag)) {
          return new FragmentBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDSFARES: {
        if ("layout/fragment_dsfares_0".equals(tag)) {
          return new FragmentDsfaresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dsfares is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDSHELP: {
        if ("layout/fragment_dshelp_0".equals(tag)) {
          return new FragmentDshelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dshelp is invalid. Received: " + tag);
      }
      // Id 50, the last case of this method. Id 51 is handled by internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTDSMAP: {
        if ("layout/fragment_dsmap_0".equals(tag)) {
          return new FragmentDsmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dsmap is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here. getDataBinder sends only ids 1–50 to this
    // method, and all fifty have a case above, so with the current table this line runs only if a
    // case is missing.
    return null;
  }

  /**
   * Serves ids 51–100, the second block of 50, with the same check-the-tag-then-construct pattern
   * as internalGetViewDataBinding0. Example: layout_kiosk_tabbar maps to 82, and (82 - 1) / 50 =
   * 1, so a view tagged "layout/layout_kiosk_tabbar_0" gets a LayoutKioskTabbarBindingImpl from
   * this method.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of this block. It is built here only because getDataBinder's
      // division gives 1 for it.
      case  LAYOUT_FRAGMENTDSOTHERSERVICES: {
        if ("layout/fragment_dsother_services_0".equals(tag)) {
          return new FragmentDsotherServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dsother_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDSROUTE: {
        if ("layout/fragment_dsroute_0".equals(tag)) {
          return new FragmentDsrouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dsroute is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDSROUTELIST: {
        if ("layout/fragment_dsroute_list_0".equals(tag)) {
          return new FragmentDsrouteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dsroute_list is invalid. Received: " + tag);
      }
      // Cases here follow the static block's order, so 54 comes before 55, unlike the constant
      // declarations. The two expected tags differ only after "dsschedule", so each must be
      // matched in full.
      case  LAYOUT_FRAGMENTDSSCHEDULEV2: {
        if ("layout/fragment_dsschedule_v2_0".equals(tag)) {
          return new FragmentDsscheduleV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dsschedule_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDSSCHEDULES: {
        if ("layout/fragment_dsschedules_0".equals(tag)) {
          return new FragmentDsschedulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dsschedules is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDSSTATICSCHEDULE: {
        if ("layout/fragment_dsstatic_schedule_0".equals(tag)) {
          return new FragmentDsstaticScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dsstatic_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCHSTORE: {
        if ("layout/fragment_merch_store_0".equals(tag)) {
          return new FragmentMerchStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merch_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCHWALLET: {
        if ("layout/fragment_merch_wallet_0".equals(tag)) {
          return new FragmentMerchWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merch_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTALERTS: {
        if ("layout/fragment_past_alerts_0".equals(tag)) {
          return new FragmentPastAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTALERTS: {
        if ("layout/fragment_recent_alerts_0".equals(tag)) {
          return new FragmentRecentAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELEASENOTES: {
        if ("layout/fragment_release_notes_0".equals(tag)) {
          return new FragmentReleaseNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_release_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETSTORE: {
        if ("layout/fragment_ticket_store_0".equals(tag)) {
          return new FragmentTicketStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEDTICKETSTORE: {
        if ("layout/fragment_timed_ticket_store_0".equals(tag)) {
          return new FragmentTimedTicketStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timed_ticket_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      // Id 65. This is the only "item_" layout. Its binding is built here like any other because
      // the grouping depends only on the number, not on the name's prefix.
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETLANGUAGE: {
        if ("layout/layout_bottomsheet_language_0".equals(tag)) {
          return new LayoutBottomsheetLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_language is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLLAPSIBLECALENDAR: {
        if ("layout/layout_collapsible_calendar_0".equals(tag)) {
          return new LayoutCollapsibleCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_collapsible_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLLAPSIBLEHEADER: {
        if ("layout/layout_collapsible_header_0".equals(tag)) {
          return new LayoutCollapsibleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_collapsible_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLLAPSIBLETICKETS: {
        if ("layout/layout_collapsible_tickets_0".equals(tag)) {
          return new LayoutCollapsibleTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_collapsible_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLLAPSIBLETIME: {
        if ("layout/layout_collapsible_time_0".equals(tag)) {
          return new LayoutCollapsibleTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_collapsible_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMINFOADAPTER: {
        if ("layout/layout_custom_info_adapter_0".equals(tag)) {
          return new LayoutCustomInfoAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_info_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHORIZONTALSTOPPICKER: {
        if ("layout/layout_horizontal_stop_picker_0".equals(tag)) {
          return new LayoutHorizontalStopPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_horizontal_stop_picker is invalid. Received: " + tag);
      }
      // Id 73. The expected tag uses the layout name exactly as layout_kios_tabbar_item. The
      // neighbouring layout_kiosk_ tags belong to other cases and are rejected by this one.
      case  LAYOUT_LAYOUTKIOSTABBARITEM: {
        if ("layout/layout_kios_tabbar_item_0".equals(tag)) {
          return new LayoutKiosTabbarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kios_tabbar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKIOSKNAVBAR: {
        if ("layout/layout_kiosk_navbar_0".equals(tag)) {
          return new LayoutKioskNavbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kiosk_navbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKIOSKNAVBARADA: {
        if ("layout/layout_kiosk_navbar_ada_0".equals(tag)) {
          return new LayoutKioskNavbarAdaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kiosk_navbar_ada is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKIOSKNAVBARBASE: {
        if ("layout/layout_kiosk_navbar_base_0".equals(tag)) {
          return new LayoutKioskNavbarBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kiosk_navbar_base is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKIOSKROUTEINFO: {
        if ("layout/layout_kiosk_route_info_0".equals(tag)) {
          return new LayoutKioskRouteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kiosk_route_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKIOSKSCHEDULESINGLE: {
        if ("layout/layout_kiosk_schedule_single_0".equals(tag)) {
          return new LayoutKioskScheduleSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kiosk_schedule_single is invalid. Received: " + tag);
      }
      // The longest tag in the mapper, but it is still one plain string comparison. No prefix or
      // partial matching is done, so "layout/layout_kiosk_schedule_single_0" is accepted only by
      // the case for id 78 above.
      case  LAYOUT_LAYOUTKIOSKSCHEDULESINGLEUPCOMINGDEPARTURES: {
        if ("layout/layout_kiosk_schedule_single_upcoming_departures_0".equals(tag)) {
          return new LayoutKioskScheduleSingleUpcomingDeparturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kiosk_schedule_single_upcoming_departures is invalid. Received: " + tag);
      }
      // Id 80, listed after 78 and 79 to match the lookup order. The expected tag differs from the
      // id-78 tag by "d" and "_departure", and the equals check tells them apart.
      case  LAYOUT_LAYOUTKIOSKSCHEDULEDDEPARTURE: {
        if ("layout/layout_kiosk_scheduled_departure_0".equals(tag)) {
          return new LayoutKioskScheduledDepartureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kiosk_scheduled_departure is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKIOSKSERVICEALERT: {
        if ("layout/layout_kiosk_service_alert_0".equals(tag)) {
          return new LayoutKioskServiceAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kiosk_service_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKIOSKTABBAR: {
        if ("layout/layout_kiosk_tabbar_0".equals(tag)) {
          return new LayoutKioskTabbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kiosk_tabbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVBAR: {
        if ("layout/layout_navbar_0".equals(tag)) {
          return new LayoutNavbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRATINGSDIALOG: {
        if ("layout/layout_ratings_dialog_0".equals(tag)) {
          return new LayoutRatingsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ratings_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREVELBUTTON: {
        if ("layout/layout_revel_button_0".equals(tag)) {
          return new LayoutRevelButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_revel_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPPINGCART: {
        if ("layout/layout_shopping_cart_0".equals(tag)) {
          return new LayoutShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTOPPICKER: {
        if ("layout/layout_stop_picker_0".equals(tag)) {
          return new LayoutStopPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stop_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIABUTTON: {
        if ("layout/layout_via_button_0".equals(tag)) {
          return new LayoutViaButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_via_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAUTOCOMPLETE: {
        if ("layout/row_auto_complete_0".equals(tag)) {
          return new RowAutoCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_auto_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGROUPEDSCHEDULEITEMS: {
        if ("layout/row_grouped_schedule_items_0".equals(tag)) {
          return new RowGroupedScheduleItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_grouped_schedule_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINAPPMESSAGE: {
        if ("layout/row_inapp_message_0".equals(tag)) {
          return new RowInappMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_inapp_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWJOURNEYPLANNING: {
        if ("layout/row_journey_planning_0".equals(tag)) {
          return new RowJourneyPlanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_journey_planning is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWJOURNEYPLANNINGSTEPS: {
        if ("layout/row_journey_planning_steps_0".equals(tag)) {
          return new RowJourneyPlanningStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_journey_planning_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKIOSKBOTTOMBACK: {
        if ("layout/row_kiosk_bottom_back_0".equals(tag)) {
          return new RowKioskBottomBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_bottom_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKIOSKCAPACITY: {
        if ("layout/row_kiosk_capacity_0".equals(tag)) {
          return new RowKioskCapacityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_capacity is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKIOSKHELP: {
        if ("layout/row_kiosk_help_0".equals(tag)) {
          return new RowKioskHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKIOSKITEMCOUNT: {
        if ("layout/row_kiosk_item_count_0".equals(tag)) {
          return new RowKioskItemCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_item_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKIOSKITEMCOUNTSMALL: {
        if ("layout/row_kiosk_item_count_small_0".equals(tag)) {
          return new RowKioskItemCountSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_item_count_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKIOSKPROVIDEROPTION: {
        if ("layout/row_kiosk_provider_option_0".equals(tag)) {
          return new RowKioskProviderOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_provider_option is invalid. Received: " + tag);
      }
      // Id 100, the last case of the second block. (100 - 1) / 50 = 1, while id 101 moves to
      // internalGetViewDataBinding2.
      case  LAYOUT_ROWKIOSKROUTEHEADSIGN: {
        if ("layout/row_kiosk_route_headsign_0".equals(tag)) {
          return new RowKioskRouteHeadsignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_route_headsign is invalid. Received: " + tag);
      }
    }
    // Like the end of the first method, this is reached only for an id in 51–100 that has no case.
    // All fifty ids in that range are listed above.
    return null;
  }

  /**
   * Serves ids 101–132, the part of the third block in use. Ids 133–150 would also be routed here
   * but have no case and would drop to the null at the end. Worked path: R.layout.row_trip gives
   * 131, (131 - 1) / 50 = 2, and the row_trip case returns a RowTripBindingImpl when the tag is
   * "layout/row_trip_0".
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first case in this block, picked because (101 - 1) / 50 = 2.
      case  LAYOUT_ROWKIOSKROUTEITEM: {
        if ("layout/row_kiosk_route_item_0".equals(tag)) {
          return new RowKioskRouteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_route_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKIOSKROUTESTOP: {
        if ("layout/row_kiosk_route_stop_0".equals(tag)) {
          return new RowKioskRouteStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_route_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKIOSKROUTETIMETRIP: {
        if ("layout/row_kiosk_route_time_trip_0".equals(tag)) {
          return new RowKioskRouteTimeTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_route_time_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKIOSKROUTETITLE: {
        if ("layout/row_kiosk_route_title_0".equals(tag)) {
          return new RowKioskRouteTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_route_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKIOSKSCHEDULEITEM: {
        if ("layout/row_kiosk_schedule_item_0".equals(tag)) {
          return new RowKioskScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_schedule_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKIOSKSCHEDULEITEMWITHCAPACITY: {
        if ("layout/row_kiosk_schedule_item_with_capacity_0".equals(tag)) {
          return new RowKioskScheduleItemWithCapacityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_schedule_item_with_capacity is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKIOSKSCHEDULEUPCOMING: {
        if ("layout/row_kiosk_schedule_upcoming_0".equals(tag)) {
          return new RowKioskScheduleUpcomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_schedule_upcoming is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKIOSKSCHEDULEUPCOMINGDEPARTURE: {
        if ("layout/row_kiosk_schedule_upcoming_departure_0".equals(tag)) {
          return new RowKioskScheduleUpcomingDepartureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_schedule_upcoming_departure is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKIOSKSERVICE: {
        if ("layout/row_kiosk_service_0".equals(tag)) {
          return new RowKioskServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKIOSKSWITCH: {
        if ("layout/row_kiosk_switch_0".equals(tag)) {
          return new RowKioskSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKIOSKSWITCHDYNAMIC: {
        if ("layout/row_kiosk_switch_dynamic_0".equals(tag)) {
          return new RowKioskSwitchDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_kiosk_switch_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLANGUAGE: {
        if ("layout/row_language_0".equals(tag)) {
          return new RowLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMERCHORDER: {
        if ("layout/row_merch_order_0".equals(tag)) {
          return new RowMerchOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_merch_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWORDERHISTORY: {
        if ("layout/row_order_history_0".equals(tag)) {
          return new RowOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPASSACTIVATIONHISTORY: {
        if ("layout/row_pass_activation_history_0".equals(tag)) {
          return new RowPassActivationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pass_activation_history is invalid. Received: " + tag);
      }
      // Ids 116–118 are three separate row layouts, each with its own tag and BindingImpl. A view
      // inflated from one of them cannot be bound as another, because each case accepts only its
      // own tag.
      case  LAYOUT_ROWPASSINUSE: {
        if ("layout/row_pass_inuse_0".equals(tag)) {
          return new RowPassInuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pass_inuse is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPASSLOCKED: {
        if ("layout/row_pass_locked_0".equals(tag)) {
          return new RowPassLockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pass_locked is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPASSUSABLE: {
        if ("layout/row_pass_usable_0".equals(tag)) {
          return new RowPassUsableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pass_usable is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAYMENTMETHOD: {
        if ("layout/row_payment_method_0".equals(tag)) {
          return new RowPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRELEASENOTE: {
        if ("layout/row_release_note_0".equals(tag)) {
          return new RowReleaseNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_release_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRIDERCOLOR: {
        if ("layout/row_rider_color_0".equals(tag)) {
          return new RowRiderColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_rider_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWROUESLEGS: {
        if ("layout/row_roues_legs_0".equals(tag)) {
          return new RowRouesLegsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_roues_legs is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCHEDULEITEM: {
        if ("layout/row_schedule_item_0".equals(tag)) {
          return new RowScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_schedule_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCHEDULEITEMFILTER: {
        if ("layout/row_schedule_item_filter_0".equals(tag)) {
          return new RowScheduleItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_schedule_item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSERVICEALERT: {
        if ("layout/row_service_alert_0".equals(tag)) {
          return new RowServiceAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_service_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHOPPINGCART: {
        if ("layout/row_shopping_cart_0".equals(tag)) {
          return new RowShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTEPSFERRY: {
        if ("layout/row_steps_ferry_0".equals(tag)) {
          return new RowStepsFerryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_steps_ferry is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTEPSWALK: {
        if ("layout/row_steps_walk_0".equals(tag)) {
          return new RowStepsWalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_steps_walk is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTOP: {
        if ("layout/row_stop_0".equals(tag)) {
          return new RowStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTICKETPRODUCT: {
        if ("layout/row_ticket_product_0".equals(tag)) {
          return new RowTicketProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ticket_product is invalid. Received: " + tag);
      }
      // Id 131. A view whose tag is "layout/row_trip_detail_stop_0" but which arrives with
      // row_trip's layout id throws here, because the strings are compared whole.
      case  LAYOUT_ROWTRIP: {
        if ("layout/row_trip_0".equals(tag)) {
          return new RowTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_trip is invalid. Received: " + tag);
      }
      // Id 132, the highest case and the last one anywhere in the mapper.
      case  LAYOUT_ROWTRIPDETAILSTOP: {
        if ("layout/row_trip_detail_stop_0".equals(tag)) {
          return new RowTripDetailStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_trip_detail_stop is invalid. Received: " + tag);
      }
    }
    // Reached for ids 133–150 if any ever map into this block, or for an id in 101–132 whose case
    // is missing. Neither occurs with the table as it stands.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId to the internal id, requires a tag,
   * then hands off to the switch method for the id's block, which either builds the binding or
   * throws on a wrong tag. A layout not in the table gets null without its tag ever being read.
   * Boundary example: internal id 50 gives 49 / 50 = 0 and stays with internalGetViewDataBinding0,
   * while 51 gives 50 / 50 = 1 and goes to internalGetViewDataBinding1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId that was not put into INTERNAL_LAYOUT_ID_LOOKUP comes back as 0 here, because
    // that is SparseIntArray's default for a key it does not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only values 1–132 can come out of the lookup, so this test separates mapped layouts from all
    // others. For unmapped layouts the view is not inspected at all.
    if(localizedLayoutId > 0) {
      // getTag() with no key reads the view's plain tag. The cases compare that tag against
      // strings such as "layout/activity_home_0".
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before dispatch with a plain RuntimeException. A wrong but
        // non-null tag instead gets the IllegalArgumentException thrown in the cases, so the two
        // failures can be told apart by exception type.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are grouped by 50, one lookup method per group.
      switch ((localizedLayoutId - 1) / 50) {
        // Ids 1–50: (1 - 1) / 50 through (50 - 1) / 50 all give 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51–100: (51 - 1) / 50 through (100 - 1) / 50 all give 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101–150, of which only 101–132 are in use. There is no default, so a quotient of 3
        // or more falls out of the switch to the null below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unmapped layouts and for a mapped id whose block has no case. The null tells the
    // caller that this mapper produced no binding.
    return null;
  }

  /**
   * Variant that takes an array of root views. It returns null for a null or empty array.
   * Otherwise it only checks, for mapped layouts, that views[0] has a tag. No branch here builds a
   * binding from several views, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method. Unmapped layouts skip the tag check completely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other elements of the array are not read, so a
      // null tag further along passes unnoticed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view method for a missing tag, so callers
        // can handle both paths alike.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both mapped and unmapped layouts end here once the tag check passes.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/row_trip_0" to its R.layout id. It returns 0
   * for a null tag and for any string not in the table, matching the 0 that
   * INTERNAL_LAYOUT_ID_LOOKUP uses for "absent". Reading InnerLayoutIdLookup.sKeys here is what
   * first initialises that holder class and fills its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag never triggers the holder class's
    // initialisation. A HashMap lookup with null would also just miss here, since no null key is
    // ever put.
    if (tag == null) {
      return 0;
    }
    // Lookups are exact and case-sensitive: "layout/row_trip_0" hits, while "layout/row_trip" or
    // "Layout/row_trip_0" miss and give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing null would throw
    // NullPointerException instead of giving the 0 the caller expects for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its name through InnerBrLookup, which holds the single entry 0 → "_all".
   * Any other id gives null, because SparseArray.get returns null for a key it does not hold.
   * Unknown ids cause no exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and its one-entry array. Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: one base adapters mapper from
   * androidx.databinding.library.baseAdapters. A new list and a new mapper instance are created on
   * every call, so a caller can keep or change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. As a static nested class it is initialised on first access to sKeys, not when
   * DataBinderMapperImpl loads, so its table is built only once convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the one key put below. The array never grows after initialisation.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only BR id known to this mapper, so it is the only id for which
      // convertBrIdToString returns a non-null name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Second lazily initialised holder. It maps each tag string to its R.layout id, the reverse of
   * the tag checks in the switch methods. Every key must equal, character for character, the
   * string its matching case tests; otherwise getLayoutId and getDataBinder would disagree about
   * that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 132 up to a table of 256. With the default 0.75
     * load factor its resize threshold is 192, which holds all 132 keys without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(132);

    static {
      // Put order has no effect on a HashMap. The listing follows the same layout order as
      // INTERNAL_LAYOUT_ID_LOOKUP, so the two blocks can be compared entry by entry.
      sKeys.put("layout/activity_add_payment_method_0", co.tallato.nycf.R.layout.activity_add_payment_method);
      sKeys.put("layout/activity_blog_0", co.tallato.nycf.R.layout.activity_blog);
      sKeys.put("layout/activity_checkout_0", co.tallato.nycf.R.layout.activity_checkout);
      sKeys.put("layout/activity_complete_profile_0", co.tallato.nycf.R.layout.activity_complete_profile);
      sKeys.put("layout/activity_dscarrier_selection_0", co.tallato.nycf.R.layout.activity_dscarrier_selection);
      sKeys.put("layout/activity_dsmain_0", co.tallato.nycf.R.layout.activity_dsmain);
      sKeys.put("layout/activity_dssplash_0", co.tallato.nycf.R.layout.activity_dssplash);
      sKeys.put("layout/activity_edit_payment_method_0", co.tallato.nycf.R.layout.activity_edit_payment_method);
      sKeys.put("layout/activity_email_login_0", co.tallato.nycf.R.layout.activity_email_login);
      sKeys.put("layout/activity_email_update_0", co.tallato.nycf.R.layout.activity_email_update);
      sKeys.put("layout/activity_force_update_0", co.tallato.nycf.R.layout.activity_force_update);
      sKeys.put("layout/activity_forgot_password_0", co.tallato.nycf.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_0", co.tallato.nycf.R.layout.activity_home);
      sKeys.put("layout/activity_image_viewer_0", co.tallato.nycf.R.layout.activity_image_viewer);
      sKeys.put("layout/activity_journey_navigation_0", co.tallato.nycf.R.layout.activity_journey_navigation);
      sKeys.put("layout/activity_login_0", co.tallato.nycf.R.layout.activity_login);
      sKeys.put("layout/activity_magic_link_0", co.tallato.nycf.R.layout.activity_magic_link);
      sKeys.put("layout/activity_manage_payments_0", co.tallato.nycf.R.layout.activity_manage_payments);
      sKeys.put("layout/activity_merch_landing_0", co.tallato.nycf.R.layout.activity_merch_landing);
      sKeys.put("layout/activity_merch_wallet_0", co.tallato.nycf.R.layout.activity_merch_wallet);
      sKeys.put("layout/activity_notification_0", co.tallato.nycf.R.layout.activity_notification);
      sKeys.put("layout/activity_onboarding_location_0", co.tallato.nycf.R.layout.activity_onboarding_location);
      sKeys.put("layout/activity_order_history_0", co.tallato.nycf.R.layout.activity_order_history);
      sKeys.put("layout/activity_pass_activation_history_0", co.tallato.nycf.R.layout.activity_pass_activation_history);
      sKeys.put("layout/activity_phone_auth_0", co.tallato.nycf.R.layout.activity_phone_auth);
      sKeys.put("layout/activity_phone_login_0", co.tallato.nycf.R.layout.activity_phone_login);
      sKeys.put("layout/activity_profile_0", co.tallato.nycf.R.layout.activity_profile);
      sKeys.put("layout/activity_redeem_promo_0", co.tallato.nycf.R.layout.activity_redeem_promo);
      sKeys.put("layout/activity_route_schedule_0", co.tallato.nycf.R.layout.activity_route_schedule);
      sKeys.put("layout/activity_schedule_0", co.tallato.nycf.R.layout.activity_schedule);
      sKeys.put("layout/activity_select_location_0", co.tallato.nycf.R.layout.activity_select_location);
      sKeys.put("layout/activity_service_alerts_0", co.tallato.nycf.R.layout.activity_service_alerts);
      sKeys.put("layout/activity_signup_0", co.tallato.nycf.R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", co.tallato.nycf.R.layout.activity_splash);
      sKeys.put("layout/activity_stop_list_0", co.tallato.nycf.R.layout.activity_stop_list);
      sKeys.put("layout/activity_ticket_activation_0", co.tallato.nycf.R.layout.activity_ticket_activation);
      sKeys.put("layout/activity_ticket_storage_0", co.tallato.nycf.R.layout.activity_ticket_storage);
      sKeys.put("layout/activity_ticket_store_0", co.tallato.nycf.R.layout.activity_ticket_store);
      sKeys.put("layout/activity_trip_overview_0", co.tallato.nycf.R.layout.activity_trip_overview);
      sKeys.put("layout/activity_wallet_0", co.tallato.nycf.R.layout.activity_wallet);
      sKeys.put("layout/activity_web_0", co.tallato.nycf.R.layout.activity_web);
      sKeys.put("layout/app_bar_home_0", co.tallato.nycf.R.layout.app_bar_home);
      sKeys.put("layout/calendar_day_layout_0", co.tallato.nycf.R.layout.calendar_day_layout);
      sKeys.put("layout/calendar_month_header_layout_0", co.tallato.nycf.R.layout.calendar_month_header_layout);
      sKeys.put("layout/custom_marker_info_0", co.tallato.nycf.R.layout.custom_marker_info);
      sKeys.put("layout/dock_marker_info_0", co.tallato.nycf.R.layout.dock_marker_info);
      sKeys.put("layout/fragment_blog_0", co.tallato.nycf.R.layout.fragment_blog);
      sKeys.put("layout/fragment_dsfares_0", co.tallato.nycf.R.layout.fragment_dsfares);
      sKeys.put("layout/fragment_dshelp_0", co.tallato.nycf.R.layout.fragment_dshelp);
      sKeys.put("layout/fragment_dsmap_0", co.tallato.nycf.R.layout.fragment_dsmap);
      sKeys.put("layout/fragment_dsother_services_0", co.tallato.nycf.R.layout.fragment_dsother_services);
      sKeys.put("layout/fragment_dsroute_0", co.tallato.nycf.R.layout.fragment_dsroute);
      sKeys.put("layout/fragment_dsroute_list_0", co.tallato.nycf.R.layout.fragment_dsroute_list);
      // The v2 and plural schedule tags sit next to each other in the same order as their internal
      // ids 54 and 55. Both are separate keys because they differ after "dsschedule".
      sKeys.put("layout/fragment_dsschedule_v2_0", co.tallato.nycf.R.layout.fragment_dsschedule_v2);
      sKeys.put("layout/fragment_dsschedules_0", co.tallato.nycf.R.layout.fragment_dsschedules);
      sKeys.put("layout/fragment_dsstatic_schedule_0", co.tallato.nycf.R.layout.fragment_dsstatic_schedule);
      sKeys.put("layout/fragment_merch_store_0", co.tallato.nycf.R.layout.fragment_merch_store);
      sKeys.put("layout/fragment_merch_wallet_0", co.tallato.nycf.R.layout.fragment_merch_wallet);
      sKeys.put("layout/fragment_past_alerts_0", co.tallato.nycf.R.layout.fragment_past_alerts);
      sKeys.put("layout/fragment_recent_alerts_0", co.tallato.nycf.R.layout.fragment_recent_alerts);
      sKeys.put("layout/fragment_release_notes_0", co.tallato.nycf.R.layout.fragment_release_notes);
      sKeys.put("layout/fragment_ticket_store_0", co.tallato.nycf.R.layout.fragment_ticket_store);
      sKeys.put("layout/fragment_timed_ticket_store_0", co.tallato.nycf.R.layout.fragment_timed_ticket_store);
      sKeys.put("layout/fragment_wallet_0", co.tallato.nycf.R.layout.fragment_wallet);
      sKeys.put("layout/item_notification_0", co.tallato.nycf.R.layout.item_notification);
      sKeys.put("layout/layout_bottomsheet_language_0", co.tallato.nycf.R.layout.layout_bottomsheet_language);
      sKeys.put("layout/layout_collapsible_calendar_0", co.tallato.nycf.R.layout.layout_collapsible_calendar);
      sKeys.put("layout/layout_collapsible_header_0", co.tallato.nycf.R.layout.layout_collapsible_header);
      sKeys.put("layout/layout_collapsible_tickets_0", co.tallato.nycf.R.layout.layout_collapsible_tickets);
      sKeys.put("layout/layout_collapsible_time_0", co.tallato.nycf.R.layout.layout_collapsible_time);
      sKeys.put("layout/layout_custom_info_adapter_0", co.tallato.nycf.R.layout.layout_custom_info_adapter);
      sKeys.put("layout/layout_horizontal_stop_picker_0", co.tallato.nycf.R.layout.layout_horizontal_stop_picker);
      // Key spelled layout_kios_tabbar_item, the same as the tag in the id-73 case. A lookup with
      // a "kiosk" spelling finds a different layout or nothing.
      sKeys.put("layout/layout_kios_tabbar_item_0", co.tallato.nycf.R.layout.layout_kios_tabbar_item);
      sKeys.put("layout/layout_kiosk_navbar_0", co.tallato.nycf.R.layout.layout_kiosk_navbar);
      sKeys.put("layout/layout_kiosk_navbar_ada_0", co.tallato.nycf.R.layout.layout_kiosk_navbar_ada);
      sKeys.put("layout/layout_kiosk_navbar_base_0", co.tallato.nycf.R.layout.layout_kiosk_navbar_base);
      sKeys.put("layout/layout_kiosk_route_info_0", co.tallato.nycf.R.layout.layout_kiosk_route_info);
      sKeys.put("layout/layout_kiosk_schedule_single_0", co.tallato.nycf.R.layout.layout_kiosk_schedule_single);
      // The longest key. The "_0" suffix is appended after the whole layout name here, as for
      // every other key, so a shorter form of the name returns 0 from getLayoutId.
      sKeys.put("layout/layout_kiosk_schedule_single_upcoming_departures_0", co.tallato.nycf.R.layout.layout_kiosk_schedule_single_upcoming_departures);
      sKeys.put("layout/layout_kiosk_scheduled_departure_0", co.tallato.nycf.R.layout.layout_kiosk_scheduled_departure);
      sKeys.put("layout/layout_kiosk_service_alert_0", co.tallato.nycf.R.layout.layout_kiosk_service_alert);
      sKeys.put("layout/layout_kiosk_tabbar_0", co.tallato.nycf.R.layout.layout_kiosk_tabbar);
      sKeys.put("layout/layout_navbar_0", co.tallato.nycf.R.layout.layout_navbar);
      sKeys.put("layout/layout_ratings_dialog_0", co.tallato.nycf.R.layout.layout_ratings_dialog);
      sKeys.put("layout/layout_revel_button_0", co.tallato.nycf.R.layout.layout_revel_button);
      sKeys.put("layout/layout_shopping_cart_0", co.tallato.nycf.R.layout.layout_shopping_cart);
      sKeys.put("layout/layout_stop_picker_0", co.tallato.nycf.R.layout.layout_stop_picker);
      sKeys.put("layout/layout_via_button_0", co.tallato.nycf.R.layout.layout_via_button);
      sKeys.put("layout/row_auto_complete_0", co.tallato.nycf.R.layout.row_auto_complete);
      sKeys.put("layout/row_grouped_schedule_items_0", co.tallato.nycf.R.layout.row_grouped_schedule_items);
      sKeys.put("layout/row_inapp_message_0", co.tallato.nycf.R.layout.row_inapp_message);
      sKeys.put("layout/row_journey_planning_0", co.tallato.nycf.R.layout.row_journey_planning);
      sKeys.put("layout/row_journey_planning_steps_0", co.tallato.nycf.R.layout.row_journey_planning_steps);
      sKeys.put("layout/row_kiosk_bottom_back_0", co.tallato.nycf.R.layout.row_kiosk_bottom_back);
      sKeys.put("layout/row_kiosk_capacity_0", co.tallato.nycf.R.layout.row_kiosk_capacity);
      sKeys.put("layout/row_kiosk_help_0", co.tallato.nycf.R.layout.row_kiosk_help);
      sKeys.put("layout/row_kiosk_item_count_0", co.tallato.nycf.R.layout.row_kiosk_item_count);
      sKeys.put("layout/row_kiosk_item_count_small_0", co.tallato.nycf.R.layout.row_kiosk_item_count_small);
      sKeys.put("layout/row_kiosk_provider_option_0", co.tallato.nycf.R.layout.row_kiosk_provider_option);
      sKeys.put("layout/row_kiosk_route_headsign_0", co.tallato.nycf.R.layout.row_kiosk_route_headsign);
      sKeys.put("layout/row_kiosk_route_item_0", co.tallato.nycf.R.layout.row_kiosk_route_item);
      sKeys.put("layout/row_kiosk_route_stop_0", co.tallato.nycf.R.layout.row_kiosk_route_stop);
      sKeys.put("layout/row_kiosk_route_time_trip_0", co.tallato.nycf.R.layout.row_kiosk_route_time_trip);
      sKeys.put("layout/row_kiosk_route_title_0", co.tallato.nycf.R.layout.row_kiosk_route_title);
      sKeys.put("layout/row_kiosk_schedule_item_0", co.tallato.nycf.R.layout.row_kiosk_schedule_item);
      sKeys.put("layout/row_kiosk_schedule_item_with_capacity_0", co.tallato.nycf.R.layout.row_kiosk_schedule_item_with_capacity);
      sKeys.put("layout/row_kiosk_schedule_upcoming_0", co.tallato.nycf.R.layout.row_kiosk_schedule_upcoming);
      sKeys.put("layout/row_kiosk_schedule_upcoming_departure_0", co.tallato.nycf.R.layout.row_kiosk_schedule_upcoming_departure);
      sKeys.put("layout/row_kiosk_service_0", co.tallato.nycf.R.layout.row_kiosk_service);
      sKeys.put("layout/row_kiosk_switch_0", co.tallato.nycf.R.layout.row_kiosk_switch);
      sKeys.put("layout/row_kiosk_switch_dynamic_0", co.tallato.nycf.R.layout.row_kiosk_switch_dynamic);
      sKeys.put("layout/row_language_0", co.tallato.nycf.R.layout.row_language);
      sKeys.put("layout/row_merch_order_0", co.tallato.nycf.R.layout.row_merch_order);
      sKeys.put("layout/row_order_history_0", co.tallato.nycf.R.layout.row_order_history);
      sKeys.put("layout/row_pass_activation_history_0", co.tallato.nycf.R.layout.row_pass_activation_history);
      sKeys.put("layout/row_pass_inuse_0", co.tallato.nycf.R.layout.row_pass_inuse);
      sKeys.put("layout/row_pass_locked_0", co.tallato.nycf.R.layout.row_pass_locked);
      sKeys.put("layout/row_pass_usable_0", co.tallato.nycf.R.layout.row_pass_usable);
      sKeys.put("layout/row_payment_method_0", co.tallato.nycf.R.layout.row_payment_method);
      sKeys.put("layout/row_release_note_0", co.tallato.nycf.R.layout.row_release_note);
      sKeys.put("layout/row_rider_color_0", co.tallato.nycf.R.layout.row_rider_color);
      sKeys.put("layout/row_roues_legs_0", co.tallato.nycf.R.layout.row_roues_legs);
      sKeys.put("layout/row_schedule_item_0", co.tallato.nycf.R.layout.row_schedule_item);
      sKeys.put("layout/row_schedule_item_filter_0", co.tallato.nycf.R.layout.row_schedule_item_filter);
      sKeys.put("layout/row_service_alert_0", co.tallato.nycf.R.layout.row_service_alert);
      sKeys.put("layout/row_shopping_cart_0", co.tallato.nycf.R.layout.row_shopping_cart);
      sKeys.put("layout/row_steps_ferry_0", co.tallato.nycf.R.layout.row_steps_ferry);
      sKeys.put("layout/row_steps_walk_0", co.tallato.nycf.R.layout.row_steps_walk);
      sKeys.put("layout/row_stop_0", co.tallato.nycf.R.layout.row_stop);
      sKeys.put("layout/row_ticket_product_0", co.tallato.nycf.R.layout.row_ticket_product);
      sKeys.put("layout/row_trip_0", co.tallato.nycf.R.layout.row_trip);
      // Last key, bringing the map to 132 entries, one per layout. A layout added to the other
      // tables without a key here would make getLayoutId return 0 for its tag, while getDataBinder
      // still accepted that same tag.
      sKeys.put("layout/row_trip_detail_stop_0", co.tallato.nycf.R.layout.row_trip_detail_stop);
    }
  }
}
