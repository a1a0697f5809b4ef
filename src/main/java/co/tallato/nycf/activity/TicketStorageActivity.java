/*
 * Lets the user choose whether passes are kept locally or in the cloud, and locks or unlocks the
 * customer's passes to match. onCreate wires two mutually exclusive switches, then loads the user
 * session and the customer's passes into the passes field. Changing the local switch saves the
 * preference and calls updatePasses. That sends a lock mutation for LOCAL or an unlock mutation
 * for CLOUD, then refetches the passes and stores them with the pass manager. Every GraphQL call
 * runs on the io scheduler, reports on the main thread and is disposed in onDestroy.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.CustomerPassLockMutation;
import co.tallato.nycf.CustomerPassQuery;
import co.tallato.nycf.CustomerPassUnlockMutation;
import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityTicketStorageBinding;
import co.tallato.nycf.extras.PassesStoragePreference;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.fragment.Pass;
import co.tallato.nycf.model.PassModel;
import co.tallato.nycf.model.UserSessionModel;
import co.tallato.nycf.type.PassLock;
import co.tallato.nycf.type.PassUnlock;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TicketStorageActivity extends BaseActivity {

  private ActivityTicketStorageBinding binding;

  private Activity activity = this;

  /**
   * Holds every GraphQL subscription; clearing it in onDestroy stops callbacks from touching the
   * binding after the activity is gone.
   */
  private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
  /**
   * Null until the first fetch returns, then replaced only by non-empty refetches. updatePasses
   * does nothing while it is null or empty.
   */
  private List<CustomerPassQuery.Pass> passes;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.binding = DataBindingUtil.setContentView(activity, R.layout.activity_ticket_storage);

    binding.layoutToolbar.tvTitle.setText(getText(R.string.ticket_storage));

    this.configureStoragePreference();

    // The loader stays until the first fetch calls back. fetchCustomerPasses does so with an empty
    // list on failure or a missing session.
    binding.stateful.showLoading();
    app.getSessionManager()
        .getUserSession(
            (u) -> {
              this.fetchCustomerPasses(
                  u,
                  (ps) -> {
                    binding.stateful.showContent();
                    this.passes = ps;
                  });
            });
  }

  /**
   * Only the local switch's listener saves a preference. Trace, user turns local on: cloud is set
   * off, its listener sets local on again, which is already on, so no further event fires and
   * LOCAL is saved. Setting the initial state can fire these listeners, but any resulting
   * updatePasses returns at once because passes is not loaded yet.
   */
  private void configureStoragePreference() {
    binding.switchLocal.setOnCheckedChangeListener(
        (s, c) -> {
          binding.switchCloud.setChecked(!c);
          PassesStoragePreference preference =
              c ? PassesStoragePreference.LOCAL : PassesStoragePreference.CLOUD;
          this.setStoragePreference(preference);
        });

    binding.switchCloud.setOnCheckedChangeListener(
        (s, c) -> {
          binding.switchLocal.setChecked(!c);
        });

    if (app.getPassManager().getPassesStoragePreference() == PassesStoragePreference.CLOUD) {
      binding.switchCloud.setChecked(true);
    } else {
      binding.switchLocal.setChecked(true);
    }
  }

  /**
   * Saves the preference before any server call; lockPasses and unlockPasses write the opposite
   * value back if their request fails. The session is then fetched again for updatePasses.
   */
  private void setStoragePreference(PassesStoragePreference preference) {
    if (binding.switchCloud.isChecked()) {
      app.getPassManager().setPassesStoragePreference(preference);
    } else {
      app.getPassManager().setPassesStoragePreference(preference);
    }
    app.getSessionManager().getUserSession((u) -> this.updatePasses(u, preference));
  }

  /**
   * CLOUD sends an unlock and anything else a lock, each covering every pass in the current list.
   * Once the mutation answers, callback refetches the passes and refetch stores them.
   */
  private void updatePasses(UserSessionModel userSession, PassesStoragePreference preference) {
    // If there are no passes, leave.
    if (this.passes == null || this.passes.isEmpty()) {
      return;
    }

    // If there's no user session found, report the session error.
    if (userSession == null) {
      onUserSessionError();
      return;
    }

    // The bar is hidden inside refetch, after the server call and the refetch have both
    // returned, or when the server call fails.
    binding.progressBar.setVisibility(View.VISIBLE);
    // Maps each query pass to its Pass fragment, then round-trips the list through Gson JSON into
    // PassModel objects, which relies on matching field names. The result is saved with
    // setLocalPasses(rs, true). An empty or failed refetch leaves passes and the stored list
    // unchanged.
    RLCallback<List<CustomerPassQuery.Pass>> refetch =
        (ps) -> {
          if (ps == null || ps.isEmpty()) {
            binding.progressBar.setVisibility(View.GONE);
            return;
          }
          this.passes = ps;
          ArrayList<Pass> ps0 =
              new ArrayList<Pass>(
                  Collections2.transform(
                      this.passes,
                      new Function<CustomerPassQuery.Pass, Pass>() {
                        @Nullable
                        @Override
                        public Pass apply(@Nullable CustomerPassQuery.Pass input) {
                          return input.fragments().pass();
                        }
                      }));

          String json = new Gson().toJson(ps0);
          ArrayList<PassModel> rs =
              new ArrayList<PassModel>(
                  Arrays.asList(new Gson().fromJson(json, PassModel[].class)));
          app.getPassManager().setLocalPasses(rs, true);

          binding.progressBar.setVisibility(View.GONE);
        };

    // The mutation response is ignored; the passes are always refetched, so the stored list
    // follows the server state after the change.
    RLCallback<Object> callback = (h) -> this.fetchCustomerPasses(userSession, refetch);

    if (preference == PassesStoragePreference.CLOUD) {
      this.unlockPasses(userSession, this.passes, callback);
    } else {
      this.lockPasses(userSession, this.passes, callback);
    }
  }

  private void lockPasses(
      UserSessionModel userSession,
      List<CustomerPassQuery.Pass> ps,
      RLCallback<Object> callback) {
    // All locks share one timestamp in whole epoch seconds. toIntExact throws ArithmeticException
    // if that ever exceeds Integer.MAX_VALUE (2147483647). Each lock carries the pass id and this
    // device's token. Correlation and property ids come from the session manager here, whereas
    // unlockPasses takes them from the user session.
    Integer timestamp =
        Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

    ArrayList<PassLock> ls =
        new ArrayList<PassLock>(
            Collections2.transform(
                ps,
                (d) ->
                    PassLock.builder()
                        .passId(d.fragments().pass().id())
                        .deviceId(app.getSessionManager().getDeviceToken())
                        .timestamp(timestamp)
                        .build()));

    CustomerPassLockMutation mutation =
        CustomerPassLockMutation.builder()
            .correlationId(app.getSessionManager().getCorrelationId())
            .locks(ls)
            .propertyId(app.getSessionManager().getPropertyId())
            .token(userSession.getToken())
            .build();

    ApolloMutationCall<CustomerPassLockMutation.Data> query =
        app.getCompassApi().getApolloClient().mutate(mutation);

    mCompositeDisposable.add(
        Rx2Apollo.from(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                new DisposableObserver<Response<CustomerPassLockMutation.Data>>() {
                  @Override
                  public void onNext(@NonNull Response<CustomerPassLockMutation.Data> e) {
                    // The callback runs for any response, including one that carries GraphQL
                    // errors. A transport error skips it and restores the earlier preference.
                    callback.callbackCall(e);
                  }

                  @Override
                  public void onError(@NonNull Throwable e) {
                    // Only the progress bar and the saved preference are reset; the switch
                    // positions are not changed here.
                    binding.progressBar.setVisibility(View.GONE);
                    app.getPassManager()
                        .setPassesStoragePreference(PassesStoragePreference.CLOUD);
                  }

                  @Override
                  public void onComplete() {}
                }));
  }

  private void unlockPasses(
      UserSessionModel userSession,
      List<CustomerPassQuery.Pass> ps,
      RLCallback<Object> callback) {
    // Unlock entries carry only the pass id and the shared timestamp, no device id. A transport
    // error sets the saved preference back to LOCAL, and any response, even one with GraphQL
    // errors, triggers the callback.
    Integer timestamp =
        Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

    ArrayList<PassUnlock> ls =
        new ArrayList<PassUnlock>(
            Collections2.transform(
                ps,
                (d) ->
                    PassUnlock.builder()
                        .timestamp(timestamp)
                        .passId(d.fragments().pass().id())
                        .build()));

    CustomerPassUnlockMutation mutation =
        CustomerPassUnlockMutation.builder()
            .correlationId(userSession.getCorrelationId())
            .unlocks(ls)
            .propertyId(userSession.getPropertyId())
            .token(userSession.getToken())
            .build();

    ApolloMutationCall<CustomerPassUnlockMutation.Data> query =
        app.getCompassApi().getApolloClient().mutate(mutation);

    mCompositeDisposable.add(
        Rx2Apollo.from(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                new DisposableObserver<Response<CustomerPassUnlockMutation.Data>>() {
                  @Override
                  public void onNext(@NonNull Response<CustomerPassUnlockMutation.Data> e) {
                    callback.callbackCall(e);
                  }

                  @Override
                  public void onError(@NonNull Throwable e) {
                    binding.progressBar.setVisibility(View.GONE);
                    app.getPassManager()
                        .setPassesStoragePreference(PassesStoragePreference.LOCAL);
                  }

                  @Override
                  public void onComplete() {}
                }));
  }

  /**
   * Passes the list from data().customerProfile().passes() to callback. It passes an empty list
   * instead when the session is missing, the response lacks data or a profile (the exception is
   * caught), or the request fails.
   */
  private void fetchCustomerPasses(
      UserSessionModel userSession, RLCallback<List<CustomerPassQuery.Pass>> callback) {

    // If there's no user session found, report the session error.
    if (userSession == null) {
      onUserSessionError();
      callback.callbackCall(new ArrayList<>());
      return;
    }

    CustomerPassQuery query =
        CustomerPassQuery.builder()
            .correlationId(userSession.getCorrelationId())
            .propertyId(userSession.getPropertyId())
            .token(userSession.getToken())
            .build();

    ApolloQueryCall<CustomerPassQuery.Data> apolloQueryCall =
        app.getCompassApi().getApolloClient().query(query);

    mCompositeDisposable.add(
        Rx2Apollo.from(apolloQueryCall)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                  @Override
                  public void onNext(@NonNull Response<CustomerPassQuery.Data> e) {
                    try {
                      callback.callbackCall(e.data().customerProfile().passes());
                    } catch (Exception ePrime) {
                      callback.callbackCall(new ArrayList<>());
                    }
                  }

                  @Override
                  public void onError(@NonNull Throwable e) {
                    callback.callbackCall(new ArrayList<>());
                  }

                  @Override
                  public void onComplete() {}
                }));
  }

  @Override
  protected void onDestroy() {
    // clear disposes pending calls but keeps the container usable, unlike dispose.
    mCompositeDisposable.clear();
    super.onDestroy();
  }
}
