package co.tallato.nycf.model;

/**
 * This is to represent a <b>ScheduleItemCustomModel</b> object. This model is not used in webservice
 * communication. It is only used at the application level.
 *
 */
public class ScheduleItemCustomModel {

    private boolean isToday;
    private String date;
    private boolean isDate;
    private ScheduleItemDataModel scheduleItemDataModel = null;

    /**
     * New items start with isDate false and no data model.
     */
    public ScheduleItemCustomModel() {
        isDate = false;
        scheduleItemDataModel = null;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isDate() {
        return isDate;
    }

    /**
     * Overloads setDate(String). The argument type decides whether the date text or the isDate
     * flag is set.
     */
    public void setDate(boolean date) {
        isDate = date;
    }

    public ScheduleItemDataModel getScheduleItemDataModel() {
        return scheduleItemDataModel;
    }

    public void setScheduleItemDataModel(ScheduleItemDataModel scheduleItemDataModel) {
        this.scheduleItemDataModel = scheduleItemDataModel;
    }

}
