/*
 * Shows service alerts in a stateful container that starts in its loading state when the view is
 * inflated. The host pushes data through setAlerts, which acts only while the fragment is at least
 * resumed. An earlier call is dropped and not kept, so the loading view stays until a later call
 * arrives.
 */
package co.tallato.nycf.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import co.tallato.nycf.R;
import co.tallato.nycf.adapter.ServiceAlertsAdapter;
import co.tallato.nycf.databinding.FragmentRecentAlertsBinding;
import co.tallato.nycf.model.InAppMessageModel;

import com.gturedi.views.CustomStateOptions;

import java.util.List;

public class RecentAlertsFragment extends Fragment {
  private ServiceAlertsAdapter serviceAlertsAdapter;
  private FragmentRecentAlertsBinding binding;

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState
  ) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recent_alerts, container, false);
    binding.stateful.showLoading();

    return binding.getRoot();
  }

  public void setAlerts(Activity activity, List<InAppMessageModel> inAppMessageModelList) {
    // Reaching the resumed state also means binding, set in onCreateView, is in place.
    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
      try {
        // A null or empty list shows a placeholder state instead of an empty list.
        if (inAppMessageModelList == null || inAppMessageModelList.size() == 0) {
          binding.stateful.showCustom(new CustomStateOptions()
                  .message("No service alert")
                  .image(R.drawable.ic_broadcast));
        } else {
          // A fresh adapter is built on every call and replaces the previous one.
          serviceAlertsAdapter = new ServiceAlertsAdapter(activity,
                  inAppMessageModelList);
          binding.rvRecentAlerts.setAdapter(serviceAlertsAdapter);
          binding.stateful.showContent();
        }
      } catch (Exception ignored) {
      }
    }
  }
}
