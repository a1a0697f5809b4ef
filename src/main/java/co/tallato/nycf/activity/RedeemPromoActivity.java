/*
 * Lets a signed-in customer redeem a promo code. Tapping the button asks the session manager for a
 * session. redeemCoupon then checks the code, turns the button into a spinner and sends the
 * redemption query. showResult shows one of three toasts: a generic error when no result arrived,
 * the server's message when the result is flagged as an error, or success, after which the screen
 * closes. The button is restored in onComplete or onError, whichever ends the stream.
 */
package co.tallato.nycf.activity;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.TicketCodeRedemptionQuery;
import co.tallato.nycf.databinding.ActivityRedeemPromoBinding;
import co.tallato.nycf.model.UserSessionModel;
import co.tallato.nycf.utils.AppUtils;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import www.sanju.motiontoast.MotionToast;
import www.sanju.motiontoast.MotionToastStyle;

public class RedeemPromoActivity extends BaseActivity {

    //region Class variables
    private ActivityRedeemPromoBinding binding;

    //endregion

    //region Activity lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_promo);

        binding.layoutToolbar.tvTitle.setText(app.getString(R.string.redeem_promo_code));

        // Registers tvRedeem with the progress-button library so a spinner can later be shown and
        // hidden on it.
        ProgressButtonHolderKt.bindProgressButton(this, binding.tvRedeem);

        // The session is requested on every tap, so each attempt uses the session that is current
        // at that moment.
        binding.tvRedeem.setOnClickListener(view ->
                app.getSessionManager().getUserSession(this::redeemCoupon));

        // The note text is taken from the config manager.
        binding.tvInfo.setText(app.getConfigManager().getCouponRedemptionNote());
    }
    //endregion

    //region Local helper methods
    private void redeemCoupon(UserSessionModel userSession) {
        // Without a session nothing is sent, and the button is left as it was.
        if (userSession == null) {
            onUserSessionError();
            return;
        }
        String promoCode = binding.inputPromoCode.getText().toString();
        // An empty code is rejected before the spinner appears, so there is nothing to restore. A
        // code of only spaces is not empty and is sent.
        if (promoCode.isEmpty()) {
            MotionToast.Companion.createColorToast(this, "Error", "Please enter coupon code", MotionToastStyle.ERROR
                    , 80, 2000L, ResourcesCompat.getFont(this, R.font.lato_medium));
            return;
        }

        // Replaces the button text with a spinner until onComplete or onError restores it.
        AppUtils.showProgressCenter(binding.tvRedeem);

        TicketCodeRedemptionQuery query = TicketCodeRedemptionQuery
                .builder()
                .code(promoCode)
                .correlationId(app.getSessionManager().getCorrelationId())
                .propertyId(app.getSessionManager().getPropertyId())
                .token(userSession.getToken())
                .build();

        ApolloQueryCall<TicketCodeRedemptionQuery.Data> call = app.getCompassApi().getApolloClient().query(query);
        mCompositeDisposable.add(
                Rx2Apollo.from(call)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<TicketCodeRedemptionQuery.Data>>() {
                            @Override
                            public void onNext(Response<TicketCodeRedemptionQuery.Data> dataResponse) {
                                // A response that lacks data or the redemption field is reported
                                // as the generic error.
                                if (dataResponse.getData() != null &&
                                        dataResponse.getData().tixyCodeRedemption() != null) {
                                    showResult(dataResponse.getData().tixyCodeRedemption());
                                } else {
                                    showResult(null);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request shows the same generic error as an empty
                                // response.
                                showResult(null);
                                binding.tvRedeem.setEnabled(true);
                                // hideProgress puts the redeem_code text back in place of the
                                // spinner.
                                DrawableButtonExtensionsKt.hideProgress(binding.tvRedeem, getString(R.string.redeem_code));
                            }

                            // Rx never calls onComplete after onError, so onError restores the
                            // button itself and this handles a delivered response.
                            @Override
                            public void onComplete() {
                                binding.tvRedeem.setEnabled(true);
                                DrawableButtonExtensionsKt.hideProgress(binding.tvRedeem, getString(R.string.redeem_code));

                            }
                        })
        );
    }

    private void showResult(TicketCodeRedemptionQuery.TixyCodeRedemption tixyCodeRedemption) {
        if (tixyCodeRedemption == null) {
            MotionToast.Companion.createColorToast(this, "Error", "Error! Please try again later", MotionToastStyle.ERROR,
                    80, 2000L, ResourcesCompat.getFont(this, R.font.lato_medium));
        } else {
            // error() is a Boolean that can be null; both null and false count as success.
            if (tixyCodeRedemption.error() != null && tixyCodeRedemption.error()) {
                MotionToast.Companion.createColorToast(this, "Error", tixyCodeRedemption.message(), MotionToastStyle.ERROR,
                        80, 2000L, ResourcesCompat.getFont(this, R.font.lato_medium));
            } else {
                MotionToast.Companion.createColorToast(this, "Success", "Promo code redeemed!", MotionToastStyle.SUCCESS,
                        80, 2000L, ResourcesCompat.getFont(this, R.font.lato_medium));
                // Only a successful redemption closes the screen; after an error the user stays on
                // it and can try again.
                finish();
            }
        }
    }
    //endregion
}
