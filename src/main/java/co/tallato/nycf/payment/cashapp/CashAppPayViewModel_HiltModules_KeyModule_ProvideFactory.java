package co.tallato.nycf.payment.cashapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashAppPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashAppPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CashAppPayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CashAppPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashAppPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
