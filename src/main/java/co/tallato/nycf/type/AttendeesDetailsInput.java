/*
 * Holds the attendee details that are sent as a GraphQL input object through the Apollo client,
 * and turns them into the wire format. Each of the 47 fields is an Apollo Input, which records
 * both a value and whether the field was set at all. The Builder starts every field absent, its
 * setter calls mark fields defined, and build() passes all the Inputs to the package-private
 * constructor. After construction the fields never change: the accessors unwrap the values,
 * marshaller() writes only the defined fields to an InputFieldWriter, and equals and hashCode
 * compare the Inputs themselves, with the hash computed once and cached.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Attendee Details Input
 */
public final class AttendeesDetailsInput implements InputType {
  /**
   * Every field is an Input wrapper rather than a bare value, so three states stay apart: absent
   * (never set, and left out of the marshalled output), defined with null (written as an explicit
   * null), and defined with a value. The Builder starts each field as Input.absent(). The
   * constructor expects none of these references to be null, because marshal, hashCode and equals
   * dereference them without checks.
   */
  private final @NotNull Input<String> firstName;

  private final @NotNull Input<String> lastName;

  private final @NotNull Input<String> weight;

  private final @NotNull Input<String> luggageWeight;

  private final @NotNull Input<String> height;

  private final @NotNull Input<String> dob;

  private final @NotNull Input<String> attendeeEmail;

  private final @NotNull Input<String> attendeeAge;

  private final @NotNull Input<String> attendeeShirtSize;

  private final @NotNull Input<String> attendeeMedicalInfo;

  private final @NotNull Input<String> attendeeShoeSize;

  private final @NotNull Input<String> attendeeOtherTourPlans;

  private final @NotNull Input<String> attendeeGender;

  private final @NotNull Input<String> attendeePhoneNumber;

  private final @NotNull Input<String> attendeePhoneCountry;

  private final @NotNull Input<String> vehicleRegistration;

  private final @NotNull Input<String> registrationExpiration;

  private final @NotNull Input<String> licenseNumber;

  private final @NotNull Input<String> idExpiration;

  private final @NotNull Input<String> attendeeNationality;

  private final @NotNull Input<String> attendeeIdType;

  private final @NotNull Input<String> attendeePassportNumber;

  private final @NotNull Input<String> attendeePassportExpirationDate;

  /**
   * This is the only Boolean field, and the marshaller writes it with writeBoolean. Every other
   * scalar field here is declared and written as a String, including those whose names read like
   * flags or numbers.
   */
  private final @NotNull Input<Boolean> noShow;

  private final @NotNull Input<String> timeshareVoucher;

  private final @NotNull Input<String> vehicleMake;

  private final @NotNull Input<String> vehicleModel;

  private final @NotNull Input<String> vehicleYear;

  private final @NotNull Input<String> vehicleLength;

  private final @NotNull Input<String> vehicleHeight;

  private final @NotNull Input<String> vehicleIsElectric;

  private final @NotNull Input<String> vehicleWidth;

  private final @NotNull Input<String> vehicleBullBar;

  private final @NotNull Input<String> vehicleBikeRack;

  private final @NotNull Input<String> vehicleHasRoofLuggage;

  private final @NotNull Input<String> vehicleRoofLuggage;

  private final @NotNull Input<String> vehicleIsTowing;

  private final @NotNull Input<String> vehicleTrailerLength;

  private final @NotNull Input<String> vehicleTrailerHeight;

  private final @NotNull Input<String> vehicleTrailerDesc;

  /**
   * The three list fields hold lists of strings. The marshaller writes each one through writeList,
   * using a ListWriter that walks the list only when the writer asks for the items.
   */
  private final @NotNull Input<List<String>> preferredArrivalPickupTime;

  private final @NotNull Input<List<String>> preferredDeparturePickupTime;

  private final @NotNull Input<List<String>> preferredDropoffLocation;

  private final @NotNull Input<String> attendeeNickname;

  private final @NotNull Input<String> attendeePronouns;

  private final @NotNull Input<String> attendeePreferredName;

  private final @NotNull Input<String> attendeeGradeLevelInfo;

  /**
   * This is the cache flag for hashCode. Both cache fields are transient, so they are not
   * serialized with the object's state. They are volatile so that a hash cached by one thread is
   * seen whole by another; hashCode explains why the order of the two writes matters.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * This cached hash is meaningful only once $hashCodeMemoized is true. Until then it holds the
   * default 0, which hashCode never returns without first computing the real value.
   */
  private transient volatile int $hashCode;

  /**
   * The constructor is package-private, so code outside this package gets instances only through
   * builder(). Its parameters are positional and almost all share the type Input<String>. A
   * swapped pair in a caller such as Builder.build() would therefore still compile, and one value
   * would be sent under another field's name. Keep the order identical to the field declarations.
   * No null checks are made here; the Builder's Input setters make them.
   */
  AttendeesDetailsInput(@NotNull Input<String> firstName, @NotNull Input<String> lastName,
      @NotNull Input<String> weight, @NotNull Input<String> luggageWeight, @NotNull Input<String> height,
      @NotNull Input<String> dob, @NotNull Input<String> attendeeEmail, @NotNull Input<String> attendeeAge,
      @NotNull Input<String> attendeeShirtSize, @NotNull Input<String> attendeeMedicalInfo,
      @NotNull Input<String> attendeeShoeSize, @NotNull Input<String> attendeeOtherTourPlans,
      @NotNull Input<String> attendeeGender, @NotNull Input<String> attendeePhoneNumber,
      @NotNull Input<String> attendeePhoneCountry, @NotNull Input<String> vehicleRegistration,
      @NotNull Input<String> registrationExpiration, @NotNull Input<String> licenseNumber,
      @NotNull Input<String> idExpiration, @NotNull Input<String> attendeeNationality,
      @NotNull Input<String> attendeeIdType, @NotNull Input<String> attendeePassportNumber,
      @NotNull Input<String> attendeePassportExpirationDate, @NotNull Input<Boolean> noShow,
      @NotNull Input<String> timeshareVoucher, @NotNull Input<String> vehicleMake,
      @NotNull Input<String> vehicleModel, @NotNull Input<String> vehicleYear, @NotNull Input<String> vehicleLength,
      @NotNull Input<String> vehicleHeight, @NotNull Input<String> vehicleIsElectric,
      @NotNull Input<String> vehicleWidth, @NotNull Input<String> vehicleBullBar,
      @NotNull Input<String> vehicleBikeRack, @NotNull Input<String> vehicleHasRoofLuggage,
      @NotNull Input<String> vehicleRoofLuggage, @NotNull Input<String> vehicleIsTowing,
      @NotNull Input<String> vehicleTrailerLength, @NotNull Input<String> vehicleTrailerHeight,
      @NotNull Input<String> vehicleTrailerDesc, @NotNull Input<List<String>> preferredArrivalPickupTime,
      @NotNull Input<List<String>> preferredDeparturePickupTime, @NotNull Input<List<String>> preferredDropoffLocation,
      @NotNull Input<String> attendeeNickname, @NotNull Input<String> attendeePronouns,
      @NotNull Input<String> attendeePreferredName, @NotNull Input<String> attendeeGradeLevelInfo) {
    // There is one plain reference assignment per field. The Input objects are stored as passed,
    // so this instance holds the same wrappers the Builder held when build() was called.
    this.firstName = firstName;
    this.lastName = lastName;
    this.weight = weight;
    this.luggageWeight = luggageWeight;
    this.height = height;
    this.dob = dob;
    this.attendeeEmail = attendeeEmail;
    this.attendeeAge = attendeeAge;
    this.attendeeShirtSize = attendeeShirtSize;
    this.attendeeMedicalInfo = attendeeMedicalInfo;
    this.attendeeShoeSize = attendeeShoeSize;
    this.attendeeOtherTourPlans = attendeeOtherTourPlans;
    this.attendeeGender = attendeeGender;
    this.attendeePhoneNumber = attendeePhoneNumber;
    this.attendeePhoneCountry = attendeePhoneCountry;
    this.vehicleRegistration = vehicleRegistration;
    this.registrationExpiration = registrationExpiration;
    this.licenseNumber = licenseNumber;
    this.idExpiration = idExpiration;
    this.attendeeNationality = attendeeNationality;
    this.attendeeIdType = attendeeIdType;
    this.attendeePassportNumber = attendeePassportNumber;
    this.attendeePassportExpirationDate = attendeePassportExpirationDate;
    this.noShow = noShow;
    this.timeshareVoucher = timeshareVoucher;
    this.vehicleMake = vehicleMake;
    this.vehicleModel = vehicleModel;
    this.vehicleYear = vehicleYear;
    this.vehicleLength = vehicleLength;
    this.vehicleHeight = vehicleHeight;
    this.vehicleIsElectric = vehicleIsElectric;
    this.vehicleWidth = vehicleWidth;
    this.vehicleBullBar = vehicleBullBar;
    this.vehicleBikeRack = vehicleBikeRack;
    this.vehicleHasRoofLuggage = vehicleHasRoofLuggage;
    this.vehicleRoofLuggage = vehicleRoofLuggage;
    this.vehicleIsTowing = vehicleIsTowing;
    this.vehicleTrailerLength = vehicleTrailerLength;
    this.vehicleTrailerHeight = vehicleTrailerHeight;
    this.vehicleTrailerDesc = vehicleTrailerDesc;
    this.preferredArrivalPickupTime = preferredArrivalPickupTime;
    this.preferredDeparturePickupTime = preferredDeparturePickupTime;
    this.preferredDropoffLocation = preferredDropoffLocation;
    this.attendeeNickname = attendeeNickname;
    this.attendeePronouns = attendeePronouns;
    this.attendeePreferredName = attendeePreferredName;
    this.attendeeGradeLevelInfo = attendeeGradeLevelInfo;
  }

