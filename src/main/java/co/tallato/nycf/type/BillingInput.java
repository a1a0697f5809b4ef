/*
 * Holds one immutable set of billing, contact, consent and shipping values and turns it into
 * GraphQL input fields through the Apollo InputType contract. Callers fill a mutable Builder,
 * whose slots all start as Input.absent(), and build() passes the current Input references to the
 * package-private constructor. When a request is written, marshaller() walks the fields in
 * declaration order and hands each defined one to the InputFieldWriter. It recurses into nested
 * input objects, including other BillingInput values held in shipping and shippingMultiple. equals
 * and hashCode compare the same 64 wrapped fields in the same order, and hashCode caches its
 * result after the first call.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Billing Input object
 */
public final class BillingInput implements InputType {
  /**
   * Every field wraps its value in an Apollo Input, so "not set" (defined false) stays distinct
   * from "set to null" (defined true, value null), and marshal uses that flag to decide whether a
   * key is written at all. Fields filled through the Builder are never null references: each slot
   * starts as Input.absent(), plain setters wrap with Input.fromNullable, and the *Input setters
   * reject a null wrapper.
   */
  private final Input<String> groupName;

  /**
   * Held as an Integer, but marshal sends it through writeCustom under CustomType.AWSTIMESTAMP
   * rather than as a plain int. How it appears on the wire is therefore decided by the writer's
   * handling of that custom type, not by this class.
   */
  private final Input<Integer> arrivalTime;

  /**
   * First of several Boolean flags; each is a boxed Boolean, so besides true and false it can be
   * defined as null, and that null is written as null rather than being turned into false.
   */
  private final Input<Boolean> billingAgreeTermsConditions;

  private final Input<Boolean> billingPhoneAgreeTermsConditions;

  private final Input<Boolean> checkoutTermsAndConditions;

  private final Input<Boolean> viaEmail;

  private final Input<Boolean> viaPhone;

  private final Input<String> chatkey;

  /**
   * The date of birth is kept as three independent strings; nothing here checks that they are
   * numeric or that they form a real date, and each one is set, omitted or nulled on its own.
   */
  private final Input<String> billingDateOfBirthMonth;

  private final Input<String> billingDateOfBirthDay;

  private final Input<String> billingDateOfBirthYear;

  private final Input<String> billingTitle;

  private final Input<String> billingNameSuffix;

  private final Input<String> phoneNumberExt;

  private final Input<String> houseNameOrNumber;

  private final Input<String> billingSenderName;

  private final Input<String> billingRecipientName;

  private final Input<String> billingRecipientContactNumber;

  private final Input<String> billingRecipientDestination;

  private final Input<String> billingContentsOfPackage;

  private final Input<String> firstName;

  private final Input<String> lastName;

  private final Input<String> email;

  private final Input<String> city;

  private final Input<String> phoneNumber;

  private final Input<String> state;

  private final Input<String> address;

  private final Input<String> pobox;

  private final Input<String> address2;

  private final Input<String> country;

  private final Input<String> zip;

  private final Input<String> sfAccountId;

  private final Input<String> sfContactId;

  private final Input<String> sfOpportunityId;

  /**
   * Typed as Object and written with writeCustom under CustomType.AWSJSON; this class accepts any
   * value here, so the writer's handling of that custom type is the only place the value is
   * encoded or rejected.
   */
  private final Input<Object> salesforceInfo;

  private final Input<String> companyName;

  private final Input<String> companyTitle;

  private final Input<String> ticketingPlatform;

  private final Input<String> url;

  private final Input<String> socialTags;

  private final Input<String> howDidYouHearAboutUs;

  private final Input<String> venues;

  private final Input<String> externalId;

  private final Input<String> vendorReferenceNumber;

  private final Input<Boolean> isOnboardRevenueBooking;

  private final Input<String> source;

  private final Input<Boolean> landAndSea;

  /**
   * Nested input object; it is not flattened into this one but written as a sub-object through its
   * own marshaller() when this instance is marshalled.
   */
  private final Input<SignedDocumentBillingInfoForPaymentInput> billingInfoForPayment;

  private final Input<CustomerInfoInput> customerInfo;

  private final Input<Boolean> smsConsentStatementAgreement;

  /**
   * Self-typed field: a whole BillingInput nested one level down and marshalled recursively by its
   * own marshaller(). Because the Builder only takes a finished instance, the nested value must be
   * built before the outer one.
   */
  private final Input<BillingInput> shipping;

  private final Input<String> parkingId;

  private final Input<String> shippingId;

  private final Input<String> pickUpStatus;

  private final Input<String> membershipId;

  /**
   * Another nested input object, written as a sub-object through its own marshaller(), or as an
   * explicit null when defined with a null value.
   */
  private final Input<ShippingTrackingDetailsInput> trackingDetails;

  /**
   * Same handling as salesforceInfo: any Object, later written through writeCustom under
   * CustomType.AWSJSON.
   */
  private final Input<Object> membershipProfile;

  /**
   * A list of further BillingInput values; marshal writes each element through that element's own
   * marshaller(), and null elements in the list are written as null items.
   */
  private final Input<List<BillingInput>> shippingMultiple;

  /**
   * List of nested gift card inputs, written item by item the same way as shippingMultiple.
   */
  private final Input<List<ShippingGiftCardsInput>> giftCards;

  private final Input<String> timeshareVoucher;

  private final Input<String> eventName;

  private final Input<Boolean> contactViaWhatsApp;

  private final Input<Boolean> donationAidAgreeTermsConditions;

  private final Input<Boolean> ukResident;

