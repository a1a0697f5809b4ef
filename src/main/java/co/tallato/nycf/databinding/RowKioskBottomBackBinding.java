/*
 * Holds the two views of the row_kiosk_bottom_back layout, a LinearLayout container and an
 * AppCompatTextView, and offers the same inflate and bind factories as the other row bindings.
 * Each factory hands the default or given component to ViewDataBinding with
 * R.layout.row_kiosk_bottom_back.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;

public abstract class RowKioskBottomBackBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final AppCompatTextView tvBack;

    /**
     * The subclass must pass the container and then the text view, in that order, because they are
     * stored positionally.
     */
    protected RowKioskBottomBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llContainer, AppCompatTextView tvBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.tvBack = tvBack;
    }

    /**
     * root supplies layout params, and with attachToRoot true the inflated row is also added to
     * root.
     */
    @NonNull
    public static RowKioskBottomBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowKioskBottomBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowKioskBottomBackBinding>inflateInternal(inflater, R.layout.row_kiosk_bottom_back, root, attachToRoot, component);
    }

    @NonNull
    public static RowKioskBottomBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowKioskBottomBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowKioskBottomBackBinding>inflateInternal(inflater, R.layout.row_kiosk_bottom_back, null, false, component);
    }

    /**
     * For a view already inflated from row_kiosk_bottom_back, instead of inflating a new one.
     */
    public static RowKioskBottomBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowKioskBottomBackBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind resolves the binding for this layout id, and the cast
        // narrows it to this type.
        return (RowKioskBottomBackBinding)bind(component, view, R.layout.row_kiosk_bottom_back);
    }
}
