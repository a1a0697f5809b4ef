/*
 * Gson wrapper that unpacks the "activationRules" JSON key into one Rule; the field stays null
 * when the key is absent.
 */
package co.tallato.nycf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivationRules
{

    @SerializedName("activationRules")
    @Expose
    private Rule rules;

    /**
     *
     * @return
     *     The rules
     */
    public Rule getRules()
    {
        return rules;
    }

    /**
     *
     * @param rules
     *     The rules
     */
    public void setRules(Rule rules)
    {
        this.rules = rules;
    }

}
