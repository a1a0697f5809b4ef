/*
 * Holds one id/value pair as a GraphQL input, with the id required and the value optional. Builder
 * enforces the id in build(), and marshaller() writes id always and value only when defined.
 * Instances are marshalled as entries of DeviceInput's device info list, and equals and hashCode
 * (cached after the first call) compare the id and the value wrapper.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Id value inputs
 */
public final class IdValueInput implements InputType {
  /**
   * Required; guaranteed non-null by build().
   */
  private final String id;

  private final Input<String> value;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  IdValueInput(String id, Input<String> value) {
    this.id = id;
    this.value = value;
  }

  public String id() {
    return this.id;
  }

  /**
   * Null both when value was never set and when it was explicitly set to null.
   */
  public String value() {
    return this.value.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally since build() ensures id is present.
        writer.writeString("id", id);
        // An absent value is omitted; a value set to null is written as explicit null.
        if (value.defined) {
          writer.writeString("value", value.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= id.hashCode();
      $h *= 1000003;
      // Hash is ((1000003 ^ idHash) * 1000003) ^ valueWrapperHash, cached after the first call.
      $h ^= value.hashCode();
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
    if (o instanceof IdValueInput) {
      IdValueInput that = (IdValueInput) o;
      return this.id.equals(that.id)
       && this.value.equals(that.value);
    }
    return false;
  }

  public static final class Builder {
    private String id;

    private Input<String> value = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      // Not checked here; a null id only fails in build().
      this.id = id;
      return this;
    }

    public Builder value(String value) {
      // fromNullable turns null into a defined null rather than leaving value absent.
      this.value = Input.fromNullable(value);
      return this;
    }

    public Builder valueInput(Input<String> value) {
      // Rejects a null wrapper, but accepts Input.absent() to undo an earlier value().
      this.value = Utils.checkNotNull(value, "value == null");
      return this;
    }

    public IdValueInput build() {
      // Fails early so marshaller, equals and hashCode can dereference id without a null check.
      Utils.checkNotNull(id, "id == null");
      return new IdValueInput(id, value);
    }
  }
}
