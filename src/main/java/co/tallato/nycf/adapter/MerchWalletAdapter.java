/*
 * Shows each merchandise order as a row with its booking number, a text list of the items still to
 * be collected, and a QR code built from the booking id. Rows are bound straight from the order
 * list, and the QR bitmap is regenerated on every bind.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowMerchOrderBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.fragment.OrderMerch;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.OrderUtils;

import com.google.zxing.EncodeHintType;

import java.util.List;
import java.util.stream.Collectors;

import net.glxn.qrgen.android.QRCode;

public class MerchWalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<OrderMerch> items;
    private LayoutInflater layoutInflater;
    private int margin20, margin12;
    private Integer bookingTypeId;
    private int screenWidth;
    private FerryApp app;


    /**
     * The rows read only the activity and the order list.
     */
    public MerchWalletAdapter(Activity activity, List<OrderMerch> items, FerryApp app) {
        super();
        this.activity = activity;
        this.items = items;
        this.app = app;
        this.bookingTypeId = bookingTypeId;
        this.layoutInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        margin20 = activity.getResources().getDimensionPixelSize(R.dimen.margin_20);
        margin12 = activity.getResources().getDimensionPixelSize(R.dimen.margin_12);
        screenWidth = AppUtils.getScreenWidth(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowMerchOrderBinding itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_merch_order, parent, false);
        return new MyViewHolder(itemBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowMerchOrderBinding binding;

        private MyViewHolder(@NonNull RowMerchOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            OrderMerch orderMerch = items.get(position);

            // Only list items whose barcodes have not been fully scanned yet
            String itemList = OrderUtils.getProductListItem(orderMerch.barcodes()
                    .stream()
                    .filter(barcode -> barcode.fullyScanned() == null || !barcode.fullyScanned())
                    .collect(Collectors.toList()));
            // Booking id 4521 displays as "#4521".
            binding.tvBookingId.setText(String.format("#%s", orderMerch.bookingId()));

            binding.txtItems.setText(itemList);

            // The format puts a literal backslash before the id, so booking 4521 encodes as \4521.
            String qrContent = String.format("\\%s", orderMerch.bookingId());
            // Sets the QR quiet-zone margin to one module so the code fills more of the image.
            Bitmap bitmap = QRCode.from(qrContent).withHint(EncodeHintType.MARGIN, "1").bitmap();
            binding.ivQRCode.setImageBitmap(bitmap);
        }
    }
}
