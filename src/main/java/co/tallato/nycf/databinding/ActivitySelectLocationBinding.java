/*
 * Holds final, typed references to the views of the select-location layout and offers static
 * factories that inflate or bind that layout. The constructor receives each view already found by
 * a subclass, ActivitySelectLocationBindingImpl in this document, and stores it once, so the
 * fields never change after construction. Each inflate and bind overload either passes
 * DataBindingUtil's default component to its deprecated twin or goes straight to ViewDataBinding
 * with the activity_select_location layout id. layoutToolbar is itself a binding for an included
 * navbar layout, not a view.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectLocationBinding extends ViewDataBinding {

  @NonNull public final androidx.appcompat.widget.AppCompatEditText edtDstAddress;
  @NonNull public final androidx.appcompat.widget.AppCompatEditText edtSrcAddress;
  @NonNull public final androidx.appcompat.widget.AppCompatImageView imgDstClose;
  @NonNull public final androidx.appcompat.widget.AppCompatImageView imgSrcClose;
  /**
   * Its views are reached through the nested binding's own fields.
   */
  @NonNull public final co.tallato.nycf.databinding.LayoutNavbarBinding layoutToolbar;
  @NonNull public final android.widget.LinearLayout llDate;
  @NonNull public final android.widget.LinearLayout lnrAddress;
  @NonNull public final android.widget.LinearLayout lnrTripTitle;
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerAutocomplete;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvAlerts;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvFavorites;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvOptionsSingleTransfer;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvOptionsSingleTrip;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvOptionsWalking;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvPorts;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvShortcut;
  @NonNull public final com.gturedi.views.StatefulLayout stateful;
  @NonNull public final androidx.core.widget.NestedScrollView svAutoComplete;
  @NonNull public final androidx.core.widget.NestedScrollView svRouteOptions;
  @NonNull public final androidx.appcompat.widget.AppCompatTextView tvDate;
  @NonNull public final androidx.appcompat.widget.AppCompatTextView tvName;

  /**
   * Protected so that only subclasses create it; the subclass resolves every argument from the
   * inflated tree, and _localFieldCount sizes the observer slots in ViewDataBinding (the subclass
   * here passes 1).
   */
  protected ActivitySelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText edtDstAddress,
      androidx.appcompat.widget.AppCompatEditText edtSrcAddress,
      androidx.appcompat.widget.AppCompatImageView imgDstClose,
      androidx.appcompat.widget.AppCompatImageView imgSrcClose,
      co.tallato.nycf.databinding.LayoutNavbarBinding layoutToolbar, android.widget.LinearLayout llDate,
      android.widget.LinearLayout lnrAddress, android.widget.LinearLayout lnrTripTitle,
      androidx.recyclerview.widget.RecyclerView recyclerAutocomplete,
      androidx.recyclerview.widget.RecyclerView rvAlerts,
      androidx.recyclerview.widget.RecyclerView rvFavorites,
      androidx.recyclerview.widget.RecyclerView rvOptionsSingleTransfer,
      androidx.recyclerview.widget.RecyclerView rvOptionsSingleTrip,
      androidx.recyclerview.widget.RecyclerView rvOptionsWalking,
      androidx.recyclerview.widget.RecyclerView rvPorts,
      androidx.recyclerview.widget.RecyclerView rvShortcut,
      com.gturedi.views.StatefulLayout stateful, androidx.core.widget.NestedScrollView svAutoComplete,
      androidx.core.widget.NestedScrollView svRouteOptions,
      androidx.appcompat.widget.AppCompatTextView tvDate,
      androidx.appcompat.widget.AppCompatTextView tvName) {
    // The base class is set up first; the assignments below only copy the references.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDstAddress = edtDstAddress;
    this.edtSrcAddress = edtSrcAddress;
    this.imgDstClose = imgDstClose;
    this.imgSrcClose = imgSrcClose;
    this.layoutToolbar = layoutToolbar;
    this.llDate = llDate;
    this.lnrAddress = lnrAddress;
    this.lnrTripTitle = lnrTripTitle;
    this.recyclerAutocomplete = recyclerAutocomplete;
    this.rvAlerts = rvAlerts;
    this.rvFavorites = rvFavorites;
    this.rvOptionsSingleTransfer = rvOptionsSingleTransfer;
    this.rvOptionsSingleTrip = rvOptionsSingleTrip;
    this.rvOptionsWalking = rvOptionsWalking;
    this.rvPorts = rvPorts;
    this.rvShortcut = rvShortcut;
    this.stateful = stateful;
    this.svAutoComplete = svAutoComplete;
    this.svRouteOptions = svRouteOptions;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use data binding default component if you don't have custom component
   * @Deprecated use {@link #inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)}.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_select_location under root, attached only if attachToRoot
    // is true, and returns the binding the library created for it, typed as this class.
    return ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater, co.tallato.nycf.R.layout.activity_select_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use data binding default component if you don't have custom component
   * @Deprecated use {@link #inflate(@NonNull LayoutInflater inflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached; with no parent, LayoutInflater
    // does not apply the layout_ parameters of the layout's root element.
    return ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater, co.tallato.nycf.R.layout.activity_select_location, null, false, component);
  }

  public static ActivitySelectLocationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}.
   * This method receives DataBindingComponent instance as type, Use data binding default component if you don't have custom component
   */
  @Deprecated
  public static ActivitySelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call resolves to ViewDataBinding's static bind(Object, View, int) rather
    // than the overloads here, because its parameter order differs; the result is cast to this
    // type.
    return (ActivitySelectLocationBinding)bind(component, view, co.tallato.nycf.R.layout.activity_select_location);
  }
}
