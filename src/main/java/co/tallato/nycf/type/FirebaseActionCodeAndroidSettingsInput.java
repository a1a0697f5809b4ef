/*
 * Holds the Android part of an action-code settings input, with a required package name and
 * optional install flag and minimum version. Builder collects the values, build() rejects a
 * missing package name, and marshaller() writes packageName unconditionally followed by whichever
 * optional fields are defined. Optional fields use Apollo's Input to separate "not set" from "set
 * to null", and equals and hashCode compare those wrappers, with the hash computed once and
 * cached.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class FirebaseActionCodeAndroidSettingsInput implements InputType {
  /**
   * Required and stored bare; build() guarantees it is non-null, which equals and hashCode depend
   * on.
   */
  private final String packageName;

  private final Input<Boolean> installApp;

  private final Input<String> minimumVersion;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  FirebaseActionCodeAndroidSettingsInput(String packageName, Input<Boolean> installApp,
      Input<String> minimumVersion) {
    this.packageName = packageName;
    this.installApp = installApp;
    this.minimumVersion = minimumVersion;
  }

  public String packageName() {
    return this.packageName;
  }

  /**
   * Returns null both when the flag was never set and when it was set to null.
   */
  public Boolean installApp() {
    return this.installApp.value;
  }

  public String minimumVersion() {
    return this.minimumVersion.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written with no defined check because build() always supplies a package name.
        writer.writeString("packageName", packageName);
        if (installApp.defined) {
          // A defined null is passed through as null rather than being defaulted to false.
          writer.writeBoolean("installApp", installApp.value);
        }
        if (minimumVersion.defined) {
          writer.writeString("minimumVersion", minimumVersion.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Mixes packageName, then installApp, then minimumVersion by multiplying by 1000003 and
    // XOR-ing each hash; the result is cached after the first call.
    if (!$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= packageName.hashCode();
      $h *= 1000003;
      $h ^= installApp.hashCode();
      $h *= 1000003;
      $h ^= minimumVersion.hashCode();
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
    if (o instanceof FirebaseActionCodeAndroidSettingsInput) {
      FirebaseActionCodeAndroidSettingsInput that = (FirebaseActionCodeAndroidSettingsInput) o;
      // packageName.equals cannot hit null because build() rejected a null package name.
      return this.packageName.equals(that.packageName)
       && this.installApp.equals(that.installApp)
       && this.minimumVersion.equals(that.minimumVersion);
    }
    return false;
  }

  public static final class Builder {
    /**
     * No default; stays null until packageName() is called, and build() fails while it is null.
     */
    private String packageName;

    private Input<Boolean> installApp = Input.absent();

    private Input<String> minimumVersion = Input.absent();

    Builder() {
    }

    /**
     * No null check here; a null package name is only caught in build().
     */
    public Builder packageName(String packageName) {
      this.packageName = packageName;
      return this;
    }

    public Builder installApp(Boolean installApp) {
      // fromNullable makes null an explicit, defined value rather than leaving the field absent.
      this.installApp = Input.fromNullable(installApp);
      return this;
    }

    public Builder minimumVersion(String minimumVersion) {
      this.minimumVersion = Input.fromNullable(minimumVersion);
      return this;
    }

    /**
     * Accepts a prebuilt Input, such as Input.absent() to clear an earlier setting, but rejects a
     * null wrapper.
     */
    public Builder installAppInput(Input<Boolean> installApp) {
      this.installApp = Utils.checkNotNull(installApp, "installApp == null");
      return this;
    }

    public Builder minimumVersionInput(Input<String> minimumVersion) {
      this.minimumVersion = Utils.checkNotNull(minimumVersion, "minimumVersion == null");
      return this;
    }

    public FirebaseActionCodeAndroidSettingsInput build() {
      // Fails here rather than at serialization, so no instance can be built with a null package
      // name.
      Utils.checkNotNull(packageName, "packageName == null");
      return new FirebaseActionCodeAndroidSettingsInput(packageName, installApp, minimumVersion);
    }
  }
}
