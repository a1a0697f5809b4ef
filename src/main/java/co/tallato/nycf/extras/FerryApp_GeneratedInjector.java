/*
 * Declares the single method through which a component injects a FerryApp instance.
 */
package co.tallato.nycf.extras;

public interface FerryApp_GeneratedInjector {
  void injectFerryApp(FerryApp ferryApp);
}
