/*
 * Holds a calendar day cell for the calendar library, finding its text view once at construction
 * so that day binding can set the label directly.
 */
package co.tallato.nycf.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.tallato.nycf.R;

import com.kizitonwose.calendarview.ui.ViewContainer;

public class DayViewContainer extends ViewContainer {
    public final TextView textView;

    public DayViewContainer(@NonNull View view) {
        super(view);

        textView = view.findViewById(R.id.calendarDayText);
    }
}
