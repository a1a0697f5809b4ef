// Stand-in for kizitonwose CalendarView 1.x's ViewContainer (JitPack only, not served by any registry).
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
