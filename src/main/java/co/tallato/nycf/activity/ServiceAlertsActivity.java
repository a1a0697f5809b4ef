/*
 * Shows service alerts in two tabs, current and past, filled from one fetch of in-app messages.
 * onCreate sets the layout and toolbar title, starts the fetch through DSUtils, and builds a
 * ViewPager whose TabAdapter holds a RecentAlertsFragment and a PastAlertsFragment, with the
 * TabLayout bound to it. When the fetch returns, messages that have started and not yet expired go
 * to the current tab, and messages that expired within the last ten days go to the past tab. Both
 * lists are sorted newest creation first. A null result hands null to both fragments, and the
 * Firebase Realtime Database method applies the same split to data under "inAppMessaging".
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import co.tallato.nycf.R;
import co.tallato.nycf.adapter.TabAdapter;
import co.tallato.nycf.databinding.ActivityServiceAlertsBinding;
import co.tallato.nycf.fragment.PastAlertsFragment;
import co.tallato.nycf.fragment.RecentAlertsFragment;
import co.tallato.nycf.model.InAppMessageModel;
import co.tallato.nycf.utils.DSUtils;
import co.tallato.nycf.utils.DateUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Collections2;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ServiceAlertsActivity extends BaseActivity {

    /**
     * Held so the anonymous listeners and lambdas below can pass the activity as context, since
     * `this` inside an anonymous class refers to that class.
     */
    private Activity activity = this;

    ActivityServiceAlertsBinding binding;

    private TabAdapter adapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private RecentAlertsFragment recentAlertsFragment;
    private PastAlertsFragment pastAlertsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_service_alerts);

        binding.layoutToolbar.tvTitle.setText(getText(R.string.service_alerts));
        fetchInAppMessageUsingApi();

        // Initialize the ViewPager and set an adapter
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;

        // The order of addFragment calls sets the tab order: current alerts at position 0 and past
        // alerts at position 1.
        adapter = new TabAdapter(getSupportFragmentManager());
        recentAlertsFragment = new RecentAlertsFragment();
        pastAlertsFragment = new PastAlertsFragment();

        adapter.addFragment(recentAlertsFragment, getString(R.string.current_alerts));
        adapter.addFragment(pastAlertsFragment, getString(R.string.past_alerts));

        viewPager.setAdapter(adapter);
        // Bind the tabs to the ViewPager
        tabLayout.setupWithViewPager(viewPager);
    }
    /**
     * Reads the session's child node under "inAppMessaging" once. The try only covers building the
     * reference and registering the listener; the callbacks run later, outside it.
     */
    private void fetchInAppMessageFirebase() {
        try {
            FirebaseDatabase.getInstance().getReference("inAppMessaging").child(app.getSessionManager().getInAppMessagingChildRef()).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // A null value means the node holds nothing, so both tabs get null, the same
                    // as a cancelled read.
                    if (dataSnapshot.getValue() == null) {
                        recentAlertsFragment.setAlerts(activity, null);
                        pastAlertsFragment.setAlerts(activity, null);
                    } else {
                        List<InAppMessageModel> list = new ArrayList<>();
                        dataSnapshot.getChildren().forEach(innerSnapshot -> {
                            // getValue returns generic maps, so each child is written to JSON and
                            // parsed back so Gson can fill InAppMessageModel fields by name.
                            String json = new Gson().toJson(innerSnapshot.getValue());
                            InAppMessageModel inAppMessageModel = new Gson().fromJson(json, InAppMessageModel.class);
                            list.add(inAppMessageModel);
                        });

                        List<InAppMessageModel> listAlertsActive = new ArrayList<>();
                        // Dates are epoch milliseconds stored as strings. A message is current
                        // when created ≤ now ≤ expiration, for example created 1000, expires 5000,
                        // now 3000. The time is read again for each element.
                        listAlertsActive.addAll(Collections2.filter(list, input -> {
                            final long now = System.currentTimeMillis();
                            return Long.parseLong(input.getExpirationDate()) >= now && Long.parseLong(input.getCreatedDate()) <= now;
                        }));
                        // Sorts newest first by comparing creation times in whole seconds. With o1
                        // created at 2,000,000 ms and o2 at 5,000,000 ms, the result is 5000 −
                        // 2000 = 3000, which is positive, so o2 comes first.
                        listAlertsActive.sort((o1, o2) -> (int) (Long.parseLong(o2.getCreatedDate()) / 1000L) - (int) (Long.parseLong(o1.getCreatedDate()) / 1000L));

                        List<InAppMessageModel> listAlertsInActive = new ArrayList<>();
                        listAlertsInActive.addAll(Collections2.filter(list, input -> {
                            final long now = System.currentTimeMillis();
                            // The past window runs from ten days before now up to now. An alert
                            // that expired three days ago is kept, one that expired eleven days
                            // ago is dropped, and one created in the future falls into neither
                            // list.
                            final Date tenDaysAgo = DateUtils.addDayToDate(new Date(), -10);
                            return Long.parseLong(input.getExpirationDate()) < now && Long.parseLong(input.getExpirationDate()) >= tenDaysAgo.getTime();
                        }));
                        listAlertsInActive.sort((o1, o2) -> (int) (Long.parseLong(o2.getCreatedDate()) / 1000L) - (int) (Long.parseLong(o1.getCreatedDate()) / 1000L));

                        recentAlertsFragment.setAlerts(activity, listAlertsActive);
                        pastAlertsFragment.setAlerts(activity, listAlertsInActive);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    recentAlertsFragment.setAlerts(activity, null);
                    pastAlertsFragment.setAlerts(activity, null);
                }
            });
        } catch (Exception ignored) {
        }
    }
    /**
     * Applies the same current/past split and sort as the Firebase read, but takes messages from
     * DSUtils and ties the request to mCompositeDisposable.
     */
    private void fetchInAppMessageUsingApi() {
        DSUtils.fetchInAppMessagesApi(app, mCompositeDisposable, inAppMessages -> {
            if (inAppMessages == null) {
                recentAlertsFragment.setAlerts(activity, null);
                pastAlertsFragment.setAlerts(activity, null);
            } else {
                List<InAppMessageModel> list = new ArrayList<>();
                inAppMessages.inAppNotifications().forEach(innerSnapshot -> {
                    String json = new Gson().toJson(innerSnapshot);
                    InAppMessageModel inAppMessageModel = new Gson().fromJson(json, InAppMessageModel.class);
                    // Messages not flagged active are dropped before any date filtering, so they
                    // appear in neither tab.
                    if (inAppMessageModel.getActive())
                        list.add(inAppMessageModel);
                });

                List<InAppMessageModel> listAlertsActive = new ArrayList<>();
                listAlertsActive.addAll(Collections2.filter(list, input -> {
                    final long now = System.currentTimeMillis();
                    return Long.parseLong(input.getExpirationDate()) >= now && Long.parseLong(input.getCreatedDate()) <= now;
                }));
                listAlertsActive.sort((o1, o2) -> (int) (Long.parseLong(o2.getCreatedDate()) / 1000L) - (int) (Long.parseLong(o1.getCreatedDate()) / 1000L));

                List<InAppMessageModel> listAlertsInActive = new ArrayList<>();
                listAlertsInActive.addAll(Collections2.filter(list, input -> {
                    final long now = System.currentTimeMillis();
                    final Date tenDaysAgo = DateUtils.addDayToDate(new Date(), -10);
                    return Long.parseLong(input.getExpirationDate()) < now && Long.parseLong(input.getExpirationDate()) >= tenDaysAgo.getTime();
                }));
                listAlertsInActive.sort((o1, o2) -> (int) (Long.parseLong(o2.getCreatedDate()) / 1000L) - (int) (Long.parseLong(o1.getCreatedDate()) / 1000L));

                recentAlertsFragment.setAlerts(activity, listAlertsActive);
                pastAlertsFragment.setAlerts(activity, listAlertsInActive);
            }
        });
    }
}
