package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import co.tallato.nycf.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityMagicLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnInbox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvResend;

  protected ActivityMagicLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnInbox,
      ProgressBar progressBar,
      AppCompatTextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInbox = btnInbox;
    this.progressBar = progressBar;
    this.tvResend = tvResend;
  }

  @NonNull
  public static ActivityMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMagicLinkBinding>inflateInternal(inflater, R.layout.activity_magic_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMagicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMagicLinkBinding>inflateInternal(inflater, R.layout.activity_magic_link, null, false, component);
  }

  public static ActivityMagicLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMagicLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMagicLinkBinding)bind(component, view, R.layout.activity_magic_link);
  }
}
