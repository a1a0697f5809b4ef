/*
 * Builds SamsungPayViewModel instances for the injector: get() asks the stored Context provider
 * for a context on every call and passes it to newInstance, so each call yields a new view model.
 * create() wraps a provider in a new factory, and newInstance() builds a model from a context
 * directly.
 */
package co.tallato.nycf.payment.samsung;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SamsungPayViewModel_Factory implements Factory<SamsungPayViewModel> {
  private final Provider<Context> applicationContextProvider;

  public SamsungPayViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SamsungPayViewModel get() {
    return newInstance(applicationContextProvider.get());
  }

  public static SamsungPayViewModel_Factory create(
      Provider<Context> applicationContextProvider) {
    return new SamsungPayViewModel_Factory(applicationContextProvider);
  }

  public static SamsungPayViewModel newInstance(Context applicationContext) {
    return new SamsungPayViewModel(applicationContext);
  }
}
