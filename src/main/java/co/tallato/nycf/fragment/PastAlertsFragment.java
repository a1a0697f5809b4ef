/*
 * A screen that shows past service alerts in a list inside a stateful container. onCreateView
 * inflates the layout and shows a loading state. setAlerts stores the activity and the alert list,
 * and onResume then shows either an empty-state message or an adapter built from that list. The
 * list is read only in onResume, so alerts set after the fragment has resumed stay hidden until
 * the next resume.
 */
package co.tallato.nycf.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.tallato.nycf.R;
import co.tallato.nycf.adapter.ServiceAlertsAdapter;
import co.tallato.nycf.databinding.FragmentPastAlertsBinding;
import co.tallato.nycf.model.InAppMessageModel;

import com.gturedi.views.CustomStateOptions;

import java.util.List;

public class PastAlertsFragment extends Fragment {


    private FragmentPastAlertsBinding binding;

    private List<InAppMessageModel> inAppMessageModelList;

    private ServiceAlertsAdapter serviceAlertsAdapter;

    private Activity activity;

    public PastAlertsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_past_alerts, container, false);
        // Loading remains visible until onResume replaces it with content or the empty state.
        binding.stateful.showLoading();

        return binding.getRoot();
    }

    /**
     * Only stores references. It does not touch the view, so it may be called before the view
     * exists.
     */
    public void setAlerts(Activity activity, List<InAppMessageModel> inAppMessageModelList){
        this.inAppMessageModelList = inAppMessageModelList;
        this.activity = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null or empty list both lead to the custom "No service alert" state, and the method
        // returns before any adapter is attached.
        if(inAppMessageModelList == null || inAppMessageModelList.size() == 0){
            binding.stateful.showCustom(new CustomStateOptions()
                    .message("No service alert")
                    .image(R.drawable.ic_broadcast));
            return;
        }
        // A new adapter is built on every resume, so a list replaced through setAlerts is picked
        // up the next time the fragment resumes.
        serviceAlertsAdapter = new ServiceAlertsAdapter(activity, inAppMessageModelList);
        binding.rvPastAlerts.setAdapter(serviceAlertsAdapter);
        binding.stateful.showContent();
    }
}
