package co.tallato.nycf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Texts of a product in one locale: id is the locale code, values hold entries such as "name"
 * and "description".
 */
public class TranslationModel implements Serializable {
    private static final long serialVersionUID = 7702350933811419528L;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("values")
    private List<ValueModel> values;

    public String getId() {
        return id;
    }

    public List<ValueModel> getValues() {
        return values;
    }
}
