/*
 * Wraps the single required iOS bundle identifier of an action-code settings input. Builder
 * collects it, build() rejects null, and marshaller() always writes it, while equals and hashCode
 * (hash cached after the first call) rely on its being non-null.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class FirebaseActionCodeIosSettingsInput implements InputType {
  private final String bundleId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  FirebaseActionCodeIosSettingsInput(String bundleId) {
    this.bundleId = bundleId;
  }

  public String bundleId() {
    return this.bundleId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // No defined check is needed because the field is not optional.
        writer.writeString("bundleId", bundleId);
      }
    };
  }

  @Override
  public int hashCode() {
    // With one field the hash is 1000003 XOR bundleId.hashCode(); for bundleId "a" (hash 97) that
    // is 1000003 ^ 97 = 999970.
    if (!$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= bundleId.hashCode();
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
    if (o instanceof FirebaseActionCodeIosSettingsInput) {
      FirebaseActionCodeIosSettingsInput that = (FirebaseActionCodeIosSettingsInput) o;
      return this.bundleId.equals(that.bundleId);
    }
    return false;
  }

  public static final class Builder {
    private String bundleId;

    Builder() {
    }

    public Builder bundleId(String bundleId) {
      this.bundleId = bundleId;
      return this;
    }

    public FirebaseActionCodeIosSettingsInput build() {
      // Fails here so marshaller(), equals and hashCode never see a null bundleId.
      Utils.checkNotNull(bundleId, "bundleId == null");
      return new FirebaseActionCodeIosSettingsInput(bundleId);
    }
  }
}
