package co.tallato.nycf.payment.cashapp;

import android.content.Context;
import co.tallato.nycf.payment.preferences.SharedPreferencesWrapper;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashAppPayViewModel_Factory implements Factory<CashAppPayViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPreferencesWrapper> sharedPreferencesWrapperProvider;

  public CashAppPayViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferencesWrapper> sharedPreferencesWrapperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sharedPreferencesWrapperProvider = sharedPreferencesWrapperProvider;
  }

  @Override
  public CashAppPayViewModel get() {
    return newInstance(applicationContextProvider.get(), sharedPreferencesWrapperProvider.get());
  }

  public static CashAppPayViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SharedPreferencesWrapper> sharedPreferencesWrapperProvider) {
    return new CashAppPayViewModel_Factory(applicationContextProvider, sharedPreferencesWrapperProvider);
  }

  public static CashAppPayViewModel newInstance(Context applicationContext,
      SharedPreferencesWrapper sharedPreferencesWrapper) {
    return new CashAppPayViewModel(applicationContext, sharedPreferencesWrapper);
  }
}
