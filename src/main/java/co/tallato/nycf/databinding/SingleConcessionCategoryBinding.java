package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.tallato.nycf.R;

public final class SingleConcessionCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategoryItems;

  @NonNull
  public final AppCompatTextView tvCategoryTitle;

  private SingleConcessionCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategoryItems, @NonNull AppCompatTextView tvCategoryTitle) {
    this.rootView = rootView;
    this.rvCategoryItems = rvCategoryItems;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleConcessionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleConcessionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_concession_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleConcessionCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCategoryItems;
      RecyclerView rvCategoryItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryItems == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      AppCompatTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new SingleConcessionCategoryBinding((LinearLayout) rootView, rvCategoryItems,
          tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
