/*
 * Holds one reservation line as an immutable Apollo GraphQL input value. It has a required ticket
 * id and quantity plus eighteen optional fields covering vehicle details, price, applied items,
 * attendees, barcodes, coupon, route mileage and hobbs time. Callers fill the nested Builder and
 * call build(), and marshaller() then writes the fields through an InputFieldWriter. Each optional
 * field is an Input that records both a value and whether it was set, and only set fields are
 * emitted. equals and hashCode use the same twenty fields, and the hash is computed once and then
 * cached.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class ReservationQtyInput implements InputType {
  /**
   * Required fields: ticketId and qty are plain ints with no defined/absent state, so the
   * marshaller writes them every time.
   */
  private final int ticketId;

  private final int qty;

  /**
   * Optional fields from here on are Input wrappers. defined=false means the field is left out of
   * the request, and defined=true with a null value means an explicit null is sent.
   */
  private final Input<String> vehicleId;

  private final Input<String> vehicleMake;

  private final Input<String> vehicleModel;

  private final Input<String> vehicleLengthFt;

  private final Input<String> vehicleLengthCapacityId;

  private final Input<String> vehicleTrim;

  private final Input<String> vehicleYear;

  private final Input<Double> price;

  private final Input<List<AppliedItemsQtysInput>> appliedItems;

  private final Input<String> itemName;

  private final Input<String> groupName;

  private final Input<List<AttendeesDetailsInput>> attendees;

  private final Input<List<BarcodeInput>> barcodes;

  private final Input<Integer> baseQty;

  private final Input<Boolean> modifiable;

  private final Input<String> couponCode;

  private final Input<List<MileagePerRouteInput>> mileagePerRoute;

  private final Input<Double> hobbsTime;

  /**
   * Cache for hashCode, where the flag tells whether $hashCode holds a computed value. Both are
   * volatile so a thread that sees the flag set also sees the stored hash, and both are transient
   * so Java serialization does not carry them.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  /**
   * Package-private, so code outside this package must go through Builder. Builder's fields start
   * as Input.absent() and its Input setters reject null, so every Input passed here is non-null.
   * The constructor itself checks nothing, and a null Input would make the getters, marshaller,
   * equals and hashCode throw NullPointerException.
   */
  ReservationQtyInput(int ticketId, int qty, Input<String> vehicleId, Input<String> vehicleMake,
      Input<String> vehicleModel, Input<String> vehicleLengthFt,
      Input<String> vehicleLengthCapacityId, Input<String> vehicleTrim, Input<String> vehicleYear,
      Input<Double> price, Input<List<AppliedItemsQtysInput>> appliedItems,
      Input<String> itemName, Input<String> groupName, Input<List<AttendeesDetailsInput>> attendees,
      Input<List<BarcodeInput>> barcodes, Input<Integer> baseQty, Input<Boolean> modifiable,
      Input<String> couponCode, Input<List<MileagePerRouteInput>> mileagePerRoute,
      Input<Double> hobbsTime) {
    this.ticketId = ticketId;
    this.qty = qty;
    this.vehicleId = vehicleId;
    this.vehicleMake = vehicleMake;
    this.vehicleModel = vehicleModel;
    this.vehicleLengthFt = vehicleLengthFt;
    this.vehicleLengthCapacityId = vehicleLengthCapacityId;
    this.vehicleTrim = vehicleTrim;
    this.vehicleYear = vehicleYear;
    this.price = price;
    this.appliedItems = appliedItems;
    this.itemName = itemName;
    this.groupName = groupName;
    this.attendees = attendees;
    this.barcodes = barcodes;
    this.baseQty = baseQty;
    this.modifiable = modifiable;
    this.couponCode = couponCode;
    this.mileagePerRoute = mileagePerRoute;
    this.hobbsTime = hobbsTime;
  }

  public int ticketId() {
    return this.ticketId;
  }

  public int qty() {
    return this.qty;
  }

  /**
   * Returns only the wrapped value, so an absent field and a field explicitly set to null both
   * read as null. The defined flag that the marshaller relies on is not exposed, and the same
   * holds for every Input-backed getter below.
   */
  public String vehicleId() {
    return this.vehicleId.value;
  }

  public String vehicleMake() {
    return this.vehicleMake.value;
  }

  public String vehicleModel() {
    return this.vehicleModel.value;
  }

  public String vehicleLengthFt() {
    return this.vehicleLengthFt.value;
  }

  public String vehicleLengthCapacityId() {
    return this.vehicleLengthCapacityId.value;
  }

  public String vehicleTrim() {
    return this.vehicleTrim.value;
  }

  public String vehicleYear() {
    return this.vehicleYear.value;
  }

  public Double price() {
    return this.price.value;
  }

  public List<AppliedItemsQtysInput> appliedItems() {
    return this.appliedItems.value;
  }

  public String itemName() {
    return this.itemName.value;
  }

  public String groupName() {
    return this.groupName.value;
  }

  public List<AttendeesDetailsInput> attendees() {
    return this.attendees.value;
  }

  public List<BarcodeInput> barcodes() {
    return this.barcodes.value;
  }

  /**
   * Boxed Integer because an unset or explicitly null baseQty returns null; assigning the result
   * to an int would throw on unboxing.
   */
  public Integer baseQty() {
    return this.baseQty.value;
  }

  public Boolean modifiable() {
    return this.modifiable.value;
  }

  public String couponCode() {
    return this.couponCode.value;
  }

  public List<MileagePerRouteInput> mileagePerRoute() {
    return this.mileagePerRoute.value;
  }

  public Double hobbsTime() {
    return this.hobbsTime.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Builds a new marshaller on each call. It reads the fields only when marshal runs, so the
    // writing can be repeated, and the output follows the statement order below.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // ticketId and qty are always written. Every other field is written only when its Input is
        // defined, and then even a null value is written as an explicit null.
        writer.writeInt("ticketId", ticketId);
        writer.writeInt("qty", qty);
        if (vehicleId.defined) {
          writer.writeString("vehicleId", vehicleId.value);
        }
        if (vehicleMake.defined) {
          writer.writeString("vehicleMake", vehicleMake.value);
        }
        if (vehicleModel.defined) {
          writer.writeString("vehicleModel", vehicleModel.value);
        }
        if (vehicleLengthFt.defined) {
          writer.writeString("vehicleLengthFt", vehicleLengthFt.value);
        }
        if (vehicleLengthCapacityId.defined) {
          writer.writeString("vehicleLengthCapacityId", vehicleLengthCapacityId.value);
        }
        if (vehicleTrim.defined) {
          writer.writeString("vehicleTrim", vehicleTrim.value);
        }
        if (vehicleYear.defined) {
          writer.writeString("vehicleYear", vehicleYear.value);
        }
        if (price.defined) {
          writer.writeDouble("price", price.value);
        }
        if (appliedItems.defined) {
          // A defined but null list is written as a null list rather than skipped. Otherwise the
          // ListWriter walks the list when the writer invokes it. Each element is written as a
          // nested object through its own marshaller, and a null element is written as a null
          // object.
          writer.writeList("appliedItems", appliedItems.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (AppliedItemsQtysInput $item : appliedItems.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (itemName.defined) {
          writer.writeString("itemName", itemName.value);
        }
        if (groupName.defined) {
          writer.writeString("groupName", groupName.value);
        }
        if (attendees.defined) {
          // Same list handling as appliedItems: a null list is sent as null, each element as a
          // nested object, and a null element as null.
          writer.writeList("attendees", attendees.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (AttendeesDetailsInput $item : attendees.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (barcodes.defined) {
          // Barcodes follow the same rule, with each non-null element written through its own
          // marshaller.
          writer.writeList("barcodes", barcodes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (BarcodeInput $item : barcodes.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (baseQty.defined) {
          // writeInt receives the boxed value here, so a defined baseQty holding null is sent as
          // null instead of being unboxed.
          writer.writeInt("baseQty", baseQty.value);
        }
        if (modifiable.defined) {
          writer.writeBoolean("modifiable", modifiable.value);
        }
        if (couponCode.defined) {
          writer.writeString("couponCode", couponCode.value);
        }
        if (mileagePerRoute.defined) {
          // The iteration happens inside the ListWriter, so the list contents are read at write
          // time, not when marshaller() was called.
          writer.writeList("mileagePerRoute", mileagePerRoute.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (MileagePerRouteInput $item : mileagePerRoute.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (hobbsTime.defined) {
          // Like price, hobbsTime goes through writeDouble with the boxed value, so a defined null
          // stays null.
          writer.writeDouble("hobbsTime", hobbsTime.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computes the hash on the first call only. A second thread racing in may compute it too, but
    // the fields are final, so both store the same number. $hashCode is written before the flag,
    // so a reader that sees the flag true reads the finished value.
    if (!$hashCodeMemoized) {
      // Each field is mixed in by multiplying by 1000003 and then XORing in its hash, and int
      // overflow wraps silently. Example: h = 1 * 1000003 = 1000003, and with ticketId = 5,
      // 1000003 ^ 5 = 1000006, which is multiplied again before qty is folded in.
      int h = 1;
      h *= 1000003;
      h ^= ticketId;
      h *= 1000003;
      h ^= qty;
      h *= 1000003;
      // Field order matters to the result: swapping two of these steps changes the hash without
      // changing equality.
      h ^= vehicleId.hashCode();
      h *= 1000003;
      h ^= vehicleMake.hashCode();
      h *= 1000003;
      h ^= vehicleModel.hashCode();
      h *= 1000003;
      h ^= vehicleLengthFt.hashCode();
      h *= 1000003;
      h ^= vehicleLengthCapacityId.hashCode();
      h *= 1000003;
      h ^= vehicleTrim.hashCode();
      h *= 1000003;
      h ^= vehicleYear.hashCode();
      h *= 1000003;
      h ^= price.hashCode();
      h *= 1000003;
      h ^= appliedItems.hashCode();
      h *= 1000003;
      h ^= itemName.hashCode();
      h *= 1000003;
      h ^= groupName.hashCode();
      h *= 1000003;
      h ^= attendees.hashCode();
      h *= 1000003;
      h ^= barcodes.hashCode();
      h *= 1000003;
      h ^= baseQty.hashCode();
      h *= 1000003;
      h ^= modifiable.hashCode();
      h *= 1000003;
      h ^= couponCode.hashCode();
      h *= 1000003;
      h ^= mileagePerRoute.hashCode();
      h *= 1000003;
      h ^= hobbsTime.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuit. Past it, every field is compared, the two ints by value and each
    // Input with its own equals, using the same set that hashCode mixes so equal objects hash
    // alike.
    if (o == this) {
      return true;
    }
    // The class is final, so instanceof admits only ReservationQtyInput itself, and null fails the
    // test and falls through to false.
    if (o instanceof ReservationQtyInput) {
      ReservationQtyInput that = (ReservationQtyInput) o;
      // The && chain stops at the first field that differs.
      return (this.ticketId == that.ticketId)
       && (this.qty == that.qty)
       && (this.vehicleId.equals(that.vehicleId))
       && (this.vehicleMake.equals(that.vehicleMake))
       && (this.vehicleModel.equals(that.vehicleModel))
       && (this.vehicleLengthFt.equals(that.vehicleLengthFt))
       && (this.vehicleLengthCapacityId.equals(that.vehicleLengthCapacityId))
       && (this.vehicleTrim.equals(that.vehicleTrim))
       && (this.vehicleYear.equals(that.vehicleYear))
       && (this.price.equals(that.price))
       && (this.appliedItems.equals(that.appliedItems))
       && (this.itemName.equals(that.itemName))
       && (this.groupName.equals(that.groupName))
       && (this.attendees.equals(that.attendees))
       && (this.barcodes.equals(that.barcodes))
       && (this.baseQty.equals(that.baseQty))
       && (this.modifiable.equals(that.modifiable))
       && (this.couponCode.equals(that.couponCode))
       && (this.mileagePerRoute.equals(that.mileagePerRoute))
       && (this.hobbsTime.equals(that.hobbsTime));
    }
    return false;
  }

  /**
   * Each call gives a fresh Builder with all optional fields absent and both ints at 0.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters return this so calls can be chained. build() can be called more than once, and each
   * call creates a new instance from the current field values.
   */
  public static final class Builder {
    /**
     * Nothing forces ticketId or qty to be set; if their setters are never called, build() passes
     * 0.
     */
    private int ticketId;

    private int qty;

    /**
     * Optional fields start absent, so any field never touched is left out of the marshalled
     * output.
     */
    private Input<String> vehicleId = Input.absent();

    private Input<String> vehicleMake = Input.absent();

    private Input<String> vehicleModel = Input.absent();

    private Input<String> vehicleLengthFt = Input.absent();

    private Input<String> vehicleLengthCapacityId = Input.absent();

    private Input<String> vehicleTrim = Input.absent();

    private Input<String> vehicleYear = Input.absent();

    private Input<Double> price = Input.absent();

    private Input<List<AppliedItemsQtysInput>> appliedItems = Input.absent();

    private Input<String> itemName = Input.absent();

    private Input<String> groupName = Input.absent();

    private Input<List<AttendeesDetailsInput>> attendees = Input.absent();

    private Input<List<BarcodeInput>> barcodes = Input.absent();

    private Input<Integer> baseQty = Input.absent();

    private Input<Boolean> modifiable = Input.absent();

    private Input<String> couponCode = Input.absent();

    private Input<List<MileagePerRouteInput>> mileagePerRoute = Input.absent();

    private Input<Double> hobbsTime = Input.absent();

    Builder() {
    }

    public Builder ticketId(int ticketId) {
      this.ticketId = ticketId;
      return this;
    }

    public Builder qty(int qty) {
      this.qty = qty;
      return this;
    }

    /**
     * Plain-value setters wrap with Input.fromNullable, which marks the field defined even for
     * null. vehicleId(null) therefore sends an explicit null instead of omitting the field, and
     * the same applies to every plain setter below.
     */
    public Builder vehicleId(String vehicleId) {
      this.vehicleId = Input.fromNullable(vehicleId);
      return this;
    }

    public Builder vehicleMake(String vehicleMake) {
      this.vehicleMake = Input.fromNullable(vehicleMake);
      return this;
    }

    public Builder vehicleModel(String vehicleModel) {
      this.vehicleModel = Input.fromNullable(vehicleModel);
      return this;
    }

    public Builder vehicleLengthFt(String vehicleLengthFt) {
      this.vehicleLengthFt = Input.fromNullable(vehicleLengthFt);
      return this;
    }

    public Builder vehicleLengthCapacityId(String vehicleLengthCapacityId) {
      this.vehicleLengthCapacityId = Input.fromNullable(vehicleLengthCapacityId);
      return this;
    }

    public Builder vehicleTrim(String vehicleTrim) {
      this.vehicleTrim = Input.fromNullable(vehicleTrim);
      return this;
    }

    public Builder vehicleYear(String vehicleYear) {
      this.vehicleYear = Input.fromNullable(vehicleYear);
      return this;
    }

    public Builder price(Double price) {
      this.price = Input.fromNullable(price);
      return this;
    }

    public Builder appliedItems(List<AppliedItemsQtysInput> appliedItems) {
      this.appliedItems = Input.fromNullable(appliedItems);
      return this;
    }

    public Builder itemName(String itemName) {
      this.itemName = Input.fromNullable(itemName);
      return this;
    }

    public Builder groupName(String groupName) {
      this.groupName = Input.fromNullable(groupName);
      return this;
    }

    public Builder attendees(List<AttendeesDetailsInput> attendees) {
      this.attendees = Input.fromNullable(attendees);
      return this;
    }

    public Builder barcodes(List<BarcodeInput> barcodes) {
      this.barcodes = Input.fromNullable(barcodes);
      return this;
    }

    public Builder baseQty(Integer baseQty) {
      this.baseQty = Input.fromNullable(baseQty);
      return this;
    }

    public Builder modifiable(Boolean modifiable) {
      this.modifiable = Input.fromNullable(modifiable);
      return this;
    }

    public Builder couponCode(String couponCode) {
      this.couponCode = Input.fromNullable(couponCode);
      return this;
    }

    public Builder mileagePerRoute(List<MileagePerRouteInput> mileagePerRoute) {
      this.mileagePerRoute = Input.fromNullable(mileagePerRoute);
      return this;
    }

    public Builder hobbsTime(Double hobbsTime) {
      this.hobbsTime = Input.fromNullable(hobbsTime);
      return this;
    }

    /**
     * Input setters take the wrapper itself, which lets a caller reset a field with Input.absent()
     * or pass a prebuilt Input. A null wrapper is rejected by Utils.checkNotNull with a
     * NullPointerException carrying the given message, which keeps the non-null rule the
     * constructor relies on.
     */
    public Builder vehicleIdInput(Input<String> vehicleId) {
      this.vehicleId = Utils.checkNotNull(vehicleId, "vehicleId == null");
      return this;
    }

    public Builder vehicleMakeInput(Input<String> vehicleMake) {
      this.vehicleMake = Utils.checkNotNull(vehicleMake, "vehicleMake == null");
      return this;
    }

    public Builder vehicleModelInput(Input<String> vehicleModel) {
      this.vehicleModel = Utils.checkNotNull(vehicleModel, "vehicleModel == null");
      return this;
    }

    public Builder vehicleLengthFtInput(Input<String> vehicleLengthFt) {
      this.vehicleLengthFt = Utils.checkNotNull(vehicleLengthFt, "vehicleLengthFt == null");
      return this;
    }

    public Builder vehicleLengthCapacityIdInput(Input<String> vehicleLengthCapacityId) {
      this.vehicleLengthCapacityId = Utils.checkNotNull(vehicleLengthCapacityId, "vehicleLengthCapacityId == null");
      return this;
    }

    public Builder vehicleTrimInput(Input<String> vehicleTrim) {
      this.vehicleTrim = Utils.checkNotNull(vehicleTrim, "vehicleTrim == null");
      return this;
    }

    public Builder vehicleYearInput(Input<String> vehicleYear) {
      this.vehicleYear = Utils.checkNotNull(vehicleYear, "vehicleYear == null");
      return this;
    }

    public Builder priceInput(Input<Double> price) {
      this.price = Utils.checkNotNull(price, "price == null");
      return this;
    }

    public Builder appliedItemsInput(Input<List<AppliedItemsQtysInput>> appliedItems) {
      this.appliedItems = Utils.checkNotNull(appliedItems, "appliedItems == null");
      return this;
    }

    public Builder itemNameInput(Input<String> itemName) {
      this.itemName = Utils.checkNotNull(itemName, "itemName == null");
      return this;
    }

    public Builder groupNameInput(Input<String> groupName) {
      this.groupName = Utils.checkNotNull(groupName, "groupName == null");
      return this;
    }

    public Builder attendeesInput(Input<List<AttendeesDetailsInput>> attendees) {
      this.attendees = Utils.checkNotNull(attendees, "attendees == null");
      return this;
    }

    public Builder barcodesInput(Input<List<BarcodeInput>> barcodes) {
      this.barcodes = Utils.checkNotNull(barcodes, "barcodes == null");
      return this;
    }

    public Builder baseQtyInput(Input<Integer> baseQty) {
      this.baseQty = Utils.checkNotNull(baseQty, "baseQty == null");
      return this;
    }

    public Builder modifiableInput(Input<Boolean> modifiable) {
      this.modifiable = Utils.checkNotNull(modifiable, "modifiable == null");
      return this;
    }

    public Builder couponCodeInput(Input<String> couponCode) {
      this.couponCode = Utils.checkNotNull(couponCode, "couponCode == null");
      return this;
    }

    public Builder mileagePerRouteInput(
        Input<List<MileagePerRouteInput>> mileagePerRoute) {
      this.mileagePerRoute = Utils.checkNotNull(mileagePerRoute, "mileagePerRoute == null");
      return this;
    }

    public Builder hobbsTimeInput(Input<Double> hobbsTime) {
      this.hobbsTime = Utils.checkNotNull(hobbsTime, "hobbsTime == null");
      return this;
    }

    /**
     * Passes the fields in constructor parameter order. Setters replace the Input references, so
     * later setter calls do not change objects already built but do affect the next build().
     */
    public ReservationQtyInput build() {
      return new ReservationQtyInput(ticketId, qty, vehicleId, vehicleMake, vehicleModel, vehicleLengthFt, vehicleLengthCapacityId, vehicleTrim, vehicleYear, price, appliedItems, itemName, groupName, attendees, barcodes, baseQty, modifiable, couponCode, mileagePerRoute, hobbsTime);
    }
  }
}
