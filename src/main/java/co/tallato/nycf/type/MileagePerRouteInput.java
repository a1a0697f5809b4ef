/*
 * Describes a route segment as a GraphQL input with optional start route, end route and mile
 * count, all created through Builder. Every field is an Apollo Input, so build() needs nothing and
 * marshaller() writes only the fields that were set, with an explicit null for any set to null.
 * equals and hashCode compare the Input wrappers, and the hash is computed once and cached.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Route mileage details
 */
public final class MileagePerRouteInput implements InputType {
  /**
   * All three fields are optional; an instance with every field absent serializes as an empty
   * object.
   */
  private final Input<String> fromRoute;

  private final Input<String> toRoute;

  private final Input<Integer> miles;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  MileagePerRouteInput(Input<String> fromRoute, Input<String> toRoute, Input<Integer> miles) {
    this.fromRoute = fromRoute;
    this.toRoute = toRoute;
    this.miles = miles;
  }

  public String fromRoute() {
    return this.fromRoute.value;
  }

  public String toRoute() {
    return this.toRoute.value;
  }

  /**
   * Returns null when miles was never set or was set to null; no range check is applied, so zero
   * or negative counts pass through.
   */
  public Integer miles() {
    return this.miles.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in the order fromRoute, toRoute, miles, each only when defined.
        if (fromRoute.defined) {
          writer.writeString("fromRoute", fromRoute.value);
        }
        if (toRoute.defined) {
          writer.writeString("toRoute", toRoute.value);
        }
        if (miles.defined) {
          // The Integer is passed as is, so a defined null is written as null rather than 0.
          writer.writeInt("miles", miles.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Mixes fromRoute, toRoute and miles by multiplying by 1000003 and XOR-ing each wrapper's
    // hash; swapping fromRoute and toRoute values usually yields a different hash. Cached after
    // the first call.
    if (!$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= fromRoute.hashCode();
      $h *= 1000003;
      $h ^= toRoute.hashCode();
      $h *= 1000003;
      $h ^= miles.hashCode();
      $hashCode = $h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Field-by-field comparison of the wrappers; reversed routes do not compare equal.
    if (o instanceof MileagePerRouteInput) {
      MileagePerRouteInput that = (MileagePerRouteInput) o;
      return this.fromRoute.equals(that.fromRoute)
       && this.toRoute.equals(that.toRoute)
       && this.miles.equals(that.miles);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Starts absent so an unset field is left out of the output entirely.
     */
    private Input<String> fromRoute = Input.absent();

    private Input<String> toRoute = Input.absent();

    private Input<Integer> miles = Input.absent();

    Builder() {
    }

    public Builder fromRoute(String fromRoute) {
      this.fromRoute = Input.fromNullable(fromRoute);
      return this;
    }

    public Builder toRoute(String toRoute) {
      this.toRoute = Input.fromNullable(toRoute);
      return this;
    }

    public Builder miles(Integer miles) {
      // A null argument makes miles defined with a null value, which is written as explicit null.
      this.miles = Input.fromNullable(miles);
      return this;
    }

    public Builder fromRouteInput(Input<String> fromRoute) {
      this.fromRoute = Utils.checkNotNull(fromRoute, "fromRoute == null");
      return this;
    }

    public Builder toRouteInput(Input<String> toRoute) {
      this.toRoute = Utils.checkNotNull(toRoute, "toRoute == null");
      return this;
    }

    /**
     * Takes a prebuilt Input, such as Input.absent() to clear a mile count; a null wrapper is
     * rejected.
     */
    public Builder milesInput(Input<Integer> miles) {
      this.miles = Utils.checkNotNull(miles, "miles == null");
      return this;
    }

    /**
     * No validation: all fields are optional and may stay absent.
     */
    public MileagePerRouteInput build() {
      return new MileagePerRouteInput(fromRoute, toRoute, miles);
    }
  }
}
