package co.tallato.nycf.payment.paypal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules for {@link PayPalViewModel}. {@link KeyModule} contributes the view model's key,
 * and {@link BindsModule} binds the view model under that key.
 */
public final class PayPalViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private PayPalViewModel_HiltModules() { }

  /**
   * The module that provides the key for the PayPalViewModel.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() { }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character, or the key set and
      // the view model map stop matching.
      return "co.tallato.nycf.payment.paypal.PayPalViewModel";
    }
  }

  /**
   * The module that binds the PayPalViewModel to the key provided by {@link KeyModule}.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() { }

    /**
     * Reuses the existing PayPalViewModel binding as the ViewModel map value under the class-name
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("co.tallato.nycf.payment.paypal.PayPalViewModel")
    public abstract ViewModel binds(PayPalViewModel vm);
  }
}
