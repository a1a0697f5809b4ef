/*
 * Builds a help screen of four rows (FAQ, terms of service, privacy policy and contact). Each row
 * opens WebActivity with a URL from the DS config, passed under the "WEB_URL" extra. setupUI runs
 * once the view exists: it labels the rows, tints the background and shows the kiosk and build ids
 * when the session holds a kiosk id. On each resume, updateADALayout syncs expandState with the
 * session's ADA flag.
 */
package co.tallato.nycf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.WebActivity;
import co.tallato.nycf.databinding.FragmentDshelpBinding;
import co.tallato.nycf.extras.DSConfig;
import co.tallato.nycf.utils.AppUtils;

public class DSHelpFragment extends BaseFragment {

    FragmentDshelpBinding binding;
    /**
     * Starts true, which matches ADA being off; updateADALayout keeps it equal to the negation of
     * the session's ADA flag.
     */
    private boolean expandState = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dshelp, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateADALayout();
    }

    @Override
    public void updateADALayout() {
        super.updateADALayout();
        boolean isAdaEnabled = app.getSessionManager().isAdaEnabled();
        // These two returns cover the cases where the state already matches: expanded with ADA
        // off, or collapsed with ADA on.
        if (expandState && !isAdaEnabled) return;
        if (!expandState && isAdaEnabled) return;
        // Reached only on a mismatch. For example, ADA on while expandState is true sets
        // expandState to false; nothing in the view is changed here.
        expandState = !isAdaEnabled;
    }


    private void setupUI() {
        binding.llFaq.tvText.setText(R.string.FAQ);
        binding.llFaq.ivIcon.setImageResource(R.drawable.ic_kiosk_question_bubble);
        binding.llTos.tvText.setText(R.string.Terms_of_Service);
        binding.llTos.ivIcon.setImageResource(R.drawable.ic_kiosk_tos);
        binding.llPolicy.tvText.setText(R.string.Privacy_Policy);
        binding.llPolicy.ivIcon.setImageResource(R.drawable.ic_kiosk_policy);
        binding.llContact.tvText.setText(R.string.contact_us);
        binding.llContact.ivIcon.setImageResource(R.drawable.ic_kiosk_support);

        // The config is captured once, but each click listener calls its URL getter only when
        // tapped, so a row opens whatever URL this config object holds at that moment.
        DSConfig config = app.getDsConfig();
        if (config.getPrimaryColor() != null) {
            binding.clMain.setBackgroundColor(AppUtils.getColor(config.getPrimaryColor()));
        }

        binding.llFaq.getRoot().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("WEB_URL", config.getFaqUrl());
            AppUtils.callActivityWithExtras(getActivity(), WebActivity.class, false, bundle);
        });
        binding.llTos.getRoot().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("WEB_URL", config.getTosUrl());
            AppUtils.callActivityWithExtras(getActivity(), WebActivity.class, false, bundle);
        });
        binding.llPolicy.getRoot().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("WEB_URL", config.getPrivacyUrl());
            AppUtils.callActivityWithExtras(getActivity(), WebActivity.class, false, bundle);
        });


        binding.llContact.getRoot().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("WEB_URL", config.getContactUsUrl());
            AppUtils.callActivityWithExtras(getActivity(), WebActivity.class, false, bundle);
        });


        // The kiosk id and build id line is set only when the session holds a kiosk id; otherwise
        // tvKioskId keeps its layout default. The id is fetched a second time for the text.
        if (app.getSessionManager().getKioskId() != null) {
            binding.tvKioskId.setText("Kiosk ID: " + app.getSessionManager().getKioskId() +
                    "\nBuild ID: " + AppUtils.buildVersion(getContext())
            );

        }
    }

}
