/*
 * Supplies a SharedPreferencesWrapper to the injector. Each get() call fetches a Context from the
 * stored provider and passes it to provideSharedPreferencesWrapper on the module's INSTANCE.
 * create() only wraps a provider in a new factory.
 */
package co.tallato.nycf.payment.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesModule_ProvideSharedPreferencesWrapperFactory implements Factory<SharedPreferencesWrapper> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideSharedPreferencesWrapperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesWrapper get() {
    return provideSharedPreferencesWrapper(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferencesWrapperFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesWrapperFactory(contextProvider);
  }

  public static SharedPreferencesWrapper provideSharedPreferencesWrapper(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() or of
    // this static method never receive a null wrapper.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideSharedPreferencesWrapper(context));
  }
}