  /**
   * Cached result of hashCode(); it has meaning only once $hashCodeMemoized is true, since zero is
   * both the default and a possible real hash.
   */
  private volatile transient int $hashCode;
  /**
   * Written after $hashCode; because both fields are volatile, a thread that reads true here is
   * also guaranteed to see the stored hash value.
   */
  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private, so code in other packages must go through builder(). It stores each Input
   * reference as given, with no null checks; accessors, marshal, hashCode and equals all call into
   * these fields, so a null wrapper passed in from same-package code fails later with a
   * NullPointerException instead of here. Parameter order must match the argument list in
   * Builder.build(); most parameters share the type Input<String>, so a swapped pair still
   * compiles and quietly moves values between fields.
   */
  BillingInput(Input<String> groupName, Input<Integer> arrivalTime,
      Input<Boolean> billingAgreeTermsConditions, Input<Boolean> billingPhoneAgreeTermsConditions,
      Input<Boolean> checkoutTermsAndConditions, Input<Boolean> viaEmail, Input<Boolean> viaPhone,
      Input<String> chatkey, Input<String> billingDateOfBirthMonth,
      Input<String> billingDateOfBirthDay, Input<String> billingDateOfBirthYear,
      Input<String> billingTitle, Input<String> billingNameSuffix, Input<String> phoneNumberExt,
      Input<String> houseNameOrNumber, Input<String> billingSenderName,
      Input<String> billingRecipientName, Input<String> billingRecipientContactNumber,
      Input<String> billingRecipientDestination, Input<String> billingContentsOfPackage,
      Input<String> firstName, Input<String> lastName, Input<String> email, Input<String> city,
      Input<String> phoneNumber, Input<String> state, Input<String> address, Input<String> pobox,
      Input<String> address2, Input<String> country, Input<String> zip, Input<String> sfAccountId,
      Input<String> sfContactId, Input<String> sfOpportunityId, Input<Object> salesforceInfo,
      Input<String> companyName, Input<String> companyTitle, Input<String> ticketingPlatform,
      Input<String> url, Input<String> socialTags, Input<String> howDidYouHearAboutUs,
      Input<String> venues, Input<String> externalId, Input<String> vendorReferenceNumber,
      Input<Boolean> isOnboardRevenueBooking, Input<String> source, Input<Boolean> landAndSea,
      Input<SignedDocumentBillingInfoForPaymentInput> billingInfoForPayment,
      Input<CustomerInfoInput> customerInfo, Input<Boolean> smsConsentStatementAgreement,
      Input<BillingInput> shipping, Input<String> parkingId, Input<String> shippingId,
      Input<String> pickUpStatus, Input<String> membershipId,
      Input<ShippingTrackingDetailsInput> trackingDetails, Input<Object> membershipProfile,
      Input<List<BillingInput>> shippingMultiple, Input<List<ShippingGiftCardsInput>> giftCards,
      Input<String> timeshareVoucher, Input<String> eventName, Input<Boolean> contactViaWhatsApp,
      Input<Boolean> donationAidAgreeTermsConditions, Input<Boolean> ukResident) {
    // Only references are stored here; nested objects and lists are not copied by this
    // constructor, so the instance holds whatever list objects were handed to the Builder.
    this.groupName = groupName;
    this.arrivalTime = arrivalTime;
    this.billingAgreeTermsConditions = billingAgreeTermsConditions;
    this.billingPhoneAgreeTermsConditions = billingPhoneAgreeTermsConditions;
    this.checkoutTermsAndConditions = checkoutTermsAndConditions;
    this.viaEmail = viaEmail;
    this.viaPhone = viaPhone;
    this.chatkey = chatkey;
    this.billingDateOfBirthMonth = billingDateOfBirthMonth;
    this.billingDateOfBirthDay = billingDateOfBirthDay;
    this.billingDateOfBirthYear = billingDateOfBirthYear;
    this.billingTitle = billingTitle;
    this.billingNameSuffix = billingNameSuffix;
    this.phoneNumberExt = phoneNumberExt;
    this.houseNameOrNumber = houseNameOrNumber;
    this.billingSenderName = billingSenderName;
    this.billingRecipientName = billingRecipientName;
    this.billingRecipientContactNumber = billingRecipientContactNumber;
    this.billingRecipientDestination = billingRecipientDestination;
    this.billingContentsOfPackage = billingContentsOfPackage;
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.city = city;
    this.phoneNumber = phoneNumber;
    this.state = state;
    this.address = address;
    this.pobox = pobox;
    this.address2 = address2;
    this.country = country;
    this.zip = zip;
    this.sfAccountId = sfAccountId;
    this.sfContactId = sfContactId;
    this.sfOpportunityId = sfOpportunityId;
    this.salesforceInfo = salesforceInfo;
    this.companyName = companyName;
    this.companyTitle = companyTitle;
    this.ticketingPlatform = ticketingPlatform;
    this.url = url;
    this.socialTags = socialTags;
    this.howDidYouHearAboutUs = howDidYouHearAboutUs;
    this.venues = venues;
    this.externalId = externalId;
    this.vendorReferenceNumber = vendorReferenceNumber;
    this.isOnboardRevenueBooking = isOnboardRevenueBooking;
    this.source = source;
    this.landAndSea = landAndSea;
    this.billingInfoForPayment = billingInfoForPayment;
    this.customerInfo = customerInfo;
    this.smsConsentStatementAgreement = smsConsentStatementAgreement;
    this.shipping = shipping;
    this.parkingId = parkingId;
    this.shippingId = shippingId;
    this.pickUpStatus = pickUpStatus;
    this.membershipId = membershipId;
    this.trackingDetails = trackingDetails;
    this.membershipProfile = membershipProfile;
    this.shippingMultiple = shippingMultiple;
    this.giftCards = giftCards;
    this.timeshareVoucher = timeshareVoucher;
    this.eventName = eventName;
    this.contactViaWhatsApp = contactViaWhatsApp;
    this.donationAidAgreeTermsConditions = donationAidAgreeTermsConditions;
    this.ukResident = ukResident;
  }

  /**
   * Each accessor returns the unwrapped value, so an absent field and a field explicitly set to
   * null both read back as null; only marshal, which checks defined, treats the two differently.
   */
  public String groupName() {
    return this.groupName.value;
  }

  /**
   * Returns the raw Integer; the custom timestamp handling applies only when marshal writes it,
   * not on read.
   */
  public Integer arrivalTime() {
    return this.arrivalTime.value;
  }

  /**
   * Boolean accessors return the boxed value; unboxing the result directly throws a
   * NullPointerException when the flag is absent or defined as null.
   */
  public Boolean billingAgreeTermsConditions() {
    return this.billingAgreeTermsConditions.value;
  }

  public Boolean billingPhoneAgreeTermsConditions() {
    return this.billingPhoneAgreeTermsConditions.value;
  }

  public Boolean checkoutTermsAndConditions() {
    return this.checkoutTermsAndConditions.value;
  }

  public Boolean viaEmail() {
    return this.viaEmail.value;
  }

  public Boolean viaPhone() {
    return this.viaPhone.value;
  }

  public String chatkey() {
    return this.chatkey.value;
  }

  /**
   * Returns the month string exactly as stored; day and year come from their own accessors and may
   * be absent independently.
   */
  public String billingDateOfBirthMonth() {
    return this.billingDateOfBirthMonth.value;
  }

  public String billingDateOfBirthDay() {
    return this.billingDateOfBirthDay.value;
  }

  public String billingDateOfBirthYear() {
    return this.billingDateOfBirthYear.value;
  }

  public String billingTitle() {
    return this.billingTitle.value;
  }

  public String billingNameSuffix() {
    return this.billingNameSuffix.value;
  }

  public String phoneNumberExt() {
    return this.phoneNumberExt.value;
  }

  public String houseNameOrNumber() {
    return this.houseNameOrNumber.value;
  }

  public String billingSenderName() {
    return this.billingSenderName.value;
  }

  public String billingRecipientName() {
    return this.billingRecipientName.value;
  }

  public String billingRecipientContactNumber() {
    return this.billingRecipientContactNumber.value;
  }

  public String billingRecipientDestination() {
    return this.billingRecipientDestination.value;
  }

  public String billingContentsOfPackage() {
    return this.billingContentsOfPackage.value;
  }

  public String firstName() {
    return this.firstName.value;
  }

  public String lastName() {
    return this.lastName.value;
  }

  public String email() {
    return this.email.value;
  }

  public String city() {
    return this.city.value;
  }

  public String phoneNumber() {
    return this.phoneNumber.value;
  }

  public String state() {
    return this.state.value;
  }

  public String address() {
    return this.address.value;
  }

  public String pobox() {
    return this.pobox.value;
  }

  public String address2() {
    return this.address2.value;
  }

  public String country() {
    return this.country.value;
  }

  public String zip() {
    return this.zip.value;
  }

  public String sfAccountId() {
    return this.sfAccountId.value;
  }

  public String sfContactId() {
    return this.sfContactId.value;
  }

  public String sfOpportunityId() {
    return this.sfOpportunityId.value;
  }

  /**
   * Returns the stored Object with no decoding; what was passed to the Builder comes back
   * unchanged.
   */
  public Object salesforceInfo() {
    return this.salesforceInfo.value;
  }

  public String companyName() {
    return this.companyName.value;
  }

  public String companyTitle() {
    return this.companyTitle.value;
  }

  public String ticketingPlatform() {
    return this.ticketingPlatform.value;
  }

  public String url() {
    return this.url.value;
  }

  public String socialTags() {
    return this.socialTags.value;
  }

  public String howDidYouHearAboutUs() {
    return this.howDidYouHearAboutUs.value;
  }

  public String venues() {
    return this.venues.value;
  }

  public String externalId() {
    return this.externalId.value;
  }

  public String vendorReferenceNumber() {
    return this.vendorReferenceNumber.value;
  }

  public Boolean isOnboardRevenueBooking() {
    return this.isOnboardRevenueBooking.value;
  }

  public String source() {
    return this.source.value;
  }

  public Boolean landAndSea() {
    return this.landAndSea.value;
  }

  /**
   * Returns the nested input object itself, or null when the field is absent or defined as null.
   */
  public SignedDocumentBillingInfoForPaymentInput billingInfoForPayment() {
    return this.billingInfoForPayment.value;
  }

  /**
   * Returns the nested customer input object, with the same null rule as billingInfoForPayment.
   */
  public CustomerInfoInput customerInfo() {
    return this.customerInfo.value;
  }

  public Boolean smsConsentStatementAgreement() {
    return this.smsConsentStatementAgreement.value;
  }

  /**
   * Returns the nested BillingInput, or null when shipping is absent or set to null.
   */
  public BillingInput shipping() {
    return this.shipping.value;
  }

  public String parkingId() {
    return this.parkingId.value;
  }

  public String shippingId() {
    return this.shippingId.value;
  }

  public String pickUpStatus() {
    return this.pickUpStatus.value;
  }

  public String membershipId() {
    return this.membershipId.value;
  }

  /**
   * Returns the nested tracking input object, or null for both the absent and the explicit-null
   * case.
   */
  public ShippingTrackingDetailsInput trackingDetails() {
    return this.trackingDetails.value;
  }

