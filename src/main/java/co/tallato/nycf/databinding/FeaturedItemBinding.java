package co.tallato.nycf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.tallato.nycf.R;

public final class FeaturedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnAddToCart;

  @NonNull
  public final CardView cvFeaturedItem;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivItemMedia;

  @NonNull
  public final AppCompatTextView tvFeaturedItem;

  @NonNull
  public final AppCompatTextView tvFeaturedPrice;

  private FeaturedItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView btnAddToCart,
      @NonNull CardView cvFeaturedItem, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivItemMedia, @NonNull AppCompatTextView tvFeaturedItem,
      @NonNull AppCompatTextView tvFeaturedPrice) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.cvFeaturedItem = cvFeaturedItem;
    this.ivInfo = ivInfo;
    this.ivItemMedia = ivItemMedia;
    this.tvFeaturedItem = tvFeaturedItem;
    this.tvFeaturedPrice = tvFeaturedPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.featured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddToCart;
      AppCompatTextView btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      CardView cvFeaturedItem = (CardView) rootView;

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivItemMedia;
      AppCompatImageView ivItemMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMedia == null) {
        break missingId;
      }

      id = R.id.tvFeaturedItem;
      AppCompatTextView tvFeaturedItem = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedItem == null) {
        break missingId;
      }

      id = R.id.tvFeaturedPrice;
      AppCompatTextView tvFeaturedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedPrice == null) {
        break missingId;
      }

      return new FeaturedItemBinding((CardView) rootView, btnAddToCart, cvFeaturedItem, ivInfo,
          ivItemMedia, tvFeaturedItem, tvFeaturedPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
