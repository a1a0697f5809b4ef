/*
 * Concrete binding for the schedule filter row. It finds its single text view through mapBindings
 * and uses one dirty-flag word to record whether a rebind is pending. The layout declares no
 * variables and no observed fields, so invalidateAll only marks the binding dirty and
 * executeBindings only clears the mark.
 */
package co.tallato.nycf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowScheduleItemFilterBindingImpl extends RowScheduleItemFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no id-mapped views, so the text view must come from a
    // tagged slot.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts at -1, with all bits set, so a rebind counts as pending from construction. Later it is
   * set to 1 or 0, always under the instance lock.
   */
  private long mDirtyFlags = -1L;

  public RowScheduleItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for exactly 1 slot; the constructor below reads the text view from
    // bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RowScheduleItemFilterBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root,
      @Nullable Object[] bindings
  ) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[0]
        );
    // Clears the tag that was used to find the view during mapping; setRootTag then links the root
    // to this binding.
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // Schedules the first bind. hasPendingBindings reports true until executeBindings runs.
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
    // No local fields are observed, so every change notice is reported as not handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, because there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
