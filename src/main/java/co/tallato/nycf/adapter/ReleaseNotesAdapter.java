/*
 * Displays release notes as rows, each with a title, an HTML body and the time the note was
 * inserted. The list is only read, never changed, and a null list shows no rows.
 */
package co.tallato.nycf.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.tallato.nycf.R;
import co.tallato.nycf.ReleaseNotesQuery;
import co.tallato.nycf.databinding.RowReleaseNoteBinding;
import co.tallato.nycf.utils.DateUtils;

import java.util.List;

public class ReleaseNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<ReleaseNotesQuery.ReleaseNote> releaseNoteList;

    public ReleaseNotesAdapter(Activity activity, List<ReleaseNotesQuery.ReleaseNote> releaseNoteList) {
        this.activity = activity;
        this.releaseNoteList = releaseNoteList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowReleaseNoteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_release_note, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyViewHolder){
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return releaseNoteList != null ? releaseNoteList.size() : 0;
    }


    /**
     * Holds the bound row views and has no click handling, so the rows are display-only.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder{

        private RowReleaseNoteBinding binding;
        private MyViewHolder(@NonNull RowReleaseNoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position){
            ReleaseNotesQuery.ReleaseNote releaseNote = releaseNoteList.get(position);

            binding.tvTitle.setText(releaseNote.title());
            // The body is parsed as HTML rather than shown as raw markup, and compact mode
            // separates block elements with single line breaks.
            binding.tvBody.setText(Html.fromHtml(releaseNote.body(), Html.FROM_HTML_MODE_COMPACT));
            // dateInserted is in seconds.
            long timestamp = releaseNote.dateInserted().longValue();
            // The value is formatted as month/day/year with a 12-hour clock and an AM/PM marker;
            // longValue has already dropped any fraction of a second.
            binding.tvTime.setText(DateUtils.convertTimestampToString(timestamp,"MM/dd/yyyy h:mm a", true));

        }
    }
}
