package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Details necessary to lock a pass on a device
 */
public final class PassLock implements InputType {
  /**
   * passId and deviceId are required by build(); timestamp is optional and is written only when
   * defined.
   */
  private final String passId;

  private final String deviceId;

  private final Input<Integer> timestamp;

  /**
   * Cached hash; valid because all fields are final.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PassLock(String passId, String deviceId, Input<Integer> timestamp) {
    this.passId = passId;
    this.deviceId = deviceId;
    this.timestamp = timestamp;
  }

  /**
   * ID of the pass that is being requested for lock
   */
  public String passId() {
    return this.passId;
  }

  /**
   * ID of the rider's device that is being used to lock the pass
   */
  public String deviceId() {
    return this.deviceId;
  }

  /**
   * The time the lock request is being made
   */
  public Integer timestamp() {
    // Returns null both for an absent timestamp and for one explicitly set to null.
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
        writer.writeString("deviceId", deviceId);
        if (timestamp.defined) {
          writer.writeInt("timestamp", timestamp.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The first call computes and caches the hash. The value is written before the volatile flag,
    // so a reader that sees the flag also sees the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= passId.hashCode();
      h *= 1000003;
      h ^= deviceId.hashCode();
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
    if (o instanceof PassLock) {
      PassLock that = (PassLock) o;
      return this.passId.equals(that.passId)
       && this.deviceId.equals(that.deviceId)
       && this.timestamp.equals(that.timestamp);
    }
    return false;
  }

  public static final class Builder {
    private String passId;

    private String deviceId;

    private Input<Integer> timestamp = Input.absent();

    Builder() {
    }

    /**
     * ID of the pass that is being requested for lock
     */
    public Builder passId(String passId) {
      this.passId = passId;
      return this;
    }

    /**
     * ID of the rider's device that is being used to lock the pass
     */
    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    /**
     * The time the lock request is being made
     */
    public Builder timestamp(Integer timestamp) {
      // A null argument still counts as defined and is sent as explicit null;
      // timestampInput(Input.absent()) leaves it out.
      this.timestamp = Input.fromNullable(timestamp);
      return this;
    }

    /**
     * The time the lock request is being made
     */
    public Builder timestampInput(Input<Integer> timestamp) {
      this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
      return this;
    }

    public PassLock build() {
      // Throws if passId or deviceId was never set.
      Utils.checkNotNull(passId, "passId == null");
      Utils.checkNotNull(deviceId, "deviceId == null");
      return new PassLock(passId, deviceId, timestamp);
    }
  }
}
