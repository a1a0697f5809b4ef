/*
 * Shows ferry stops with name, distance, favourite star and one coloured dot per route, and
 * forwards row taps to the hosting stop-list or main activity to open schedules. In kiosk mode,
 * read from the app's SessionManager, the list appears twice: getItemCount doubles the size, while
 * bind and the row click wrap positions with modulo, and the star is hidden with its clicks
 * ignored. Outside kiosk mode the star flips the favourite through the FavoritesManager, updates
 * the model and redraws that row. The name and dots are rebuilt as new views inside a CustomLayout
 * on each bind.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.DSMainActivity;
import co.tallato.nycf.activity.StopListActivity;
import co.tallato.nycf.databinding.RowStopBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.SessionManager;
import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.widgets.CustomLayout;

import java.util.List;

public class StopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<StopWithRouteColor> scheduleModelList;
    private Activity activity;
    private CustomLayout.LayoutParams textViewLayoutParams, imageViewLayoutParams;
    /**
     * Pixel sizes read once from dimension resources; textSize16 is applied in pixels, not scaled
     * units.
     */
    private int margin12, textSize16;
    /**
     * Written by every view holder constructor from the session mode; bind and both click handlers
     * read it, while getItemCount asks the session manager itself.
     */
    private boolean kioskMode;

    public StopListAdapter(Activity activity, List<StopWithRouteColor> scheduleModelList) {
        this.activity = activity;
        this.scheduleModelList = scheduleModelList;
        // Built once, so every text view created later shares this one LayoutParams instance, and
        // every dot shares imageViewLayoutParams.
        textViewLayoutParams = new CustomLayout.LayoutParams(CustomLayout.LayoutParams.WRAP_CONTENT, CustomLayout.LayoutParams.WRAP_CONTENT);
        margin12 = activity.getResources().getDimensionPixelSize(R.dimen.margin_12);
        textSize16 = activity.getResources().getDimensionPixelSize(R.dimen.text_size_16);
        // Dots are square, margin_10 on each side.
        int size = activity.getResources().getDimensionPixelSize(R.dimen.margin_10);
        imageViewLayoutParams = new CustomLayout.LayoutParams(size, size);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowStopBinding stopsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_stop, parent, false);
        return new MyViewHolder(stopsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        SessionManager.Mode mode = ((FerryApp) activity.getApplication()).getSessionManager().getMode();
        if (mode == SessionManager.Mode.KIOSK) {
            // Doubled count, e.g. 5 stops give 10 rows, with rows 5 to 9 repeating stops 0 to 4.
            return scheduleModelList != null ? scheduleModelList.size() * 2 : 0;
        } else {
            return scheduleModelList != null ? scheduleModelList.size() : 0;
        }
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowStopBinding binding;

        private MyViewHolder(@NonNull RowStopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.clMain.setOnClickListener(v -> {
                int currentPosition = getAdapterPosition();
                if (currentPosition < 0) return;

                // Wraps a doubled row back to a list index, e.g. row 7 of 10 maps to stop 7 % 5 =
                // 2.
                int position = kioskMode ? getAdapterPosition() % scheduleModelList.size() : getAdapterPosition();

                StopWithRouteColor scheduleModel = scheduleModelList.get(position);
                // Two separate checks, not an else chain; the host is one of these two activities.
                if (activity instanceof StopListActivity) {
                    ((StopListActivity) activity).redirectToSchedules(scheduleModel);
                }
                if(activity instanceof DSMainActivity){
                    ((DSMainActivity) activity).redirectToSchedules(scheduleModel);
                }
            });

            FerryApp app = ((FerryApp) activity.getApplication());
            kioskMode = app.getSessionManager().getMode() == SessionManager.Mode.KIOSK;
            if (kioskMode) {
                binding.ivFavorite.setVisibility(View.GONE);
            }

            binding.ivFavorite.setOnClickListener(v -> {
                // Positions equal list indices here because wrapping applies only in kiosk mode.
                if (!kioskMode) {
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) return;

                    boolean favorite = !scheduleModelList.get(adapterPosition).getFavorite();
                    // The new state is stored through the FavoritesManager, then mirrored on the
                    // model so the redraw from notifyItemChanged shows the right star.
                    app.getFavoritesManager().setFavoriteStopId(scheduleModelList.get(adapterPosition).getId(), favorite);
                    scheduleModelList.get(adapterPosition).setFavorite(favorite);

                    notifyItemChanged(adapterPosition);

                    // Only the stop-list activity is told that a favourite changed.
                    if (activity instanceof StopListActivity) {
                        ((StopListActivity) activity).favoriteChanged();
                    }
                }
            });
        }


        private void bind(int position) {
            // Same modulo wrap as the click handler, so a row always shows the stop its tap opens.
            StopWithRouteColor stopWithRouteColor = kioskMode ? scheduleModelList.get(position % scheduleModelList.size()) : scheduleModelList.get(position);
            // Stripes follow row position, not stop index, so with an odd count the repeat flips
            // colours: with 5 stops, stop 0 is white at row 0 and gray at row 5.
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, position % 2 == 0 ? R.color.white : R.color.gray_light));
            binding.ivFavorite.setImageResource(stopWithRouteColor.getFavorite() ? R.drawable.ic_star_yellow_24dp : R.drawable.ic_star_border_gray_24dp);
            binding.tvDistance.setText(stopWithRouteColor.getDistanceString());
            // Recycled holders still hold the last stop's views; clearing first stops names and
            // dots from piling up.
            binding.customLayout.removeAllViews();
            addTextViewToCustomLayout(binding.customLayout, stopWithRouteColor.getName());
            // Route colours arrive as one comma-separated string, e.g. "a,b" gives two dots in
            // that order after the name.
            String[] colorList = stopWithRouteColor.getRouteColors().split(",");
            addImageViewToCustomLayout(binding.customLayout, colorList);
        }
    }

    /**
     * Right padding of margin12 keeps the name apart from the dots that follow it in the same
     * layout.
     */
    private void addTextViewToCustomLayout(CustomLayout customLayout, String text) {
        AppCompatTextView textView = new AppCompatTextView(activity);
        textView.setLayoutParams(textViewLayoutParams);
        textView.setPadding(0, 0, margin12, 0);
        textView.setTypeface(ResourcesCompat.getFont(activity, R.font.lato_bold));
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize16);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.black));
        customLayout.addView(textView);
    }

    private void addImageViewToCustomLayout(CustomLayout customLayout, String[] colorList) {
        // A null array adds no dots; otherwise one circle per colour string, in array order.
        if (colorList == null) return;
        for (int i = 0; i < colorList.length; i++) {
            AppCompatImageView appCompatImageView = new AppCompatImageView(activity);
            appCompatImageView.setLayoutParams(imageViewLayoutParams);
            appCompatImageView.setImageDrawable(AppUtils.getCircleFillImage(colorList[i]));
            customLayout.addView(appCompatImageView);
        }
    }
}
