/*
 * Sends diagnostic records from the app to two places. fallbackLogin writes one record under
 * logs/nycferry in the Firebase Realtime Database. The three kiosk methods post a text message to
 * a remote log-intake HTTP endpoint through the app's REST API manager. They share one message
 * layout and differ only in the action name. Each adds its request to the caller's
 * CompositeDisposable, so disposing that container cancels requests still in flight. Outcomes are
 * only written to the debug log.
 */
package co.tallato.nycf.extras;

import android.util.Log;

import co.tallato.nycf.network.model.responses.BaseResponse;
import co.tallato.nycf.utils.DateUtils;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LogsManager {


    /**
     * Resolved from the default Firebase app when the manager is constructed.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    private FerryApp app;

    public LogsManager(FerryApp app) {
        this.app = app;
    }


    /**
     * Each call adds a new child, so repeated calls with the same arguments create separate
     * records rather than overwriting one.
     */
    public void fallbackLogin(String email, String link){


        try {

            DatabaseReference ref = database.getReference("logs").child("nycferry");
            Map<String, Object> data = new HashMap<>();

            // Null or empty email and link are left out, so a record may hold only the timestamp.
            if (email != null && !email.isEmpty())
                data.put("email", email);

            if (link != null && !link.isEmpty())
                data.put("link", link);

            // Current time in seconds, as produced by DateUtils.convertDateToSeconds.
            data.put("timestamp", DateUtils.convertDateToSeconds(new Date()));

            // push() creates a new unique, time-ordered key on the client, and the record is then
            // written under that key.
            DatabaseReference newKey = ref.push();
            String objectId = newKey.getKey();
            // The completion listener ignores the result, so write failures never reach the
            // caller.
            ref.child(objectId).updateChildren(data, (error, dR) -> {

            });


        } catch (Exception error){


        }
    }




    /**
     * Body example: kioskId "K7" and payload "ok" produce three lines, "action=kioskLogRequest",
     * "kioskId=K7" and "payload=ok". The payload is appended as is, so line breaks inside it add
     * more lines.
     */
    public void logKioskRequest(CompositeDisposable mCompositeDisposable, String payload){



        mCompositeDisposable.add(
                app.getRestApiManager().getDatadogApi()
                        .postLog("https://http-intake.logs.datadoghq.com/v1/input/?ddtags=service:kiosk&ddsource=kiosk&service=kiosk&hostname=kiosk.ferryops.example",
                                "action=kioskLogRequest\nkioskId=" +app.getSessionManager().getKioskId() + "\npayload="+payload)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse gtfsResponse) {

                                Log.d("nycfDebug", "success");

                            }
                            @Override
                            public void onError(Throwable e) {
                                Log.d("nycfDebug", "error dude");
                                e.printStackTrace();
                            }
                        }));

    }

    /**
     * Same as logKioskRequest, but with action=kioskLogResponse.
     */
    public void logKioskResponse(CompositeDisposable mCompositeDisposable, String payload){



        mCompositeDisposable.add(
                app.getRestApiManager().getDatadogApi()
                        .postLog("https://http-intake.logs.datadoghq.com/v1/input/?ddtags=service:kiosk&ddsource=kiosk&service=kiosk&hostname=kiosk.ferryops.example",
                                "action=kioskLogResponse\nkioskId=" +app.getSessionManager().getKioskId() + "\npayload="+payload)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse gtfsResponse) {

                                Log.d("nycfDebug", "success");

                            }
                            @Override
                            public void onError(Throwable e) {
                                Log.d("nycfDebug", "error dude");
                                e.printStackTrace();
                            }
                        }));

    }

    /**
     * Same layout with the generic action=kioskLog.
     */
    public void logKiosk(CompositeDisposable mCompositeDisposable, String payload){



        mCompositeDisposable.add(
                app.getRestApiManager().getDatadogApi()
                        .postLog("https://http-intake.logs.datadoghq.com/v1/input/?ddtags=service:kiosk&ddsource=kiosk&service=kiosk&hostname=kiosk.ferryops.example",
                                "action=kioskLog\nkioskId=" +app.getSessionManager().getKioskId() + "\npayload="+payload)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse gtfsResponse) {

                                Log.d("nycfDebug", "success");

                            }
                            @Override
                            public void onError(Throwable e) {
                                Log.d("nycfDebug", "error dude");
                                e.printStackTrace();
                            }
                        }));

    }
}
