package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.tallato.nycf.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityDscarrierSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvnycf;

  @NonNull
  public final CardView cvseastreak;

  @NonNull
  public final CardView cvwatertaxi;

  @NonNull
  public final CardView cvwaterway;

  protected ActivityDscarrierSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvnycf,
      CardView cvseastreak,
      CardView cvwatertaxi,
      CardView cvwaterway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvnycf = cvnycf;
    this.cvseastreak = cvseastreak;
    this.cvwatertaxi = cvwatertaxi;
    this.cvwaterway = cvwaterway;
  }

  @NonNull
  public static ActivityDscarrierSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDscarrierSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDscarrierSelectionBinding>inflateInternal(inflater, R.layout.activity_dscarrier_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDscarrierSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDscarrierSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDscarrierSelectionBinding>inflateInternal(inflater, R.layout.activity_dscarrier_selection, null, false, component);
  }

  public static ActivityDscarrierSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDscarrierSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDscarrierSelectionBinding)bind(component, view, R.layout.activity_dscarrier_selection);
  }
}
