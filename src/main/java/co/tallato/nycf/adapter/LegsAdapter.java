/*
 * Shows the steps of one planned trip as a fixed number of rows: walking legs and ferry legs, in
 * travel order. The trip type on the navigation result sets the row count. Each row's position
 * picks which route, quote and destination name go to the leg-binding helpers. Every bind
 * re-attaches the expand/collapse handlers for the walking list and the ferry stop list. Walking
 * rows in the walking-only and no-transfer cases are forced open after binding.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowJourneyPlanningStepsBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.NavigationResultModel;
import co.tallato.nycf.network.model.responses.ViaQuoteResponse;
import co.tallato.nycf.utils.LegsAdapterUtils;

public class LegsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private NavigationResultModel navigationResultModel;
    /**
     * Shared by every row rather than held per row; each toggle first sets it from its own row's
     * views, so a toggle on one row does not change the state another row starts from.
     */
    private boolean isOpen = false;
    private FerryApp app;

    public enum TRIP_TYPE {
        TRIP_TYPE_WALKING,
        TRIP_TYPE_NO_TRANSFER,
        TRIP_TYPE_ONE_TRANSFER,
    }

    public LegsAdapter(FerryApp app, Activity activity, NavigationResultModel navigationResultModel) {
        super();
        this.activity = activity;
        this.navigationResultModel = navigationResultModel;
        this.app = app;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowJourneyPlanningStepsBinding itemBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_journey_planning_steps, parent, false);
        return new MyViewHolder(itemBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    /**
     * Rows per trip type: walking-only is one walk; no transfer is walk, ferry, walk (3); one
     * transfer is walk, ferry, ferry, walk (4). The bind logic relies on these counts to tell
     * walking positions from ferry positions.
     */
    @Override
    public int getItemCount() {
        switch (navigationResultModel.getType()) {
            case TRIP_TYPE_NO_TRANSFER:
                return 3;
            case TRIP_TYPE_ONE_TRANSFER:
                return 4;
            case TRIP_TYPE_WALKING:
                return 1;
            default:
                return 0;
        }
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowJourneyPlanningStepsBinding binding;

        private MyViewHolder(@NonNull RowJourneyPlanningStepsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * Sets the walking list state explicitly and also writes the shared flag; each tap reads
         * the state back from its own row's views.
         */
        private void setStateIsOpen(boolean isOpen) {
            if (isOpen) {
                LegsAdapter.this.isOpen = true;
                binding.ivLegWalkOpenClose.setImageResource(R.drawable.ic_navigate_up_arrow);
                binding.rvWalkStopList.setVisibility(View.VISIBLE);
            } else {
                LegsAdapter.this.isOpen = false;
                binding.ivLegWalkOpenClose.setImageResource(R.drawable.ic_arrow_down_thin);
                binding.rvWalkStopList.setVisibility(View.GONE);
            }
        }

        /**
         * Runs on every bind, so a recycled row gets fresh listeners; each setOnClickListener call
         * replaces the row's previous handler rather than adding one.
         */
        private void configureExpandToggle() {
            binding.ivLegWalkOpenClose.setOnClickListener(l -> {
                // Reads the row's own list visibility to decide the new state. If the walking list
                // is GONE, the tap opens it and shows the up arrow; if it is VISIBLE, the tap
                // hides it and shows the down arrow.
                isOpen = binding.rvWalkStopList.getVisibility() != View.VISIBLE;
                if (isOpen) {
                    binding.ivLegWalkOpenClose.setImageResource(R.drawable.ic_navigate_up_arrow);
                    binding.rvWalkStopList.setVisibility(View.VISIBLE);
                } else {
                    binding.ivLegWalkOpenClose.setImageResource(R.drawable.ic_arrow_down_thin);
                    binding.rvWalkStopList.setVisibility(View.GONE);
                }
            });
            binding.tvStopNumber.setOnClickListener(l -> {
                // Tapping the stop-count text while the ferry stops are hidden opens them: the
                // list and the close icon become VISIBLE and the text is hidden. The close icon's
                // handler below runs the same logic, so tapping it while the list is open
                // collapses back to the text.
                isOpen = binding.rvFerryStopsList.getVisibility() != View.VISIBLE;
                binding.ivLegFerryOpenClose.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                binding.rvFerryStopsList.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                binding.tvStopNumber.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            });
            binding.ivLegFerryOpenClose.setOnClickListener(l -> {
                isOpen = binding.rvFerryStopsList.getVisibility() != View.VISIBLE;
                binding.ivLegFerryOpenClose.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                binding.rvFerryStopsList.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                binding.tvStopNumber.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            });
        }

        private void bind(int position) {
            configureExpandToggle();
            // For position 0 this takes the first-leg quote and availability; for every other
            // position it takes the last-leg values. So in a one-transfer trip the final walk, at
            // position 3, gets the last-leg data.
            ViaQuoteResponse viaQuoteResponse = position == 0 ? navigationResultModel.getFirstViaLegQuote() : navigationResultModel.getLastViaLegQuote();
            boolean isRevelAvailable = position == 0 ? navigationResultModel.getFirstRevelLegAvilable() : navigationResultModel.getLastRevelLegAvailable();
            // A walking-only trip with no route binds nothing here, and the row keeps whatever its
            // views already held.
            if (navigationResultModel.getType() == TRIP_TYPE.TRIP_TYPE_WALKING && navigationResultModel.getOriginToDestinationWalkingRoute() != null) {
                LegsAdapterUtils.bindWalkingLeg(0, binding, navigationResultModel.getOriginToDestinationWalkingRoute(), activity,
                        navigationResultModel.getSearchLocationDestination().getDisplayname(),
                        viaQuoteResponse,
                        app,
                        isRevelAvailable);
                // Walking-only trips show their single walk already expanded.
                setStateIsOpen(true);

            } else if (navigationResultModel.getType() == TRIP_TYPE.TRIP_TYPE_NO_TRANSFER) {
                if (position == 1) {
                    LegsAdapterUtils.bindFerryLeg(position, navigationResultModel, binding, activity);
                } else {
                    // Position 0 walks from the origin to the departure pier and is labelled with
                    // the ferry leg's name; position 2 walks from the arrival pier to the
                    // destination and is labelled with the searched destination.
                    LegsAdapterUtils.bindWalkingLeg(position, binding, position == 0 ? navigationResultModel.getOriginToPortOriginWalkingRoute()
                                    : navigationResultModel.getPortDestinationToDestinationWalkingRoute(),
                            activity,
                            position == 0 ? navigationResultModel.getFerryLegNoTransfer().getName() : navigationResultModel.getSearchLocationDestination().getDisplayname(),
                            viaQuoteResponse,
                            app,
                            isRevelAvailable);
                    setStateIsOpen(true);
                }


            } else if (navigationResultModel.getType() == TRIP_TYPE.TRIP_TYPE_ONE_TRANSFER) {
                // Both middle rows are ferry legs here. These walking rows are not forced open, so
                // they keep their current expand state.
                if (position == 1 || position == 2) {
                    LegsAdapterUtils.bindFerryLeg(position, navigationResultModel, binding, activity);
                } else {
                    LegsAdapterUtils.bindWalkingLeg(position, binding, position == 0 ? navigationResultModel.getOriginToPortOriginWalkingRoute()
                                    : navigationResultModel.getPortDestinationToDestinationWalkingRoute(),
                            activity,
                            position == 0 ? navigationResultModel.getFirstFerryLeg().getName() : navigationResultModel.getSearchLocationDestination().getDisplayname(),
                            viaQuoteResponse,
                            app,
                            isRevelAvailable);
                }
            }

        }
    }
}
