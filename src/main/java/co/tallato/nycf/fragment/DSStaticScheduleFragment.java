/*
 * Shows a provider's timetable as a single image. When the view is created, it inflates the layout
 * and, if the given provider option carries a schedule URL, loads that image with Picasso into the
 * photo view.
 */
package co.tallato.nycf.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.FragmentDsstaticScheduleBinding;
import co.tallato.nycf.extras.DSProviderOption;

import com.squareup.picasso.Picasso;

public class DSStaticScheduleFragment extends BaseFragment {
    private FragmentDsstaticScheduleBinding binding;

    public DSStaticScheduleFragment(Activity activity, DSProviderOption option) {
        super(activity, option);
    }

    public DSStaticScheduleFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dsstatic_schedule, container, false);
        setImage();
        return binding.getRoot();
    }

    /**
     * With no option, or no URL, the image view is left empty. Picasso loads asynchronously, so
     * the image can appear after onCreateView has returned.
     */
    private void setImage() {
        if (option == null || option.getScheduleUrl() == null)
            return;
        Picasso.get()
            .load(option.getScheduleUrl())
            .into(binding.ivPhoto);
    }
}
