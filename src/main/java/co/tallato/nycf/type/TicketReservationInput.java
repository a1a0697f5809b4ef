/*
 * Describes one ticket-reservation request as a GraphQL input object for the Apollo client, and
 * turns it into wire fields. A caller fills a Builder, whose build() checks the two required
 * references and passes every value to the package-private constructor; the resulting object is
 * immutable apart from a lazily cached hash. Optional fields travel wrapped in Input so that a
 * field never set can be told apart from one set to null: marshaller() writes only the wrapped
 * fields whose defined flag is true, while date, the two int ids and qtys are always written.
 * equals and hashCode cover the same seventeen fields.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class TicketReservationInput implements InputType {
  /**
   * Each Input-wrapped field carries a defined flag and a value that may be null. An undefined one
   * is left out of the marshalled request entirely, and a defined one with a null value is passed
   * to the writer as null.
   */
  private final Input<Integer> costRateId;

  private final Input<String> propertyId;

  private final Input<Integer> tourId;

  private final Input<Double> charityAmount;

  /**
   * Required: build() rejects a null date, so marshal, equals and hashCode can dereference it
   * without a check.
   */
  private final String date;

  /**
   * Plain ints with no defined flag, so they are always written; if the Builder setter is never
   * called, the value sent is 0.
   */
  private final int timedTicketTypeId;

  private final int bookingTypeId;

  /**
   * Required list: build() rejects null, which the unconditional loop in marshal and the hashCode
   * and equals calls rely on. Null elements are allowed and are written as null list items.
   */
  private final List<ReservationQtyInput> qtys;

  private final Input<List<ReservationQtyInput>> compQtys;

  private final Input<String> tourHoldRef;

  private final Input<List<List<Integer>>> linkedTourEventIds;

  private final Input<Integer> numberOfGuests;

  private final Input<String> cruiseShipId;

  private final Input<String> editedBy;

  private final Input<Integer> editedOn;

  private final Input<Object> productNotes;

  private final Input<String> deckId;

  /**
   * Cache for hashCode. hashCodeValue is written before the volatile flag, so a thread that sees
   * the flag set also sees the value. Transient keeps the cache out of Java serialization.
   */
  private volatile transient boolean hashCodeMemoized;

  private volatile transient int hashCodeValue;

  /**
   * Package-private, so outside this package instances come only from Builder.build(), which
   * supplies the null checks this constructor does not make.
   */
  TicketReservationInput(Input<Integer> costRateId, Input<String> propertyId,
      Input<Integer> tourId, Input<Double> charityAmount, String date, int timedTicketTypeId,
      int bookingTypeId, List<ReservationQtyInput> qtys, Input<List<ReservationQtyInput>> compQtys,
      Input<String> tourHoldRef, Input<List<List<Integer>>> linkedTourEventIds,
      Input<Integer> numberOfGuests, Input<String> cruiseShipId, Input<String> editedBy,
      Input<Integer> editedOn, Input<Object> productNotes, Input<String> deckId) {
    this.costRateId = costRateId;
    this.propertyId = propertyId;
    this.tourId = tourId;
    this.charityAmount = charityAmount;
    this.date = date;
    this.timedTicketTypeId = timedTicketTypeId;
    this.bookingTypeId = bookingTypeId;
    this.qtys = qtys;
    this.compQtys = compQtys;
    this.tourHoldRef = tourHoldRef;
    this.linkedTourEventIds = linkedTourEventIds;
    this.numberOfGuests = numberOfGuests;
    this.cruiseShipId = cruiseShipId;
    this.editedBy = editedBy;
    this.editedOn = editedOn;
    this.productNotes = productNotes;
    this.deckId = deckId;
  }

  /**
   * Returns the wrapped value, so null here can mean either that the field was never set or that
   * it was set to null; only the marshaller sees the difference, through defined.
   */
  public Integer costRateId() {
    return this.costRateId.value;
  }

  public String propertyId() {
    return this.propertyId.value;
  }

  public Integer tourId() {
    return this.tourId.value;
  }

  public Double charityAmount() {
    return this.charityAmount.value;
  }

  public String date() {
    return this.date;
  }

  public int timedTicketTypeId() {
    return this.timedTicketTypeId;
  }

  public int bookingTypeId() {
    return this.bookingTypeId;
  }

  public List<ReservationQtyInput> qtys() {
    return this.qtys;
  }

  public List<ReservationQtyInput> compQtys() {
    return this.compQtys.value;
  }

  public String tourHoldRef() {
    return this.tourHoldRef.value;
  }

  public List<List<Integer>> linkedTourEventIds() {
    return this.linkedTourEventIds.value;
  }

  public Integer numberOfGuests() {
    return this.numberOfGuests.value;
  }

  public String cruiseShipId() {
    return this.cruiseShipId.value;
  }

  public String editedBy() {
    return this.editedBy.value;
  }

  public Integer editedOn() {
    return this.editedOn.value;
  }

  public Object productNotes() {
    return this.productNotes.value;
  }

  public String deckId() {
    return this.deckId.value;
  }

  /**
   * Each call returns a new, empty Builder. Setters return it for chaining and may be called more
   * than once; the last value wins.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // A fresh marshaller is built on each call. It reads this object's fields when marshal runs
    // and writes them in the order they are declared.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent optional fields are skipped, so the request carries no key at all for them.
        if (costRateId.defined) {
          writer.writeInt("costRateId", costRateId.value);
        }
        if (propertyId.defined) {
          writer.writeString("propertyId", propertyId.value);
        }
        if (tourId.defined) {
          writer.writeInt("tourId", tourId.value);
        }
        if (charityAmount.defined) {
          writer.writeDouble("charityAmount", charityAmount.value);
        }
        // The required fields are written without a defined check, because build() guarantees date
        // and the ints always hold a value.
        writer.writeString("date", date);
        writer.writeInt("timedTicketTypeId", timedTicketTypeId);
        writer.writeInt("bookingTypeId", bookingTypeId);
        // Each element writes itself through its own marshaller as a nested object, and a null
        // element becomes a null item.
        writer.writeList("qtys", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (ReservationQtyInput $item : qtys) {
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        if (compQtys.defined) {
          // A defined compQtys holding a null list passes a null ListWriter, so the key is written
          // with a null value rather than as an empty list.
          writer.writeList("compQtys", compQtys.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ReservationQtyInput $item : compQtys.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (tourHoldRef.defined) {
          writer.writeString("tourHoldRef", tourHoldRef.value);
        }
        if (linkedTourEventIds.defined) {
          // Two-level list: the outer writer walks each inner list, and the inner writer emits its
          // Integers one by one. For [[1,2],null] the output is a list holding [1,2] followed by a
          // null item.
          writer.writeList("linkedTourEventIds", linkedTourEventIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (List<Integer> $item : linkedTourEventIds.value) {
                listItemWriter.writeList($item != null ? new InputFieldWriter.ListWriter() {
                  @Override
                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                    for (Integer $item : $item) {
                      listItemWriter.writeInt($item);
                    }
                  }
                } : null);
              }
            }
          } : null);
        }
        if (numberOfGuests.defined) {
          writer.writeInt("numberOfGuests", numberOfGuests.value);
        }
        if (cruiseShipId.defined) {
          writer.writeString("cruiseShipId", cruiseShipId.value);
        }
        if (editedBy.defined) {
          writer.writeString("editedBy", editedBy.value);
        }
        if (editedOn.defined) {
          // Sent through the custom scalar adapter registered for CustomType.AWSTIMESTAMP rather
          // than as a plain int.
          writer.writeCustom("editedOn", CustomType.AWSTIMESTAMP, editedOn.value != null ? editedOn.value : null);
        }
        if (productNotes.defined) {
          // The untyped Object value is handed to the AWSJSON custom scalar adapter to be
          // serialized.
          writer.writeCustom("productNotes", CustomType.AWSJSON, productNotes.value != null ? productNotes.value : null);
        }
        if (deckId.defined) {
          writer.writeString("deckId", deckId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once and cached. Two threads may race and both compute it, but they get the same
    // result from the same field values.
    if (!hashCodeMemoized) {
      int h = 1;
      // Each step multiplies the running value by 1000003 and XORs in one field's hash, in
      // declaration order, with int overflow wrapping silently. Starting from h = 1, the first
      // step gives 1000003 before costRateId's hash is mixed in. Order matters: swapping two steps
      // changes the result.
      h *= 1000003;
      h ^= costRateId.hashCode();
      h *= 1000003;
      h ^= propertyId.hashCode();
      h *= 1000003;
      h ^= tourId.hashCode();
      h *= 1000003;
      h ^= charityAmount.hashCode();
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      // The int ids are mixed in directly as their own values.
      h ^= timedTicketTypeId;
      h *= 1000003;
      h ^= bookingTypeId;
      h *= 1000003;
      h ^= qtys.hashCode();
      h *= 1000003;
      h ^= compQtys.hashCode();
      h *= 1000003;
      h ^= tourHoldRef.hashCode();
      h *= 1000003;
      h ^= linkedTourEventIds.hashCode();
      h *= 1000003;
      h ^= numberOfGuests.hashCode();
      h *= 1000003;
      h ^= cruiseShipId.hashCode();
      h *= 1000003;
      h ^= editedBy.hashCode();
      h *= 1000003;
      h ^= editedOn.hashCode();
      h *= 1000003;
      h ^= productNotes.hashCode();
      h *= 1000003;
      h ^= deckId.hashCode();
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TicketReservationInput) {
      TicketReservationInput that = (TicketReservationInput) o;
      // Compares the same fields hashCode uses, so equal objects share a hash code. The Input
      // wrappers are compared with their own equals, and date and qtys need no null check because
      // build() guarantees them.
      return this.costRateId.equals(that.costRateId)
       && this.propertyId.equals(that.propertyId)
       && this.tourId.equals(that.tourId)
       && this.charityAmount.equals(that.charityAmount)
       && this.date.equals(that.date)
       && this.timedTicketTypeId == that.timedTicketTypeId
       && this.bookingTypeId == that.bookingTypeId
       && this.qtys.equals(that.qtys)
       && this.compQtys.equals(that.compQtys)
       && this.tourHoldRef.equals(that.tourHoldRef)
       && this.linkedTourEventIds.equals(that.linkedTourEventIds)
       && this.numberOfGuests.equals(that.numberOfGuests)
       && this.cruiseShipId.equals(that.cruiseShipId)
       && this.editedBy.equals(that.editedBy)
       && this.editedOn.equals(that.editedOn)
       && this.productNotes.equals(that.productNotes)
       && this.deckId.equals(that.deckId);
    }
    // Any non-TicketReservationInput, including null, is unequal.
    return false;
  }

  public static final class Builder {
    /**
     * Optional fields start absent, so anything never set is left out of the request.
     */
    private Input<Integer> costRateId = Input.absent();

    private Input<String> propertyId = Input.absent();

    private Input<Integer> tourId = Input.absent();

    private Input<Double> charityAmount = Input.absent();

    /**
     * Required references start null and are checked only in build(); the two ints below default
     * to 0 with no check.
     */
    private String date;

    private int timedTicketTypeId;

    private int bookingTypeId;

    private List<ReservationQtyInput> qtys;

    private Input<List<ReservationQtyInput>> compQtys = Input.absent();

    private Input<String> tourHoldRef = Input.absent();

    private Input<List<List<Integer>>> linkedTourEventIds = Input.absent();

    private Input<Integer> numberOfGuests = Input.absent();

    private Input<String> cruiseShipId = Input.absent();

    private Input<String> editedBy = Input.absent();

    private Input<Integer> editedOn = Input.absent();

    private Input<Object> productNotes = Input.absent();

    private Input<String> deckId = Input.absent();

    Builder() {
    }

    /**
     * The plain setters wrap with Input.fromNullable, which marks the field defined even when the
     * argument is null. Passing null here therefore sends an explicit null rather than omitting
     * the field.
     */
    public Builder costRateId(Integer costRateId) {
      this.costRateId = Input.fromNullable(costRateId);
      return this;
    }

    public Builder propertyId(String propertyId) {
      this.propertyId = Input.fromNullable(propertyId);
      return this;
    }

    public Builder tourId(Integer tourId) {
      this.tourId = Input.fromNullable(tourId);
      return this;
    }

    public Builder charityAmount(Double charityAmount) {
      this.charityAmount = Input.fromNullable(charityAmount);
      return this;
    }

    public Builder date(String date) {
      this.date = date;
      return this;
    }

    public Builder timedTicketTypeId(int timedTicketTypeId) {
      this.timedTicketTypeId = timedTicketTypeId;
      return this;
    }

    public Builder bookingTypeId(int bookingTypeId) {
      this.bookingTypeId = bookingTypeId;
      return this;
    }

    public Builder qtys(List<ReservationQtyInput> qtys) {
      this.qtys = qtys;
      return this;
    }

    public Builder compQtys(List<ReservationQtyInput> compQtys) {
      this.compQtys = Input.fromNullable(compQtys);
      return this;
    }

    public Builder tourHoldRef(String tourHoldRef) {
      this.tourHoldRef = Input.fromNullable(tourHoldRef);
      return this;
    }

    public Builder linkedTourEventIds(List<List<Integer>> linkedTourEventIds) {
      this.linkedTourEventIds = Input.fromNullable(linkedTourEventIds);
      return this;
    }

    public Builder numberOfGuests(Integer numberOfGuests) {
      this.numberOfGuests = Input.fromNullable(numberOfGuests);
      return this;
    }

    public Builder cruiseShipId(String cruiseShipId) {
      this.cruiseShipId = Input.fromNullable(cruiseShipId);
      return this;
    }

    public Builder editedBy(String editedBy) {
      this.editedBy = Input.fromNullable(editedBy);
      return this;
    }

    public Builder editedOn(Integer editedOn) {
      this.editedOn = Input.fromNullable(editedOn);
      return this;
    }

    public Builder productNotes(Object productNotes) {
      this.productNotes = Input.fromNullable(productNotes);
      return this;
    }

    public Builder deckId(String deckId) {
      this.deckId = Input.fromNullable(deckId);
      return this;
    }

    /**
     * The ...Input setters take the wrapper itself, which lets a caller put a field back to
     * Input.absent(). The wrapper must not be null, though its value may be, and checkNotNull
     * throws at once otherwise.
     */
    public Builder costRateIdInput(Input<Integer> costRateId) {
      this.costRateId = Utils.checkNotNull(costRateId, "costRateId == null");
      return this;
    }

    public Builder propertyIdInput(Input<String> propertyId) {
      this.propertyId = Utils.checkNotNull(propertyId, "propertyId == null");
      return this;
    }

    public Builder tourIdInput(Input<Integer> tourId) {
      this.tourId = Utils.checkNotNull(tourId, "tourId == null");
      return this;
    }

    public Builder charityAmountInput(Input<Double> charityAmount) {
      this.charityAmount = Utils.checkNotNull(charityAmount, "charityAmount == null");
      return this;
    }

    public Builder compQtysInput(Input<List<ReservationQtyInput>> compQtys) {
      this.compQtys = Utils.checkNotNull(compQtys, "compQtys == null");
      return this;
    }

    public Builder tourHoldRefInput(Input<String> tourHoldRef) {
      this.tourHoldRef = Utils.checkNotNull(tourHoldRef, "tourHoldRef == null");
      return this;
    }

    public Builder linkedTourEventIdsInput(Input<List<List<Integer>>> linkedTourEventIds) {
      this.linkedTourEventIds = Utils.checkNotNull(linkedTourEventIds, "linkedTourEventIds == null");
      return this;
    }

    public Builder numberOfGuestsInput(Input<Integer> numberOfGuests) {
      this.numberOfGuests = Utils.checkNotNull(numberOfGuests, "numberOfGuests == null");
      return this;
    }

    public Builder cruiseShipIdInput(Input<String> cruiseShipId) {
      this.cruiseShipId = Utils.checkNotNull(cruiseShipId, "cruiseShipId == null");
      return this;
    }

    public Builder editedByInput(Input<String> editedBy) {
      this.editedBy = Utils.checkNotNull(editedBy, "editedBy == null");
      return this;
    }

    public Builder editedOnInput(Input<Integer> editedOn) {
      this.editedOn = Utils.checkNotNull(editedOn, "editedOn == null");
      return this;
    }

    public Builder productNotesInput(Input<Object> productNotes) {
      this.productNotes = Utils.checkNotNull(productNotes, "productNotes == null");
      return this;
    }

    public Builder deckIdInput(Input<String> deckId) {
      this.deckId = Utils.checkNotNull(deckId, "deckId == null");
      return this;
    }

    /**
     * Fails fast when date or qtys was never set or was set to null. Other fields need no check,
     * since the Input fields start absent and the ints default to 0.
     */
    public TicketReservationInput build() {
      Utils.checkNotNull(date, "date == null");
      Utils.checkNotNull(qtys, "qtys == null");
      return new TicketReservationInput(costRateId, propertyId, tourId, charityAmount, date, timedTicketTypeId, bookingTypeId, qtys, compQtys, tourHoldRef, linkedTourEventIds, numberOfGuests, cruiseShipId, editedBy, editedOn, productNotes, deckId);
    }
  }
}
