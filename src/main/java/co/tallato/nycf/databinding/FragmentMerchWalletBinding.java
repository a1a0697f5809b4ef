package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.gturedi.views.StatefulLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.tallato.nycf.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentMerchWalletBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final StatefulLayout stateful;

  protected FragmentMerchWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrderHistory,
      StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderHistory = rvOrderHistory;
    this.stateful = stateful;
  }

  @NonNull
  public static FragmentMerchWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchWalletBinding>inflateInternal(inflater, R.layout.fragment_merch_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMerchWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchWalletBinding>inflateInternal(inflater, R.layout.fragment_merch_wallet, null, false, component);
  }

  public static FragmentMerchWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMerchWalletBinding)bind(component, view, R.layout.fragment_merch_wallet);
  }
}
