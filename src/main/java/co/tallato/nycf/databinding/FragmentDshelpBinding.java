package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.tallato.nycf.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentDshelpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RowKioskHelpBinding llContact;

  @NonNull
  public final RowKioskHelpBinding llFaq;

  @NonNull
  public final RowKioskHelpBinding llPolicy;

  @NonNull
  public final RowKioskHelpBinding llTos;

  @NonNull
  public final AppCompatTextView tvKioskId;

  protected FragmentDshelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain,
      ConstraintLayout clParent,
      RowKioskHelpBinding llContact,
      RowKioskHelpBinding llFaq,
      RowKioskHelpBinding llPolicy,
      RowKioskHelpBinding llTos,
      AppCompatTextView tvKioskId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clParent = clParent;
    this.llContact = llContact;
    this.llFaq = llFaq;
    this.llPolicy = llPolicy;
    this.llTos = llTos;
    this.tvKioskId = tvKioskId;
  }

  @NonNull
  public static FragmentDshelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDshelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDshelpBinding>inflateInternal(inflater, R.layout.fragment_dshelp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDshelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDshelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDshelpBinding>inflateInternal(inflater, R.layout.fragment_dshelp, null, false, component);
  }

  public static FragmentDshelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDshelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDshelpBinding)bind(component, view, R.layout.fragment_dshelp);
  }
}
