/*
 * Lists the available languages, showing each one's locale title as the name and its plain title
 * as the subtitle. Tapping a row passes that Language to the bottom dialog fragment's
 * selectLanguage. The list and the fragment come from the constructor, and a null list shows no
 * rows.
 */
package co.tallato.nycf.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.RowLanguageBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.fragment.LanguageBottomDialogFragment;
import co.tallato.nycf.model.Language;

import java.util.List;

public class LanguageSelectionAdapter extends RecyclerView.Adapter<LanguageSelectionAdapter.ViewHolder> {


    private FerryApp app;
    private List<Language> languages;
    private LanguageBottomDialogFragment fragment;

    public LanguageSelectionAdapter(FerryApp app, LanguageBottomDialogFragment fragment, List<Language> languages) {
        this.app = app;
        this.languages = languages;
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowLanguageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_language, parent, false);
        return new ViewHolder(binding);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bind(position);
    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are created and bind is never called.
        return languages == null ? 0 : languages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowLanguageBinding binding;
        public ViewHolder(RowLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            Language language = languages.get(position);
            binding.tvName.setText(language.getLocaleTitle());
            binding.tvSubtitle.setText(language.getTitle());

            // The listener captures the Language for this position at bind time. Rebinding a
            // recycled holder replaces it, so a tap selects the language currently shown.
            binding.getRoot().setOnClickListener(view -> fragment.selectLanguage(language));
        }
    }
}
