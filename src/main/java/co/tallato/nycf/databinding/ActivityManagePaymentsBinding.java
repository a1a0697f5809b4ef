package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import com.gturedi.views.StatefulLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.tallato.nycf.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityManagePaymentsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final LayoutNavbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatefulLayout stateful;

  protected ActivityManagePaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdd,
      LayoutNavbarBinding layoutToolbar,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.stateful = stateful;
  }

  @NonNull
  public static ActivityManagePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagePaymentsBinding>inflateInternal(inflater, R.layout.activity_manage_payments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManagePaymentsBinding>inflateInternal(inflater, R.layout.activity_manage_payments, null, false, component);
  }

  public static ActivityManagePaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagePaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManagePaymentsBinding)bind(component, view, R.layout.activity_manage_payments);
  }
}
