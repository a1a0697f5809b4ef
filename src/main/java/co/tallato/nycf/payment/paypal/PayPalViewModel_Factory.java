/*
 * Builds PayPalViewModel instances for the injector: get() asks the stored Context provider for a
 * context on every call and passes it to newInstance, so each call yields a new view model.
 * create() wraps a provider in a new factory, and newInstance() builds a model from a context
 * directly.
 */
package co.tallato.nycf.payment.paypal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayPalViewModel_Factory implements Factory<PayPalViewModel> {
  private final Provider<Context> applicationContextProvider;

  public PayPalViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PayPalViewModel get() {
    return newInstance(applicationContextProvider.get());
  }

  public static PayPalViewModel_Factory create(
      Provider<Context> applicationContextProvider) {
    return new PayPalViewModel_Factory(applicationContextProvider);
  }

  public static PayPalViewModel newInstance(Context applicationContext) {
    return new PayPalViewModel(applicationContext);
  }
}
