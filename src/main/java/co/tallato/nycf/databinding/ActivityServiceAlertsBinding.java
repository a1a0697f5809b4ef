package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.tallato.nycf.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityServiceAlertsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavbarBinding layoutToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityServiceAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavbarBinding layoutToolbar,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityServiceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceAlertsBinding>inflateInternal(inflater, R.layout.activity_service_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceAlertsBinding>inflateInternal(inflater, R.layout.activity_service_alerts, null, false, component);
  }

  public static ActivityServiceAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceAlertsBinding)bind(component, view, R.layout.activity_service_alerts);
  }
}
