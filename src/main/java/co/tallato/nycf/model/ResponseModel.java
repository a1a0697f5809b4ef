/*
 * Gson target for the notifications response, holding two lists of NotificationModel taken from
 * the service_alerts and special_alerts keys; it has no Parcel or serialization support.
 */
package co.tallato.nycf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This is to represent the <b>notifications</b> response
 *
 */
public class ResponseModel {
    @Expose
    @SerializedName("service_alerts")
    private List<NotificationModel> serviceNotificationModelList = null;

    @Expose
    @SerializedName("special_alerts")
    private List<NotificationModel> specialNotificationModelList = null;

    public List<NotificationModel> getServiceNotificationModelList() {
        return serviceNotificationModelList;
    }

    public void setServiceNotificationModelList(List<NotificationModel> serviceNotificationModelList) {
        this.serviceNotificationModelList = serviceNotificationModelList;
    }

    public List<NotificationModel> getSpecialNotificationModelList() {
        return specialNotificationModelList;
    }

    public void setSpecialNotificationModelList(List<NotificationModel> specialNotificationModelList) {
        this.specialNotificationModelList = specialNotificationModelList;
    }

}
