/*
 * Lists the user's stored payment cards, each row showing a card-brand icon, the card number text
 * and whether the card is the default. Taps are passed to the hosting activity: the default icon
 * calls setDefaultStoredPayment and the rest of the row calls editStoredPayment. This happens only
 * when the host is a ManagePaymentsActivity; any other host gets no action. The adapter never
 * changes the list itself, so the default marker changes only when rows are bound again.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.PaymentMethodQuery.StoredPayment;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.ManagePaymentsActivity;
import co.tallato.nycf.databinding.RowPaymentMethodBinding;

import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<StoredPayment> storedPaymentList;

    public PaymentMethodAdapter(Activity activity, List<StoredPayment> storedPaymentList) {
        this.activity = activity;
        this.storedPaymentList = storedPaymentList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPaymentMethodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_payment_method, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyViewHolder){
            MyViewHolder viewHolder = (MyViewHolder)holder;
            viewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return storedPaymentList != null ? storedPaymentList.size() : 0;
    }


    private class MyViewHolder extends RecyclerView.ViewHolder{

        private RowPaymentMethodBinding binding;
        private MyViewHolder(@NonNull RowPaymentMethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The position is read at tap time because the holder may have been rebound to another
            // row, and NO_POSITION taps are ignored.
            binding.ivIsDefault.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                StoredPayment storedPayment = storedPaymentList.get(position);
                if(activity instanceof ManagePaymentsActivity){
                    ((ManagePaymentsActivity) activity).setDefaultStoredPayment(storedPayment);
                }
            });

            // The whole row opens the edit flow, but ivIsDefault has its own listener, so taps on
            // that icon go to the default action instead.
            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                StoredPayment storedPayment = storedPaymentList.get(position);
                if(activity instanceof ManagePaymentsActivity){
                    ((ManagePaymentsActivity) activity).editStoredPayment(storedPayment);
                }
            });
        }

        private void bind(int position){
            StoredPayment storedPayment = storedPaymentList.get(position);
            // The card type is lower-cased, so matching in setImageIcon ignores case; for example
            // "VISA" and "Visa" both pick the Visa logo.
            setImageIcon(storedPayment.cardType().toLowerCase());
            binding.tvCardData.setText(storedPayment.cardNumber());

            // A filled tick marks the default card and a plain circle marks all others. Both
            // branches set an image, so recycled rows never keep a stale marker.
            if (storedPayment.isDefault()) {
                binding.ivIsDefault.setImageResource(R.drawable.circle_tick_blue_fill);
            } else {
                binding.ivIsDefault.setImageResource(R.drawable.circle_blue);
            }
        }

        /**
         * Matches exact lower-case brand strings, including the spaces in "american express" and
         * "diners club". A type that matches none of them leaves ivCardImage with whatever image
         * it already had.
         */
        private void setImageIcon(String cardType){
            if( cardType.equals( "visa" ) ) {
                binding.ivCardImage.setImageResource(R.drawable.ic_visa_logo_black);
            }
            else if( cardType.equals( "mastercard" ) ) {
                binding.ivCardImage.setImageResource(R.drawable.ic_mastercard);
            }
            else if( cardType.equals( "discover" ) ) {
                binding.ivCardImage.setImageResource(R.drawable.ic_discover_black);
            }
            else if( cardType.equals( "jcb" ) ) {
                binding.ivCardImage.setImageResource(R.drawable.ic_jcb_black);
            }
            else if( cardType.equals( "american express" ) ) {
                binding.ivCardImage.setImageResource(R.drawable.ic_amex_black);
            }
            else if( cardType.equals( "diners club" ) ) {
                binding.ivCardImage.setImageResource(R.drawable.ic_diners_club_black);
            }
        }
    }
}
