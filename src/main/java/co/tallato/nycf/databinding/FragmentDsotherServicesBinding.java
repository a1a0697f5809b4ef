/*
 * Holds typed handles for the fragment_dsother_services layout: two image views, a header
 * LinearLayout, and two RecyclerViews, one for providers and one for schedules. A subclass fills
 * these final fields once through the protected constructor. Every inflate and bind factory
 * resolves the layout id fragment_dsother_services through ViewDataBinding. The overloads without
 * a component use DataBindingUtil's default component.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDsotherServicesBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivContent;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final RecyclerView rvProviders;
    @NonNull
    public final RecyclerView rvSchedules;

    /**
     * Receives views already located in the inflated tree and only stores them. _localFieldCount
     * goes to ViewDataBinding as the number of observed fields.
     */
    protected FragmentDsotherServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivContent
        , AppCompatImageView ivLogo
        , LinearLayout llHeader
        , RecyclerView rvProviders
        , RecyclerView rvSchedules
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContent = ivContent;
        this.ivLogo = ivLogo;
        this.llHeader = llHeader;
        this.rvProviders = rvProviders;
        this.rvSchedules = rvSchedules;
    }

    /**
     * Inflates under root, and adds the result to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentDsotherServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDsotherServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDsotherServicesBinding>inflateInternal(inflater, co.tallato.nycf.R.layout.fragment_dsother_services, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached and the caller must add it to
     * a container.
     */
    @NonNull
    public static FragmentDsotherServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDsotherServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDsotherServicesBinding>inflateInternal(inflater, co.tallato.nycf.R.layout.fragment_dsother_services, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_dsother_services; the cast in the
     * two-argument form assumes that layout.
     */
    public static FragmentDsotherServicesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentDsotherServicesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDsotherServicesBinding)bind(component, view, co.tallato.nycf.R.layout.fragment_dsother_services);
    }
}
