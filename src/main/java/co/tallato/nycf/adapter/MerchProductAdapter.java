/*
 * Lists store products as alternating rows with name, unit price and an add-to-cart button. Adding
 * to cart writes into the shared cart list and the product's own quantity, then tells the hosting
 * store fragment to refresh its cart. An info icon opens one full-screen tooltip with the product
 * description. The tooltip is placed beside the icon and closes on the next touch. Only one
 * tooltip can be open at a time, across all rows, because the popup is held on the adapter.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowTicketProductBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.fragment.MerchStoreFragment;
import co.tallato.nycf.fragment.TicketStoreFragment;
import co.tallato.nycf.fragment.TimedTicketStoreFragment;
import co.tallato.nycf.model.ProductModel;
import co.tallato.nycf.utils.AppUtils;

import java.util.List;
import java.util.Locale;

public class MerchProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<ProductModel> ticketModelList;
    private List<ProductModel> shoppingCartTicketModelList;
    private LayoutInflater layoutInflater;
    private int margin20, margin12;
    private Fragment fragment;
    private Integer bookingTypeId;
    /**
     * Holds the one open tooltip for the whole adapter; it is null whenever no tooltip is showing.
     */
    public PopupWindow popupWindow;
    private int screenWidth;
    private FerryApp app;
    /**
     * Captured once at construction; product names are looked up in this locale's language.
     */
    private Locale currentLocale;

    public MerchProductAdapter(Activity activity, List<ProductModel> ticketModelList, List<ProductModel> shoppingCartTicketModelList,
                               FerryApp app,
                               Fragment fragment, Integer bookingTypeId) {
        super();
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        this.shoppingCartTicketModelList = shoppingCartTicketModelList;
        this.fragment = fragment;
        this.app = app;
        this.bookingTypeId = bookingTypeId;
        this.layoutInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        margin20 = activity.getResources().getDimensionPixelSize(R.dimen.margin_20);
        margin12 = activity.getResources().getDimensionPixelSize(R.dimen.margin_12);
        screenWidth = AppUtils.getScreenWidth(activity);
        this.currentLocale = this.activity.getResources().getConfiguration().locale;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        RowTicketProductBinding itemBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_ticket_product, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position){
            if (holder instanceof MyViewHolder) {
                ((MyViewHolder) holder).bind(position);
            }
    }

    @Override
    public int getItemCount() {
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowTicketProductBinding binding;

        private MyViewHolder(@NonNull RowTicketProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.tvAddToCart.setOnClickListener(v -> {
                // Reads the position when the tap happens, not when the row was bound. This skips
                // rows that are being removed or whose adapter position is not yet known.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                ProductModel ticketModel = ticketModelList.get(position);
                app.getAnalyticsManager().trackAddtoCart(ticketModel);
                // A product already in the cart only has its count raised. A first add sets the
                // count to 1 and appends it to the shared list, so the list holds each product
                // once.
                if (shoppingCartTicketModelList.contains(ticketModel)) {
                    ticketModel.setTicketAddedToCart(ticketModel.getTicketAddedToCart() + 1);
                } else {
                    ticketModel.setTicketAddedToCart(1);
                    shoppingCartTicketModelList.add(ticketModel);
                }
                // Re-binds this row, then notifies the cart summary. Only the three store
                // fragments below get the callback; any other host fragment gets none.
                notifyItemChanged(position);
                if (fragment instanceof TicketStoreFragment) {
                    ((TicketStoreFragment) fragment).updateShoppingCart();
                } else if (fragment instanceof TimedTicketStoreFragment) {
                    ((TimedTicketStoreFragment) fragment).updateShoppingCart();
                } else if (fragment instanceof MerchStoreFragment) {
                    ((MerchStoreFragment) fragment).updateShoppingCart();
                }

            });

            // Locale taken when the holder is created; used for the description text in the
            // tooltip.
            Locale locale = activity.getResources().getConfiguration().locale;

            binding.ivInfo.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                String text = ticketModelList.get(getAdapterPosition()).getTicketInformation(locale.getLanguage(), "description");
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                // A tap while any tooltip is open only closes it, even if the tap came from a
                // different row's icon. The dismiss listener then clears the field, so the next
                // tap opens a new one.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                View popUpView = layoutInflater.inflate(R.layout.layout_tooltip, null);
                int[] location = new int[2];
                binding.ivInfo.getLocationOnScreen(location);
                popupWindow = new PopupWindow(popUpView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                ((AppCompatTextView) popUpView.findViewById(R.id.text)).setText(text);
                LinearLayout llMain = popUpView.findViewById(R.id.llMain);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llMain.getLayoutParams();
                // Size and place the tooltip on the side of the info icon that has more room
                int width;
                // The tooltip is centred near the icon, and its width is twice the icon's distance
                // to the nearer screen edge, minus margin20. Example: screen 1080, icon x 800,
                // margin20 50, margin12 30 gives width (1080-800-50)*2 = 460 and leftMargin
                // 800-230+30 = 600. An icon at x 200 gives width 300 and leftMargin 80.
                if (location[0] > screenWidth / 2) {
                    width = (screenWidth - location[0] - margin20) * 2;
                    params.leftMargin = location[0] - width / 2 + margin12;
                } else {
                    width = (location[0] - margin20) * 2;
                    params.leftMargin = location[0] - width / 2 + margin12;
                }
                params.width = width;
                // Places the tooltip 100 px above the icon's top edge.
                params.topMargin = location[1] - 100;
                // Any touch anywhere dismisses the tooltip. Returning false lets the touch still
                // go on to the popup.
                popupWindow.setTouchInterceptor((v, event) -> {
                    popupWindow.dismiss();
                    return false;
                });
                popupWindow.setOnDismissListener(() -> popupWindow = null);
                popupWindow.showAsDropDown(binding.ivInfo);

            });
        }

        private void bind(int position) {
            ProductModel ticketModel = ticketModelList.get(position);
            // Even positions are white and odd positions light gray, giving alternating row
            // stripes.
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, (position % 2) == 0 ? R.color.white : R.color.gray_light));
            binding.tvName.setText(ticketModel
                .getTicketInformation(currentLocale.getLanguage(), "name"));
            // Shows the price for one purchase step, that is unit price times the required
            // multiple. Example: 2.75 with a multiple of 2 shows "$5.50".
            binding.tvPrice.setText(("$" + String.format("%.02f", ((ticketModel.getTicketPrice()) * ticketModel.getQtyMultipleOf()))));
            if(fragment instanceof TimedTicketStoreFragment) {
                // Timed-ticket stores need a non-null bookingTypeId, because compareTo is called
                // on it. The value 1107193 picks the red button tint, and any other value picks
                // the other tint.
                binding.tvAddToCart.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(bookingTypeId.compareTo(1107193) == 0 ?
                        R.color.colorRockawayRed : R.color.colorRockawayRocket)));
            }
        }
    }
}
