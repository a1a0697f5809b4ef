package co.tallato.nycf.network.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequest {

    @Expose
    @SerializedName("email")
    private String email;

    public ResetPasswordRequest(String email) {
        this.email = email;
    }
}
