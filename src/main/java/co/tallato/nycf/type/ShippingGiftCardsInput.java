/*
 * Carries one gift-card shipping entry as an immutable Apollo input value made of five optional
 * string fields. Instances come from Builder. marshaller() writes only the fields whose Input is
 * defined and sends a defined null as an explicit null. equals and hashCode compare the same five
 * Input wrappers, and the hash is cached after its first computation.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ShippingGiftCardsInput implements InputType {
  /**
   * Every field, including ticketId and ticketPrice, is an optional string, so an object built
   * without calling any setter writes no fields at all.
   */
  private final Input<String> id;

  private final Input<String> ticketId;

  private final Input<String> productName;

  private final Input<String> ticketPrice;

  private final Input<String> internalName;

  /**
   * Hash cache: volatile so a thread that sees the flag also sees the stored value, and transient
   * so Java serialization leaves it out.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  /**
   * Package-private and unchecked. The Builder supplies non-null Inputs, which the getters,
   * marshaller, equals and hashCode all dereference.
   */
  ShippingGiftCardsInput(Input<String> id, Input<String> ticketId, Input<String> productName,
      Input<String> ticketPrice, Input<String> internalName) {
    this.id = id;
    this.ticketId = ticketId;
    this.productName = productName;
    this.ticketPrice = ticketPrice;
    this.internalName = internalName;
  }

  /**
   * Returns just the value, so an unset field and an explicitly null one both give null.
   */
  public String id() {
    return this.id.value;
  }

  public String ticketId() {
    return this.ticketId.value;
  }

  public String productName() {
    return this.productName.value;
  }

  public String ticketPrice() {
    return this.ticketPrice.value;
  }

  public String internalName() {
    return this.internalName.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Builds a new marshaller per call, which reads the final fields when marshal runs and writes
    // them in the order below.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) {
          writer.writeString("id", id.value);
        }
        if (ticketId.defined) {
          writer.writeString("ticketId", ticketId.value);
        }
        if (productName.defined) {
          writer.writeString("productName", productName.value);
        }
        if (ticketPrice.defined) {
          writer.writeString("ticketPrice", ticketPrice.value);
        }
        if (internalName.defined) {
          writer.writeString("internalName", internalName.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once, and racing threads produce the same value from the final fields. First step:
    // h = 1 * 1000003 = 1000003, which is then XORed with the id Input's hash and multiplied again
    // for each of the other four fields.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= ticketId.hashCode();
      h *= 1000003;
      h ^= productName.hashCode();
      h *= 1000003;
      h ^= ticketPrice.hashCode();
      h *= 1000003;
      h ^= internalName.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Final class, so instanceof excludes subclasses and rejects null.
    if (o instanceof ShippingGiftCardsInput) {
      ShippingGiftCardsInput that = (ShippingGiftCardsInput) o;
      return (this.id.equals(that.id))
       && (this.ticketId.equals(that.ticketId))
       && (this.productName.equals(that.productName))
       && (this.ticketPrice.equals(that.ticketPrice))
       && (this.internalName.equals(that.internalName));
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Fields start absent, so any field whose setter is never called is omitted from the output.
     */
    private Input<String> id = Input.absent();

    private Input<String> ticketId = Input.absent();

    private Input<String> productName = Input.absent();

    private Input<String> ticketPrice = Input.absent();

    private Input<String> internalName = Input.absent();

    Builder() {
    }

    /**
     * fromNullable marks the field defined even for null, so id(null) sends an explicit null;
     * idInput(Input.absent()) omits the field again.
     */
    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder ticketId(String ticketId) {
      this.ticketId = Input.fromNullable(ticketId);
      return this;
    }

    public Builder productName(String productName) {
      this.productName = Input.fromNullable(productName);
      return this;
    }

    public Builder ticketPrice(String ticketPrice) {
      this.ticketPrice = Input.fromNullable(ticketPrice);
      return this;
    }

    public Builder internalName(String internalName) {
      this.internalName = Input.fromNullable(internalName);
      return this;
    }

    /**
     * Rejects a null wrapper with a NullPointerException, so the built object never holds a null
     * Input.
     */
    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder ticketIdInput(Input<String> ticketId) {
      this.ticketId = Utils.checkNotNull(ticketId, "ticketId == null");
      return this;
    }

    public Builder productNameInput(Input<String> productName) {
      this.productName = Utils.checkNotNull(productName, "productName == null");
      return this;
    }

    public Builder ticketPriceInput(Input<String> ticketPrice) {
      this.ticketPrice = Utils.checkNotNull(ticketPrice, "ticketPrice == null");
      return this;
    }

    public Builder internalNameInput(Input<String> internalName) {
      this.internalName = Utils.checkNotNull(internalName, "internalName == null");
      return this;
    }

    /**
     * Can be called repeatedly, and each call yields a new instance from the Inputs held at that
     * moment.
     */
    public ShippingGiftCardsInput build() {
      return new ShippingGiftCardsInput(id, ticketId, productName, ticketPrice, internalName);
    }
  }
}
