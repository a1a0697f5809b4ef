/*
 * Shows the cart's products as rows with a name, quantity and line total, and lets plus and minus
 * buttons change quantities directly in the list the caller passed in. After each change the
 * adapter calls updateShoppingCart on the first matching host: one of the three store fragments,
 * or otherwise the checkout activity. Only the two ticket store fragments also get
 * updateTicketList, and only after a decrement.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.CheckoutActivity;
import co.tallato.nycf.databinding.RowShoppingCartBinding;
import co.tallato.nycf.fragment.MerchStoreFragment;
import co.tallato.nycf.fragment.TicketStoreFragment;
import co.tallato.nycf.fragment.TimedTicketStoreFragment;
import co.tallato.nycf.model.ProductModel;

import java.util.List;

public class ShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   /**
    * Caller's list, edited in place by the plus and minus handlers, so the host sees every
    * quantity change and removal without a copy being returned.
    */
   private List<ProductModel> ticketModelList;
   /**
    * Used as a callback target only when the fragment is none of the three store types; bind also
    * reads its resources for the language code.
    */
   private Activity activity;
   /**
    * Checked before the activity, so a store fragment always wins the callback.
    */
   private Fragment fragment;

    public ShoppingCartAdapter(Activity activity, List<ProductModel> ticketModelList, Fragment fragment) {
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowShoppingCartBinding rowShoppingCartBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_shopping_cart, parent, false);
        return new MyViewHolder(rowShoppingCartBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowShoppingCartBinding binding;

        private MyViewHolder(@NonNull RowShoppingCartBinding rowShoppingCartBinding) {
            super(rowShoppingCartBinding.getRoot());
            this.binding = rowShoppingCartBinding;

            binding.ivPlus.setOnClickListener(view -> {
                // The position is read at click time rather than kept from bind, because rows
                // shift after removals; NO_POSITION means the holder has no valid row, so the
                // click is ignored.
                int currentPosition = getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                int ticketAddedToCart = ticketModelList.get(currentPosition).getTicketAddedToCart() + 1;
                ticketModelList.get(currentPosition).setTicketAddedToCart(ticketAddedToCart);
                // Tell the host to recompute the cart; the chain stops at the first match.
                if (fragment instanceof TicketStoreFragment) {
                    ((TicketStoreFragment) fragment).updateShoppingCart();
                } else if (fragment instanceof TimedTicketStoreFragment) {
                    ((TimedTicketStoreFragment) fragment).updateShoppingCart();
                }else if(fragment instanceof MerchStoreFragment){
                    ((MerchStoreFragment) fragment).updateShoppingCart();
                }else if(activity instanceof CheckoutActivity){
                    ((CheckoutActivity)activity).updateShoppingCart();
                }
            });

            binding.ivMinus.setOnClickListener(view -> {
                int currentPosition = getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }

                int ticketAddedToCart = ticketModelList.get(currentPosition).getTicketAddedToCart();

                // A quantity above one is lowered; at one or less the product is removed, so a row
                // never shows zero (2 becomes 1, then 1 removes the row).
                if (ticketAddedToCart > 1) {
                    ticketModelList.get(currentPosition).setTicketAddedToCart(ticketAddedToCart - 1);
                } else {
                    ticketModelList.remove(currentPosition);
                }
                if (fragment instanceof TicketStoreFragment) {
                    ((TicketStoreFragment) fragment).updateShoppingCart();
                    ((TicketStoreFragment) fragment).updateTicketList();
                } else if (fragment instanceof TimedTicketStoreFragment) {
                    ((TimedTicketStoreFragment) fragment).updateShoppingCart();
                    ((TimedTicketStoreFragment) fragment).updateTicketList();
                }else if(fragment instanceof MerchStoreFragment){
                    ((MerchStoreFragment) fragment).updateShoppingCart();
                }else if(activity instanceof CheckoutActivity){
                    ((CheckoutActivity)activity).updateShoppingCart();
                }
            });
        }

        private void bind(int position) {
            ProductModel ticketModel = ticketModelList.get(position);
            // The current locale's language code picks the localized name through
            // getTicketInformation with the "name" key.
            String languageCode = activity.getResources().getConfiguration().locale.getLanguage();
            binding.tvName.setText(ticketModel.getTicketInformation(languageCode, "name"));
            binding.tvTotalCount.setText(String.valueOf(ticketModel.getTicketAddedToCart()));
            // Line total is quantity × unit price × qtyMultipleOf with two decimals, e.g. 3 × 12.5
            // × 1 gives "$37.50"; String.format uses the default locale, so the decimal separator
            // follows the device.
            binding.tvTotalPrice.setText("$"+ String.format("%.02f", (ticketModel.getTicketAddedToCart() * ticketModel.getTicketPrice() * ticketModel.getQtyMultipleOf())));
        }
    }
}
