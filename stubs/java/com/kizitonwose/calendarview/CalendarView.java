// Stand-in for kizitonwose CalendarView 1.x (JitPack only, not served by any registry): only what the app calls.
// A horizontal, paged RecyclerView with one page per month from setup(): the month header (layout from the XML
// attribute cv_monthHeaderResource) above a week-by-week grid of day cells (layout from cv_dayViewResource) that
// starts on the given first day of the week. Day cells of the month are bound through the DayBinder; cells of the
// neighbouring months stay blank. The month scroll listener hears the month shown after setup and after each swipe.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public class CalendarView extends RecyclerView {
    private static final int WEEKS = 6;
    private final int dayViewResource;
    private final int monthHeaderResource;
    private final LinearLayoutManager layoutManager;
    private final List<CalendarMonth> months = new ArrayList<>();
    private DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;
    private DayBinder dayBinder;
    private MonthHeaderFooterBinder monthHeaderBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;
    private int reportedPosition = NO_POSITION;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dayViewResource = resourceAttr(attrs, "cv_dayViewResource");
        monthHeaderResource = resourceAttr(attrs, "cv_monthHeaderResource");
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(new MonthAdapter());
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) reportMonth();
            }
        });
    }

    private static int resourceAttr(@Nullable AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeResourceValue(i, 0);
        }
        return 0;
    }

    public void setDayBinder(DayBinder<?> binder) {
        dayBinder = binder;
        getAdapter().notifyDataSetChanged();
    }

    public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> binder) {
        monthHeaderBinder = binder;
        getAdapter().notifyDataSetChanged();
    }

    public void setMonthScrollListener(Function1<CalendarMonth, Unit> listener) {
        monthScrollListener = listener;
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        months.clear();
        for (YearMonth m = startMonth; !m.isAfter(endMonth); m = m.plusMonths(1)) months.add(new CalendarMonth(m));
        reportedPosition = NO_POSITION;
        getAdapter().notifyDataSetChanged();
        post(this::reportMonth);
    }

    public void notifyMonthChanged(YearMonth month) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).getYearMonth().equals(month)) getAdapter().notifyItemChanged(i);
        }
    }

    private void reportMonth() {
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == NO_POSITION) position = layoutManager.findFirstVisibleItemPosition();
        if (position == NO_POSITION && !months.isEmpty()) position = 0;
        if (position == NO_POSITION || position == reportedPosition) return;
        reportedPosition = position;
        if (monthScrollListener != null) monthScrollListener.invoke(months.get(position));
    }

    private class MonthAdapter extends Adapter<MonthHolder> {
        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new MonthHolder(page);
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            holder.bind(months.get(position));
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    private class MonthHolder extends ViewHolder {
        private final LinearLayout page;
        private ViewContainer header;
        private final LinearLayout[] weeks = new LinearLayout[WEEKS];
        private final ViewContainer[] days = new ViewContainer[WEEKS * 7];

        MonthHolder(LinearLayout page) {
            super(page);
            this.page = page;
        }

        void bind(CalendarMonth month) {
            LayoutInflater inflater = LayoutInflater.from(page.getContext());
            if (page.getChildCount() == 0) {
                if (monthHeaderResource != 0 && monthHeaderBinder != null) {
                    View headerView = inflater.inflate(monthHeaderResource, page, false);
                    page.addView(headerView);
                    header = monthHeaderBinder.create(headerView);
                }
                for (int w = 0; w < WEEKS; w++) {
                    weeks[w] = new LinearLayout(page.getContext());
                    page.addView(weeks[w], new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    for (int d = 0; d < 7 && dayViewResource != 0 && dayBinder != null; d++) {
                        View dayView = inflater.inflate(dayViewResource, weeks[w], false);
                        weeks[w].addView(dayView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                        days[w * 7 + d] = dayBinder.create(dayView);
                    }
                }
            }
            if (header != null) monthHeaderBinder.bind(header, month);
            YearMonth yearMonth = month.getYearMonth();
            LocalDate first = yearMonth.atDay(1);
            LocalDate gridStart = first.minusDays((first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7);
            for (int i = 0; i < days.length; i++) {
                LocalDate date = gridStart.plusDays(i);
                boolean inMonth = YearMonth.from(date).equals(yearMonth);
                if (i % 7 == 0) weeks[i / 7].setVisibility(inMonth || date.isBefore(first) ? VISIBLE : GONE);
                if (days[i] == null) continue;
                days[i].getView().setVisibility(inMonth ? VISIBLE : INVISIBLE);
                if (inMonth) dayBinder.bind(days[i], new CalendarDay(date));
            }
        }
    }
}
