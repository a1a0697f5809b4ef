package co.tallato.nycf.model.gtfs.query;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

/**
 * A route serving a stop, shown as a filter chip. The colour comes with a leading '#'.
 */
public class RouteFilter {

    private String id;
    @ColumnInfo(name = "route_long_name")
    private String routeLongName;
    @ColumnInfo(name = "route_color")
    private String routeColor;
    @Ignore
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRouteLongName() {
        return routeLongName;
    }

    public void setRouteLongName(String routeLongName) {
        this.routeLongName = routeLongName;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public void setRouteColor(String routeColor) {
        this.routeColor = routeColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
