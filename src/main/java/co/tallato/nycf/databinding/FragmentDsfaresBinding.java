package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.tallato.nycf.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentDsfaresBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPhoto;

  protected FragmentDsfaresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static FragmentDsfaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDsfaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDsfaresBinding>inflateInternal(inflater, R.layout.fragment_dsfares, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDsfaresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDsfaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDsfaresBinding>inflateInternal(inflater, R.layout.fragment_dsfares, null, false, component);
  }

  public static FragmentDsfaresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDsfaresBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDsfaresBinding)bind(component, view, R.layout.fragment_dsfares);
  }
}
