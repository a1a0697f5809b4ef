/*
 * Assembles action-code settings for a GraphQL input: a required URL, optional nested iOS and
 * Android settings objects, an optional in-app handling flag and an optional dynamic link domain.
 * Builder collects values, and build() fails if the URL is missing. marshaller() always writes
 * url, then each optional field only when its Input is defined, and hands nested settings objects
 * off to their own marshallers, which apply their own required-field rules. equals and hashCode
 * cover all five fields through their Input wrappers; the hash is computed once and cached.
 */
package co.tallato.nycf.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class FirebaseActionCodeSettingsInput implements InputType {
  /**
   * Required; build() guarantees it is non-null.
   */
  private final String url;

  /**
   * Holds the nested iOS settings; its bundleId was already checked when that object was built.
   */
  private final Input<FirebaseActionCodeIosSettingsInput> iOS;

  private final Input<FirebaseActionCodeAndroidSettingsInput> android;

  private final Input<Boolean> handleCodeInApp;

  private final Input<String> dynamicLinkDomain;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so code outside the package has to go through Builder and its url check.
   */
  FirebaseActionCodeSettingsInput(String url, Input<FirebaseActionCodeIosSettingsInput> iOS,
      Input<FirebaseActionCodeAndroidSettingsInput> android, Input<Boolean> handleCodeInApp,
      Input<String> dynamicLinkDomain) {
    this.url = url;
    this.iOS = iOS;
    this.android = android;
    this.handleCodeInApp = handleCodeInApp;
    this.dynamicLinkDomain = dynamicLinkDomain;
  }

  public String url() {
    return this.url;
  }

  /**
   * Returns the nested object or null; null means either never set or set to null.
   */
  public FirebaseActionCodeIosSettingsInput iOS() {
    return this.iOS.value;
  }

  public FirebaseActionCodeAndroidSettingsInput android() {
    return this.android.value;
  }

  public Boolean handleCodeInApp() {
    return this.handleCodeInApp.value;
  }

  public String dynamicLinkDomain() {
    return this.dynamicLinkDomain.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Unconditional because url is never null once built.
        writer.writeString("url", url);
        if (iOS.defined) {
          // Defined null becomes an explicit null object; otherwise the nested marshaller writes
          // the iOS fields inside this object.
          writer.writeObject("iOS", iOS.value != null ? iOS.value.marshaller() : null);
        }
        if (android.defined) {
          // Same rule as iOS: null is written explicitly and a present value delegates to its own
          // marshaller.
          writer.writeObject("android", android.value != null ? android.value.marshaller() : null);
        }
        if (handleCodeInApp.defined) {
          writer.writeBoolean("handleCodeInApp", handleCodeInApp.value);
        }
        if (dynamicLinkDomain.defined) {
          // Written only when defined; a defined null goes out as an explicit null.
          writer.writeString("dynamicLinkDomain", dynamicLinkDomain.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Mixes the five fields in declaration order by repeatedly multiplying by 1000003 and XOR-ing
    // each hash; nested settings contribute through their Input wrappers. Computed once and
    // cached.
    if (!$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= url.hashCode();
      $h *= 1000003;
      $h ^= iOS.hashCode();
      $h *= 1000003;
      $h ^= android.hashCode();
      $h *= 1000003;
      $h ^= handleCodeInApp.hashCode();
      $h *= 1000003;
      $h ^= dynamicLinkDomain.hashCode();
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
    if (o instanceof FirebaseActionCodeSettingsInput) {
      FirebaseActionCodeSettingsInput that = (FirebaseActionCodeSettingsInput) o;
      // url.equals is null-proof because build() rejected a null url; remaining fields are
      // compared as Input wrappers.
      return this.url.equals(that.url)
       && this.iOS.equals(that.iOS)
       && this.android.equals(that.android)
       && this.handleCodeInApp.equals(that.handleCodeInApp)
       && this.dynamicLinkDomain.equals(that.dynamicLinkDomain);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Starts null; build() throws until url() has been called with a non-null value.
     */
    private String url;

    /**
     * Optional fields start absent, so unset ones are left out of the serialized object.
     */
    private Input<FirebaseActionCodeIosSettingsInput> iOS = Input.absent();

    private Input<FirebaseActionCodeAndroidSettingsInput> android = Input.absent();

    private Input<Boolean> handleCodeInApp = Input.absent();

    private Input<String> dynamicLinkDomain = Input.absent();

    Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    /**
     * Passing null sends an explicit null for iOS instead of omitting the field.
     */
    public Builder iOS(FirebaseActionCodeIosSettingsInput iOS) {
      this.iOS = Input.fromNullable(iOS);
      return this;
    }

    public Builder android(FirebaseActionCodeAndroidSettingsInput android) {
      this.android = Input.fromNullable(android);
      return this;
    }

    public Builder handleCodeInApp(Boolean handleCodeInApp) {
      this.handleCodeInApp = Input.fromNullable(handleCodeInApp);
      return this;
    }

    public Builder dynamicLinkDomain(String dynamicLinkDomain) {
      this.dynamicLinkDomain = Input.fromNullable(dynamicLinkDomain);
      return this;
    }

    /**
     * Lets a caller pass Input.absent() to clear iOS again; a null wrapper is rejected.
     */
    public Builder iOSInput(Input<FirebaseActionCodeIosSettingsInput> iOS) {
      this.iOS = Utils.checkNotNull(iOS, "iOS == null");
      return this;
    }

    public Builder androidInput(Input<FirebaseActionCodeAndroidSettingsInput> android) {
      this.android = Utils.checkNotNull(android, "android == null");
      return this;
    }

    public Builder handleCodeInAppInput(Input<Boolean> handleCodeInApp) {
      this.handleCodeInApp = Utils.checkNotNull(handleCodeInApp, "handleCodeInApp == null");
      return this;
    }

    public Builder dynamicLinkDomainInput(Input<String> dynamicLinkDomain) {
      this.dynamicLinkDomain = Utils.checkNotNull(dynamicLinkDomain, "dynamicLinkDomain == null");
      return this;
    }

    /**
     * The only required check is url; nested settings were validated by their own builders.
     */
    public FirebaseActionCodeSettingsInput build() {
      Utils.checkNotNull(url, "url == null");
      return new FirebaseActionCodeSettingsInput(url, iOS, android, handleCodeInApp, dynamicLinkDomain);
    }
  }
}
