/*
 * Holds a calendar month header view and looks up its headerTextView once, so the header text can
 * be set without another findViewById.
 */
package co.tallato.nycf.fragment;

import android.view.View;
import android.widget.TextView;

import co.tallato.nycf.R;

import com.kizitonwose.calendarview.ui.ViewContainer;

public class MonthViewContainer extends ViewContainer {
    public final TextView textView;

    public MonthViewContainer(View view) {
        super(view);
        textView = view.findViewById(R.id.headerTextView);
    }
}
