/*
 * Holds seven optional billing-address strings (name, title, business, street, city, state, zip)
 * and serializes them as an Apollo GraphQL input object. A Builder collects the values as Input
 * wrappers, and build() hands them to the package-private constructor, which is the only way in.
 * marshaller() emits each defined field under its GraphQL name in a fixed order. Absent fields are
 * dropped from the request entirely. equals and the memoized hashCode are both derived from the
 * same seven wrappers, so objects that are equal also hash the same.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * The input object describing billing information for payment
 */
public final class SignedDocumentBillingInfoForPaymentInput implements InputType {
  /**
   * Like the six fields after it, this is an Input wrapper rather than a bare string, so the
   * object keeps whether the value was supplied at all, not just its text.
   */
  private final Input<String> addresseesName;

  private final Input<String> addresseesTitle;

  private final Input<String> businessName;

  private final Input<String> streetAddress;

  private final Input<String> city;

  private final Input<String> state;

  private final Input<String> zip;

  /**
   * Holds the computed hash; it is meaningful only after hashCodeMemoized has been set.
   */
  private transient volatile int hashCode;

  /**
   * Set only after hashCode has been stored, so reading true guarantees the stored hash is
   * current; instances are immutable, so the cached value never goes stale.
   */
  private transient volatile boolean hashCodeMemoized;

  SignedDocumentBillingInfoForPaymentInput(Input<String> addresseesName,
      Input<String> addresseesTitle, Input<String> businessName, Input<String> streetAddress,
      Input<String> city, Input<String> state, Input<String> zip) {
    this.addresseesName = addresseesName;
    this.addresseesTitle = addresseesTitle;
    this.businessName = businessName;
    this.streetAddress = streetAddress;
    this.city = city;
    this.state = state;
    this.zip = zip;
  }

  /**
   * Like the other six accessors, this unwraps to the raw value, which is null for an absent field
   * as well as for an explicit null.
   */
  public String addresseesName() {
    return this.addresseesName.value;
  }

  public String addresseesTitle() {
    return this.addresseesTitle.value;
  }

  public String businessName() {
    return this.businessName.value;
  }

  public String streetAddress() {
    return this.streetAddress.value;
  }

  public String city() {
    return this.city.value;
  }

  public String state() {
    return this.state.value;
  }

  public String zip() {
    return this.zip.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // A new marshaller is created on each call, but all of them read the same final fields, so
    // repeated serialization produces the same output.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each field is checked on its own, so any mix of supplied and omitted fields is valid; an
        // all-absent object writes no fields.
        if (addresseesName.defined) {
          writer.writeString("addresseesName", addresseesName.value);
        }
        if (addresseesTitle.defined) {
          writer.writeString("addresseesTitle", addresseesTitle.value);
        }
        if (businessName.defined) {
          writer.writeString("businessName", businessName.value);
        }
        if (streetAddress.defined) {
          writer.writeString("streetAddress", streetAddress.value);
        }
        if (city.defined) {
          writer.writeString("city", city.value);
        }
        if (state.defined) {
          writer.writeString("state", state.value);
        }
        if (zip.defined) {
          writer.writeString("zip", zip.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed at most once per thread that sees the flag unset; concurrent first calls can each
    // compute it, harmlessly, because the inputs are final.
    if (!hashCodeMemoized) {
      int h = 1;
      // Multiply-then-XOR per field, starting from 1: after the first step h is 1000003 XOR the
      // addresseesName hash, and that result is multiplied again before the next field is mixed
      // in. Swapping two field values therefore usually changes the hash.
      h *= 1000003;
      h ^= addresseesName.hashCode();
      h *= 1000003;
      h ^= addresseesTitle.hashCode();
      h *= 1000003;
      h ^= businessName.hashCode();
      h *= 1000003;
      h ^= streetAddress.hashCode();
      h *= 1000003;
      h ^= city.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= zip.hashCode();
      // The hash must be stored before the flag is set; reversing these two writes would let
      // another thread read a stale zero.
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
    if (o instanceof SignedDocumentBillingInfoForPaymentInput) {
      SignedDocumentBillingInfoForPaymentInput that = (SignedDocumentBillingInfoForPaymentInput) o;
      // All seven wrappers must match; the && chain stops at the first field that differs.
      return this.addresseesName.equals(that.addresseesName)
       && this.addresseesTitle.equals(that.addresseesTitle)
       && this.businessName.equals(that.businessName)
       && this.streetAddress.equals(that.streetAddress)
       && this.city.equals(that.city)
       && this.state.equals(that.state)
       && this.zip.equals(that.zip);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every field starts absent, so a freshly built object marshals to an empty input object.
     */
    private Input<String> addresseesName = Input.absent();

    private Input<String> addresseesTitle = Input.absent();

    private Input<String> businessName = Input.absent();

    private Input<String> streetAddress = Input.absent();

    private Input<String> city = Input.absent();

    private Input<String> state = Input.absent();

    private Input<String> zip = Input.absent();

    Builder() {
    }

    /**
     * Wraps with fromNullable, so even a null argument counts as supplied and is written as null.
     */
    public Builder addresseesName(String addresseesName) {
      this.addresseesName = Input.fromNullable(addresseesName);
      return this;
    }

    public Builder addresseesTitle(String addresseesTitle) {
      this.addresseesTitle = Input.fromNullable(addresseesTitle);
      return this;
    }

    public Builder businessName(String businessName) {
      this.businessName = Input.fromNullable(businessName);
      return this;
    }

    public Builder streetAddress(String streetAddress) {
      this.streetAddress = Input.fromNullable(streetAddress);
      return this;
    }

    public Builder city(String city) {
      this.city = Input.fromNullable(city);
      return this;
    }

    public Builder state(String state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    public Builder zip(String zip) {
      this.zip = Input.fromNullable(zip);
      return this;
    }

    /**
     * Accepts a caller-made wrapper, which is the way to reset a field back to absent; passing
     * null itself fails in checkNotNull with this message.
     */
    public Builder addresseesNameInput(Input<String> addresseesName) {
      this.addresseesName = Utils.checkNotNull(addresseesName, "addresseesName == null");
      return this;
    }

    public Builder addresseesTitleInput(Input<String> addresseesTitle) {
      this.addresseesTitle = Utils.checkNotNull(addresseesTitle, "addresseesTitle == null");
      return this;
    }

    public Builder businessNameInput(Input<String> businessName) {
      this.businessName = Utils.checkNotNull(businessName, "businessName == null");
      return this;
    }

    public Builder streetAddressInput(Input<String> streetAddress) {
      this.streetAddress = Utils.checkNotNull(streetAddress, "streetAddress == null");
      return this;
    }

    public Builder cityInput(Input<String> city) {
      this.city = Utils.checkNotNull(city, "city == null");
      return this;
    }

    public Builder stateInput(Input<String> state) {
      this.state = Utils.checkNotNull(state, "state == null");
      return this;
    }

    public Builder zipInput(Input<String> zip) {
      this.zip = Utils.checkNotNull(zip, "zip == null");
      return this;
    }

    /**
     * The builder keeps its state after build, so it can be reused and adjusted to build further
     * objects.
     */
    public SignedDocumentBillingInfoForPaymentInput build() {
      return new SignedDocumentBillingInfoForPaymentInput(addresseesName, addresseesTitle,
          businessName, streetAddress, city, state, zip);
    }
  }
}
