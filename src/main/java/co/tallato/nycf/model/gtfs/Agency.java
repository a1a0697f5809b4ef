package co.tallato.nycf.model.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A row of agency.txt. The GTFS agency_ prefix is dropped from the column names.
 */
@Entity(tableName = "agency")
public class Agency {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    @SerializedName("agency_id")
    @Expose
    private String agencyId;
    @ColumnInfo(name = "name")
    @SerializedName("agency_name")
    @Expose
    private String agencyName;
    @ColumnInfo(name = "url")
    @SerializedName("agency_url")
    @Expose
    private String agencyUrl;
    @ColumnInfo(name = "phone")
    @SerializedName("agency_phone")
    @Expose
    private String agencyPhone;
    @ColumnInfo(name = "timezone")
    @SerializedName("agency_timezone")
    @Expose
    private String agencyTimezone;
    @ColumnInfo(name = "lang")
    @SerializedName("agency_lang")
    @Expose
    private String agencyLang;

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getAgencyUrl() {
        return agencyUrl;
    }

    public void setAgencyUrl(String agencyUrl) {
        this.agencyUrl = agencyUrl;
    }

    public String getAgencyPhone() {
        return agencyPhone;
    }

    public void setAgencyPhone(String agencyPhone) {
        this.agencyPhone = agencyPhone;
    }

    public String getAgencyTimezone() {
        return agencyTimezone;
    }

    public void setAgencyTimezone(String agencyTimezone) {
        this.agencyTimezone = agencyTimezone;
    }

    public String getAgencyLang() {
        return agencyLang;
    }

    public void setAgencyLang(String agencyLang) {
        this.agencyLang = agencyLang;
    }
}
