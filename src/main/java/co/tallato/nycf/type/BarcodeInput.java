/*
 * Holds five optional fields of one barcode input object (ticket number, barcode, cancelled flag,
 * product id, auto-scan flag) and writes them through an Apollo InputFieldMarshaller. The nested
 * Builder starts every field as absent and is the only way to create an instance. The built object
 * is read through value accessors, compared field by field, and caches its hash after the first
 * computation. Only fields flagged as defined are written, so absent fields are omitted while
 * fields set to null are sent as null.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class BarcodeInput implements InputType {
  private final Input<String> ticketNumber;

  private final Input<String> barcode;

  private final Input<Boolean> isCancelled;

  private final Input<Integer> productID;

  private final Input<Boolean> autoScan;

  /**
   * Written only after $hashCode, and both are volatile, so a reader that sees true also sees the
   * stored hash; two threads racing here just compute the same value from the same final fields.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  BarcodeInput(Input<String> ticketNumber, Input<String> barcode, Input<Boolean> isCancelled,
      Input<Integer> productID, Input<Boolean> autoScan) {
    this.ticketNumber = ticketNumber;
    this.barcode = barcode;
    this.isCancelled = isCancelled;
    this.productID = productID;
    this.autoScan = autoScan;
  }

  /**
   * Yields null both for a field never set and for one set to null, since only the wrapped value
   * is returned.
   */
  public String ticketNumber() {
    return this.ticketNumber.value;
  }

  public String barcode() {
    return this.barcode.value;
  }

  public Boolean isCancelled() {
    return this.isCancelled.value;
  }

  public Integer productID() {
    return this.productID.value;
  }

  public Boolean autoScan() {
    return this.autoScan.value;
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BarcodeInput) {
      BarcodeInput that = (BarcodeInput) o;
      return this.ticketNumber.equals(that.ticketNumber)
          && this.barcode.equals(that.barcode)
          && this.isCancelled.equals(that.isCancelled)
          && this.productID.equals(that.productID)
          && this.autoScan.equals(that.autoScan);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each of the five fields multiplies by 1000003 and XORs in its hash;
      // if every field hashed to 0, h would be 1000003 after the first step, with later products
      // wrapping in int.
      int h = 1;
      h *= 1000003;
      h ^= ticketNumber.hashCode();
      h *= 1000003;
      h ^= barcode.hashCode();
      h *= 1000003;
      h ^= isCancelled.hashCode();
      h *= 1000003;
      h ^= productID.hashCode();
      h *= 1000003;
      h ^= autoScan.hashCode();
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
        // The keys written here are the wire names, which differ from the accessor names in case:
        // ticketNumber goes out as TicketNumber and productID as ProductID, while autoScan keeps
        // its lower-case form.
        if (ticketNumber.defined) {
          writer.writeString("TicketNumber", ticketNumber.value);
        }
        if (barcode.defined) {
          writer.writeString("Barcode", barcode.value);
        }
        if (isCancelled.defined) {
          writer.writeBoolean("IsCancelled", isCancelled.value);
        }
        if (productID.defined) {
          writer.writeInt("ProductID", productID.value);
        }
        if (autoScan.defined) {
          writer.writeBoolean("autoScan", autoScan.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> ticketNumber = Input.absent();

    private Input<String> barcode = Input.absent();

    private Input<Boolean> isCancelled = Input.absent();

    private Input<Integer> productID = Input.absent();

    private Input<Boolean> autoScan = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable flags the field as defined even when given null, so null is sent rather
     * than omitted.
     */
    public Builder ticketNumber(String ticketNumber) {
      this.ticketNumber = Input.fromNullable(ticketNumber);
      return this;
    }

    public Builder barcode(String barcode) {
      this.barcode = Input.fromNullable(barcode);
      return this;
    }

    public Builder isCancelled(Boolean isCancelled) {
      this.isCancelled = Input.fromNullable(isCancelled);
      return this;
    }

    public Builder productID(Integer productID) {
      this.productID = Input.fromNullable(productID);
      return this;
    }

    public Builder autoScan(Boolean autoScan) {
      this.autoScan = Input.fromNullable(autoScan);
      return this;
    }

    /**
     * Accepts a prepared Input, so Input.absent() can clear a field again; a null reference fails
     * Utils.checkNotNull with the given message.
     */
    public Builder ticketNumberInput(Input<String> ticketNumber) {
      this.ticketNumber = Utils.checkNotNull(ticketNumber, "ticketNumber == null");
      return this;
    }

    public Builder barcodeInput(Input<String> barcode) {
      this.barcode = Utils.checkNotNull(barcode, "barcode == null");
      return this;
    }

    public Builder isCancelledInput(Input<Boolean> isCancelled) {
      this.isCancelled = Utils.checkNotNull(isCancelled, "isCancelled == null");
      return this;
    }

    public Builder productIDInput(Input<Integer> productID) {
      this.productID = Utils.checkNotNull(productID, "productID == null");
      return this;
    }

    public Builder autoScanInput(Input<Boolean> autoScan) {
      this.autoScan = Utils.checkNotNull(autoScan, "autoScan == null");
      return this;
    }

    public BarcodeInput build() {
      return new BarcodeInput(ticketNumber, barcode, isCancelled, productID, autoScan);
    }
  }
}
