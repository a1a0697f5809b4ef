/*
 * Holds a JSON response's "data" payload of any type plus its "server_time" string.
 */
package co.tallato.nycf.utils;

import com.google.gson.annotations.SerializedName;

public class Data<T> {
    @SerializedName("data")
    public T data;

    @SerializedName("server_time")
    private String serverTime;

    public String getServerTime() {
        return serverTime;
    }
}
