/*
 * Shows one stored card passed in through intent extras and lets the user deactivate it after a
 * confirmation dialog. onCreate rebuilds a PaymentMethodQuery.StoredPayment from the extras and
 * fills in masked fields. Either delete button opens the dialog, whose Yes button calls
 * deleteCard. deleteCard refreshes the Firebase ID token, sends a mutation setting the stored
 * payment to INACTIVE, and finishes with RESULT_OK or RESULT_CANCELED for the calling screen.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.CustomerUpdateStoredPaymentMutation;
import co.tallato.nycf.PaymentMethodQuery;
import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityEditPaymentMethodBinding;
import co.tallato.nycf.type.CustomerStoredPaymentActions;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class EditPaymentMethodActivity extends BaseActivity {
    ActivityEditPaymentMethodBinding binding;
    private Activity activity = this;
    private PaymentMethodQuery.StoredPayment storedPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_edit_payment_method);
        binding.layoutToolbar.tvTitle.setText(getText(R.string.payment_details));
        binding.layoutToolbar.tvDelete.setVisibility(View.VISIBLE);

        Bundle data = getIntent().getExtras();
        // Without extras the layout still shows, but onCreate returns before the delete buttons
        // get listeners, so storedPayment stays null and deleteCard cannot be reached.
        if (data == null) {
            return;
        }
        updateUI(data);

        binding.layoutToolbar.tvDelete.setOnClickListener(v -> {
            deleteCardConfirmation();
        });

        binding.btnDelete.setOnClickListener(v -> {
            deleteCardConfirmation();
        });
    }

    private void updateUI(Bundle data) {
        // Missing extras fall back to Bundle defaults: null for strings, 0 for ints and false for
        // the boolean. The first argument is filled with an empty string.
        storedPayment = new PaymentMethodQuery.StoredPayment(
                "",
                data.getString("sp_id"),
                data.getString("sp_number"),
                data.getString("sp_type"),
                data.getInt("sp_mo"),
                data.getInt("sp_yr"),
                data.getBoolean("sp_default")
        );
        binding.etCVV.setText("***");
        // Masks the number by dropping every X, so "XXXXXXXXXXXX4242" shows as "****4242".
        binding.etCardNumber.setText("****" + storedPayment.cardNumber().replace("X", ""));
        // Month and year are joined as plain ints with no zero padding, so month 3 appears as "3/"
        // followed by the year.
        binding.etExpDate.setText(storedPayment.expMonth() + "/" + storedPayment.expYear());
    }

    private void deleteCardConfirmation() {
        new MaterialAlertDialogBuilder(this)
                .setTitle("Delete card")
                .setMessage("Are you sure you want to delete this payment method?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteCard();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    public void deleteCard() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // Passing true forces a fresh token from the server rather than a cached one. A failed
        // refresh cancels the screen without calling the API.
        firebaseUser.getIdToken(true)
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        setResult(Activity.RESULT_CANCELED, getIntent());
                        finish();
                        return;
                    }
                    String idToken = task.getResult().getToken();

                    // The stored payment is marked INACTIVE rather than removed. The call is
                    // scoped by the session's correlation and property IDs and authorized with the
                    // fresh token.
                    CustomerUpdateStoredPaymentMutation updateStoredPaymentMutation = CustomerUpdateStoredPaymentMutation.builder()
                            .action(CustomerStoredPaymentActions.INACTIVE)
                            .correlationId(app.getSessionManager().getCorrelationId())
                            .propertyId(app.getSessionManager().getPropertyId())
                            .storedPaymentId(storedPayment.id())
                            .token(idToken)
                            .build();

                    app.getCompassApi().getApolloClient()
                            .mutate(updateStoredPaymentMutation)
                            .enqueue(new ApolloCall.Callback<CustomerUpdateStoredPaymentMutation.Data>() {
                                @Override
                                public void onResponse(Response<CustomerUpdateStoredPaymentMutation.Data> response) {
                                    // The response is not inspected, so any answer from the server
                                    // is returned as RESULT_OK; only an ApolloException gives
                                    // RESULT_CANCELED.
                                    setResult(Activity.RESULT_OK, getIntent());
                                    finish();
                                }

                                @Override
                                public void onFailure(ApolloException e) {
                                    setResult(Activity.RESULT_CANCELED, getIntent());
                                    finish();
                                }
                            });
                });
    }
}
