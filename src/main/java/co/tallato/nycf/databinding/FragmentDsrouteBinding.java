/*
 * Holds typed handles for the fragment_dsroute layout: two ConstraintLayouts, clCustomMap and
 * clStdMap, three image views, the rvService list and the tvTitle text. The protected constructor
 * stores the views a subclass found in the inflated tree, and the fields stay final afterwards.
 * The inflate overloads all end in inflateInternal with fragment_dsroute, and bind wraps an
 * existing view. Overloads without a component use DataBindingUtil's default component.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDsrouteBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCustomMap;
    @NonNull
    public final ConstraintLayout clStdMap;
    @NonNull
    public final AppCompatImageView ivHeader;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final AppCompatImageView ivPhoto;
    @NonNull
    public final RecyclerView rvService;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only assigns the seven views; _localFieldCount goes to ViewDataBinding as the number of
     * observed fields.
     */
    protected FragmentDsrouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clCustomMap
        , ConstraintLayout clStdMap
        , AppCompatImageView ivHeader
        , AppCompatImageView ivImage
        , AppCompatImageView ivPhoto
        , RecyclerView rvService
        , AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCustomMap = clCustomMap;
        this.clStdMap = clStdMap;
        this.ivHeader = ivHeader;
        this.ivImage = ivImage;
        this.ivPhoto = ivPhoto;
        this.rvService = rvService;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates under root, and adds the result to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentDsrouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDsrouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDsrouteBinding>inflateInternal(inflater, co.tallato.nycf.R.layout.fragment_dsroute, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment; the caller must place the returned root view
     * itself.
     */
    @NonNull
    public static FragmentDsrouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDsrouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDsrouteBinding>inflateInternal(inflater, co.tallato.nycf.R.layout.fragment_dsroute, null, false, component);
    }

    /**
     * For a view that already exists; the cast in the two-argument form expects the view to come
     * from fragment_dsroute.
     */
    public static FragmentDsrouteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentDsrouteBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDsrouteBinding)bind(component, view, co.tallato.nycf.R.layout.fragment_dsroute);
    }
}
