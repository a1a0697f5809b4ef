/*
 * Binds the main_consession_item layout, whose root is a ConstraintLayout holding a RecyclerView
 * named rvCategoryItems. Inflation always funnels into bind, which throws if that RecyclerView is
 * absent.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.tallato.nycf.R;

public final class MainConsessionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategoryItems;

  private MainConsessionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategoryItems) {
    this.rootView = rootView;
    this.rvCategoryItems = rvCategoryItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainConsessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainConsessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is this layout's root. If attachToParent is true,
    // the view is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.main_consession_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainConsessionItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one required view is checked, so a failure here always names the resource ID of
    // rvCategoryItems in the exception message.
    missingId: {
      id = R.id.rvCategoryItems;
      RecyclerView rvCategoryItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryItems == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MainConsessionItemBinding((ConstraintLayout) rootView, rvCategoryItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
