/*
 * Shows two lists of notification options, service alerts and special alerts, and sends changes to
 * the app's notification manager. init fills both lists from NotificationUtils and binds them.
 * fetchNotificationPreference then applies the stored subscription code to the same list objects
 * and refreshes the adapters. updateNotificationSubscription folds both lists into one raw value
 * and sends it only when it differs from the cached one.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.adapter.NotificationAdapter;
import co.tallato.nycf.databinding.ActivityNotificationBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.NotificationOption;
import co.tallato.nycf.extras.NotificationType;
import co.tallato.nycf.utils.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends AppCompatActivity {

    private ActivityNotificationBinding binding;
    private Activity activity = this;
    private List<NotificationOption> serviceNotificationModelList = new ArrayList<>();
    private List<NotificationOption> specialNotificationModelList = new ArrayList<>();
    private NotificationAdapter specialNotificationADapter;
    private NotificationAdapter serviceNotificationAdapter;
    private FerryApp application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_notification);
        application = (FerryApp) getApplication();
        init();
        binding.layoutNavbar.tvTitle.setText(getString(R.string.title_notification));

        fetchNotificationPreference();
    }

    private void init() {

        // The lists are filled before the adapters are built, and later updates change these same
        // list objects.
        serviceNotificationModelList.addAll(NotificationUtils.getNotificationOptions(NotificationType.SERVICE_ALERTS, true));
        specialNotificationModelList.addAll(NotificationUtils.getNotificationOptions(NotificationType.SPECIAL_ALERTS, true));

        // Despite the field names, specialNotificationADapter wraps the service list and
        // serviceNotificationAdapter wraps the special list.
        specialNotificationADapter = new NotificationAdapter(activity, serviceNotificationModelList);
        serviceNotificationAdapter = new NotificationAdapter(activity, specialNotificationModelList);

        // Each recycler gets the adapter holding the list that matches its id: the service list
        // goes to rvServiceAlerts and the special list to rvSpecialAlerts.
        binding.rvServiceAlerts.setAdapter(specialNotificationADapter);
        binding.rvSpecialAlerts.setAdapter(serviceNotificationAdapter);

    }

    private void fetchNotificationPreference() {

        // One subscription code sets the state of both lists, and both adapters are then told to
        // redraw.
        application.getNotificationManager().getNotificationSubscription((subscriptionCode) -> {

            NotificationUtils.configureNotification(serviceNotificationModelList, subscriptionCode);
            NotificationUtils.configureNotification(specialNotificationModelList, subscriptionCode);

            specialNotificationADapter.notifyDataSetChanged();
            serviceNotificationAdapter.notifyDataSetChanged();

        });

    }

    public void updateNotificationSubscription() {

        // The raw value is built from both lists together, so it describes the whole subscription
        // at once.
        Integer subscriptionRawValue =
                NotificationUtils.getSubscriptionRawValue(serviceNotificationModelList, specialNotificationModelList);

        // Sends nothing when the new value equals the cached one, which avoids a network update
        // when nothing changed.
        if (subscriptionRawValue.compareTo(application.getNotificationManager().getCachedNotificationSubscription()) == 0) return;

        // The update result is ignored.
        application.getNotificationManager().updateNotificationSubscription(subscriptionRawValue, (result) -> {});
    }

}
