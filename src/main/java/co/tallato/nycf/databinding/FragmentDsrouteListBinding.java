/*
 * Holds the single typed handle, the rvRoutes RecyclerView, for the fragment_dsroute_list layout.
 * A subclass supplies the view through the protected constructor. The inflate and bind factories
 * all resolve fragment_dsroute_list through ViewDataBinding, with DataBindingUtil's default
 * component when none is given.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDsrouteListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRoutes;

    /**
     * Stores the list view found in the inflated tree; _localFieldCount goes to ViewDataBinding.
     */
    protected FragmentDsrouteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvRoutes
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRoutes = rvRoutes;
    }

    /**
     * Inflates under root, and attaches only when attachToRoot is true.
     */
    @NonNull
    public static FragmentDsrouteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDsrouteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDsrouteListBinding>inflateInternal(inflater, co.tallato.nycf.R.layout.fragment_dsroute_list, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the returned root is unattached and gets no parent layout params until
     * the caller adds it.
     */
    @NonNull
    public static FragmentDsrouteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDsrouteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDsrouteListBinding>inflateInternal(inflater, co.tallato.nycf.R.layout.fragment_dsroute_list, null, false, component);
    }

    /**
     * Wraps an already inflated view; the cast in the two-argument form assumes the
     * fragment_dsroute_list layout.
     */
    public static FragmentDsrouteListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentDsrouteListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDsrouteListBinding)bind(component, view, co.tallato.nycf.R.layout.fragment_dsroute_list);
    }
}