  /**
   * Returns the stored Object as is, the same as salesforceInfo.
   */
  public Object membershipProfile() {
    return this.membershipProfile.value;
  }

  /**
   * Returns the held list reference directly; this class makes no copy of it.
   */
  public List<BillingInput> shippingMultiple() {
    return this.shippingMultiple.value;
  }

  /**
   * Returns the held gift card list reference directly, or null when absent or set to null.
   */
  public List<ShippingGiftCardsInput> giftCards() {
    return this.giftCards.value;
  }

  public String timeshareVoucher() {
    return this.timeshareVoucher.value;
  }

  public String eventName() {
    return this.eventName.value;
  }

  public Boolean contactViaWhatsApp() {
    return this.contactViaWhatsApp.value;
  }

  public Boolean donationAidAgreeTermsConditions() {
    return this.donationAidAgreeTermsConditions.value;
  }

  /**
   * Last accessor; like the other Boolean accessors it can return null.
   */
  public Boolean ukResident() {
    return this.ukResident.value;
  }

  /**
   * Each call returns a fresh Builder with every slot absent, so fields the caller never sets are
   * left out of the marshalled input.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new marshaller on every call; it reads this instance's final fields when marshal
   * runs, so repeated calls emit the same keys in the same order.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    // The anonymous marshaller captures this instance and writes fields in declaration order. A
    // field is skipped when absent and written with a null value when defined but null, so the two
    // cases give different output.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Pattern for every field below: check defined first. A Builder that called
        // groupName(null) writes the key groupName with a null value, while one that never touched
        // groupName writes nothing for it.
        if (groupName.defined) {
          writer.writeString("groupName", groupName.value);
        }
        // A null Integer reaches writeCustom as null; a non-null one is passed unchanged for the
        // writer to encode as CustomType.AWSTIMESTAMP.
        if (arrivalTime.defined) {
          writer.writeCustom("arrivalTime", CustomType.AWSTIMESTAMP, arrivalTime.value != null ? arrivalTime.value : null);
        }
        // Boolean values go to writeBoolean boxed, so a defined null reaches the writer as null
        // rather than as false.
        if (billingAgreeTermsConditions.defined) {
          writer.writeBoolean("billingAgreeTermsConditions", billingAgreeTermsConditions.value);
        }
        if (billingPhoneAgreeTermsConditions.defined) {
          writer.writeBoolean("billingPhoneAgreeTermsConditions", billingPhoneAgreeTermsConditions.value);
        }
        if (checkoutTermsAndConditions.defined) {
          writer.writeBoolean("checkoutTermsAndConditions", checkoutTermsAndConditions.value);
        }
        if (viaEmail.defined) {
          writer.writeBoolean("viaEmail", viaEmail.value);
        }
        if (viaPhone.defined) {
          writer.writeBoolean("viaPhone", viaPhone.value);
        }
        if (chatkey.defined) {
          writer.writeString("chatkey", chatkey.value);
        }
        // The three date of birth parts are written as separate keys, each only when its own slot
        // is defined; setting only the year writes one key and omits the other two.
        if (billingDateOfBirthMonth.defined) {
          writer.writeString("billingDateOfBirthMonth", billingDateOfBirthMonth.value);
        }
        if (billingDateOfBirthDay.defined) {
          writer.writeString("billingDateOfBirthDay", billingDateOfBirthDay.value);
        }
        if (billingDateOfBirthYear.defined) {
          writer.writeString("billingDateOfBirthYear", billingDateOfBirthYear.value);
        }
        if (billingTitle.defined) {
          writer.writeString("billingTitle", billingTitle.value);
        }
        if (billingNameSuffix.defined) {
          writer.writeString("billingNameSuffix", billingNameSuffix.value);
        }
        if (phoneNumberExt.defined) {
          writer.writeString("phoneNumberExt", phoneNumberExt.value);
        }
        if (houseNameOrNumber.defined) {
          writer.writeString("houseNameOrNumber", houseNameOrNumber.value);
        }
        if (billingSenderName.defined) {
          writer.writeString("billingSenderName", billingSenderName.value);
        }
        if (billingRecipientName.defined) {
          writer.writeString("billingRecipientName", billingRecipientName.value);
        }
        if (billingRecipientContactNumber.defined) {
          writer.writeString("billingRecipientContactNumber", billingRecipientContactNumber.value);
        }
        if (billingRecipientDestination.defined) {
          writer.writeString("billingRecipientDestination", billingRecipientDestination.value);
        }
        if (billingContentsOfPackage.defined) {
          writer.writeString("billingContentsOfPackage", billingContentsOfPackage.value);
        }
        // String fields are passed through untouched; this class does no trimming, length check or
        // format check on names, email, phone or address values.
        if (firstName.defined) {
          writer.writeString("firstName", firstName.value);
        }
        if (lastName.defined) {
          writer.writeString("lastName", lastName.value);
        }
        if (email.defined) {
          writer.writeString("email", email.value);
        }
        if (city.defined) {
          writer.writeString("city", city.value);
        }
        if (phoneNumber.defined) {
          writer.writeString("phoneNumber", phoneNumber.value);
        }
        if (state.defined) {
          writer.writeString("state", state.value);
        }
        if (address.defined) {
          writer.writeString("address", address.value);
        }
        if (pobox.defined) {
          writer.writeString("pobox", pobox.value);
        }
        if (address2.defined) {
          writer.writeString("address2", address2.value);
        }
        if (country.defined) {
          writer.writeString("country", country.value);
        }
        if (zip.defined) {
          writer.writeString("zip", zip.value);
        }
        if (sfAccountId.defined) {
          writer.writeString("sfAccountId", sfAccountId.value);
        }
        if (sfContactId.defined) {
          writer.writeString("sfContactId", sfContactId.value);
        }
        if (sfOpportunityId.defined) {
          writer.writeString("sfOpportunityId", sfOpportunityId.value);
        }
        // The Object value goes to writeCustom under CustomType.AWSJSON; a null value stays null.
        if (salesforceInfo.defined) {
          writer.writeCustom("salesforceInfo", CustomType.AWSJSON, salesforceInfo.value != null ? salesforceInfo.value : null);
        }
        if (companyName.defined) {
          writer.writeString("companyName", companyName.value);
        }
        if (companyTitle.defined) {
          writer.writeString("companyTitle", companyTitle.value);
        }
        if (ticketingPlatform.defined) {
          writer.writeString("ticketingPlatform", ticketingPlatform.value);
        }
        if (url.defined) {
          writer.writeString("url", url.value);
        }
        if (socialTags.defined) {
          writer.writeString("socialTags", socialTags.value);
        }
        if (howDidYouHearAboutUs.defined) {
          writer.writeString("howDidYouHearAboutUs", howDidYouHearAboutUs.value);
        }
        if (venues.defined) {
          writer.writeString("venues", venues.value);
        }
        if (externalId.defined) {
          writer.writeString("externalId", externalId.value);
        }
        if (vendorReferenceNumber.defined) {
          writer.writeString("vendorReferenceNumber", vendorReferenceNumber.value);
        }
        if (isOnboardRevenueBooking.defined) {
          writer.writeBoolean("isOnboardRevenueBooking", isOnboardRevenueBooking.value);
        }
        if (source.defined) {
          writer.writeString("source", source.value);
        }
        if (landAndSea.defined) {
          writer.writeBoolean("landAndSea", landAndSea.value);
        }
        // For nested input objects, marshaller() is called only on a non-null value; a defined
        // null writes an explicit null object, so .marshaller() is never invoked on null.
        if (billingInfoForPayment.defined) {
          writer.writeObject("billingInfoForPayment", billingInfoForPayment.value != null ? billingInfoForPayment.value.marshaller() : null);
        }
        // Same nested-object rule for customerInfo: its own marshaller writes its own fields
        // inside this object.
        if (customerInfo.defined) {
          writer.writeObject("customerInfo", customerInfo.value != null ? customerInfo.value.marshaller() : null);
        }
        if (smsConsentStatementAgreement.defined) {
          writer.writeBoolean("smsConsentStatementAgreement", smsConsentStatementAgreement.value);
        }
        // Recursion point: the nested BillingInput writes its own defined fields through its own
        // marshaller, giving one nested object per level of shipping.
        if (shipping.defined) {
          writer.writeObject("shipping", shipping.value != null ? shipping.value.marshaller() : null);
        }
        if (parkingId.defined) {
          writer.writeString("parkingId", parkingId.value);
        }
        if (shippingId.defined) {
          writer.writeString("shippingId", shippingId.value);
        }
        if (pickUpStatus.defined) {
          writer.writeString("pickUpStatus", pickUpStatus.value);
        }
        if (membershipId.defined) {
          writer.writeString("membershipId", membershipId.value);
        }
        if (trackingDetails.defined) {
          // Nested tracking object, written through its own marshaller or as null under the same
          // rule.
          writer.writeObject("trackingDetails", trackingDetails.value != null ? trackingDetails.value.marshaller() : null);
        }
        // Written as a custom CustomType.AWSJSON value, exactly like salesforceInfo.
        if (membershipProfile.defined) {
          writer.writeCustom("membershipProfile", CustomType.AWSJSON, membershipProfile.value != null ? membershipProfile.value : null);
        }
        // A defined null list writes null; otherwise an anonymous ListWriter is passed, which
        // iterates shippingMultiple.value only when the writer calls write.
        if (shippingMultiple.defined) {
          writer.writeList("shippingMultiple", shippingMultiple.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each element goes through writeObject: null elements become null items, an empty
              // list writes a list with no items, and each non-null element recurses through its
              // own BillingInput marshaller.
              for (BillingInput $item : shippingMultiple.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (giftCards.defined) {
          // Same list handling for gift cards: null list writes null, otherwise items are written
          // lazily when the writer calls write.
          writer.writeList("giftCards", giftCards.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ShippingGiftCardsInput $item : giftCards.value) {
                // Each non-null ShippingGiftCardsInput supplies its own marshaller; null items are
                // written as null.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (timeshareVoucher.defined) {
          writer.writeString("timeshareVoucher", timeshareVoucher.value);
        }
        if (eventName.defined) {
          writer.writeString("eventName", eventName.value);
        }
        if (contactViaWhatsApp.defined) {
          writer.writeBoolean("contactViaWhatsApp", contactViaWhatsApp.value);
        }
        if (donationAidAgreeTermsConditions.defined) {
          writer.writeBoolean("donationAidAgreeTermsConditions", donationAidAgreeTermsConditions.value);
        }
        // Last field written; a field added to the class needs its own defined check here, or it
        // is never sent to the writer.
        if (ukResident.defined) {
          writer.writeBoolean("ukResident", ukResident.value);
        }
      }
    };
  }

  /**
   * Computes the hash once and caches it. It mixes in the same 64 fields that equals compares, in
   * the same order, so equal instances hash alike as long as each Input's hashCode agrees with its
   * equals.
   */
  @Override
  public int hashCode() {
    // Two threads may both see the flag as false and each compute the hash; both read the same
    // final field references and store the result, and the flag is set only after a value is
    // stored.
    if (!$hashCodeMemoized) {
      // Seed 1, then for each field multiply by 1000003 and XOR in that field's hash, with int
      // overflow wrapping silently. Worked example: if groupName hashed to 0, h is 1000003 after
      // the first field; the next multiply gives 1000006000009, which wraps to -721379959 before
      // arrivalTime's hash is XORed in.
      int h = 1;
      h *= 1000003;
      // The multiply before each XOR makes the result depend on field order, so moving a value
      // from one field to another generally changes the hash.
      h ^= groupName.hashCode();
      h *= 1000003;
      h ^= arrivalTime.hashCode();
      h *= 1000003;
      h ^= billingAgreeTermsConditions.hashCode();
      h *= 1000003;
      h ^= billingPhoneAgreeTermsConditions.hashCode();
      h *= 1000003;
      h ^= checkoutTermsAndConditions.hashCode();
      h *= 1000003;
      h ^= viaEmail.hashCode();
      h *= 1000003;
      h ^= viaPhone.hashCode();
      h *= 1000003;
      h ^= chatkey.hashCode();
      h *= 1000003;
      h ^= billingDateOfBirthMonth.hashCode();
      h *= 1000003;
      h ^= billingDateOfBirthDay.hashCode();
      h *= 1000003;
      h ^= billingDateOfBirthYear.hashCode();
      h *= 1000003;
      h ^= billingTitle.hashCode();
      h *= 1000003;
      h ^= billingNameSuffix.hashCode();
      h *= 1000003;
      h ^= phoneNumberExt.hashCode();
      h *= 1000003;
      h ^= houseNameOrNumber.hashCode();
      h *= 1000003;
      h ^= billingSenderName.hashCode();
      h *= 1000003;
      h ^= billingRecipientName.hashCode();
      h *= 1000003;
      h ^= billingRecipientContactNumber.hashCode();
      h *= 1000003;
      h ^= billingRecipientDestination.hashCode();
      h *= 1000003;
      h ^= billingContentsOfPackage.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= city.hashCode();
      h *= 1000003;
      h ^= phoneNumber.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= address.hashCode();
      h *= 1000003;
      h ^= pobox.hashCode();
      h *= 1000003;
      h ^= address2.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= zip.hashCode();
      h *= 1000003;
      h ^= sfAccountId.hashCode();
      h *= 1000003;
      h ^= sfContactId.hashCode();
      h *= 1000003;
      h ^= sfOpportunityId.hashCode();
      h *= 1000003;
      h ^= salesforceInfo.hashCode();
      h *= 1000003;
      h ^= companyName.hashCode();
      h *= 1000003;
      h ^= companyTitle.hashCode();
      h *= 1000003;
      h ^= ticketingPlatform.hashCode();
      h *= 1000003;
      h ^= url.hashCode();
      h *= 1000003;
      h ^= socialTags.hashCode();
      h *= 1000003;
      h ^= howDidYouHearAboutUs.hashCode();
      h *= 1000003;
      h ^= venues.hashCode();
      h *= 1000003;
      h ^= externalId.hashCode();
      h *= 1000003;
      h ^= vendorReferenceNumber.hashCode();
      h *= 1000003;
      h ^= isOnboardRevenueBooking.hashCode();
      h *= 1000003;
      h ^= source.hashCode();
      h *= 1000003;
      h ^= landAndSea.hashCode();
      h *= 1000003;
      h ^= billingInfoForPayment.hashCode();
      h *= 1000003;
      h ^= customerInfo.hashCode();
      h *= 1000003;
      h ^= smsConsentStatementAgreement.hashCode();
      h *= 1000003;
      h ^= shipping.hashCode();
      h *= 1000003;
      h ^= parkingId.hashCode();
      h *= 1000003;
      h ^= shippingId.hashCode();
      h *= 1000003;
      h ^= pickUpStatus.hashCode();
      h *= 1000003;
      h ^= membershipId.hashCode();
      h *= 1000003;
      h ^= trackingDetails.hashCode();
      h *= 1000003;
      h ^= membershipProfile.hashCode();
      h *= 1000003;
      h ^= shippingMultiple.hashCode();
      h *= 1000003;
      h ^= giftCards.hashCode();
      h *= 1000003;
      h ^= timeshareVoucher.hashCode();
      h *= 1000003;
      h ^= eventName.hashCode();
      h *= 1000003;
      h ^= contactViaWhatsApp.hashCode();
      h *= 1000003;
      h ^= donationAidAgreeTermsConditions.hashCode();
      h *= 1000003;
      // Last field mixed in; any field mixed in here must also be compared in equals, otherwise
      // two instances that equals calls equal could hash differently.
      h ^= ukResident.hashCode();
      // The hash is stored before the flag is set; with both fields volatile, that order keeps a
      // reader who sees the flag from reading a stale zero.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    // Every call after the first returns the cached value without reading the fields again.
    return $hashCode;
  }

  /**
   * Identity shortcut first, then a field-by-field comparison of the Input wrappers. Because the
   * class is final, the instanceof test is enough for the type check and no subclass can make the
   * relation asymmetric.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof, so equals(null) falls through to the final return false.
    if (o instanceof BillingInput) {
      BillingInput that = (BillingInput) o;
      // A short-circuit chain in the same field order as hashCode; it stops at the first pair of
      // wrappers that do not compare equal.
      return this.groupName.equals(that.groupName)
       && this.arrivalTime.equals(that.arrivalTime)
       && this.billingAgreeTermsConditions.equals(that.billingAgreeTermsConditions)
       && this.billingPhoneAgreeTermsConditions.equals(that.billingPhoneAgreeTermsConditions)
       && this.checkoutTermsAndConditions.equals(that.checkoutTermsAndConditions)
       && this.viaEmail.equals(that.viaEmail)
       && this.viaPhone.equals(that.viaPhone)
       && this.chatkey.equals(that.chatkey)
       && this.billingDateOfBirthMonth.equals(that.billingDateOfBirthMonth)
       && this.billingDateOfBirthDay.equals(that.billingDateOfBirthDay)
       && this.billingDateOfBirthYear.equals(that.billingDateOfBirthYear)
       && this.billingTitle.equals(that.billingTitle)
       && this.billingNameSuffix.equals(that.billingNameSuffix)
       && this.phoneNumberExt.equals(that.phoneNumberExt)
       && this.houseNameOrNumber.equals(that.houseNameOrNumber)
       && this.billingSenderName.equals(that.billingSenderName)
       && this.billingRecipientName.equals(that.billingRecipientName)
       && this.billingRecipientContactNumber.equals(that.billingRecipientContactNumber)
       && this.billingRecipientDestination.equals(that.billingRecipientDestination)
       && this.billingContentsOfPackage.equals(that.billingContentsOfPackage)
       && this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName)
       && this.email.equals(that.email)
       && this.city.equals(that.city)
       && this.phoneNumber.equals(that.phoneNumber)
       && this.state.equals(that.state)
       && this.address.equals(that.address)
       && this.pobox.equals(that.pobox)
       && this.address2.equals(that.address2)
       && this.country.equals(that.country)
       && this.zip.equals(that.zip)
       && this.sfAccountId.equals(that.sfAccountId)
       && this.sfContactId.equals(that.sfContactId)
       && this.sfOpportunityId.equals(that.sfOpportunityId)
       && this.salesforceInfo.equals(that.salesforceInfo)
       && this.companyName.equals(that.companyName)
       && this.companyTitle.equals(that.companyTitle)
       && this.ticketingPlatform.equals(that.ticketingPlatform)
       && this.url.equals(that.url)
       && this.socialTags.equals(that.socialTags)
       && this.howDidYouHearAboutUs.equals(that.howDidYouHearAboutUs)
       && this.venues.equals(that.venues)
       && this.externalId.equals(that.externalId)
       && this.vendorReferenceNumber.equals(that.vendorReferenceNumber)
       && this.isOnboardRevenueBooking.equals(that.isOnboardRevenueBooking)
       && this.source.equals(that.source)
       && this.landAndSea.equals(that.landAndSea)
       && this.billingInfoForPayment.equals(that.billingInfoForPayment)
       && this.customerInfo.equals(that.customerInfo)
       && this.smsConsentStatementAgreement.equals(that.smsConsentStatementAgreement)
       && this.shipping.equals(that.shipping)
       && this.parkingId.equals(that.parkingId)
       && this.shippingId.equals(that.shippingId)
       && this.pickUpStatus.equals(that.pickUpStatus)
       && this.membershipId.equals(that.membershipId)
       && this.trackingDetails.equals(that.trackingDetails)
       && this.membershipProfile.equals(that.membershipProfile)
       && this.shippingMultiple.equals(that.shippingMultiple)
       && this.giftCards.equals(that.giftCards)
       && this.timeshareVoucher.equals(that.timeshareVoucher)
       && this.eventName.equals(that.eventName)
       && this.contactViaWhatsApp.equals(that.contactViaWhatsApp)
       && this.donationAidAgreeTermsConditions.equals(that.donationAidAgreeTermsConditions)
       && this.ukResident.equals(that.ukResident);
    }
    // Reached for null or for any object that is not a BillingInput.
    return false;
  }

  /**
   * Mutable collector of Input slots with no synchronization. Setters return the same Builder for
   * chaining, and a later call for a field replaces any earlier one. build() can be called
   * repeatedly, each time creating a new instance from the current slots; later setter calls
   * replace slot references rather than changing them, so instances already built keep their
   * values.
   */
  public static final class Builder {
    /**
     * Every slot starts as Input.absent() (defined false), so an untouched field is left out of
     * the marshalled output entirely.
     */
    private Input<String> groupName = Input.absent();

    private Input<Integer> arrivalTime = Input.absent();

    private Input<Boolean> billingAgreeTermsConditions = Input.absent();

    private Input<Boolean> billingPhoneAgreeTermsConditions = Input.absent();

    private Input<Boolean> checkoutTermsAndConditions = Input.absent();

    private Input<Boolean> viaEmail = Input.absent();

    private Input<Boolean> viaPhone = Input.absent();

    private Input<String> chatkey = Input.absent();

    private Input<String> billingDateOfBirthMonth = Input.absent();

    private Input<String> billingDateOfBirthDay = Input.absent();

    private Input<String> billingDateOfBirthYear = Input.absent();

    private Input<String> billingTitle = Input.absent();

    private Input<String> billingNameSuffix = Input.absent();

    private Input<String> phoneNumberExt = Input.absent();

    private Input<String> houseNameOrNumber = Input.absent();

    private Input<String> billingSenderName = Input.absent();

    private Input<String> billingRecipientName = Input.absent();

    private Input<String> billingRecipientContactNumber = Input.absent();

    private Input<String> billingRecipientDestination = Input.absent();

    private Input<String> billingContentsOfPackage = Input.absent();

    private Input<String> firstName = Input.absent();

    private Input<String> lastName = Input.absent();

    private Input<String> email = Input.absent();

    private Input<String> city = Input.absent();

    private Input<String> phoneNumber = Input.absent();

    private Input<String> state = Input.absent();

    private Input<String> address = Input.absent();

    private Input<String> pobox = Input.absent();

    private Input<String> address2 = Input.absent();

    private Input<String> country = Input.absent();

    private Input<String> zip = Input.absent();

    private Input<String> sfAccountId = Input.absent();

    private Input<String> sfContactId = Input.absent();

    private Input<String> sfOpportunityId = Input.absent();

    private Input<Object> salesforceInfo = Input.absent();

    private Input<String> companyName = Input.absent();

    private Input<String> companyTitle = Input.absent();

    private Input<String> ticketingPlatform = Input.absent();

    private Input<String> url = Input.absent();

    private Input<String> socialTags = Input.absent();

    private Input<String> howDidYouHearAboutUs = Input.absent();

    private Input<String> venues = Input.absent();

    private Input<String> externalId = Input.absent();

    private Input<String> vendorReferenceNumber = Input.absent();

    private Input<Boolean> isOnboardRevenueBooking = Input.absent();

    private Input<String> source = Input.absent();

    private Input<Boolean> landAndSea = Input.absent();

    private Input<SignedDocumentBillingInfoForPaymentInput> billingInfoForPayment = Input.absent();

    private Input<CustomerInfoInput> customerInfo = Input.absent();

    private Input<Boolean> smsConsentStatementAgreement = Input.absent();

    private Input<BillingInput> shipping = Input.absent();

    private Input<String> parkingId = Input.absent();

    private Input<String> shippingId = Input.absent();

    private Input<String> pickUpStatus = Input.absent();

    private Input<String> membershipId = Input.absent();

    private Input<ShippingTrackingDetailsInput> trackingDetails = Input.absent();

    private Input<Object> membershipProfile = Input.absent();

    private Input<List<BillingInput>> shippingMultiple = Input.absent();

    private Input<List<ShippingGiftCardsInput>> giftCards = Input.absent();

    private Input<String> timeshareVoucher = Input.absent();

    private Input<String> eventName = Input.absent();

    private Input<Boolean> contactViaWhatsApp = Input.absent();

    private Input<Boolean> donationAidAgreeTermsConditions = Input.absent();

    /**
     * Last slot; a field added to the class needs a slot here, a plain setter, an *Input setter
     * and a place in build().
     */
    private Input<Boolean> ukResident = Input.absent();

    /**
     * Package-private; outside the package, BillingInput.builder() is the way to obtain one.
     */
    Builder() {
    }

    /**
     * Plain-value setters wrap the argument with Input.fromNullable, which marks the field defined
     * even for null: groupName(null) sends an explicit null, while never calling it sends nothing.
     * No plain setter returns a field to absent; groupNameInput(Input.absent()) does that.
     */
    public Builder groupName(String groupName) {
      this.groupName = Input.fromNullable(groupName);
      return this;
    }

    /**
     * No range or format check: any Integer, negative or zero included, is stored and later
     * written as the timestamp custom type.
     */
    public Builder arrivalTime(Integer arrivalTime) {
      this.arrivalTime = Input.fromNullable(arrivalTime);
      return this;
    }

    /**
     * Takes a boxed Boolean, so null is accepted and stored as a defined null rather than treated
     * as false.
     */
    public Builder billingAgreeTermsConditions(Boolean billingAgreeTermsConditions) {
      this.billingAgreeTermsConditions = Input.fromNullable(billingAgreeTermsConditions);
      return this;
    }

    public Builder billingPhoneAgreeTermsConditions(Boolean billingPhoneAgreeTermsConditions) {
      this.billingPhoneAgreeTermsConditions = Input.fromNullable(billingPhoneAgreeTermsConditions);
      return this;
    }

    public Builder checkoutTermsAndConditions(Boolean checkoutTermsAndConditions) {
      this.checkoutTermsAndConditions = Input.fromNullable(checkoutTermsAndConditions);
      return this;
    }

    public Builder viaEmail(Boolean viaEmail) {
      this.viaEmail = Input.fromNullable(viaEmail);
      return this;
    }

    public Builder viaPhone(Boolean viaPhone) {
      this.viaPhone = Input.fromNullable(viaPhone);
      return this;
    }

    public Builder chatkey(String chatkey) {
      this.chatkey = Input.fromNullable(chatkey);
      return this;
    }

    /**
     * Sets only the month; day and year keep whatever their own setters last stored, or stay
     * absent.
     */
    public Builder billingDateOfBirthMonth(String billingDateOfBirthMonth) {
      this.billingDateOfBirthMonth = Input.fromNullable(billingDateOfBirthMonth);
      return this;
    }

    public Builder billingDateOfBirthDay(String billingDateOfBirthDay) {
      this.billingDateOfBirthDay = Input.fromNullable(billingDateOfBirthDay);
      return this;
    }

    public Builder billingDateOfBirthYear(String billingDateOfBirthYear) {
      this.billingDateOfBirthYear = Input.fromNullable(billingDateOfBirthYear);
      return this;
    }

    public Builder billingTitle(String billingTitle) {
      this.billingTitle = Input.fromNullable(billingTitle);
      return this;
    }

    public Builder billingNameSuffix(String billingNameSuffix) {
      this.billingNameSuffix = Input.fromNullable(billingNameSuffix);
      return this;
    }

    public Builder phoneNumberExt(String phoneNumberExt) {
      this.phoneNumberExt = Input.fromNullable(phoneNumberExt);
      return this;
    }

    public Builder houseNameOrNumber(String houseNameOrNumber) {
      this.houseNameOrNumber = Input.fromNullable(houseNameOrNumber);
      return this;
    }

    public Builder billingSenderName(String billingSenderName) {
      this.billingSenderName = Input.fromNullable(billingSenderName);
      return this;
    }

    public Builder billingRecipientName(String billingRecipientName) {
      this.billingRecipientName = Input.fromNullable(billingRecipientName);
      return this;
    }

    public Builder billingRecipientContactNumber(String billingRecipientContactNumber) {
      this.billingRecipientContactNumber = Input.fromNullable(billingRecipientContactNumber);
      return this;
    }

    public Builder billingRecipientDestination(String billingRecipientDestination) {
      this.billingRecipientDestination = Input.fromNullable(billingRecipientDestination);
      return this;
    }

    public Builder billingContentsOfPackage(String billingContentsOfPackage) {
      this.billingContentsOfPackage = Input.fromNullable(billingContentsOfPackage);
      return this;
    }

    public Builder firstName(String firstName) {
      this.firstName = Input.fromNullable(firstName);
      return this;
    }

    public Builder lastName(String lastName) {
      this.lastName = Input.fromNullable(lastName);
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder city(String city) {
      this.city = Input.fromNullable(city);
      return this;
    }

    public Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = Input.fromNullable(phoneNumber);
      return this;
    }

    public Builder state(String state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    public Builder address(String address) {
      this.address = Input.fromNullable(address);
      return this;
    }

    public Builder pobox(String pobox) {
      this.pobox = Input.fromNullable(pobox);
      return this;
    }

    public Builder address2(String address2) {
      this.address2 = Input.fromNullable(address2);
      return this;
    }

    public Builder country(String country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder zip(String zip) {
      this.zip = Input.fromNullable(zip);
      return this;
    }

    public Builder sfAccountId(String sfAccountId) {
      this.sfAccountId = Input.fromNullable(sfAccountId);
      return this;
    }

    public Builder sfContactId(String sfContactId) {
      this.sfContactId = Input.fromNullable(sfContactId);
      return this;
    }

    public Builder sfOpportunityId(String sfOpportunityId) {
      this.sfOpportunityId = Input.fromNullable(sfOpportunityId);
      return this;
    }

    /**
     * Accepts any Object; its encoding is left to the writer's handling of CustomType.AWSJSON when
     * marshalled.
     */
    public Builder salesforceInfo(Object salesforceInfo) {
      this.salesforceInfo = Input.fromNullable(salesforceInfo);
      return this;
    }

    public Builder companyName(String companyName) {
      this.companyName = Input.fromNullable(companyName);
      return this;
    }

    public Builder companyTitle(String companyTitle) {
      this.companyTitle = Input.fromNullable(companyTitle);
      return this;
    }

    public Builder ticketingPlatform(String ticketingPlatform) {
      this.ticketingPlatform = Input.fromNullable(ticketingPlatform);
      return this;
    }

    public Builder url(String url) {
      this.url = Input.fromNullable(url);
      return this;
    }

    public Builder socialTags(String socialTags) {
      this.socialTags = Input.fromNullable(socialTags);
      return this;
    }

    public Builder howDidYouHearAboutUs(String howDidYouHearAboutUs) {
      this.howDidYouHearAboutUs = Input.fromNullable(howDidYouHearAboutUs);
      return this;
    }

    public Builder venues(String venues) {
      this.venues = Input.fromNullable(venues);
      return this;
    }

    public Builder externalId(String externalId) {
      this.externalId = Input.fromNullable(externalId);
      return this;
    }

    public Builder vendorReferenceNumber(String vendorReferenceNumber) {
      this.vendorReferenceNumber = Input.fromNullable(vendorReferenceNumber);
      return this;
    }

    public Builder isOnboardRevenueBooking(Boolean isOnboardRevenueBooking) {
      this.isOnboardRevenueBooking = Input.fromNullable(isOnboardRevenueBooking);
      return this;
    }

    public Builder source(String source) {
      this.source = Input.fromNullable(source);
      return this;
    }

    public Builder landAndSea(Boolean landAndSea) {
      this.landAndSea = Input.fromNullable(landAndSea);
      return this;
    }

    /**
     * Stores the nested input object as given; its own fields are written only when this
     * BillingInput is marshalled.
     */
    public Builder billingInfoForPayment(
        SignedDocumentBillingInfoForPaymentInput billingInfoForPayment) {
      this.billingInfoForPayment = Input.fromNullable(billingInfoForPayment);
      return this;
    }

    /**
     * Stores the nested customer input; passing null gives a defined null that marshal writes as
     * an explicit null object.
     */
    public Builder customerInfo(CustomerInfoInput customerInfo) {
      this.customerInfo = Input.fromNullable(customerInfo);
      return this;
    }

    public Builder smsConsentStatementAgreement(Boolean smsConsentStatementAgreement) {
      this.smsConsentStatementAgreement = Input.fromNullable(smsConsentStatementAgreement);
      return this;
    }

    /**
     * Takes an already built BillingInput, so nesting is assembled innermost first: build the
     * inner value, pass it here, then build the outer one.
     */
    public Builder shipping(BillingInput shipping) {
      this.shipping = Input.fromNullable(shipping);
      return this;
    }

    public Builder parkingId(String parkingId) {
      this.parkingId = Input.fromNullable(parkingId);
      return this;
    }

    public Builder shippingId(String shippingId) {
      this.shippingId = Input.fromNullable(shippingId);
      return this;
    }

    public Builder pickUpStatus(String pickUpStatus) {
      this.pickUpStatus = Input.fromNullable(pickUpStatus);
      return this;
    }

    public Builder membershipId(String membershipId) {
      this.membershipId = Input.fromNullable(membershipId);
      return this;
    }

    /**
     * Stores the nested tracking input as given, with the same null rule as the other nested
     * objects.
     */
    public Builder trackingDetails(ShippingTrackingDetailsInput trackingDetails) {
      this.trackingDetails = Input.fromNullable(trackingDetails);
      return this;
    }

    /**
     * Accepts any Object, later written like salesforceInfo as a CustomType.AWSJSON value.
     */
    public Builder membershipProfile(Object membershipProfile) {
      this.membershipProfile = Input.fromNullable(membershipProfile);
      return this;
    }

    /**
     * Stores the list reference itself; an empty list is still defined and marshals as an empty
     * list, while null marshals as an explicit null.
     */
    public Builder shippingMultiple(List<BillingInput> shippingMultiple) {
      this.shippingMultiple = Input.fromNullable(shippingMultiple);
      return this;
    }

    /**
     * Null items inside the list are accepted here and written as null items by marshal.
     */
    public Builder giftCards(List<ShippingGiftCardsInput> giftCards) {
      this.giftCards = Input.fromNullable(giftCards);
      return this;
    }

    public Builder timeshareVoucher(String timeshareVoucher) {
      this.timeshareVoucher = Input.fromNullable(timeshareVoucher);
      return this;
    }

    public Builder eventName(String eventName) {
      this.eventName = Input.fromNullable(eventName);
      return this;
    }

    public Builder contactViaWhatsApp(Boolean contactViaWhatsApp) {
      this.contactViaWhatsApp = Input.fromNullable(contactViaWhatsApp);
      return this;
    }

    public Builder donationAidAgreeTermsConditions(Boolean donationAidAgreeTermsConditions) {
      this.donationAidAgreeTermsConditions = Input.fromNullable(donationAidAgreeTermsConditions);
      return this;
    }

    /**
     * Last plain-value setter; like the others it marks the field defined even when given null.
     */
    public Builder ukResident(Boolean ukResident) {
      this.ukResident = Input.fromNullable(ukResident);
      return this;
    }

    /**
     * The *Input setters take the wrapper directly and so control the defined flag: Input.absent()
     * resets the field to omitted, and Input.fromNullable(null) sets an explicit null.
     */
    public Builder groupNameInput(Input<String> groupName) {
      // Utils.checkNotNull throws a NullPointerException with the given message when the wrapper
      // is null; this keeps every slot non-null, which marshal, hashCode and equals need because
      // they call methods on each slot unchecked.
      this.groupName = Utils.checkNotNull(groupName, "groupName == null");
      return this;
    }

    /**
     * Same contract as groupNameInput: any Input, including one holding null, is accepted, but a
     * null wrapper throws.
     */
    public Builder arrivalTimeInput(Input<Integer> arrivalTime) {
      this.arrivalTime = Utils.checkNotNull(arrivalTime, "arrivalTime == null");
      return this;
    }

    public Builder billingAgreeTermsConditionsInput(Input<Boolean> billingAgreeTermsConditions) {
      this.billingAgreeTermsConditions = Utils.checkNotNull(billingAgreeTermsConditions, "billingAgreeTermsConditions == null");
      return this;
    }

    public Builder billingPhoneAgreeTermsConditionsInput(
        Input<Boolean> billingPhoneAgreeTermsConditions) {
      this.billingPhoneAgreeTermsConditions = Utils.checkNotNull(billingPhoneAgreeTermsConditions, "billingPhoneAgreeTermsConditions == null");
      return this;
    }

    public Builder checkoutTermsAndConditionsInput(Input<Boolean> checkoutTermsAndConditions) {
      this.checkoutTermsAndConditions = Utils.checkNotNull(checkoutTermsAndConditions, "checkoutTermsAndConditions == null");
      return this;
    }

    public Builder viaEmailInput(Input<Boolean> viaEmail) {
      this.viaEmail = Utils.checkNotNull(viaEmail, "viaEmail == null");
      return this;
    }

    public Builder viaPhoneInput(Input<Boolean> viaPhone) {
      this.viaPhone = Utils.checkNotNull(viaPhone, "viaPhone == null");
      return this;
    }

    public Builder chatkeyInput(Input<String> chatkey) {
      this.chatkey = Utils.checkNotNull(chatkey, "chatkey == null");
      return this;
    }

    /**
     * Lets the month part be reset to absent independently of the day and year parts.
     */
    public Builder billingDateOfBirthMonthInput(Input<String> billingDateOfBirthMonth) {
      this.billingDateOfBirthMonth = Utils.checkNotNull(billingDateOfBirthMonth, "billingDateOfBirthMonth == null");
      return this;
    }

    public Builder billingDateOfBirthDayInput(Input<String> billingDateOfBirthDay) {
      this.billingDateOfBirthDay = Utils.checkNotNull(billingDateOfBirthDay, "billingDateOfBirthDay == null");
      return this;
    }

    public Builder billingDateOfBirthYearInput(Input<String> billingDateOfBirthYear) {
      this.billingDateOfBirthYear = Utils.checkNotNull(billingDateOfBirthYear, "billingDateOfBirthYear == null");
      return this;
    }

    public Builder billingTitleInput(Input<String> billingTitle) {
      this.billingTitle = Utils.checkNotNull(billingTitle, "billingTitle == null");
      return this;
    }

    public Builder billingNameSuffixInput(Input<String> billingNameSuffix) {
      this.billingNameSuffix = Utils.checkNotNull(billingNameSuffix, "billingNameSuffix == null");
      return this;
    }

    public Builder phoneNumberExtInput(Input<String> phoneNumberExt) {
      this.phoneNumberExt = Utils.checkNotNull(phoneNumberExt, "phoneNumberExt == null");
      return this;
    }

    public Builder houseNameOrNumberInput(Input<String> houseNameOrNumber) {
      this.houseNameOrNumber = Utils.checkNotNull(houseNameOrNumber, "houseNameOrNumber == null");
      return this;
    }

    public Builder billingSenderNameInput(Input<String> billingSenderName) {
      this.billingSenderName = Utils.checkNotNull(billingSenderName, "billingSenderName == null");
      return this;
    }

    public Builder billingRecipientNameInput(Input<String> billingRecipientName) {
      this.billingRecipientName = Utils.checkNotNull(billingRecipientName, "billingRecipientName == null");
      return this;
    }

    public Builder billingRecipientContactNumberInput(
        Input<String> billingRecipientContactNumber) {
      this.billingRecipientContactNumber = Utils.checkNotNull(billingRecipientContactNumber, "billingRecipientContactNumber == null");
      return this;
    }

    public Builder billingRecipientDestinationInput(Input<String> billingRecipientDestination) {
      this.billingRecipientDestination = Utils.checkNotNull(billingRecipientDestination, "billingRecipientDestination == null");
      return this;
    }

    public Builder billingContentsOfPackageInput(Input<String> billingContentsOfPackage) {
      this.billingContentsOfPackage = Utils.checkNotNull(billingContentsOfPackage, "billingContentsOfPackage == null");
      return this;
    }

    public Builder firstNameInput(Input<String> firstName) {
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      return this;
    }

    public Builder lastNameInput(Input<String> lastName) {
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      return this;
    }

    public Builder emailInput(Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder cityInput(Input<String> city) {
      this.city = Utils.checkNotNull(city, "city == null");
      return this;
    }

    public Builder phoneNumberInput(Input<String> phoneNumber) {
      this.phoneNumber = Utils.checkNotNull(phoneNumber, "phoneNumber == null");
      return this;
    }

    public Builder stateInput(Input<String> state) {
      this.state = Utils.checkNotNull(state, "state == null");
      return this;
    }

    public Builder addressInput(Input<String> address) {
      this.address = Utils.checkNotNull(address, "address == null");
      return this;
    }

    public Builder poboxInput(Input<String> pobox) {
      this.pobox = Utils.checkNotNull(pobox, "pobox == null");
      return this;
    }

    public Builder address2Input(Input<String> address2) {
      this.address2 = Utils.checkNotNull(address2, "address2 == null");
      return this;
    }

    public Builder countryInput(Input<String> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    public Builder zipInput(Input<String> zip) {
      this.zip = Utils.checkNotNull(zip, "zip == null");
      return this;
    }

    public Builder sfAccountIdInput(Input<String> sfAccountId) {
      this.sfAccountId = Utils.checkNotNull(sfAccountId, "sfAccountId == null");
      return this;
    }

    public Builder sfContactIdInput(Input<String> sfContactId) {
      this.sfContactId = Utils.checkNotNull(sfContactId, "sfContactId == null");
      return this;
    }

    public Builder sfOpportunityIdInput(Input<String> sfOpportunityId) {
      this.sfOpportunityId = Utils.checkNotNull(sfOpportunityId, "sfOpportunityId == null");
      return this;
    }

    /**
     * The wrapper may hold any Object; only the wrapper reference itself is checked for null.
     */
    public Builder salesforceInfoInput(Input<Object> salesforceInfo) {
      this.salesforceInfo = Utils.checkNotNull(salesforceInfo, "salesforceInfo == null");
      return this;
    }

    public Builder companyNameInput(Input<String> companyName) {
      this.companyName = Utils.checkNotNull(companyName, "companyName == null");
      return this;
    }

    public Builder companyTitleInput(Input<String> companyTitle) {
      this.companyTitle = Utils.checkNotNull(companyTitle, "companyTitle == null");
      return this;
    }

    public Builder ticketingPlatformInput(Input<String> ticketingPlatform) {
      this.ticketingPlatform = Utils.checkNotNull(ticketingPlatform, "ticketingPlatform == null");
      return this;
    }

    public Builder urlInput(Input<String> url) {
      this.url = Utils.checkNotNull(url, "url == null");
      return this;
    }

    public Builder socialTagsInput(Input<String> socialTags) {
      this.socialTags = Utils.checkNotNull(socialTags, "socialTags == null");
      return this;
    }

    public Builder howDidYouHearAboutUsInput(Input<String> howDidYouHearAboutUs) {
      this.howDidYouHearAboutUs = Utils.checkNotNull(howDidYouHearAboutUs, "howDidYouHearAboutUs == null");
      return this;
    }

    public Builder venuesInput(Input<String> venues) {
      this.venues = Utils.checkNotNull(venues, "venues == null");
      return this;
    }

    public Builder externalIdInput(Input<String> externalId) {
      this.externalId = Utils.checkNotNull(externalId, "externalId == null");
      return this;
    }

    public Builder vendorReferenceNumberInput(Input<String> vendorReferenceNumber) {
      this.vendorReferenceNumber = Utils.checkNotNull(vendorReferenceNumber, "vendorReferenceNumber == null");
      return this;
    }

    public Builder isOnboardRevenueBookingInput(Input<Boolean> isOnboardRevenueBooking) {
      this.isOnboardRevenueBooking = Utils.checkNotNull(isOnboardRevenueBooking, "isOnboardRevenueBooking == null");
      return this;
    }

    public Builder sourceInput(Input<String> source) {
      this.source = Utils.checkNotNull(source, "source == null");
      return this;
    }

    public Builder landAndSeaInput(Input<Boolean> landAndSea) {
      this.landAndSea = Utils.checkNotNull(landAndSea, "landAndSea == null");
      return this;
    }

    /**
     * Passing Input.absent() drops a previously set nested payment object from the output.
     */
    public Builder billingInfoForPaymentInput(
        Input<SignedDocumentBillingInfoForPaymentInput> billingInfoForPayment) {
      this.billingInfoForPayment = Utils.checkNotNull(billingInfoForPayment, "billingInfoForPayment == null");
      return this;
    }

    /**
     * Replaces the customerInfo slot wholesale with the given wrapper, which must not be null.
     */
    public Builder customerInfoInput(Input<CustomerInfoInput> customerInfo) {
      this.customerInfo = Utils.checkNotNull(customerInfo, "customerInfo == null");
      return this;
    }

    public Builder smsConsentStatementAgreementInput(
        Input<Boolean> smsConsentStatementAgreement) {
      this.smsConsentStatementAgreement = Utils.checkNotNull(smsConsentStatementAgreement, "smsConsentStatementAgreement == null");
      return this;
    }

    /**
     * Passing Input.absent() removes a previously set nested shipping object, so no shipping key
     * is written at all.
     */
    public Builder shippingInput(Input<BillingInput> shipping) {
      this.shipping = Utils.checkNotNull(shipping, "shipping == null");
      return this;
    }

    public Builder parkingIdInput(Input<String> parkingId) {
      this.parkingId = Utils.checkNotNull(parkingId, "parkingId == null");
      return this;
    }

    public Builder shippingIdInput(Input<String> shippingId) {
      this.shippingId = Utils.checkNotNull(shippingId, "shippingId == null");
      return this;
    }

    public Builder pickUpStatusInput(Input<String> pickUpStatus) {
      this.pickUpStatus = Utils.checkNotNull(pickUpStatus, "pickUpStatus == null");
      return this;
    }

    public Builder membershipIdInput(Input<String> membershipId) {
      this.membershipId = Utils.checkNotNull(membershipId, "membershipId == null");
      return this;
    }

    /**
     * Wrapper for the nested tracking object; a null wrapper throws, a wrapper holding null writes
     * an explicit null.
     */
    public Builder trackingDetailsInput(
        Input<ShippingTrackingDetailsInput> trackingDetails) {
      this.trackingDetails = Utils.checkNotNull(trackingDetails, "trackingDetails == null");
      return this;
    }

    /**
     * Only the wrapper is checked; the Object inside is not inspected.
     */
    public Builder membershipProfileInput(Input<Object> membershipProfile) {
      this.membershipProfile = Utils.checkNotNull(membershipProfile, "membershipProfile == null");
      return this;
    }

    /**
     * Lets the list field be made absent again, which plain shippingMultiple(null) cannot do since
     * it writes an explicit null.
     */
    public Builder shippingMultipleInput(
        Input<List<BillingInput>> shippingMultiple) {
      this.shippingMultiple = Utils.checkNotNull(shippingMultiple, "shippingMultiple == null");
      return this;
    }

    /**
     * Wrapper for the gift card list; absent omits the key, a wrapper holding an empty list writes
     * an empty list.
     */
    public Builder giftCardsInput(Input<List<ShippingGiftCardsInput>> giftCards) {
      this.giftCards = Utils.checkNotNull(giftCards, "giftCards == null");
      return this;
    }

    public Builder timeshareVoucherInput(Input<String> timeshareVoucher) {
      this.timeshareVoucher = Utils.checkNotNull(timeshareVoucher, "timeshareVoucher == null");
      return this;
    }

    public Builder eventNameInput(Input<String> eventName) {
      this.eventName = Utils.checkNotNull(eventName, "eventName == null");
      return this;
    }

    public Builder contactViaWhatsAppInput(Input<Boolean> contactViaWhatsApp) {
      this.contactViaWhatsApp = Utils.checkNotNull(contactViaWhatsApp, "contactViaWhatsApp == null");
      return this;
    }

    /**
     * Same contract as the other *Input setters: any wrapper except a null reference.
     */
    public Builder donationAidAgreeTermsConditionsInput(
        Input<Boolean> donationAidAgreeTermsConditions) {
      this.donationAidAgreeTermsConditions = Utils.checkNotNull(donationAidAgreeTermsConditions, "donationAidAgreeTermsConditions == null");
      return this;
    }

    /**
     * Last *Input setter.
     */
    public Builder ukResidentInput(Input<Boolean> ukResident) {
      this.ukResident = Utils.checkNotNull(ukResident, "ukResident == null");
      return this;
    }

    /**
     * Hands the current slots to the constructor. No field is required, so a Builder with nothing
     * set still builds an instance whose marshal writes no fields.
     */
    public BillingInput build() {
      // Argument order matches the constructor parameters exactly; keep them aligned when adding a
      // field, because most arguments are Input<String> and a misplaced one still compiles.
      return new BillingInput(groupName, arrivalTime, billingAgreeTermsConditions, billingPhoneAgreeTermsConditions, checkoutTermsAndConditions, viaEmail, viaPhone, chatkey, billingDateOfBirthMonth, billingDateOfBirthDay, billingDateOfBirthYear, billingTitle, billingNameSuffix, phoneNumberExt, houseNameOrNumber, billingSenderName, billingRecipientName, billingRecipientContactNumber, billingRecipientDestination, billingContentsOfPackage, firstName, lastName, email, city, phoneNumber, state, address, pobox, address2, country, zip, sfAccountId, sfContactId, sfOpportunityId, salesforceInfo, companyName, companyTitle, ticketingPlatform, url, socialTags, howDidYouHearAboutUs, venues, externalId, vendorReferenceNumber, isOnboardRevenueBooking, source, landAndSea, billingInfoForPayment, customerInfo, smsConsentStatementAgreement, shipping, parkingId, shippingId, pickUpStatus, membershipId, trackingDetails, membershipProfile, shippingMultiple, giftCards, timeshareVoucher, eventName, contactViaWhatsApp, donationAidAgreeTermsConditions, ukResident);
    }
  }
}
