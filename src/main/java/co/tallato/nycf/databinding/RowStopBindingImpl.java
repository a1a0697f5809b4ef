/*
 * Concrete binding for the stop row. It resolves its four views in one mapBindings pass and keeps
 * one dirty-flag word that shows whether a rebind is pending. The root is found as tagged slot 0
 * and the other three views by their ids. With no variables or observed fields, executeBindings
 * only clears the flag that invalidateAll sets in the constructor.
 */
package co.tallato.nycf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.tallato.nycf.R;
import co.tallato.nycf.widgets.CustomLayout;

public class RowStopBindingImpl extends RowStopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child view id to its slot in the bindings array. Together with the root in slot 0
    // this fills the 4 slots requested from mapBindings; for example, ivFavorite lands in
    // bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customLayout, 1);
    sViewsWithIds.put(R.id.ivFavorite, 2);
    sViewsWithIds.put(R.id.tvDistance, 3);
  }

  /**
   * Starts at -1 so the binding reads as pending from the start. It is later set only to 1 or 0,
   * under the instance lock.
   */
  private long mDirtyFlags = -1L;

  public RowStopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowStopBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root,
      @Nullable Object[] bindings
  ) {
    // The slots already follow the parent constructor's parameter order, so slots 0 to 3 are
    // passed straight through with only a cast.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (CustomLayout) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // Only the root was found by tag; the children were found by id, so only the root's tag needs
    // clearing.
    this.clMain.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so every change notice returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flag only, because the layout has no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