  /**
   * Unwraps the Input. An absent field and a field explicitly set to null both come back as null,
   * so the accessors cannot tell whether a field will be sent as null or left out. Only the
   * marshaller, which reads the defined flag, tells them apart. Every String accessor below works
   * the same way.
   */
  public @Nullable String firstName() {
    return this.firstName.value;
  }

  public @Nullable String lastName() {
    return this.lastName.value;
  }

  public @Nullable String weight() {
    return this.weight.value;
  }

  public @Nullable String luggageWeight() {
    return this.luggageWeight.value;
  }

  public @Nullable String height() {
    return this.height.value;
  }

  public @Nullable String dob() {
    return this.dob.value;
  }

  public @Nullable String attendeeEmail() {
    return this.attendeeEmail.value;
  }

  /**
   * The age is returned as the String it was stored as; no parsing into a number happens anywhere
   * in this class.
   */
  public @Nullable String attendeeAge() {
    return this.attendeeAge.value;
  }

  public @Nullable String attendeeShirtSize() {
    return this.attendeeShirtSize.value;
  }

  public @Nullable String attendeeMedicalInfo() {
    return this.attendeeMedicalInfo.value;
  }

  public @Nullable String attendeeShoeSize() {
    return this.attendeeShoeSize.value;
  }

  public @Nullable String attendeeOtherTourPlans() {
    return this.attendeeOtherTourPlans.value;
  }

  public @Nullable String attendeeGender() {
    return this.attendeeGender.value;
  }

  public @Nullable String attendeePhoneNumber() {
    return this.attendeePhoneNumber.value;
  }

  public @Nullable String attendeePhoneCountry() {
    return this.attendeePhoneCountry.value;
  }

  public @Nullable String vehicleRegistration() {
    return this.vehicleRegistration.value;
  }

  public @Nullable String registrationExpiration() {
    return this.registrationExpiration.value;
  }

  public @Nullable String licenseNumber() {
    return this.licenseNumber.value;
  }

  public @Nullable String idExpiration() {
    return this.idExpiration.value;
  }

  public @Nullable String attendeeNationality() {
    return this.attendeeNationality.value;
  }

  public @Nullable String attendeeIdType() {
    return this.attendeeIdType.value;
  }

  public @Nullable String attendeePassportNumber() {
    return this.attendeePassportNumber.value;
  }

  public @Nullable String attendeePassportExpirationDate() {
    return this.attendeePassportExpirationDate.value;
  }

  /**
   * Returns the boxed Boolean, which is null both when noShow was never set and when it was set to
   * null. A caller unboxing it to a primitive boolean must check for null first, or the unboxing
   * throws a NullPointerException.
   */
  public @Nullable Boolean noShow() {
    return this.noShow.value;
  }

  public @Nullable String timeshareVoucher() {
    return this.timeshareVoucher.value;
  }

  public @Nullable String vehicleMake() {
    return this.vehicleMake.value;
  }

  public @Nullable String vehicleModel() {
    return this.vehicleModel.value;
  }

  public @Nullable String vehicleYear() {
    return this.vehicleYear.value;
  }

  public @Nullable String vehicleLength() {
    return this.vehicleLength.value;
  }

  public @Nullable String vehicleHeight() {
    return this.vehicleHeight.value;
  }

  /**
   * Like the other vehicle accessors, this returns a String, not a Boolean. Any yes/no meaning is
   * carried in the text itself, and this class does not interpret it.
   */
  public @Nullable String vehicleIsElectric() {
    return this.vehicleIsElectric.value;
  }

  public @Nullable String vehicleWidth() {
    return this.vehicleWidth.value;
  }

  public @Nullable String vehicleBullBar() {
    return this.vehicleBullBar.value;
  }

  public @Nullable String vehicleBikeRack() {
    return this.vehicleBikeRack.value;
  }

  public @Nullable String vehicleHasRoofLuggage() {
    return this.vehicleHasRoofLuggage.value;
  }

  public @Nullable String vehicleRoofLuggage() {
    return this.vehicleRoofLuggage.value;
  }

  public @Nullable String vehicleIsTowing() {
    return this.vehicleIsTowing.value;
  }

  public @Nullable String vehicleTrailerLength() {
    return this.vehicleTrailerLength.value;
  }

  public @Nullable String vehicleTrailerHeight() {
    return this.vehicleTrailerHeight.value;
  }

  public @Nullable String vehicleTrailerDesc() {
    return this.vehicleTrailerDesc.value;
  }

  /**
   * Returns the list held inside the Input, or null when the field is absent or was set to null.
   * An empty list is a distinct, non-null result, and the marshaller writes it as an empty list
   * rather than as null.
   */
  public @Nullable List<String> preferredArrivalPickupTime() {
    return this.preferredArrivalPickupTime.value;
  }

  public @Nullable List<String> preferredDeparturePickupTime() {
    return this.preferredDeparturePickupTime.value;
  }

