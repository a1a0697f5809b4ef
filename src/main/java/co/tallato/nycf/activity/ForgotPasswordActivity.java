/*
 * Sends a password-reset request for the typed email and reports the outcome with a toast. A click
 * on the button builds a ResetPasswordRequest, runs the API call on the IO scheduler and receives
 * its single result on the main thread. Success shows a centred confirmation through postRequest,
 * and an error shows a retry message. Each call is added to a CompositeDisposable, which onDestroy
 * clears.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityForgotPasswordBinding;
import co.tallato.nycf.network.AccountRestApi;
import co.tallato.nycf.network.model.requests.ResetPasswordRequest;
import co.tallato.nycf.network.model.responses.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class ForgotPasswordActivity extends BaseActivity {
    private ActivityForgotPasswordBinding binding;
    private Activity activity = this;
    private AccountRestApi accountRestApi;
    /**
     * Holds every reset call still in flight, so they can all be dropped together when the
     * activity is destroyed.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_forgot_password);
        accountRestApi = app.getRestApiManager().getAccountRestApi();
        binding.btnLogin.setOnClickListener(v -> {
            // The field's text is sent exactly as typed, so an empty field still produces a
            // request.
            String email = binding.inputEmail.getText().toString();
            ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(email);
            mCompositeDisposable.add(accountRestApi.resetUserPassword(resetPasswordRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse loginResponse) {
                            postRequest();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(activity, "Could not send the request. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }));
        });
    }


    protected void postRequest() {
        // The response body is not read, so any successful reply shows this same message and the
        // screen stays open.
        Toast toast = Toast.makeText(this, "If you have an account, we will send a reset password shortly.", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }



    @Override
    protected void onDestroy() {
        // Clearing before super disposes pending calls, so their callbacks cannot show toasts on a
        // destroyed activity; clear, unlike dispose, leaves the container usable.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
