/*
 * Registers HouseAdsViewModel with Hilt's ViewModel support. BindsModule puts the injected
 * instance into a ViewModel map keyed by the class's fully qualified name. KeyModule adds that
 * same name to a string set. Both modules use the identical literal, so editing one key without
 * the other splits the two entries apart.
 */
package co.tallato.nycf.composables;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HouseAdsViewModel_HiltModules {
  private HouseAdsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("co.tallato.nycf.composables.HouseAdsViewModel")
    public abstract ViewModel binds(HouseAdsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.tallato.nycf.composables.HouseAdsViewModel";
    }
  }
}
