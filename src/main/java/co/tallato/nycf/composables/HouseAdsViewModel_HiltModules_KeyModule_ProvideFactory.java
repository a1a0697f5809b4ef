/*
 * Dagger Factory for the string that HouseAdsViewModel_HiltModules.KeyModule contributes. Both
 * get() and the static provide() return that method's result through
 * Preconditions.checkNotNullFromProvides, which throws if a @Provides method yields null. create()
 * returns a single shared instance from a nested holder class.
 */
package co.tallato.nycf.composables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HouseAdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HouseAdsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HouseAdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HouseAdsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
