/*
 * Supplies the string key under which SamsungPayViewModel is registered by calling
 * KeyModule.provide() and throwing if it returns null. create() always hands out one shared
 * instance, which the nested holder class creates on first use.
 */
package co.tallato.nycf.payment.samsung;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SamsungPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SamsungPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SamsungPayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SamsungPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SamsungPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
