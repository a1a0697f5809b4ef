/*
 * Wraps the activity_image_viewer layout, whose only exposed view is a BigImageView held in
 * mBigImage. The static inflate overloads create the layout, and bind attaches to one that already
 * exists. The overloads without a component forward to their deprecated versions with
 * DataBindingUtil's default component, and those call ViewDataBinding with
 * R.layout.activity_image_viewer.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

import com.github.piasy.biv.view.BigImageView;

public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final BigImageView mBigImage;

  /**
   * Stores the image view found by the concrete subclass; the local field count goes to the base
   * class unchanged.
   */
  protected ActivityImageViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BigImageView mBigImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBigImage = mBigImage;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root view.
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
  }

  public static ActivityImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from activity_image_viewer; other layouts fail the cast.
    return (ActivityImageViewerBinding)bind(component, view, R.layout.activity_image_viewer);
  }
}
