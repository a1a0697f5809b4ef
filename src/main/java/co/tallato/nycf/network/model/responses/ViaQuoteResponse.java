package co.tallato.nycf.network.model.responses;

import co.tallato.nycf.model.ViaRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A rideshare quote: the request it answers (handed to the Via app) and its one-line summary.
 */
public class ViaQuoteResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Expose
    @SerializedName("request")
    private ViaRequest request;

    @Expose
    @SerializedName("summary")
    private String summary;

    public ViaRequest getRequest() {
        return request;
    }

    public String getSummary() {
        return summary;
    }
}
