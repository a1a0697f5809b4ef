/*
 * Holds four optional fields of one input object (ticket id, quantity, reference note, coupon
 * code) and writes them through an Apollo InputFieldMarshaller. Instances come only from the
 * nested Builder, which starts every field as absent. Once built, the object offers value
 * accessors, field-by-field equality and a memoized hash. Only fields flagged as defined reach the
 * writer, so an absent field is left out, while a field set to null is sent as null.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class AppliedItemsQtysInput implements InputType {
  private final Input<String> ticketId;

  private final Input<Integer> qty;

  private final Input<String> referenceNote;

  private final Input<String> couponCode;

  /**
   * Set only after $hashCode is stored, and both are volatile, so a thread that sees true also
   * sees the finished hash; both are transient and so skipped by serialization.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  AppliedItemsQtysInput(Input<String> ticketId, Input<Integer> qty, Input<String> referenceNote,
      Input<String> couponCode) {
    this.ticketId = ticketId;
    this.qty = qty;
    this.referenceNote = referenceNote;
    this.couponCode = couponCode;
  }

  /**
   * Returns null both when the field was never set and when it was set to null; this accessor
   * cannot tell the two apart.
   */
  public String ticketId() {
    return this.ticketId.value;
  }

  public Integer qty() {
    return this.qty.value;
  }

  public String referenceNote() {
    return this.referenceNote.value;
  }

  public String couponCode() {
    return this.couponCode.value;
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppliedItemsQtysInput) {
      AppliedItemsQtysInput that = (AppliedItemsQtysInput) o;
      return this.ticketId.equals(that.ticketId)
          && this.qty.equals(that.qty)
          && this.referenceNote.equals(that.referenceNote)
          && this.couponCode.equals(that.couponCode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in that
      // field's hash; the first step gives 1000003 ^ ticketId.hashCode(), and int overflow simply
      // wraps.
      int h = 1;
      h *= 1000003;
      h ^= ticketId.hashCode();
      h *= 1000003;
      h ^= qty.hashCode();
      h *= 1000003;
      h ^= referenceNote.hashCode();
      h *= 1000003;
      h ^= couponCode.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each field is written only when defined, so a Builder left untouched produces an empty
        // object.
        if (ticketId.defined) {
          writer.writeString("ticketId", ticketId.value);
        }
        if (qty.defined) {
          writer.writeInt("qty", qty.value);
        }
        if (referenceNote.defined) {
          writer.writeString("referenceNote", referenceNote.value);
        }
        if (couponCode.defined) {
          writer.writeString("couponCode", couponCode.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> ticketId = Input.absent();

    private Input<Integer> qty = Input.absent();

    private Input<String> referenceNote = Input.absent();

    private Input<String> couponCode = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field as defined even for null, so a null here is sent
     * explicitly.
     */
    public Builder ticketId(String ticketId) {
      this.ticketId = Input.fromNullable(ticketId);
      return this;
    }

    public Builder qty(Integer qty) {
      this.qty = Input.fromNullable(qty);
      return this;
    }

    public Builder referenceNote(String referenceNote) {
      this.referenceNote = Input.fromNullable(referenceNote);
      return this;
    }

    public Builder couponCode(String couponCode) {
      this.couponCode = Input.fromNullable(couponCode);
      return this;
    }

    /**
     * Takes a ready Input, so a caller can pass Input.absent() to clear a field; a null reference
     * is rejected by Utils.checkNotNull with the given message.
     */
    public Builder ticketIdInput(Input<String> ticketId) {
      this.ticketId = Utils.checkNotNull(ticketId, "ticketId == null");
      return this;
    }

    public Builder qtyInput(Input<Integer> qty) {
      this.qty = Utils.checkNotNull(qty, "qty == null");
      return this;
    }

    public Builder referenceNoteInput(Input<String> referenceNote) {
      this.referenceNote = Utils.checkNotNull(referenceNote, "referenceNote == null");
      return this;
    }

    public Builder couponCodeInput(Input<String> couponCode) {
      this.couponCode = Utils.checkNotNull(couponCode, "couponCode == null");
      return this;
    }

    public AppliedItemsQtysInput build() {
      return new AppliedItemsQtysInput(ticketId, qty, referenceNote, couponCode);
    }
  }
}
