/*
 * Forwards notification extras and then hands off to the splash screen. Each intent extra is read
 * as a string into a map, serialised to JSON with Gson and given to the redirection manager.
 * SplashActivity is then started and this activity finishes.
 */
package co.tallato.nycf.activity;

import android.content.Intent;
import android.os.Bundle;

import co.tallato.nycf.R;

import com.google.gson.Gson;

import java.util.HashMap;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HashMap<String, String> map = new HashMap<>();
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                // Bundle.getString returns null for an extra that is not a string, so such keys
                // are stored with a null value.
                map.put(key, getIntent().getExtras().getString(key));
            }
        }
        String payload = (new Gson()).toJson(map);
        if (!payload.isEmpty()) {
            app.getRedirectionManager().parseNotificationPayload(payload);
        }
        setContentView(R.layout.activity_main);
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
