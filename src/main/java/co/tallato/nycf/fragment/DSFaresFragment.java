/*
 * Shows one image, loaded by Picasso from the fares URL in the app's DS config, and tints the root
 * background with the config's primary colour when one is set. Both happen once, while the view is
 * inflated.
 */
package co.tallato.nycf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.FragmentDsfaresBinding;
import co.tallato.nycf.utils.AppUtils;

import com.squareup.picasso.Picasso;

public class DSFaresFragment extends BaseFragment {
    private FragmentDsfaresBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dsfares, container, false);
        setImage();
        return binding.getRoot();
    }

    private void setImage() {

        // Any exception, such as a missing config or a bad colour string, is swallowed and leaves
        // the layout as inflated.
        try {
            String fairUrl = app.getDsConfig().getFaresUrl();
            // With no fares URL the method returns before loading, so the background colour is not
            // applied either.
            if (fairUrl == null) return;
            Picasso.get().load(fairUrl).into(binding.ivPhoto);
            if (app.getDsConfig().getPrimaryColor() != null) {
                binding.getRoot().setBackgroundColor(AppUtils.getColor(app.getDsConfig().getPrimaryColor()));
            }
        } catch (Exception e) {

        }

    }
}
