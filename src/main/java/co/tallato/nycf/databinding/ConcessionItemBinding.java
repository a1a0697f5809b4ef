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

public final class ConcessionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnAddToCart;

  @NonNull
  public final CardView cvConcessionItemCard;

  @NonNull
  public final AppCompatImageView ivConcessionImage;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView tvConcessionItemName;

  @NonNull
  public final AppCompatTextView tvConcessionItemPrice;

  private ConcessionItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnAddToCart, @NonNull CardView cvConcessionItemCard,
      @NonNull AppCompatImageView ivConcessionImage, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatTextView tvConcessionItemName,
      @NonNull AppCompatTextView tvConcessionItemPrice) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.cvConcessionItemCard = cvConcessionItemCard;
    this.ivConcessionImage = ivConcessionImage;
    this.ivInfo = ivInfo;
    this.tvConcessionItemName = tvConcessionItemName;
    this.tvConcessionItemPrice = tvConcessionItemPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.concession_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcessionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddToCart;
      AppCompatTextView btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      CardView cvConcessionItemCard = (CardView) rootView;

      id = R.id.ivConcessionImage;
      AppCompatImageView ivConcessionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivConcessionImage == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvConcessionItemName;
      AppCompatTextView tvConcessionItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvConcessionItemName == null) {
        break missingId;
      }

      id = R.id.tvConcessionItemPrice;
      AppCompatTextView tvConcessionItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvConcessionItemPrice == null) {
        break missingId;
      }

      return new ConcessionItemBinding((CardView) rootView, btnAddToCart, cvConcessionItemCard,
          ivConcessionImage, ivInfo, tvConcessionItemName, tvConcessionItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
