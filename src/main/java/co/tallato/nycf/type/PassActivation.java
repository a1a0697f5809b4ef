package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Details necessary to activate a pass
 */
public final class PassActivation implements InputType {
  /**
   * passId and deviceId are required: build() rejects null for them, and marshal writes them
   * unconditionally. The other fields are Input wrappers so that a field left unsent can be told
   * apart from one sent as null.
   */
  private final String passId;

  private final String deviceId;

  private final Input<Integer> timestamp;

  private final Input<Double> lat;

  /**
   * Named long_ because long is a Java keyword; marshal still writes it under the wire name
   * "long".
   */
  private final Input<Double> long_;

  private final Input<Integer> pickupStopId;

  private final Input<Integer> dropOffStopId;

  /**
   * Cached hash; valid because every field is final and never changes after construction.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so instances come from Builder, which does the required-field null checks.
   */
  PassActivation(String passId, String deviceId, Input<Integer> timestamp, Input<Double> lat,
      Input<Double> long_, Input<Integer> pickupStopId, Input<Integer> dropOffStopId) {
    this.passId = passId;
    this.deviceId = deviceId;
    this.timestamp = timestamp;
    this.lat = lat;
    this.long_ = long_;
    this.pickupStopId = pickupStopId;
    this.dropOffStopId = dropOffStopId;
  }

  /**
   * ID of the pass that is being requested for activation
   */
  public String passId() {
    return this.passId;
  }

  /**
   * ID of the rider's device that is being used to activate the pass
   */
  public String deviceId() {
    return this.deviceId;
  }

  /**
   * The time the activation request is being made
   */
  public Integer timestamp() {
    // Returns null both when the field is absent and when it was set to null; read the Input's
    // defined flag when that difference matters.
    return this.timestamp.value;
  }

  /**
   * The latitude of the activation request, if available
   */
  public Double lat() {
    return this.lat.value;
  }

  /**
   * The longitude of the activation request, if available
   */
  public Double long_() {
    return this.long_.value;
  }

  /**
   * The ID of the stop to pick up the rider
   */
  public Integer pickupStopId() {
    return this.pickupStopId.value;
  }

  /**
   * The ID of the stop to let the rider off
   */
  public Integer dropOffStopId() {
    return this.dropOffStopId.value;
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
        // Absent optional fields are left out entirely, while a defined field holding null is
        // still written.
        if (timestamp.defined) {
          writer.writeInt("timestamp", timestamp.value);
        }
        if (lat.defined) {
          writer.writeDouble("lat", lat.value);
        }
        if (long_.defined) {
          writer.writeDouble("long", long_.value);
        }
        if (pickupStopId.defined) {
          writer.writeInt("pickupStopId", pickupStopId.value);
        }
        if (dropOffStopId.defined) {
          writer.writeInt("dropOffStopId", dropOffStopId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Two threads may both compute the hash, which is harmless because they get the same result.
    // $hashCode is stored before the volatile flag, so a thread that sees the flag true also sees
    // the value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiply by 1000003, then xor the next field. Field order matters: from 1 the first step
      // gives 1000003, and later products wrap on int overflow.
      h *= 1000003;
      h ^= passId.hashCode();
      h *= 1000003;
      h ^= deviceId.hashCode();
      h *= 1000003;
      h ^= timestamp.hashCode();
      h *= 1000003;
      h ^= lat.hashCode();
      h *= 1000003;
      h ^= long_.hashCode();
      h *= 1000003;
      h ^= pickupStopId.hashCode();
      h *= 1000003;
      h ^= dropOffStopId.hashCode();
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
    if (o instanceof PassActivation) {
      PassActivation that = (PassActivation) o;
      // Compares the same fields hashCode mixes; keep both lists in step when fields change.
      return this.passId.equals(that.passId)
       && this.deviceId.equals(that.deviceId)
       && this.timestamp.equals(that.timestamp)
       && this.lat.equals(that.lat)
       && this.long_.equals(that.long_)
       && this.pickupStopId.equals(that.pickupStopId)
       && this.dropOffStopId.equals(that.dropOffStopId);
    }
    return false;
  }

  public static final class Builder {
    private String passId;

    private String deviceId;

    private Input<Integer> timestamp = Input.absent();

    private Input<Double> lat = Input.absent();

    private Input<Double> long_ = Input.absent();

    private Input<Integer> pickupStopId = Input.absent();

    private Input<Integer> dropOffStopId = Input.absent();

    Builder() {
    }

    /**
     * ID of the pass that is being requested for activation
     */
    public Builder passId(String passId) {
      this.passId = passId;
      return this;
    }

    /**
     * ID of the rider's device that is being used to activate the pass
     */
    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    /**
     * The time the activation request is being made
     */
    public Builder timestamp(Integer timestamp) {
      // fromNullable marks the field defined even for a null argument, so null is sent as an
      // explicit null; timestampInput(Input.absent()) omits it instead.
      this.timestamp = Input.fromNullable(timestamp);
      return this;
    }

    /**
     * The latitude of the activation request, if available
     */
    public Builder lat(Double lat) {
      this.lat = Input.fromNullable(lat);
      return this;
    }

    /**
     * The longitude of the activation request, if available
     */
    public Builder long_(Double long_) {
      this.long_ = Input.fromNullable(long_);
      return this;
    }

    /**
     * The ID of the stop to pick up the rider
     */
    public Builder pickupStopId(Integer pickupStopId) {
      this.pickupStopId = Input.fromNullable(pickupStopId);
      return this;
    }

    /**
     * The ID of the stop to let the rider off
     */
    public Builder dropOffStopId(Integer dropOffStopId) {
      this.dropOffStopId = Input.fromNullable(dropOffStopId);
      return this;
    }

    /**
     * The time the activation request is being made
     */
    public Builder timestampInput(Input<Integer> timestamp) {
      // Rejects a null wrapper; pass Input.absent() to reset a field to unsent.
      this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
      return this;
    }

    /**
     * The latitude of the activation request, if available
     */
    public Builder latInput(Input<Double> lat) {
      this.lat = Utils.checkNotNull(lat, "lat == null");
      return this;
    }

    /**
     * The longitude of the activation request, if available
     */
    public Builder long_Input(Input<Double> long_) {
      this.long_ = Utils.checkNotNull(long_, "long_ == null");
      return this;
    }

    /**
     * The ID of the stop to pick up the rider
     */
    public Builder pickupStopIdInput(Input<Integer> pickupStopId) {
      this.pickupStopId = Utils.checkNotNull(pickupStopId, "pickupStopId == null");
      return this;
    }

    /**
     * The ID of the stop to let the rider off
     */
    public Builder dropOffStopIdInput(Input<Integer> dropOffStopId) {
      this.dropOffStopId = Utils.checkNotNull(dropOffStopId, "dropOffStopId == null");
      return this;
    }

    public PassActivation build() {
      // A missing passId or deviceId fails here with a NullPointerException rather than producing
      // a request without them.
      Utils.checkNotNull(passId, "passId == null");
      Utils.checkNotNull(deviceId, "deviceId == null");
      return new PassActivation(passId, deviceId, timestamp, lat, long_, pickupStopId, dropOffStopId);
    }
  }
}
