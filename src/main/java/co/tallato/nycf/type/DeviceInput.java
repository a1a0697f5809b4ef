/*
 * Holds a GraphQL input object with an optional id, device token and list of IdValueInput entries,
 * created only through Builder and serialized by marshaller(). Each field is wrapped in Apollo's
 * Input so the builder can tell a field never set, which marshaller() leaves out, from one set to
 * null, which is written as an explicit null. List entries are serialized by calling each entry's
 * own marshaller, so nesting follows the object tree. equals and hashCode work on the Input
 * wrappers rather than the bare values, and the hash is computed once and then cached.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class DeviceInput implements InputType {
  /**
   * All three fields are optional; none is checked for null by build().
   */
  private final Input<String> id;

  private final Input<String> deviceToken;

  private final Input<List<IdValueInput>> deviceInfo;

  /**
   * Cache for hashCode(); the flag below records whether it has been filled.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DeviceInput(Input<String> id, Input<String> deviceToken, Input<List<IdValueInput>> deviceInfo) {
    this.id = id;
    this.deviceToken = deviceToken;
    this.deviceInfo = deviceInfo;
  }

  /**
   * Returns null both when id was never set and when it was set to null; check the Input itself to
   * tell these apart.
   */
  public String id() {
    return this.id.value;
  }

  public String deviceToken() {
    return this.deviceToken.value;
  }

  public List<IdValueInput> deviceInfo() {
    return this.deviceInfo.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Fields are written in the fixed order id, deviceToken, deviceInfo; only fields whose Input
    // is defined are emitted.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) {
          writer.writeString("id", id.value);
        }
        if (deviceToken.defined) {
          writer.writeString("deviceToken", deviceToken.value);
        }
        if (deviceInfo.defined) {
          // A defined but null list passes null in place of a list writer, so the field goes out
          // as an explicit null rather than being skipped.
          writer.writeList("deviceInfo", deviceInfo.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // DeviceInput.this is needed to reach the outer field from inside the nested
              // anonymous class.
              for (IdValueInput $item : DeviceInput.this.deviceInfo.value) {
                // Null entries in the list are written as null objects rather than being dropped,
                // so the list keeps its length.
                listItemWriter.writeObject($item != null ? $item.marshaller(): null);
              }
            }
          }: null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash,
    // so swapping two field values changes the result; int overflow simply wraps. The value is
    // fixed at the first call.
    if (!$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= id.hashCode();
      $h *= 1000003;
      $h ^= deviceToken.hashCode();
      $h *= 1000003;
      $h ^= deviceInfo.hashCode();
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
    // Exact class match is guaranteed by the final class, so instanceof is enough here.
    if (o instanceof DeviceInput) {
      DeviceInput that = (DeviceInput) o;
      return this.id.equals(that.id)
       && this.deviceToken.equals(that.deviceToken)
       && this.deviceInfo.equals(that.deviceInfo);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Starts absent so any setter left uncalled keeps the field out of the serialized output.
     */
    private Input<String> id = Input.absent();

    private Input<String> deviceToken = Input.absent();

    private Input<List<IdValueInput>> deviceInfo = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      // fromNullable marks the field defined even for null, so passing null sends an explicit
      // null.
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder deviceToken(String deviceToken) {
      this.deviceToken = Input.fromNullable(deviceToken);
      return this;
    }

    public Builder deviceInfo(List<IdValueInput> deviceInfo) {
      this.deviceInfo = Input.fromNullable(deviceInfo);
      return this;
    }

    public Builder idInput(Input<String> id) {
      // Takes a prebuilt Input, e.g. Input.absent() to undo an earlier setter; the wrapper itself
      // must not be null.
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder deviceTokenInput(Input<String> deviceToken) {
      this.deviceToken = Utils.checkNotNull(deviceToken, "deviceToken == null");
      return this;
    }

    public Builder deviceInfoInput(Input<List<IdValueInput>> deviceInfo) {
      this.deviceInfo = Utils.checkNotNull(deviceInfo, "deviceInfo == null");
      return this;
    }

    /**
     * Performs no checks; every field may stay absent.
     */
    public DeviceInput build() {
      return new DeviceInput(id, deviceToken, deviceInfo);
    }
  }
}