  public @Nullable List<String> preferredDropoffLocation() {
    return this.preferredDropoffLocation.value;
  }

  public @Nullable String attendeeNickname() {
    return this.attendeeNickname.value;
  }

  public @Nullable String attendeePronouns() {
    return this.attendeePronouns.value;
  }

  public @Nullable String attendeePreferredName() {
    return this.attendeePreferredName.value;
  }

  public @Nullable String attendeeGradeLevelInfo() {
    return this.attendeeGradeLevelInfo.value;
  }

  /**
   * This is the entry point for creating instances. Each call returns a fresh Builder with every
   * field absent, so nothing carries over from one builder to the next.
   */
  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
  public @NotNull InputFieldMarshaller marshaller() {
    // Each call creates a new anonymous marshaller. It reads the outer instance's final fields
    // when marshal runs instead of capturing their values now, and it writes the fields in
    // declaration order. A field whose Input is absent produces no entry at all, so the receiving
    // side sees it as not provided rather than as an explicit null. Calling marshaller() more than
    // once yields marshallers that write the same data.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(@NotNull InputFieldWriter writer) throws IOException {
        // The defined check is the only gate. A field built with Input.fromNullable(null) is
        // defined, so writeString is called with a null value and an explicit null is written,
        // while an absent field is skipped. For example, builder().firstName(null).build() writes
        // firstName as null, but builder().build() writes nothing for firstName.
        if (firstName.defined) {
          writer.writeString("firstName", firstName.value);
        }
        if (lastName.defined) {
          writer.writeString("lastName", lastName.value);
        }
        if (weight.defined) {
          writer.writeString("weight", weight.value);
        }
        if (luggageWeight.defined) {
          writer.writeString("luggageWeight", luggageWeight.value);
        }
        if (height.defined) {
          writer.writeString("height", height.value);
        }
        if (dob.defined) {
          writer.writeString("dob", dob.value);
        }
        if (attendeeEmail.defined) {
          writer.writeString("attendeeEmail", attendeeEmail.value);
        }
        if (attendeeAge.defined) {
          writer.writeString("attendeeAge", attendeeAge.value);
        }
        if (attendeeShirtSize.defined) {
          writer.writeString("attendeeShirtSize", attendeeShirtSize.value);
        }
        if (attendeeMedicalInfo.defined) {
          writer.writeString("attendeeMedicalInfo", attendeeMedicalInfo.value);
        }
        if (attendeeShoeSize.defined) {
          writer.writeString("attendeeShoeSize", attendeeShoeSize.value);
        }
        if (attendeeOtherTourPlans.defined) {
          writer.writeString("attendeeOtherTourPlans", attendeeOtherTourPlans.value);
        }
        if (attendeeGender.defined) {
          writer.writeString("attendeeGender", attendeeGender.value);
        }
        if (attendeePhoneNumber.defined) {
          writer.writeString("attendeePhoneNumber", attendeePhoneNumber.value);
        }
        if (attendeePhoneCountry.defined) {
          writer.writeString("attendeePhoneCountry", attendeePhoneCountry.value);
        }
        if (vehicleRegistration.defined) {
          writer.writeString("vehicleRegistration", vehicleRegistration.value);
        }
        if (registrationExpiration.defined) {
          writer.writeString("registrationExpiration", registrationExpiration.value);
        }
        if (licenseNumber.defined) {
          writer.writeString("licenseNumber", licenseNumber.value);
        }
        if (idExpiration.defined) {
          writer.writeString("idExpiration", idExpiration.value);
        }
        if (attendeeNationality.defined) {
          writer.writeString("attendeeNationality", attendeeNationality.value);
        }
        if (attendeeIdType.defined) {
          writer.writeString("attendeeIdType", attendeeIdType.value);
        }
        if (attendeePassportNumber.defined) {
          writer.writeString("attendeePassportNumber", attendeePassportNumber.value);
        }
        if (attendeePassportExpirationDate.defined) {
          writer.writeString("attendeePassportExpirationDate", attendeePassportExpirationDate.value);
        }
        // noShow is passed to writeBoolean as its boxed value, which may be null when the field
        // was defined as null.
        if (noShow.defined) {
          writer.writeBoolean("noShow", noShow.value);
        }
        if (timeshareVoucher.defined) {
          writer.writeString("timeshareVoucher", timeshareVoucher.value);
        }
        if (vehicleMake.defined) {
          writer.writeString("vehicleMake", vehicleMake.value);
        }
        if (vehicleModel.defined) {
          writer.writeString("vehicleModel", vehicleModel.value);
        }
        if (vehicleYear.defined) {
          writer.writeString("vehicleYear", vehicleYear.value);
        }
        if (vehicleLength.defined) {
          writer.writeString("vehicleLength", vehicleLength.value);
        }
        if (vehicleHeight.defined) {
          writer.writeString("vehicleHeight", vehicleHeight.value);
        }
        if (vehicleIsElectric.defined) {
          writer.writeString("vehicleIsElectric", vehicleIsElectric.value);
        }
        if (vehicleWidth.defined) {
          writer.writeString("vehicleWidth", vehicleWidth.value);
        }
        if (vehicleBullBar.defined) {
          writer.writeString("vehicleBullBar", vehicleBullBar.value);
        }
        if (vehicleBikeRack.defined) {
          writer.writeString("vehicleBikeRack", vehicleBikeRack.value);
        }
        if (vehicleHasRoofLuggage.defined) {
          writer.writeString("vehicleHasRoofLuggage", vehicleHasRoofLuggage.value);
        }
        if (vehicleRoofLuggage.defined) {
          writer.writeString("vehicleRoofLuggage", vehicleRoofLuggage.value);
        }
        if (vehicleIsTowing.defined) {
          writer.writeString("vehicleIsTowing", vehicleIsTowing.value);
        }
        if (vehicleTrailerLength.defined) {
          writer.writeString("vehicleTrailerLength", vehicleTrailerLength.value);
        }
        if (vehicleTrailerHeight.defined) {
          writer.writeString("vehicleTrailerHeight", vehicleTrailerHeight.value);
        }
        if (vehicleTrailerDesc.defined) {
          writer.writeString("vehicleTrailerDesc", vehicleTrailerDesc.value);
        }
        // List fields use the same defined gate, with one extra case. A defined null list is
        // passed to writeList with a null ListWriter, so the field is written as null instead of
        // as a list.
        if (preferredArrivalPickupTime.defined) {
          // The anonymous ListWriter refers to the outer final field rather than to a captured
          // list. Its write method runs only when the writer calls it, and both the null test here
          // and the loop inside read the same Input, so the loop never sees a null list.
          writer.writeList("preferredArrivalPickupTime", preferredArrivalPickupTime.value != null?new InputFieldWriter.ListWriter() {
            @Override
            public void write(@NotNull InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Writes the items in list order, one writeString call each. An empty list gives an
              // empty list in the output, and a null element is passed to writeString unchanged.
              for (String $item : preferredArrivalPickupTime.value) {
                listItemWriter.writeString($item);
              }
            }
          }
          : null);
        }
        // This follows the same pattern as preferredArrivalPickupTime: skip the field when it is
        // absent, pass a null writer when the list is null, and otherwise write each item in
        // order.
        if (preferredDeparturePickupTime.defined) {
          writer.writeList("preferredDeparturePickupTime", preferredDeparturePickupTime.value != null?new InputFieldWriter.ListWriter() {
            @Override
            public void write(@NotNull InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : preferredDeparturePickupTime.value) {
                listItemWriter.writeString($item);
              }
            }
          }
          : null);
        }
        // This third list field is handled exactly like the two list fields above it.
        if (preferredDropoffLocation.defined) {
          writer.writeList("preferredDropoffLocation", preferredDropoffLocation.value != null?new InputFieldWriter.ListWriter() {
            @Override
            public void write(@NotNull InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : preferredDropoffLocation.value) {
                listItemWriter.writeString($item);
              }
            }
          }
          : null);
        }
        // The last four String fields come after the lists, matching their place in the field
        // declarations, so the written order follows the declaration order throughout.
        if (attendeeNickname.defined) {
          writer.writeString("attendeeNickname", attendeeNickname.value);
        }
        if (attendeePronouns.defined) {
          writer.writeString("attendeePronouns", attendeePronouns.value);
        }
        if (attendeePreferredName.defined) {
          writer.writeString("attendeePreferredName", attendeePreferredName.value);
        }
        // This is the last field written. A field added to the class needs its own block here, as
        // well as an entry in hashCode, equals, the constructor and the Builder; otherwise it is
        // simply left out of that step.
        if (attendeeGradeLevelInfo.defined) {
          writer.writeString("attendeeGradeLevelInfo", attendeeGradeLevelInfo.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // In the usual case the hash is computed once per instance. If two threads race here, both
    // compute the same value from the same final fields and store it, so the race only repeats
    // work.
    if (!$hashCodeMemoized) {
      // The hash starts at 1. Before each field it multiplies by the odd constant 1000003 and then
      // XORs in that field's Input hash, so the same values in different fields give different
      // results.
      int h = 1;
      // Worked start: h = 1, then h *= 1000003 gives 1000003, and the next line XORs in
      // firstName.hashCode(). The later multiplications soon overflow int; Java defines that
      // overflow as wrapping, so the result stays deterministic for equal inputs.
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= weight.hashCode();
      h *= 1000003;
      h ^= luggageWeight.hashCode();
      h *= 1000003;
      h ^= height.hashCode();
      h *= 1000003;
      h ^= dob.hashCode();
      h *= 1000003;
      h ^= attendeeEmail.hashCode();
      h *= 1000003;
      h ^= attendeeAge.hashCode();
      h *= 1000003;
      h ^= attendeeShirtSize.hashCode();
      h *= 1000003;
      h ^= attendeeMedicalInfo.hashCode();
      h *= 1000003;
      h ^= attendeeShoeSize.hashCode();
      h *= 1000003;
      h ^= attendeeOtherTourPlans.hashCode();
      h *= 1000003;
      h ^= attendeeGender.hashCode();
      h *= 1000003;
      h ^= attendeePhoneNumber.hashCode();
      h *= 1000003;
      h ^= attendeePhoneCountry.hashCode();
      h *= 1000003;
      h ^= vehicleRegistration.hashCode();
      h *= 1000003;
      h ^= registrationExpiration.hashCode();
      h *= 1000003;
      h ^= licenseNumber.hashCode();
      h *= 1000003;
      h ^= idExpiration.hashCode();
      h *= 1000003;
      h ^= attendeeNationality.hashCode();
      h *= 1000003;
      h ^= attendeeIdType.hashCode();
      h *= 1000003;
      h ^= attendeePassportNumber.hashCode();
      h *= 1000003;
      h ^= attendeePassportExpirationDate.hashCode();
      h *= 1000003;
      // noShow's hash comes from its Input like every other field's. Equal Boolean values
      // therefore contribute equally, whichever setter produced them.
      h ^= noShow.hashCode();
      h *= 1000003;
      h ^= timeshareVoucher.hashCode();
      h *= 1000003;
      h ^= vehicleMake.hashCode();
      h *= 1000003;
      h ^= vehicleModel.hashCode();
      h *= 1000003;
      h ^= vehicleYear.hashCode();
      h *= 1000003;
      h ^= vehicleLength.hashCode();
      h *= 1000003;
      h ^= vehicleHeight.hashCode();
      h *= 1000003;
      h ^= vehicleIsElectric.hashCode();
      h *= 1000003;
      h ^= vehicleWidth.hashCode();
      h *= 1000003;
      h ^= vehicleBullBar.hashCode();
      h *= 1000003;
      h ^= vehicleBikeRack.hashCode();
      h *= 1000003;
      h ^= vehicleHasRoofLuggage.hashCode();
      h *= 1000003;
      h ^= vehicleRoofLuggage.hashCode();
      h *= 1000003;
      h ^= vehicleIsTowing.hashCode();
      h *= 1000003;
      h ^= vehicleTrailerLength.hashCode();
      h *= 1000003;
      h ^= vehicleTrailerHeight.hashCode();
      h *= 1000003;
      h ^= vehicleTrailerDesc.hashCode();
      h *= 1000003;
      // The list fields contribute through their Input's hash as well, so the list's own contents
      // take part only as far as Input.hashCode includes its value.
      h ^= preferredArrivalPickupTime.hashCode();
      h *= 1000003;
      h ^= preferredDeparturePickupTime.hashCode();
      h *= 1000003;
      h ^= preferredDropoffLocation.hashCode();
      h *= 1000003;
      h ^= attendeeNickname.hashCode();
      h *= 1000003;
      h ^= attendeePronouns.hashCode();
      h *= 1000003;
      h ^= attendeePreferredName.hashCode();
      h *= 1000003;
      h ^= attendeeGradeLevelInfo.hashCode();
      // The value is stored before the flag is set. Since both fields are volatile, a thread that
      // reads $hashCodeMemoized as true also sees this $hashCode. With the writes reversed,
      // another thread could see the flag set while $hashCode still read 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    // Returns the cached value. The fields are final, so the cache stays in line with equals as
    // long as the values held in the Inputs are not changed after construction.
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    // This is the identity shortcut. An instance is always equal to itself, so the 47 field
    // comparisons are skipped.
    if (o == this) {
      return true;
    }
    // The instanceof test also rejects null, so equals(null) falls through to false. The class is
    // final, so no subclass can make the comparison one-sided.
    if (o instanceof AttendeesDetailsInput) {
      AttendeesDetailsInput that = (AttendeesDetailsInput) o;
      // Compares each field's Input with Input.equals in declaration order and stops at the first
      // mismatch. The result depends on how Input defines equality. It covers the same fields as
      // hashCode, so equal objects produce equal hashes.
      return this.firstName.equals(that.firstName) && this.lastName.equals(that.lastName) && this.weight.equals(that.weight) && this.luggageWeight.equals(that.luggageWeight) && this.height.equals(that.height) && this.dob.equals(that.dob) && this.attendeeEmail.equals(that.attendeeEmail) && this.attendeeAge.equals(that.attendeeAge) && this.attendeeShirtSize.equals(that.attendeeShirtSize) && this.attendeeMedicalInfo.equals(that.attendeeMedicalInfo) && this.attendeeShoeSize.equals(that.attendeeShoeSize) && this.attendeeOtherTourPlans.equals(that.attendeeOtherTourPlans) && this.attendeeGender.equals(that.attendeeGender) && this.attendeePhoneNumber.equals(that.attendeePhoneNumber) && this.attendeePhoneCountry.equals(that.attendeePhoneCountry) && this.vehicleRegistration.equals(that.vehicleRegistration) && this.registrationExpiration.equals(that.registrationExpiration) && this.licenseNumber.equals(that.licenseNumber) && this.idExpiration.equals(that.idExpiration) && this.attendeeNationality.equals(that.attendeeNationality) && this.attendeeIdType.equals(that.attendeeIdType) && this.attendeePassportNumber.equals(that.attendeePassportNumber) && this.attendeePassportExpirationDate.equals(that.attendeePassportExpirationDate) && this.noShow.equals(that.noShow) && this.timeshareVoucher.equals(that.timeshareVoucher) && this.vehicleMake.equals(that.vehicleMake) && this.vehicleModel.equals(that.vehicleModel) && this.vehicleYear.equals(that.vehicleYear) && this.vehicleLength.equals(that.vehicleLength) && this.vehicleHeight.equals(that.vehicleHeight) && this.vehicleIsElectric.equals(that.vehicleIsElectric) && this.vehicleWidth.equals(that.vehicleWidth) && this.vehicleBullBar.equals(that.vehicleBullBar) && this.vehicleBikeRack.equals(that.vehicleBikeRack) && this.vehicleHasRoofLuggage.equals(that.vehicleHasRoofLuggage) && this.vehicleRoofLuggage.equals(that.vehicleRoofLuggage) && this.vehicleIsTowing.equals(that.vehicleIsTowing) && this.vehicleTrailerLength.equals(that.vehicleTrailerLength) && this.vehicleTrailerHeight.equals(that.vehicleTrailerHeight) && this.vehicleTrailerDesc.equals(that.vehicleTrailerDesc) && this.preferredArrivalPickupTime.equals(that.preferredArrivalPickupTime) && this.preferredDeparturePickupTime.equals(that.preferredDeparturePickupTime) && this.preferredDropoffLocation.equals(that.preferredDropoffLocation) && this.attendeeNickname.equals(that.attendeeNickname) && this.attendeePronouns.equals(that.attendeePronouns) && this.attendeePreferredName.equals(that.attendeePreferredName) && this.attendeeGradeLevelInfo.equals(that.attendeeGradeLevelInfo);
    }
    // Any object that is not an AttendeesDetailsInput, null included, is unequal.
    return false;
  }

  /**
   * The Builder collects the 47 Inputs in plain mutable fields, with no synchronization. Setters
   * can be called in any order and any number of times, and the last call for a field wins.
   * build() can be called repeatedly, and each call creates a new AttendeesDetailsInput from the
   * Inputs held at that moment.
   */
  public static final class Builder {
    /**
     * Every Builder field starts as Input.absent(). A field whose setter is never called is left
     * out of the marshalled output, and its accessor on the built object returns null.
     */
    private @NotNull Input<String> firstName = Input.absent();

    private @NotNull Input<String> lastName = Input.absent();

    private @NotNull Input<String> weight = Input.absent();

    private @NotNull Input<String> luggageWeight = Input.absent();

    private @NotNull Input<String> height = Input.absent();

    private @NotNull Input<String> dob = Input.absent();

    private @NotNull Input<String> attendeeEmail = Input.absent();

    private @NotNull Input<String> attendeeAge = Input.absent();

    private @NotNull Input<String> attendeeShirtSize = Input.absent();

    private @NotNull Input<String> attendeeMedicalInfo = Input.absent();

    private @NotNull Input<String> attendeeShoeSize = Input.absent();

    private @NotNull Input<String> attendeeOtherTourPlans = Input.absent();

    private @NotNull Input<String> attendeeGender = Input.absent();

    private @NotNull Input<String> attendeePhoneNumber = Input.absent();

    private @NotNull Input<String> attendeePhoneCountry = Input.absent();

    private @NotNull Input<String> vehicleRegistration = Input.absent();

    private @NotNull Input<String> registrationExpiration = Input.absent();

    private @NotNull Input<String> licenseNumber = Input.absent();

    private @NotNull Input<String> idExpiration = Input.absent();

    private @NotNull Input<String> attendeeNationality = Input.absent();

    private @NotNull Input<String> attendeeIdType = Input.absent();

    private @NotNull Input<String> attendeePassportNumber = Input.absent();

    private @NotNull Input<String> attendeePassportExpirationDate = Input.absent();

    private @NotNull Input<Boolean> noShow = Input.absent();

    private @NotNull Input<String> timeshareVoucher = Input.absent();

    private @NotNull Input<String> vehicleMake = Input.absent();

    private @NotNull Input<String> vehicleModel = Input.absent();

    private @NotNull Input<String> vehicleYear = Input.absent();

    private @NotNull Input<String> vehicleLength = Input.absent();

    private @NotNull Input<String> vehicleHeight = Input.absent();

    private @NotNull Input<String> vehicleIsElectric = Input.absent();

    private @NotNull Input<String> vehicleWidth = Input.absent();

    private @NotNull Input<String> vehicleBullBar = Input.absent();

    private @NotNull Input<String> vehicleBikeRack = Input.absent();

    private @NotNull Input<String> vehicleHasRoofLuggage = Input.absent();

    private @NotNull Input<String> vehicleRoofLuggage = Input.absent();

    private @NotNull Input<String> vehicleIsTowing = Input.absent();

    private @NotNull Input<String> vehicleTrailerLength = Input.absent();

    private @NotNull Input<String> vehicleTrailerHeight = Input.absent();

    private @NotNull Input<String> vehicleTrailerDesc = Input.absent();

    private @NotNull Input<List<String>> preferredArrivalPickupTime = Input.absent();

    private @NotNull Input<List<String>> preferredDeparturePickupTime = Input.absent();

    private @NotNull Input<List<String>> preferredDropoffLocation = Input.absent();

    private @NotNull Input<String> attendeeNickname = Input.absent();

    private @NotNull Input<String> attendeePronouns = Input.absent();

    private @NotNull Input<String> attendeePreferredName = Input.absent();

    private @NotNull Input<String> attendeeGradeLevelInfo = Input.absent();

    /**
     * The Builder constructor is package-private, so outside code gets a Builder through
     * AttendeesDetailsInput.builder().
     */
    Builder() {
    }

    /**
     * The value setters wrap the argument with Input.fromNullable, which marks the field defined
     * even when the argument is null. Passing null here is therefore not the same as never calling
     * the setter: it makes the marshaller send an explicit null. To leave a field out after
     * setting it, call the matching Input setter with Input.absent().
     */
    public @NotNull Builder firstName(@Nullable String firstName) {
      this.firstName = Input.fromNullable(firstName);
      return this;
    }

    public @NotNull Builder lastName(@Nullable String lastName) {
      this.lastName = Input.fromNullable(lastName);
      return this;
    }

    public @NotNull Builder weight(@Nullable String weight) {
      this.weight = Input.fromNullable(weight);
      return this;
    }

    public @NotNull Builder luggageWeight(@Nullable String luggageWeight) {
      this.luggageWeight = Input.fromNullable(luggageWeight);
      return this;
    }

    public @NotNull Builder height(@Nullable String height) {
      this.height = Input.fromNullable(height);
      return this;
    }

    public @NotNull Builder dob(@Nullable String dob) {
      this.dob = Input.fromNullable(dob);
      return this;
    }

    public @NotNull Builder attendeeEmail(@Nullable String attendeeEmail) {
      this.attendeeEmail = Input.fromNullable(attendeeEmail);
      return this;
    }

    public @NotNull Builder attendeeAge(@Nullable String attendeeAge) {
      this.attendeeAge = Input.fromNullable(attendeeAge);
      return this;
    }

    public @NotNull Builder attendeeShirtSize(@Nullable String attendeeShirtSize) {
      this.attendeeShirtSize = Input.fromNullable(attendeeShirtSize);
      return this;
    }

    public @NotNull Builder attendeeMedicalInfo(@Nullable String attendeeMedicalInfo) {
      this.attendeeMedicalInfo = Input.fromNullable(attendeeMedicalInfo);
      return this;
    }

    public @NotNull Builder attendeeShoeSize(@Nullable String attendeeShoeSize) {
      this.attendeeShoeSize = Input.fromNullable(attendeeShoeSize);
      return this;
    }

    public @NotNull Builder attendeeOtherTourPlans(@Nullable String attendeeOtherTourPlans) {
      this.attendeeOtherTourPlans = Input.fromNullable(attendeeOtherTourPlans);
      return this;
    }

    public @NotNull Builder attendeeGender(@Nullable String attendeeGender) {
      this.attendeeGender = Input.fromNullable(attendeeGender);
      return this;
    }

    public @NotNull Builder attendeePhoneNumber(@Nullable String attendeePhoneNumber) {
      this.attendeePhoneNumber = Input.fromNullable(attendeePhoneNumber);
      return this;
    }

    public @NotNull Builder attendeePhoneCountry(@Nullable String attendeePhoneCountry) {
      this.attendeePhoneCountry = Input.fromNullable(attendeePhoneCountry);
      return this;
    }

    public @NotNull Builder vehicleRegistration(@Nullable String vehicleRegistration) {
      this.vehicleRegistration = Input.fromNullable(vehicleRegistration);
      return this;
    }

    public @NotNull Builder registrationExpiration(@Nullable String registrationExpiration) {
      this.registrationExpiration = Input.fromNullable(registrationExpiration);
      return this;
    }

    public @NotNull Builder licenseNumber(@Nullable String licenseNumber) {
      this.licenseNumber = Input.fromNullable(licenseNumber);
      return this;
    }

    public @NotNull Builder idExpiration(@Nullable String idExpiration) {
      this.idExpiration = Input.fromNullable(idExpiration);
      return this;
    }

    public @NotNull Builder attendeeNationality(@Nullable String attendeeNationality) {
      this.attendeeNationality = Input.fromNullable(attendeeNationality);
      return this;
    }

    public @NotNull Builder attendeeIdType(@Nullable String attendeeIdType) {
      this.attendeeIdType = Input.fromNullable(attendeeIdType);
      return this;
    }

    public @NotNull Builder attendeePassportNumber(@Nullable String attendeePassportNumber) {
      this.attendeePassportNumber = Input.fromNullable(attendeePassportNumber);
      return this;
    }

    public @NotNull Builder attendeePassportExpirationDate(@Nullable String attendeePassportExpirationDate) {
      this.attendeePassportExpirationDate = Input.fromNullable(attendeePassportExpirationDate);
      return this;
    }

    /**
     * Takes a boxed Boolean, so null can be passed to send an explicit null for noShow rather than
     * leaving it out.
     */
    public @NotNull Builder noShow(@Nullable Boolean noShow) {
      this.noShow = Input.fromNullable(noShow);
      return this;
    }

    public @NotNull Builder timeshareVoucher(@Nullable String timeshareVoucher) {
      this.timeshareVoucher = Input.fromNullable(timeshareVoucher);
      return this;
    }

    public @NotNull Builder vehicleMake(@Nullable String vehicleMake) {
      this.vehicleMake = Input.fromNullable(vehicleMake);
      return this;
    }

    public @NotNull Builder vehicleModel(@Nullable String vehicleModel) {
      this.vehicleModel = Input.fromNullable(vehicleModel);
      return this;
    }

    public @NotNull Builder vehicleYear(@Nullable String vehicleYear) {
      this.vehicleYear = Input.fromNullable(vehicleYear);
      return this;
    }

    public @NotNull Builder vehicleLength(@Nullable String vehicleLength) {
      this.vehicleLength = Input.fromNullable(vehicleLength);
      return this;
    }

    public @NotNull Builder vehicleHeight(@Nullable String vehicleHeight) {
      this.vehicleHeight = Input.fromNullable(vehicleHeight);
      return this;
    }

    public @NotNull Builder vehicleIsElectric(@Nullable String vehicleIsElectric) {
      this.vehicleIsElectric = Input.fromNullable(vehicleIsElectric);
      return this;
    }

    public @NotNull Builder vehicleWidth(@Nullable String vehicleWidth) {
      this.vehicleWidth = Input.fromNullable(vehicleWidth);
      return this;
    }

    public @NotNull Builder vehicleBullBar(@Nullable String vehicleBullBar) {
      this.vehicleBullBar = Input.fromNullable(vehicleBullBar);
      return this;
    }

    public @NotNull Builder vehicleBikeRack(@Nullable String vehicleBikeRack) {
      this.vehicleBikeRack = Input.fromNullable(vehicleBikeRack);
      return this;
    }

    public @NotNull Builder vehicleHasRoofLuggage(@Nullable String vehicleHasRoofLuggage) {
      this.vehicleHasRoofLuggage = Input.fromNullable(vehicleHasRoofLuggage);
      return this;
    }

    public @NotNull Builder vehicleRoofLuggage(@Nullable String vehicleRoofLuggage) {
      this.vehicleRoofLuggage = Input.fromNullable(vehicleRoofLuggage);
      return this;
    }

    public @NotNull Builder vehicleIsTowing(@Nullable String vehicleIsTowing) {
      this.vehicleIsTowing = Input.fromNullable(vehicleIsTowing);
      return this;
    }

    public @NotNull Builder vehicleTrailerLength(@Nullable String vehicleTrailerLength) {
      this.vehicleTrailerLength = Input.fromNullable(vehicleTrailerLength);
      return this;
    }

    public @NotNull Builder vehicleTrailerHeight(@Nullable String vehicleTrailerHeight) {
      this.vehicleTrailerHeight = Input.fromNullable(vehicleTrailerHeight);
      return this;
    }

    public @NotNull Builder vehicleTrailerDesc(@Nullable String vehicleTrailerDesc) {
      this.vehicleTrailerDesc = Input.fromNullable(vehicleTrailerDesc);
      return this;
    }

    /**
     * A null argument defines the field as null, and an empty list defines it as an empty list.
     * The marshaller writes these two cases differently: a null value versus a list with no items.
     */
    public @NotNull Builder preferredArrivalPickupTime(@Nullable List<String> preferredArrivalPickupTime) {
      this.preferredArrivalPickupTime = Input.fromNullable(preferredArrivalPickupTime);
      return this;
    }

    public @NotNull Builder preferredDeparturePickupTime(@Nullable List<String> preferredDeparturePickupTime) {
      this.preferredDeparturePickupTime = Input.fromNullable(preferredDeparturePickupTime);
      return this;
    }

    public @NotNull Builder preferredDropoffLocation(@Nullable List<String> preferredDropoffLocation) {
      this.preferredDropoffLocation = Input.fromNullable(preferredDropoffLocation);
      return this;
    }

    public @NotNull Builder attendeeNickname(@Nullable String attendeeNickname) {
      this.attendeeNickname = Input.fromNullable(attendeeNickname);
      return this;
    }

    public @NotNull Builder attendeePronouns(@Nullable String attendeePronouns) {
      this.attendeePronouns = Input.fromNullable(attendeePronouns);
      return this;
    }

    public @NotNull Builder attendeePreferredName(@Nullable String attendeePreferredName) {
      this.attendeePreferredName = Input.fromNullable(attendeePreferredName);
      return this;
    }

    public @NotNull Builder attendeeGradeLevelInfo(@Nullable String attendeeGradeLevelInfo) {
      this.attendeeGradeLevelInfo = Input.fromNullable(attendeeGradeLevelInfo);
      return this;
    }

    /**
     * The Input setters take a ready-made Input, which gives full control of the three states.
     * Input.absent() leaves the field out, and also undoes an earlier setter call.
     * Input.fromNullable(null) sends an explicit null, and an Input holding a value sends that
     * value.
     */
    public @NotNull Builder firstNameInput(@NotNull Input<String> firstName) {
      // Utils.checkNotNull rejects a null Input with the message given. This keeps the rule that
      // every field holds a non-null Input, which marshal, hashCode and equals depend on once the
      // object is built.
      this.firstName = Utils.<Input<String>>checkNotNull(firstName, "firstName == null");
      return this;
    }

    public @NotNull Builder lastNameInput(@NotNull Input<String> lastName) {
      this.lastName = Utils.<Input<String>>checkNotNull(lastName, "lastName == null");
      return this;
    }

    public @NotNull Builder weightInput(@NotNull Input<String> weight) {
      this.weight = Utils.<Input<String>>checkNotNull(weight, "weight == null");
      return this;
    }

    public @NotNull Builder luggageWeightInput(@NotNull Input<String> luggageWeight) {
      this.luggageWeight = Utils.<Input<String>>checkNotNull(luggageWeight, "luggageWeight == null");
      return this;
    }

    public @NotNull Builder heightInput(@NotNull Input<String> height) {
      this.height = Utils.<Input<String>>checkNotNull(height, "height == null");
      return this;
    }

    public @NotNull Builder dobInput(@NotNull Input<String> dob) {
      this.dob = Utils.<Input<String>>checkNotNull(dob, "dob == null");
      return this;
    }

    public @NotNull Builder attendeeEmailInput(@NotNull Input<String> attendeeEmail) {
      this.attendeeEmail = Utils.<Input<String>>checkNotNull(attendeeEmail, "attendeeEmail == null");
      return this;
    }

    public @NotNull Builder attendeeAgeInput(@NotNull Input<String> attendeeAge) {
      this.attendeeAge = Utils.<Input<String>>checkNotNull(attendeeAge, "attendeeAge == null");
      return this;
    }

    public @NotNull Builder attendeeShirtSizeInput(@NotNull Input<String> attendeeShirtSize) {
      this.attendeeShirtSize = Utils.<Input<String>>checkNotNull(attendeeShirtSize, "attendeeShirtSize == null");
      return this;
    }

    public @NotNull Builder attendeeMedicalInfoInput(@NotNull Input<String> attendeeMedicalInfo) {
      this.attendeeMedicalInfo = Utils.<Input<String>>checkNotNull(attendeeMedicalInfo, "attendeeMedicalInfo == null");
      return this;
    }

    public @NotNull Builder attendeeShoeSizeInput(@NotNull Input<String> attendeeShoeSize) {
      this.attendeeShoeSize = Utils.<Input<String>>checkNotNull(attendeeShoeSize, "attendeeShoeSize == null");
      return this;
    }

    public @NotNull Builder attendeeOtherTourPlansInput(@NotNull Input<String> attendeeOtherTourPlans) {
      this.attendeeOtherTourPlans = Utils.<Input<String>>checkNotNull(attendeeOtherTourPlans, "attendeeOtherTourPlans == null");
      return this;
    }

    public @NotNull Builder attendeeGenderInput(@NotNull Input<String> attendeeGender) {
      this.attendeeGender = Utils.<Input<String>>checkNotNull(attendeeGender, "attendeeGender == null");
      return this;
    }

    public @NotNull Builder attendeePhoneNumberInput(@NotNull Input<String> attendeePhoneNumber) {
      this.attendeePhoneNumber = Utils.<Input<String>>checkNotNull(attendeePhoneNumber, "attendeePhoneNumber == null");
      return this;
    }

    public @NotNull Builder attendeePhoneCountryInput(@NotNull Input<String> attendeePhoneCountry) {
      this.attendeePhoneCountry = Utils.<Input<String>>checkNotNull(attendeePhoneCountry, "attendeePhoneCountry == null");
      return this;
    }

    public @NotNull Builder vehicleRegistrationInput(@NotNull Input<String> vehicleRegistration) {
      this.vehicleRegistration = Utils.<Input<String>>checkNotNull(vehicleRegistration, "vehicleRegistration == null");
      return this;
    }

    public @NotNull Builder registrationExpirationInput(@NotNull Input<String> registrationExpiration) {
      this.registrationExpiration = Utils.<Input<String>>checkNotNull(registrationExpiration, "registrationExpiration == null");
      return this;
    }

    public @NotNull Builder licenseNumberInput(@NotNull Input<String> licenseNumber) {
      this.licenseNumber = Utils.<Input<String>>checkNotNull(licenseNumber, "licenseNumber == null");
      return this;
    }

    public @NotNull Builder idExpirationInput(@NotNull Input<String> idExpiration) {
      this.idExpiration = Utils.<Input<String>>checkNotNull(idExpiration, "idExpiration == null");
      return this;
    }

    public @NotNull Builder attendeeNationalityInput(@NotNull Input<String> attendeeNationality) {
      this.attendeeNationality = Utils.<Input<String>>checkNotNull(attendeeNationality, "attendeeNationality == null");
      return this;
    }

    public @NotNull Builder attendeeIdTypeInput(@NotNull Input<String> attendeeIdType) {
      this.attendeeIdType = Utils.<Input<String>>checkNotNull(attendeeIdType, "attendeeIdType == null");
      return this;
    }

    public @NotNull Builder attendeePassportNumberInput(@NotNull Input<String> attendeePassportNumber) {
      this.attendeePassportNumber = Utils.<Input<String>>checkNotNull(attendeePassportNumber, "attendeePassportNumber == null");
      return this;
    }

    public @NotNull Builder attendeePassportExpirationDateInput(
        @NotNull Input<String> attendeePassportExpirationDate) {
      this.attendeePassportExpirationDate = Utils.<Input<String>>checkNotNull(attendeePassportExpirationDate, "attendeePassportExpirationDate == null");
      return this;
    }

    /**
     * This is the same check as in the String Input setters, typed for the Boolean field.
     */
    public @NotNull Builder noShowInput(@NotNull Input<Boolean> noShow) {
      this.noShow = Utils.<Input<Boolean>>checkNotNull(noShow, "noShow == null");
      return this;
    }

    public @NotNull Builder timeshareVoucherInput(@NotNull Input<String> timeshareVoucher) {
      this.timeshareVoucher = Utils.<Input<String>>checkNotNull(timeshareVoucher, "timeshareVoucher == null");
      return this;
    }

    public @NotNull Builder vehicleMakeInput(@NotNull Input<String> vehicleMake) {
      this.vehicleMake = Utils.<Input<String>>checkNotNull(vehicleMake, "vehicleMake == null");
      return this;
    }

    public @NotNull Builder vehicleModelInput(@NotNull Input<String> vehicleModel) {
      this.vehicleModel = Utils.<Input<String>>checkNotNull(vehicleModel, "vehicleModel == null");
      return this;
    }

    public @NotNull Builder vehicleYearInput(@NotNull Input<String> vehicleYear) {
      this.vehicleYear = Utils.<Input<String>>checkNotNull(vehicleYear, "vehicleYear == null");
      return this;
    }

    public @NotNull Builder vehicleLengthInput(@NotNull Input<String> vehicleLength) {
      this.vehicleLength = Utils.<Input<String>>checkNotNull(vehicleLength, "vehicleLength == null");
      return this;
    }

    public @NotNull Builder vehicleHeightInput(@NotNull Input<String> vehicleHeight) {
      this.vehicleHeight = Utils.<Input<String>>checkNotNull(vehicleHeight, "vehicleHeight == null");
      return this;
    }

    public @NotNull Builder vehicleIsElectricInput(@NotNull Input<String> vehicleIsElectric) {
      this.vehicleIsElectric = Utils.<Input<String>>checkNotNull(vehicleIsElectric, "vehicleIsElectric == null");
      return this;
    }

    public @NotNull Builder vehicleWidthInput(@NotNull Input<String> vehicleWidth) {
      this.vehicleWidth = Utils.<Input<String>>checkNotNull(vehicleWidth, "vehicleWidth == null");
      return this;
    }

    public @NotNull Builder vehicleBullBarInput(@NotNull Input<String> vehicleBullBar) {
      this.vehicleBullBar = Utils.<Input<String>>checkNotNull(vehicleBullBar, "vehicleBullBar == null");
      return this;
    }

    public @NotNull Builder vehicleBikeRackInput(@NotNull Input<String> vehicleBikeRack) {
      this.vehicleBikeRack = Utils.<Input<String>>checkNotNull(vehicleBikeRack, "vehicleBikeRack == null");
      return this;
    }

    public @NotNull Builder vehicleHasRoofLuggageInput(@NotNull Input<String> vehicleHasRoofLuggage) {
      this.vehicleHasRoofLuggage = Utils.<Input<String>>checkNotNull(vehicleHasRoofLuggage, "vehicleHasRoofLuggage == null");
      return this;
    }

    public @NotNull Builder vehicleRoofLuggageInput(@NotNull Input<String> vehicleRoofLuggage) {
      this.vehicleRoofLuggage = Utils.<Input<String>>checkNotNull(vehicleRoofLuggage, "vehicleRoofLuggage == null");
      return this;
    }

    public @NotNull Builder vehicleIsTowingInput(@NotNull Input<String> vehicleIsTowing) {
      this.vehicleIsTowing = Utils.<Input<String>>checkNotNull(vehicleIsTowing, "vehicleIsTowing == null");
      return this;
    }

    public @NotNull Builder vehicleTrailerLengthInput(@NotNull Input<String> vehicleTrailerLength) {
      this.vehicleTrailerLength = Utils.<Input<String>>checkNotNull(vehicleTrailerLength, "vehicleTrailerLength == null");
      return this;
    }

    public @NotNull Builder vehicleTrailerHeightInput(@NotNull Input<String> vehicleTrailerHeight) {
      this.vehicleTrailerHeight = Utils.<Input<String>>checkNotNull(vehicleTrailerHeight, "vehicleTrailerHeight == null");
      return this;
    }

    public @NotNull Builder vehicleTrailerDescInput(@NotNull Input<String> vehicleTrailerDesc) {
      this.vehicleTrailerDesc = Utils.<Input<String>>checkNotNull(vehicleTrailerDesc, "vehicleTrailerDesc == null");
      return this;
    }

    /**
     * This is the Input setter for a list field. The Input may be absent, defined with null, or
     * defined with a list, and each of these leads to a different result in the marshaller.
     */
    public @NotNull Builder preferredArrivalPickupTimeInput(
        @NotNull Input<List<String>> preferredArrivalPickupTime) {
      this.preferredArrivalPickupTime = Utils.<Input<List<String>>>checkNotNull(preferredArrivalPickupTime, "preferredArrivalPickupTime == null");
      return this;
    }

    public @NotNull Builder preferredDeparturePickupTimeInput(
        @NotNull Input<List<String>> preferredDeparturePickupTime) {
      this.preferredDeparturePickupTime = Utils.<Input<List<String>>>checkNotNull(preferredDeparturePickupTime, "preferredDeparturePickupTime == null");
      return this;
    }

    public @NotNull Builder preferredDropoffLocationInput(
        @NotNull Input<List<String>> preferredDropoffLocation) {
      this.preferredDropoffLocation = Utils.<Input<List<String>>>checkNotNull(preferredDropoffLocation, "preferredDropoffLocation == null");
      return this;
    }

    public @NotNull Builder attendeeNicknameInput(@NotNull Input<String> attendeeNickname) {
      this.attendeeNickname = Utils.<Input<String>>checkNotNull(attendeeNickname, "attendeeNickname == null");
      return this;
    }

    public @NotNull Builder attendeePronounsInput(@NotNull Input<String> attendeePronouns) {
      this.attendeePronouns = Utils.<Input<String>>checkNotNull(attendeePronouns, "attendeePronouns == null");
      return this;
    }

    public @NotNull Builder attendeePreferredNameInput(
        @NotNull Input<String> attendeePreferredName) {
      this.attendeePreferredName = Utils.<Input<String>>checkNotNull(attendeePreferredName, "attendeePreferredName == null");
      return this;
    }

    public @NotNull Builder attendeeGradeLevelInfoInput(
        @NotNull Input<String> attendeeGradeLevelInfo) {
      this.attendeeGradeLevelInfo = Utils.<Input<String>>checkNotNull(attendeeGradeLevelInfo, "attendeeGradeLevelInfo == null");
      return this;
    }

    /**
     * Creates a new instance from the Builder's current Inputs and does not check that any field
     * is set. A Builder on which nothing was set yields an object whose marshaller writes no
     * fields at all.
     */
    public @NotNull AttendeesDetailsInput build() {
      // Arguments are passed by position, in the constructor's declared order. When adding or
      // moving a field, update this call, the constructor, marshal, hashCode and equals together.
      return new AttendeesDetailsInput(firstName, lastName, weight, luggageWeight, height, dob, attendeeEmail, attendeeAge, attendeeShirtSize, attendeeMedicalInfo, attendeeShoeSize, attendeeOtherTourPlans, attendeeGender, attendeePhoneNumber, attendeePhoneCountry, vehicleRegistration, registrationExpiration, licenseNumber, idExpiration, attendeeNationality, attendeeIdType, attendeePassportNumber, attendeePassportExpirationDate, noShow, timeshareVoucher, vehicleMake, vehicleModel, vehicleYear, vehicleLength, vehicleHeight, vehicleIsElectric, vehicleWidth, vehicleBullBar, vehicleBikeRack, vehicleHasRoofLuggage, vehicleRoofLuggage, vehicleIsTowing, vehicleTrailerLength, vehicleTrailerHeight, vehicleTrailerDesc, preferredArrivalPickupTime, preferredDeparturePickupTime, preferredDropoffLocation, attendeeNickname, attendeePronouns, attendeePreferredName, attendeeGradeLevelInfo);
    }
  }
}
