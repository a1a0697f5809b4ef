package co.tallato.nycf.extras;

import co.tallato.nycf.R;
import co.tallato.nycf.model.ParentChildTicketRule;
import co.tallato.nycf.model.PropertyConfig;
import co.tallato.nycf.model.PropertyConfigKey;
import co.tallato.nycf.model.PropertyCurrency;
import co.tallato.nycf.model.ValueModel;
import co.tallato.nycf.utils.StringUtils;

import com.google.common.collect.Collections2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Levereges from the {@link PropertyConfig} map, to to help set and retrieve various
 * configurations quickly
 * Among some of the things it handles:
 *      - Stripe Configurations
 *      - Parent Child Tickets
 *      .
 */
public class PropertyConfigManager {

    private HashMap<String, PropertyConfig> map;
    private FerryApp app;

    public PropertyConfigManager(FerryApp application){
        map = new HashMap<>();
        this.app = application;
    }

    /**
     * Configs with a null property id are ignored. A later config with the same id replaces the
     * earlier one.
     */
    public void setPropertyConfig(PropertyConfig config){
        if(config.getPropertyId() == null)
            return;
        map.put(config.getPropertyId(), config);
    }

    /**
     * Fetches a property by propertyId
     * @param propertyId
     */
    public PropertyConfig getPropertyConfig(String propertyId){
        if(map.get(propertyId) == null)
            return null;
        return map.get(propertyId);
    }

    /**
     * Retrieves a specific setting value from a property config
     * @param key key to retrieve
     * @param propId id of the property; null is returned if no {@link PropertyConfig} is found
     */
    public String getPropertyConfigString(PropertyConfigKey key, String propId){
        // Settings and each setting's id must not be null. The first setting whose id matches the
        // key, ignoring case, wins. A value that is not a String gives null.
        PropertyConfig config = getPropertyConfig(propId);
        if(config == null)
            return null;

        List<ValueModel> returnedList = new ArrayList<ValueModel>(Collections2.filter(config.getSettings(),
                m -> m.getId().compareToIgnoreCase(key.rawValue()) == 0));
        if(returnedList.size() < 1)
            return null;

        ValueModel model = returnedList.get(0);
        if(model.getValue() instanceof String){
            return (String) model.getValue();
        }else{
            return null;
        }
    }

    /**
     * Retrieves a specific setting value from a property config
     * @param key key to retrieve
     * @param propId id of the property; null is returned if no {@link PropertyConfig} is found
     */
    public Boolean getPropertyConfigBool(PropertyConfigKey key, String propId){
        // Three outcomes: null when there is no config or no matching setting, and false for a
        // value that is neither a String nor a Boolean. A String is true only when it reads
        // "true", ignoring case.
        PropertyConfig config = getPropertyConfig(propId);
        if(config == null)
            return null;

        List<ValueModel> returnedList = new ArrayList<ValueModel>(Collections2.filter(config.getSettings(),
                m -> m.getId().compareToIgnoreCase(key.rawValue()) == 0));
        if(returnedList.size() < 1)
            return null;

        ValueModel model = returnedList.get(0);
        if(model.getValue() instanceof String){
            return Boolean.valueOf((String)(model.getValue()));
        }else if(model.getValue() instanceof Boolean){
            return (Boolean)(model.getValue());
        }else{
            return false;
        }
    }

    /**
     * Retrieves the parent child tickets rule set for the given key
     * @param propertyId
     */
    public List<ParentChildTicketRule> getParentChildTicketRules(String propertyId){
        // A missing or empty setting gives an empty list rather than null.
        String rulesJSON = getPropertyConfigString(PropertyConfigKey.PARENT_CHILD_TICKETS, propertyId);
        if (rulesJSON == null || StringUtils.isEmpty(rulesJSON)){
            return new ArrayList<>();
        }else{
            List<ParentChildTicketRule> rules = new ArrayList<ParentChildTicketRule>
                    (Arrays.asList((ParentChildTicketRule[]) new Gson().fromJson(rulesJSON, ParentChildTicketRule[].class)));
            return rules;
        }
    }

    /**
     * Evaluates if the Stripe property key has been set as the payment gateway for the system
     * @param propertyId
     */
    public Boolean enableStripe(String propertyId){
        String paymentGateway =  getPropertyConfigString(PropertyConfigKey.PAYMENT_GATEWAY, propertyId);
        Boolean shouldEnable = false;
        if(paymentGateway == null)
            return shouldEnable;
        // The gateway name is matched ignoring case.
        if(paymentGateway.compareToIgnoreCase("stripe") == 0){
            shouldEnable = true;
        }
        return shouldEnable;
    }

    /**
     * Retrieves the Stripe publish key
     * @param propId
     */
    public String getStripePublishableKey(String propId){
        return getPropertyConfigString(PropertyConfigKey.STRIPE_PUBLIC_KEY, propId);
    }

    /**
     * Retrieves the Stripe account id key
     * @param propId
     */
    public String getStripeAccountId(String propId){
        return getPropertyConfigString(PropertyConfigKey.STRIPE_ACCOUNT_ID, propId);
    }

    /**
     * Retrieves the merchant's country code, defaulting to US when it is not set
     * @param propertyKey
     */
    public String getMerchantCountryCode(String propertyKey){
        String countryCode = getPropertyConfigString(PropertyConfigKey.COUNTRY, propertyKey);
        if(countryCode == null){
            countryCode = "US";
        }
        return countryCode;
    }

    /**
     * Retrieves the Merchant's name
     */
    public String getMerchantName(){
        return app.getString(R.string.app_name);
    }

    /**
     * Retrieves the Merchant's currency
     */
    public String getMerchantCurrency(String propertyId){
        // Falls back to "USD" when the config, its currencies or a default currency is missing.
        // The first default currency wins. Any exception gives null instead.
        try{
            PropertyConfig config = getPropertyConfig(propertyId);
            if(config != null && config.getCurrencies() != null){
                List<PropertyCurrency> currencies = new ArrayList<>(Collections2.filter(config.getCurrencies(), PropertyCurrency::isDefault));

                if(currencies.isEmpty())
                    return "USD";
                else
                    return currencies.get(0).getId();
            }
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
        return "USD";
    }
}
