/*
 * Holds three optional shipping-tracking strings and writes them out as an Apollo GraphQL input
 * object. Callers fill a Builder, whose setters wrap each string in an Input, and build() passes
 * those wrappers to the package-private constructor. When a request is serialized, marshaller()
 * writes only the fields whose Input is defined. An untouched field is therefore left out of the
 * payload, while a field set to null is sent as null.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * The input object describing shipping tracking details
 */
public final class ShippingTrackingDetailsInput implements InputType {
  /**
   * Never null when built through Builder, which starts each wrapper absent and rejects a null
   * wrapper; the constructor itself does not check.
   */
  private final Input<String> shippingStatus;

  private final Input<String> trackingNumber;

  private final Input<String> trackingLink;

  /**
   * Cached result of hashCode(), valid only once hashCodeMemoized is true.
   */
  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  ShippingTrackingDetailsInput(Input<String> shippingStatus, Input<String> trackingNumber,
      Input<String> trackingLink) {
    this.shippingStatus = shippingStatus;
    this.trackingNumber = trackingNumber;
    this.trackingLink = trackingLink;
  }

  /**
   * Returns null both when the field was never set and when it was set to null, so this accessor
   * cannot tell the two apart.
   */
  public String shippingStatus() {
    return this.shippingStatus.value;
  }

  public String trackingNumber() {
    return this.trackingNumber.value;
  }

  public String trackingLink() {
    return this.trackingLink.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The fields are read when marshal runs and written in declaration order, skipping any that
    // are absent.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (shippingStatus.defined) {
          writer.writeString("shippingStatus", shippingStatus.value);
        }
        if (trackingNumber.defined) {
          writer.writeString("trackingNumber", trackingNumber.value);
        }
        if (trackingLink.defined) {
          writer.writeString("trackingLink", trackingLink.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Both fields are volatile and the hash is stored before the flag, so a thread that sees the
    // flag true also sees the stored hash; threads racing here just compute the same value.
    if (!hashCodeMemoized) {
      int h = 1;
      // From 1, the first multiply gives 1000003, which is XORed with the first field's hash; each
      // later field repeats the multiply then XOR, so field order changes the result.
      h *= 1000003;
      h ^= shippingStatus.hashCode();
      h *= 1000003;
      h ^= trackingNumber.hashCode();
      h *= 1000003;
      h ^= trackingLink.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShippingTrackingDetailsInput) {
      ShippingTrackingDetailsInput that = (ShippingTrackingDetailsInput) o;
      // Compares the Input wrappers rather than the unwrapped strings, so the result follows
      // Input's own equals, as the hash does.
      return this.shippingStatus.equals(that.shippingStatus)
       && this.trackingNumber.equals(that.trackingNumber)
       && this.trackingLink.equals(that.trackingLink);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> shippingStatus = Input.absent();

    private Input<String> trackingNumber = Input.absent();

    private Input<String> trackingLink = Input.absent();

    Builder() {
    }

    /**
     * fromNullable marks the field defined even for null, so passing null sends an explicit null
     * instead of omitting the field.
     */
    public Builder shippingStatus(String shippingStatus) {
      this.shippingStatus = Input.fromNullable(shippingStatus);
      return this;
    }

    public Builder trackingNumber(String trackingNumber) {
      this.trackingNumber = Input.fromNullable(trackingNumber);
      return this;
    }

    public Builder trackingLink(String trackingLink) {
      this.trackingLink = Input.fromNullable(trackingLink);
      return this;
    }

    /**
     * Takes a ready wrapper, so a caller can pass Input.absent() to clear a field; a null wrapper
     * is rejected by checkNotNull.
     */
    public Builder shippingStatusInput(Input<String> shippingStatus) {
      this.shippingStatus = Utils.checkNotNull(shippingStatus, "shippingStatus == null");
      return this;
    }

    public Builder trackingNumberInput(Input<String> trackingNumber) {
      this.trackingNumber = Utils.checkNotNull(trackingNumber, "trackingNumber == null");
      return this;
    }

    public Builder trackingLinkInput(Input<String> trackingLink) {
      this.trackingLink = Utils.checkNotNull(trackingLink, "trackingLink == null");
      return this;
    }

    public ShippingTrackingDetailsInput build() {
      return new ShippingTrackingDetailsInput(shippingStatus, trackingNumber, trackingLink);
    }
  }
}
