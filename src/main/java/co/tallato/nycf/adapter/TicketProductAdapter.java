/*
 * Shows a list of products as rows with a name, a price and an add-to-cart button, and keeps a
 * shared cart list in step with taps. The adapter holds two lists passed in by the caller: the
 * product list it displays and the cart list it appends to, so the owner of those lists sees every
 * change made here. Tapping add-to-cart raises the product's cart count, rebinds that row and asks
 * the hosting fragment to refresh its cart. Tapping the info icon opens a full-screen tooltip
 * popup with the localized description, which stays in the public popupWindow field until it is
 * dismissed.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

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

public class TicketProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ProductModel> ticketModelList;
    private List<ProductModel> shoppingCartTicketModelList;
    /**
     * Holds the open tooltip, or null when none is showing; the dismiss listener resets it so the
     * next info tap can open a new one.
     */
    public PopupWindow popupWindow;
    private Activity activity;
    private LayoutInflater layoutInflater;
    private FerryApp app;
    private Fragment fragment;
    /**
     * Pixel sizes read once in the constructor and used only to place the tooltip bubble.
     */
    private int screenWidth, margin20, margin12;
    private Integer bookingTypeId;
    /**
     * Captured at construction, so the language used to look up names and descriptions stays fixed
     * for the life of this adapter even if the configuration later changes.
     */
    private Locale currentLocale;


    public TicketProductAdapter(Activity context, List<ProductModel> ticketModelList, List<ProductModel> shoppingCartTicketModelList, FerryApp app, Fragment fragment, Integer bookingTypeId) {
        this.activity = context;
        this.ticketModelList = ticketModelList;
        this.shoppingCartTicketModelList = shoppingCartTicketModelList;
        this.fragment = fragment;
        this.app = app;
        this.bookingTypeId = bookingTypeId;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        margin20 = context.getResources().getDimensionPixelSize(R.dimen.margin_20);
        margin12 = context.getResources().getDimensionPixelSize(R.dimen.margin_12);
        screenWidth = AppUtils.getScreenWidth(context);
        currentLocale = context.getResources().getConfiguration().locale;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowTicketProductBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_ticket_product, parent,
                false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null product list gives an empty list instead of a crash.
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowTicketProductBinding binding;

        private MyViewHolder(RowTicketProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.tvAddToCart.setOnClickListener(v -> {
                // The holder may have been detached or its item removed since the tap, in which
                // case there is no row to act on.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ProductModel ticketModel = ticketModelList.get(position);
                app.getAnalyticsManager().trackAddtoCart(ticketModel);
                // A product already in the cart only has its count raised; otherwise its count
                // starts at 1 and it is appended, so this path adds a given product to the cart
                // list at most once.
                if (shoppingCartTicketModelList.contains(ticketModel)) {
                    ticketModel.setTicketAddedToCart(ticketModel.getTicketAddedToCart() + 1);
                } else {
                    ticketModel.setTicketAddedToCart(1);
                    shoppingCartTicketModelList.add(ticketModel);
                }
                // Rebinds the row so it shows the new state; after that only the three fragment
                // types below are told to refresh their cart, and any other host gets no update.
                notifyItemChanged(position);
                if (fragment instanceof TicketStoreFragment) {
                    ((TicketStoreFragment) fragment).updateShoppingCart();
                } else if (fragment instanceof TimedTicketStoreFragment) {
                    ((TimedTicketStoreFragment) fragment).updateShoppingCart();
                } else if (fragment instanceof MerchStoreFragment) {
                    ((MerchStoreFragment) fragment).updateShoppingCart();
                }
            });
            this.binding.ivInfo.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // An empty or missing description for the captured language means there is nothing
                // to show, so no popup opens.
                String description = ticketModelList.get(adapterPosition).getTicketInformation(currentLocale.getLanguage(), "description");
                if(TextUtils.isEmpty(description)) {
                    return;
                } else if(popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }

                View customView = layoutInflater.inflate(R.layout.layout_tooltip, null);
                int[] location = new int[2];
                this.binding.ivInfo.getLocationOnScreen(location);
                // The popup covers the whole window; the visible bubble is the llMain layout,
                // placed by its margins inside that window.
                popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                AppCompatTextView tooltipTextView = customView.findViewById(R.id.text);
                tooltipTextView.setText(description);
                LinearLayout llTooltip = customView.findViewById(R.id.llMain);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTooltip.getLayoutParams();
                // Center the tooltip on the info icon, anchored to the nearer screen edge
                int x = 0;
                // The width is twice the gap between the icon and margin20 from the nearer edge.
                // E.g. screenWidth 1080, icon x 800, margin20 60, margin12 36: x = (1080-800-60)*2
                // = 440 and leftMargin = 800-220+36 = 616.
                if (location[0] > screenWidth / 2) {
                    x = (screenWidth - location[0] - margin20) * 2;
                    layoutParams.leftMargin = location[0] - (x / 2) + margin12;
                } else {
                    x = (location[0] - margin20) * 2;
                    layoutParams.leftMargin = location[0] - (x / 2) + margin12;
                }
                layoutParams.width = x;
                // Raises the bubble 100 pixels above the icon's top edge on screen.
                layoutParams.topMargin = location[1] - 100;
                // Any touch, inside or outside the bubble, closes the popup; returning false lets
                // the touch carry on to the popup's normal handling.
                popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        popupWindow.dismiss();
                        return false;
                    }
                });
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clearing the field here is what lets the next info tap open a fresh
                        // tooltip.
                        popupWindow = null;
                    }
                });
                popupWindow.showAsDropDown(binding.ivInfo);
            });
        }

        private void bind(int position) {
            final ProductModel ticketModel = ticketModelList.get(position);
            // Even positions are white and odd ones light gray, giving striped rows.
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, (position % 2) == 0 ? R.color.white : R.color.gray_light));
            binding.tvName.setText(ticketModel.getTicketInformation(currentLocale.getLanguage(), "name"));
            // The shown price is the unit price times the quantity multiple, to two decimals; for
            // example 12.5 times 2 gives "$25.00".
            binding.tvPrice.setText("$" + String.format("%.02f", ticketModel.getTicketPrice() * (ticketModel.getQtyMultipleOf())));
            // Only timed ticket screens retint the button, choosing the red color when
            // bookingTypeId equals 1107193 and the other color otherwise; other hosts keep the
            // layout's own tint.
            if (fragment instanceof TimedTicketStoreFragment) {
                binding.tvAddToCart.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(bookingTypeId.compareTo(1107193) == 0 ? R.color.colorRockawayRed : R.color.colorRockawayRocket)));
            }
        }
    }
}
