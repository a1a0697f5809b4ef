/*
 * Holds typed handles for the fragment_dsschedule_v2 layout. The handles are two ConstraintLayouts
 * for ads and content, an image ad and a placeholder image, an included route-info binding, an
 * ExoPlayer StyledPlayerView, a platform VideoView, and three RecyclerViews for ADA alerts, alerts
 * and schedules. A subclass fills the final fields once through the protected constructor. The
 * inflate and bind factories resolve fragment_dsschedule_v2 through ViewDataBinding, with
 * DataBindingUtil's default component when none is passed.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class FragmentDsscheduleV2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAds;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final AppCompatImageView ivImageAd;
    @NonNull
    public final AppCompatImageView ivPlaceholder;
    /**
     * A binding object for an included layout rather than a View; its own views are reached
     * through its fields, and its root is getRoot().
     */
    @NonNull
    public final LayoutKioskRouteInfoBinding llRouteInfo;
    /**
     * The ExoPlayer UI view, kept alongside the platform VideoView below as a separate field.
     */
    @NonNull
    public final StyledPlayerView playerView;
    @NonNull
    public final RecyclerView rvADAAlerts;
    @NonNull
    public final RecyclerView rvAlerts;
    @NonNull
    public final RecyclerView rvSchedules;
    @NonNull
    public final VideoView videoView;

    /**
     * Only stores the ten views and the included binding; _localFieldCount goes to ViewDataBinding
     * as the number of observed fields.
     */
    protected FragmentDsscheduleV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAds
        , ConstraintLayout clContent
        , AppCompatImageView ivImageAd
        , AppCompatImageView ivPlaceholder
        , LayoutKioskRouteInfoBinding llRouteInfo
        , StyledPlayerView playerView
        , RecyclerView rvADAAlerts
        , RecyclerView rvAlerts
        , RecyclerView rvSchedules
        , VideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAds = clAds;
        this.clContent = clContent;
        this.ivImageAd = ivImageAd;
        this.ivPlaceholder = ivPlaceholder;
        this.llRouteInfo = llRouteInfo;
        this.playerView = playerView;
        this.rvADAAlerts = rvADAAlerts;
        this.rvAlerts = rvAlerts;
        this.rvSchedules = rvSchedules;
        this.videoView = videoView;
    }

    /**
     * Inflates under root, and adds the result to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentDsscheduleV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDsscheduleV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDsscheduleV2Binding>inflateInternal(inflater, co.tallato.nycf.R.layout.fragment_dsschedule_v2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root to a container.
     */
    @NonNull
    public static FragmentDsscheduleV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDsscheduleV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDsscheduleV2Binding>inflateInternal(inflater, co.tallato.nycf.R.layout.fragment_dsschedule_v2, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_dsschedule_v2; the cast in the two-argument form
     * relies on that layout.
     */
    public static FragmentDsscheduleV2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentDsscheduleV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDsscheduleV2Binding)bind(component, view, co.tallato.nycf.R.layout.fragment_dsschedule_v2);
    }
}
