/*
 * Binds the release-notes screen layout to typed view references: one RecyclerView for the note
 * entries and a StatefulLayout wrapping it, both assigned once in the constructor. The static
 * inflate overloads create the view tree from R.layout.fragment_release_notes, while bind attaches
 * to a tree that already exists. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to their component-taking twins, so every path
 * ends in inflateInternal or the base bind.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;

import com.gturedi.views.StatefulLayout;

public abstract class FragmentReleaseNotesBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatefulLayout stateful;

  /**
   * Both views are final and set only here, so callers can read them right after inflate or bind
   * returns.
   */
  protected FragmentReleaseNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateful = stateful;
  }

  @NonNull
  public static FragmentReleaseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReleaseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false root, if present,
    // only lends layout parameters.
    return ViewDataBinding.<FragmentReleaseNotesBinding>inflateInternal(inflater, R.layout.fragment_release_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReleaseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReleaseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<FragmentReleaseNotesBinding>inflateInternal(inflater, R.layout.fragment_release_notes, null, false, component);
  }

  public static FragmentReleaseNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReleaseNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Building by explicit layout id ties the result to fragment_release_notes before the cast to
    // this type.
    return (FragmentReleaseNotesBinding)bind(component, view, R.layout.fragment_release_notes);
  }
}
