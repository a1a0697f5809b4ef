package co.tallato.nycf.payment.cashapp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules for {@link CashAppPayViewModel}. {@link KeyModule} contributes the view model's key,
 * and {@link BindsModule} binds the view model under that key.
 */
public final class CashAppPayViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private CashAppPayViewModel_HiltModules() { }

  /**
   * The module that provides the key for the CashAppPayViewModel.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() { }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character, or the key set and
      // the view model map stop matching.
      return "co.tallato.nycf.payment.cashapp.CashAppPayViewModel";
    }
  }

  /**
   * The module that binds the CashAppPayViewModel to the key provided by {@link KeyModule}.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() { }

    /**
     * Reuses the existing CashAppPayViewModel binding as the ViewModel map value under the class-name
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("co.tallato.nycf.payment.cashapp.CashAppPayViewModel")
    public abstract ViewModel binds(CashAppPayViewModel vm);
  }
}
