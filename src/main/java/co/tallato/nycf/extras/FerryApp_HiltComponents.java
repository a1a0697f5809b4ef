/*
 * Declares the Dagger component tree for the app. SingletonC is the root, with ActivityRetainedC
 * and ServiceC under it, ActivityC and ViewModelC under ActivityRetainedC, FragmentC and ViewC
 * under ActivityC, and ViewWithFragmentC under FragmentC. Each parent reaches its children through
 * a small module that lists the child subcomponent and binds the child's Builder to the matching
 * Hilt builder interface, so Hilt's managers can create children without knowing these concrete
 * classes. The injector interfaces a component implements decide which app classes it can inject,
 * and the module lists decide which bindings each level adds.
 */
package co.tallato.nycf.extras;

import co.tallato.nycf.activity.TicketActivationActivity_GeneratedInjector;
import co.tallato.nycf.composables.HouseAdsViewModel_HiltModules;
import co.tallato.nycf.payment.PaymentActivity_GeneratedInjector;
import co.tallato.nycf.payment.cashapp.CashAppPayViewModel_HiltModules;
import co.tallato.nycf.payment.paypal.PayPalViewModel_HiltModules;
import co.tallato.nycf.payment.preferences.SharedPreferencesModule;
import co.tallato.nycf.payment.samsung.SamsungPayViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class FerryApp_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private FerryApp_HiltComponents() {
  }

  @Component(
          modules = {
                  ApplicationContextModule.class,
                  FerryApp_HiltComponents.ActivityRetainedCBuilderModule.class,
                  FerryApp_HiltComponents.ServiceCBuilderModule.class,
                  HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                  SharedPreferencesModule.class
          }
  )
  @Singleton
  public abstract static class SingletonC implements FerryApp_GeneratedInjector,
          FragmentGetContextFix.FragmentGetContextFixEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
          ServiceComponentManager.ServiceComponentBuilderEntryPoint,
          SingletonComponent,
          GeneratedComponent {
  }

  /**
   * Component that outlives configuration changes of an activity. The four KeyModule entries
   * register which view models Hilt may create. Its two builder modules make it the parent of
   * ActivityC and ViewModelC.
   */
  @Subcomponent(
          modules = {
                  CashAppPayViewModel_HiltModules.KeyModule.class,
                  FerryApp_HiltComponents.ActivityCBuilderModule.class,
                  FerryApp_HiltComponents.ViewModelCBuilderModule.class,
                  HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                  HouseAdsViewModel_HiltModules.KeyModule.class,
                  PayPalViewModel_HiltModules.KeyModule.class,
                  SamsungPayViewModel_HiltModules.KeyModule.class
          }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
          GeneratedComponent {
    // Builder that ActivityRetainedCBuilderModule exposes to SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component; by implementing the two activity injector interfaces, it injects
   * TicketActivationActivity and PaymentActivity. The default view model factory module supplies
   * the factory these activities use.
   */
  @Subcomponent(
          modules = {
                  FerryApp_HiltComponents.FragmentCBuilderModule.class,
                  FerryApp_HiltComponents.ViewCBuilderModule.class,
                  HiltWrapper_ActivityModule.class,
                  HiltWrapper_DefaultViewModelFactories_ActivityModule.class
          }
  )
  public abstract static class ActivityC implements TicketActivationActivity_GeneratedInjector,
          PaymentActivity_GeneratedInjector,
          ActivityComponent,
          DefaultViewModelFactories.ActivityEntryPoint,
          HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
          FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          ViewComponentManager.ViewComponentBuilderEntryPoint,
          GeneratedComponent {
    // Builder that ActivityCBuilderModule exposes to ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Created per view model; the BindsModule entries bind the same four view models whose keys
   * ActivityRetainedC lists, pairing each key with its instance.
   */
  @Subcomponent(
          modules = {
                  CashAppPayViewModel_HiltModules.BindsModule.class,
                  HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                  HouseAdsViewModel_HiltModules.BindsModule.class,
                  PayPalViewModel_HiltModules.BindsModule.class,
                  SamsungPayViewModel_HiltModules.BindsModule.class
          }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
          HiltViewModelFactory.ViewModelFactoriesEntryPoint,
          GeneratedComponent {
    // Builder that ViewModelCBuilderModule exposes to ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * For views attached directly to an activity; it has no modules, so it sees only bindings
   * inherited from ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder that ViewCBuilderModule exposes to ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component; its only module makes it the parent of ViewWithFragmentC.
   */
  @Subcomponent(
          modules = FerryApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
          DefaultViewModelFactories.FragmentEntryPoint,
          ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
          GeneratedComponent {
    /**
     * Builder that FragmentCBuilderModule exposes to ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views created inside a fragment; it has no modules and inherits bindings from FragmentC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
          GeneratedComponent {
    /**
     * Builder that ViewWithFragmentCBuilderModule exposes to FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-service component and a direct child of SingletonC, so services see only application-level
   * bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder that ServiceCBuilderModule exposes to SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Module(
          subcomponents = FerryApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Same pattern for services: installed in SingletonC so ServiceC becomes its child.
   */
  @Module(
          subcomponents = FerryApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child.
   */
  @Module(
          subcomponents = FerryApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ViewModelC its child.
   */
  @Module(
          subcomponents = FerryApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC its child.
   */
  @Module(
          subcomponents = FerryApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC its child.
   */
  @Module(
          subcomponents = FerryApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, making ViewWithFragmentC its child.
   */
  @Module(
          subcomponents = FerryApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
            ViewWithFragmentC.Builder builder);
  }
}
