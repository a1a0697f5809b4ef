package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import co.tallato.nycf.widgets.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.tallato.nycf.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityMerchLandingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavbarBinding layoutToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  protected ActivityMerchLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavbarBinding layoutToolbar,
      TabLayout tabLayout,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMerchLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchLandingBinding>inflateInternal(inflater, R.layout.activity_merch_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchLandingBinding>inflateInternal(inflater, R.layout.activity_merch_landing, null, false, component);
  }

  public static ActivityMerchLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMerchLandingBinding)bind(component, view, R.layout.activity_merch_landing);
  }
}
