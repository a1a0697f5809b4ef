package co.tallato.nycf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.tallato.nycf.R;
import co.tallato.nycf.adapter.LanguageSelectionAdapter;
import co.tallato.nycf.databinding.LayoutBottomsheetLanguageBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.Language;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Kiosk bottom sheet listing the languages. Picking one passes it to the callback and closes the
 * sheet; Done closes it without a change.
 */
public class LanguageBottomDialogFragment extends BottomSheetDialogFragment {
    private FerryApp app;
    private RLCallback<Language> callback;

    public LanguageBottomDialogFragment() {}

    public LanguageBottomDialogFragment(FerryApp app, RLCallback<Language> callback) {
        this.app = app;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system, the sheet has no callback to report to: it closes, and the
        // language tab opens it again.
        if (callback == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutBottomsheetLanguageBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_bottomsheet_language, container, false);
        binding.rvLanguages.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvLanguages.setAdapter(new LanguageSelectionAdapter(app, this, Language.getLanguageList()));
        binding.tvDone.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    public void selectLanguage(Language language) {
        callback.callbackCall(language);
        dismiss();
    }
}
