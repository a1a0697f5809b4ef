/*
 * Holds an optional beacon identifier and timestamp as GraphQL input and writes them into a
 * request. The Builder starts both fields as absent, and the marshaller writes only the fields
 * that were set. That lets callers tell apart "not sent" from "sent as null". Instances are
 * immutable once built, so equals and the memoized hashCode compare and hash the two Input
 * wrappers, not just their values.
 */
package co.tallato.apiv2.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BeaconDataInput implements InputType {
  // Absent, meaning never set, is different from a set null: absent skips the field in marshal,
  // while a set null writes "id" with a null value.
  private final Input<String> id;

  private final Input<Integer> ts;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  BeaconDataInput(Input<String> id, Input<Integer> ts) {
    this.id = id;
    this.ts = ts;
  }

  // Returns null both when the id was never set and when it was set to null; the Input wrapper
  // alone keeps that difference.
  public String id() {
    return this.id.value;
  }

  public Integer ts() {
    return this.ts.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) {
          writer.writeString("id", id.value);
        }
        if (ts.defined) {
          // The timestamp goes through the custom AWSTIMESTAMP scalar, so the ScalarTypeAdapters
          // in use need an adapter for that type.
          writer.writeCustom("ts", CustomType.AWSTIMESTAMP, ts.value != null ? ts.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Both fields are final, so the cached hash can never go stale; two threads racing here
    // compute the same value.
    if (!$hashCodeMemoized) {
      // Starting from 1, the first step gives 1 * 1000003 = 1000003, XORed with id's hash, then
      // multiplied again before mixing in ts.
      int $h = 1;
      $h *= 1000003;
      $h ^= id.hashCode();
      $h *= 1000003;
      $h ^= ts.hashCode();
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
    if (o instanceof BeaconDataInput) {
      BeaconDataInput that = (BeaconDataInput) o;
      return this.id.equals(that.id)
       && this.ts.equals(that.ts);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> id = Input.absent();

    private Input<Integer> ts = Input.absent();

    Builder() {
    }

    /**
     * Passing null marks the field as set to null, so it is still written, unlike a field left at
     * Input.absent().
     */
    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder ts(Integer ts) {
      this.ts = Input.fromNullable(ts);
      return this;
    }

    /**
     * Accepts a ready Input, for example Input.absent() to clear an earlier set; a null wrapper
     * itself is rejected.
     */
    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder tsInput(Input<Integer> ts) {
      this.ts = Utils.checkNotNull(ts, "ts == null");
      return this;
    }

    public BeaconDataInput build() {
      return new BeaconDataInput(id, ts);
    }
  }
}
