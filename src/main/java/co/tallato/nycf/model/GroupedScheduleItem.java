/*
 * Bundles schedule items for one date that share a headsign or a route id, and builds such bundles
 * from a flat list. Each bundle treats its first item as the main departure and the rest as the
 * following departures, so the order of the input list carries through into each bundle.
 */
package co.tallato.nycf.model;

import co.tallato.nycf.model.gtfs.query.ScheduleItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class GroupedScheduleItem {

    private Date date;

    private List<ScheduleItem> scheduleItems;

    private boolean today;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public List<ScheduleItem> getScheduleItems() {
        return scheduleItems;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }


    public GroupedScheduleItem(Date date, List<ScheduleItem> scheduleItems, boolean today){
        this.date = date;
        this.scheduleItems = scheduleItems;
        this.today = today;
    }

    /**
     * First item of the group, or null when the list is null or empty.
     */
    public ScheduleItem getMainScheduleItem(){
        if(scheduleItems == null || scheduleItems.size() < 1){
            return null;
        }
        return scheduleItems.get(0);
    }

    /**
     * Items after the first as a subList view backed by the group's list; null, not an empty list,
     * when there are fewer than two items.
     */
    public List<ScheduleItem> getNextDepartureItems(){
        if(scheduleItems == null || scheduleItems.size() < 2){
            return null;
        }
        return scheduleItems.subList(1, scheduleItems.size());
    }

    /**
     * Splits items by headsign and wraps each list with the same date and today flag; groupingBy
     * throws on a null headsign. E.g. items with headsigns A, B, A give two groups, A holding two
     * items in input order.
     */
    public static List<GroupedScheduleItem> groupByHeadsign(List<ScheduleItem> items, Date date, boolean today){
        Map<String, List<ScheduleItem>> headSignGroup =
                items.stream().collect(Collectors.groupingBy(ScheduleItem::getHeadsign, Collectors.toList()));

        List<GroupedScheduleItem> groupedItemList = new ArrayList<>();
        for (Map.Entry<String, List<ScheduleItem>> entry : headSignGroup.entrySet()){
            groupedItemList.add(new GroupedScheduleItem(date, entry.getValue(), today));
        }

        // The map from groupingBy makes no order promise, so this sort alone fixes the group
        // order: by the first item's arrival time compared as text ignoring case, e.g. "08:15"
        // before "09:00".
        groupedItemList.sort((p1,p2)-> p1.getScheduleItems().get(0).getArrivalTime().compareToIgnoreCase(p2.getScheduleItems().get(0).getArrivalTime()));

        return groupedItemList;
    }

    /**
     * Same steps as groupByHeadsign with the route id as the key, so items of one route with
     * different headsigns land in a single group.
     */
    public static List<GroupedScheduleItem> groupByRouteId(List<ScheduleItem> items, Date date, boolean today){
        Map<String, List<ScheduleItem>> headSignGroup =
                items.stream().collect(Collectors.groupingBy(ScheduleItem::getRouteId, Collectors.toList()));

        List<GroupedScheduleItem> groupedItemList = new ArrayList<>();
        for (Map.Entry<String, List<ScheduleItem>> entry : headSignGroup.entrySet()){
            groupedItemList.add(new GroupedScheduleItem(date, entry.getValue(), today));
        }

        groupedItemList.sort((p1,p2)-> p1.getScheduleItems().get(0).getArrivalTime().compareToIgnoreCase(p2.getScheduleItems().get(0).getArrivalTime()));

        return groupedItemList;
    }
}
