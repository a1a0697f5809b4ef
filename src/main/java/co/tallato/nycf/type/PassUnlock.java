/*
 * Immutable GraphQL input value carrying a pass ID and an optional timestamp, built through the
 * nested Builder and turned into request fields by marshaller(). build() rejects a missing pass
 * ID, so every built instance has a non-null passId. timestamp starts absent and is only replaced
 * by a non-null Input, so the field itself is never null. equals and hashCode compare both the
 * pass ID and the Input wrapper, so an absent timestamp and one explicitly set to null count as
 * different values.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Details necessary to unlock a pass
 */
public final class PassUnlock implements InputType {
  private final String passId;

  private final Input<Integer> timestamp;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PassUnlock(String passId, Input<Integer> timestamp) {
    this.passId = passId;
    this.timestamp = timestamp;
  }

  /**
   * ID of the pass that is being requested for unlock
   */
  public String passId() {
    return this.passId;
  }

  /**
   * The time the unlock request is being made
   */
  public Integer timestamp() {
    // Returns the unwrapped value, so an absent timestamp and one explicitly set to null both read
    // as null here.
    return this.timestamp.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("passId", passId);
        // An absent timestamp leaves the key out of the request. Input.fromNullable marks even
        // null as defined, so timestamp(null) sends the key with a null value.
        if (timestamp.defined) {
          writer.writeInt("timestamp", timestamp.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached. $hashCode is stored before the volatile flag is set,
    // so a thread that sees the flag also sees the hash. Threads racing here compute the same
    // number.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= passId.hashCode();
      h *= 1000003;
      h ^= timestamp.hashCode();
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
    if (o instanceof PassUnlock) {
      PassUnlock that = (PassUnlock) o;
      return this.passId.equals(that.passId)
       && this.timestamp.equals(that.timestamp);
    }
    return false;
  }

  public static final class Builder {
    private String passId;

    private Input<Integer> timestamp = Input.absent();

    Builder() {
    }

    /**
     * ID of the pass that is being requested for unlock
     */
    public Builder passId(String passId) {
      this.passId = passId;
      return this;
    }

    /**
     * The time the unlock request is being made
     */
    public Builder timestamp(Integer timestamp) {
      this.timestamp = Input.fromNullable(timestamp);
      return this;
    }

    /**
     * The time the unlock request is being made
     */
    public Builder timestampInput(Input<Integer> timestamp) {
      this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
      return this;
    }

    public PassUnlock build() {
      Utils.checkNotNull(passId, "passId == null");
      return new PassUnlock(passId, timestamp);
    }
  }
}
