/*
 * Declares typed view handles for the fragment_dsmap layout: ten CardView controls named by
 * direction plus zoom in and zoom out, and a RecyclerView of alerts. The constructor only stores
 * the views it is given, and the public fields are final, so they stay fixed for the life of the
 * binding. Every inflate overload ends in inflateInternal with the fragment_dsmap layout id, and
 * bind wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDsmapBinding extends ViewDataBinding {
    @NonNull
    public final CardView ivBottom;
    @NonNull
    public final CardView ivBottomLeft;
    @NonNull
    public final CardView ivBottomRight;
    @NonNull
    public final CardView ivLeft;
    @NonNull
    public final CardView ivRight;
    @NonNull
    public final CardView ivTop;
    @NonNull
    public final CardView ivTopLeft;
    @NonNull
    public final CardView ivTopRight;
    @NonNull
    public final CardView ivZoomIn;
    @NonNull
    public final CardView ivZoomOut;
    @NonNull
    public final RecyclerView rvAlerts;

    /**
     * Called by the concrete binding with views already located in the inflated tree.
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected FragmentDsmapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView ivBottom
        , CardView ivBottomLeft
        , CardView ivBottomRight
        , CardView ivLeft
        , CardView ivRight
        , CardView ivTop
        , CardView ivTopLeft
        , CardView ivTopRight
        , CardView ivZoomIn
        , CardView ivZoomOut
        , RecyclerView rvAlerts
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottom = ivBottom;
        this.ivBottomLeft = ivBottomLeft;
        this.ivBottomRight = ivBottomRight;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivTop = ivTop;
        this.ivTopLeft = ivTopLeft;
        this.ivTopRight = ivTopRight;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomOut = ivZoomOut;
        this.rvAlerts = rvAlerts;
    }

    /**
     * Inflates under root, and adds the result to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentDsmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDsmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDsmapBinding>inflateInternal(inflater, co.tallato.nycf.R.layout.fragment_dsmap, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a container itself.
     */
    @NonNull
    public static FragmentDsmapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDsmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDsmapBinding>inflateInternal(inflater, co.tallato.nycf.R.layout.fragment_dsmap, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_dsmap, such as a fragment's view; the cast in
     * the two-argument form expects that layout.
     */
    public static FragmentDsmapBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentDsmapBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDsmapBinding)bind(component, view, co.tallato.nycf.R.layout.fragment_dsmap);
    }
}
