/*
 * Holds nine optional string fields describing a customer (phone, name parts, address parts,
 * email) and writes them through an Apollo InputFieldMarshaller. Callers build instances with the
 * nested Builder, because the constructor is package-private. Every Builder field starts as
 * absent, and each can be set from a plain value or from a prepared Input. The built object
 * exposes the raw values, compares and hashes all nine Inputs, and caches the hash on first use.
 * The marshaller writes only the fields flagged as defined, so unset fields are left out of the
 * request while fields set to null are sent as null.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CustomerInfoInput implements InputType {
  private final Input<String> phone;

  private final Input<String> firstName;

  private final Input<String> lastName;

  private final Input<String> city;

  private final Input<String> address;

  private final Input<String> country;

  private final Input<String> email;

  private final Input<String> zip;

  private final Input<String> state;

  /**
   * Flipped to true only after $hashCode is stored; because both are volatile, a thread that reads
   * true is guaranteed to see the finished hash, and a race merely computes the same value twice.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  CustomerInfoInput(Input<String> phone, Input<String> firstName, Input<String> lastName,
      Input<String> city, Input<String> address, Input<String> country, Input<String> email,
      Input<String> zip, Input<String> state) {
    this.phone = phone;
    this.firstName = firstName;
    this.lastName = lastName;
    this.city = city;
    this.address = address;
    this.country = country;
    this.email = email;
    this.zip = zip;
    this.state = state;
  }

  /**
   * Gives null both for a field never set and for one explicitly set to null; the defined flag
   * that separates them stays private.
   */
  public String phone() {
    return this.phone.value;
  }

  public String firstName() {
    return this.firstName.value;
  }

  public String lastName() {
    return this.lastName.value;
  }

  public String city() {
    return this.city.value;
  }

  public String address() {
    return this.address.value;
  }

  public String country() {
    return this.country.value;
  }

  public String email() {
    return this.email.value;
  }

  public String zip() {
    return this.zip.value;
  }

  public String state() {
    return this.state.value;
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustomerInfoInput) {
      CustomerInfoInput that = (CustomerInfoInput) o;
      // Delegates to each Input's own equals in declaration order and stops at the first mismatch,
      // so two objects are equal only when all nine fields match, including whether each was
      // defined.
      return this.phone.equals(that.phone)
          && this.firstName.equals(that.firstName)
          && this.lastName.equals(that.lastName)
          && this.city.equals(that.city)
          && this.address.equals(that.address)
          && this.country.equals(that.country)
          && this.email.equals(that.email)
          && this.zip.equals(that.zip)
          && this.state.equals(that.state);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each of the nine fields, multiplies by 1000003 and XORs in that
      // field's hash; if every field hashed to 0, h would be 1000003 after the first step and
      // 1000003 * 1000003, wrapped to int, after the second.
      int h = 1;
      h *= 1000003;
      h ^= phone.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= city.hashCode();
      h *= 1000003;
      h ^= address.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= zip.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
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
        // Each check skips fields never set, so a Builder left untouched yields an empty object;
        // the keys match the accessor names exactly.
        if (phone.defined) {
          writer.writeString("phone", phone.value);
        }
        if (firstName.defined) {
          writer.writeString("firstName", firstName.value);
        }
        if (lastName.defined) {
          writer.writeString("lastName", lastName.value);
        }
        if (city.defined) {
          writer.writeString("city", city.value);
        }
        if (address.defined) {
          writer.writeString("address", address.value);
        }
        if (country.defined) {
          writer.writeString("country", country.value);
        }
        if (email.defined) {
          writer.writeString("email", email.value);
        }
        if (zip.defined) {
          writer.writeString("zip", zip.value);
        }
        if (state.defined) {
          writer.writeString("state", state.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Every field begins absent, so build() on a fresh Builder gives an object whose marshaller
     * writes nothing.
     */
    private Input<String> phone = Input.absent();

    private Input<String> firstName = Input.absent();

    private Input<String> lastName = Input.absent();

    private Input<String> city = Input.absent();

    private Input<String> address = Input.absent();

    private Input<String> country = Input.absent();

    private Input<String> email = Input.absent();

    private Input<String> zip = Input.absent();

    private Input<String> state = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable flags the field as defined even when given null, so calling this with
     * null sends an explicit null.
     */
    public Builder phone(String phone) {
      this.phone = Input.fromNullable(phone);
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

    public Builder city(String city) {
      this.city = Input.fromNullable(city);
      return this;
    }

    public Builder address(String address) {
      this.address = Input.fromNullable(address);
      return this;
    }

    public Builder country(String country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder zip(String zip) {
      this.zip = Input.fromNullable(zip);
      return this;
    }

    public Builder state(String state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    /**
     * Takes a prepared Input, which lets a caller pass Input.absent() to clear a field again; a
     * null reference is rejected by Utils.checkNotNull with the given message.
     */
    public Builder phoneInput(Input<String> phone) {
      this.phone = Utils.checkNotNull(phone, "phone == null");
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

    public Builder cityInput(Input<String> city) {
      this.city = Utils.checkNotNull(city, "city == null");
      return this;
    }

    public Builder addressInput(Input<String> address) {
      this.address = Utils.checkNotNull(address, "address == null");
      return this;
    }

    public Builder countryInput(Input<String> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    public Builder emailInput(Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder zipInput(Input<String> zip) {
      this.zip = Utils.checkNotNull(zip, "zip == null");
      return this;
    }

    public Builder stateInput(Input<String> state) {
      this.state = Utils.checkNotNull(state, "state == null");
      return this;
    }

    /**
     * Passes the current Input references to the constructor; the setters only replace these
     * references, so later calls on the Builder don't change an object already built.
     */
    public CustomerInfoInput build() {
      return new CustomerInfoInput(phone, firstName, lastName, city, address, country, email, zip, state);
    }
  }
}
