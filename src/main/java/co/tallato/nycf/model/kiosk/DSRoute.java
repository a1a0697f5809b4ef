package co.tallato.nycf.model.kiosk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One route of a kiosk route map: its name and map image. selected is screen state only.
 */
public class DSRoute implements Serializable {
    private static final long serialVersionUID = 6079442417810233054L;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("imgUrl")
    private String imgUrl;

    private transient boolean selected;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
