/*
 * Maps the layout_tooltip_right layout onto a view binding with final references to its image,
 * inner LinearLayout and text. The no-parent inflate delegates to the three-argument one, which
 * inflates the resource and hands the root to bind. bind also works on a view inflated elsewhere,
 * provided it carries all three child IDs.
 */
package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.tallato.nycf.R;

public final class LayoutTooltipRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView text;

  private LayoutTooltipRightBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull LinearLayout llMain,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.llMain = llMain;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself. Attaching
    // afterwards calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_tooltip_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipRightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves exactly the ID of the view that was
    // not found for the error message below.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root itself is cast to LinearLayout.
      return new LayoutTooltipRightBinding((LinearLayout) rootView, image, llMain, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
