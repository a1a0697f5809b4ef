/*
 * Shows the signed-in customer's name and email and offers logout. Once the session manager
 * supplies a session, fetchCustomerProfile queries the profile and fills three fields on the main
 * thread; failures show a toast. Every outcome replaces the loading state with content, and
 * onDestroy disposes any pending request.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.CustomerProfileQuery;
import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityProfileBinding;
import co.tallato.nycf.model.UserSessionModel;
import co.tallato.nycf.utils.AppUtils;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class ProfileActivity extends BaseActivity {

    //region Class variables
    private Activity activity = this;
    private ActivityProfileBinding binding;
    //endregion

    //region Activity callbacks
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is set before the session is requested, because the session callback writes
        // to the views.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_profile);
        binding.btnLogout.setOnClickListener(view -> callLogout());
        binding.layoutNavbar.tvTitle.setText(getString(R.string.title_profile));

        // fetchCustomerProfile receives null when there is no session.
        app.getSessionManager().getUserSession(this::fetchCustomerProfile);
    }
    //endregion

    //region Local helper methods
    private void fetchCustomerProfile(UserSessionModel userSessionModel) {
        // With no session no request is sent, and the loading state is never shown.
        if (userSessionModel == null) {
            onUserSessionError();
            return;
        }

        binding.stateful.showLoading();

        // The property and correlation ids come from the session manager; only the token comes
        // from the session itself.
        CustomerProfileQuery customerProfileQuery = CustomerProfileQuery.builder()
                .propertyId(app.getSessionManager().getPropertyId())
                .correlationId(app.getSessionManager().getCorrelationId())
                .token(userSessionModel.getToken())
                .build();

        ApolloQueryCall<CustomerProfileQuery.Data> customerProfileQueryCall = app.getCompassApi().getApolloClient().query(customerProfileQuery);

        mCompositeDisposable.add(
                Rx2Apollo.from(customerProfileQueryCall)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<CustomerProfileQuery.Data>>() {
                            @Override
                            public void onNext(Response<CustomerProfileQuery.Data> dataResponse) {
                                // A response without data is treated the same as a missing
                                // profile.
                                CustomerProfileQuery.CustomerProfile customerProfile = dataResponse.data() == null ? null : dataResponse.data().customerProfile();
                                if (customerProfile == null) {
                                    Toast.makeText(activity, "Data fetching error. Please try again later", Toast.LENGTH_SHORT).show();
                                    // Content is shown even on failure, leaving the fields empty
                                    // or as they were.
                                    binding.stateful.showContent();
                                    return;
                                }

                                binding.etLastName.setText(customerProfile.lastName());
                                binding.etFirstName.setText(customerProfile.firstName());
                                binding.etEmailAddress.setText(customerProfile.email());

                                binding.stateful.showContent();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(activity, "Data fetching error. Please try again later", Toast.LENGTH_SHORT).show();
                                binding.stateful.showContent();

                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );
    }

    private void callLogout() {
        AppUtils.logout(this);
    }
    //endregion

    @Override
    protected void onDestroy() {
        // Clearing before super disposes the profile request, so its callbacks do not touch the
        // views of a destroyed activity.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
