/*
 * Dagger Factory that builds a fresh HouseAdsViewModel through its no-argument constructor on
 * every get(). create() returns one shared factory instance, held in a nested holder class that is
 * initialised on first use.
 */
package co.tallato.nycf.composables;

import dagger.internal.Factory;

public final class HouseAdsViewModel_Factory implements Factory<HouseAdsViewModel> {
  @Override
  public HouseAdsViewModel get() {
    return newInstance();
  }

  public static HouseAdsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HouseAdsViewModel newInstance() {
    return new HouseAdsViewModel();
  }

  private static final class InstanceHolder {
    private static final HouseAdsViewModel_Factory INSTANCE = new HouseAdsViewModel_Factory();
  }
}
