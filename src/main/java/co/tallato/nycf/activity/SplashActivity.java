/*
 * Decides at launch where the user goes next, and makes sure the local stop database has data
 * before routing. onCreate may divert to ForceUpdateActivity; otherwise checkIntent handles
 * notification extras and any sign-in link, then processRedirection picks the login or home path
 * from the Firebase user and the stored device token. Both paths go through checkDb. It either
 * redirects at once or runs downloadZipFileRx, which downloads and unpacks a GTFS zip, wipes the
 * tables, inserts each CSV file and ends in queryItems. Redirects first delete trip updates and
 * then wait two seconds. The Branch listener, set up in onStart and onNewIntent, fills
 * branchDeepLinkType, which redirectToHome reads to build a back stack.
 */
package co.tallato.nycf.activity;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivitySplashBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.extras.SessionManager;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.network.GtfsRestApi;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DaoUtils;

import com.fasterxml.jackson.databind.MappingIterator;
import com.fasterxml.jackson.dataformat.csv.CsvMapper;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import io.branch.referral.Branch;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/*
  On start, app, session, and configuration checks are conducted here.
  The primary goal is to reroute the user either to the home screen or log in screen.
*/
public class SplashActivity extends BaseActivity {

    /**
     * Guards redirectOnce so the home-redirect body runs at most once per activity instance;
     * redirectToLogin does not consult it.
     */
    private boolean redirectDone = false;
    private ActivitySplashBinding binding;
    private FirebaseAuth mAuth;
    /**
     * Stays NONE unless the Branch callback finds a matching deep-link path. It is read only when
     * redirectToHome's delayed runnable fires, so a callback arriving after that point changes
     * nothing.
     */
    private BranchDeepLinkType branchDeepLinkType = BranchDeepLinkType.NONE;
    /**
     * Ignores the referringParams argument and reads the latest params from the Branch singleton
     * instead. Matching is a case-insensitive substring test: a path such as "/Concession/menu"
     * gives CONCESSION, and "concession" wins when both words appear. A path with neither word, or
     * no path at all, leaves the earlier value unchanged.
     */
    private final Branch.BranchReferralInitListener branchReferralInitListener =
            (referringParams, error) -> {
                if (error == null) {
                    final JSONObject referringParams1 =
                            Branch.getInstance().getLatestReferringParams();
                    if (referringParams1 != null) {
                        String deepLinkURL = decodeBranchPayload(referringParams1);
                        if (deepLinkURL != null
                                && deepLinkURL.toLowerCase().contains("concession")) {
                            branchDeepLinkType = BranchDeepLinkType.CONCESSION;
                        } else if (deepLinkURL != null
                                && deepLinkURL.toLowerCase().contains("ticket_purchase")) {
                            branchDeepLinkType = BranchDeepLinkType.TICKET_PURCHASE;
                        }
                    }
                } else {
                    // On error the deep-link type is left as it was; only the message is logged.
                    Log.e("BranchReferralInitListener", error.getMessage());
                }
            };

    /**
     * Firebase is initialised before any FirebaseAuth use. Each update check returns early, so
     * checkIntent and the redirect run only when no update screen is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        FirebaseApp.initializeApp(this);

        // Reconfigure mode to normal again in the splash activity
        // so that we can start the app in normal mode
        app.getSessionManager().setMode(SessionManager.Mode.NORMAL);

        if (app.getSessionManager().getMode() == SessionManager.Mode.KIOSK) {
            AppUtils.callActivityWithFinish(this, DSSplashActivity.class, true);
            return;
        }

        // App update check
        if (app.getConfigManager().showInterstitialScreen()) {
            AppUtils.callActivityWithFinish(this, ForceUpdateActivity.class, true);
            return;
        }

        // Unlike the forced case, this activity stays alive; routing resumes in onActivityResult
        // under request code 1 once ForceUpdateActivity returns.
        if (app.getConfigManager().shouldShowSoftUpdate()) {
            Intent i = new Intent(this, ForceUpdateActivity.class);
            startActivityForResult(i, 1);
            return;
        }

        // Redirection starts only when checkIntent calls back. For a sign-in link that happens
        // only when the link yields no customer login; a successful login goes to setCustomerLogin
        // instead.
        checkIntent(getIntent(), (result -> {
            processRedirection();
        }));
    }

    /**
     * A user counts as signed in only when Firebase has a current user and a non-empty device
     * token is stored. Either way, a missing or stale stop table sends control to
     * downloadZipFileRx instead of an immediate redirect.
     */
    private void processRedirection() {
        this.mAuth = FirebaseAuth.getInstance();
        if (mAuth.getCurrentUser() == null
                || app.getSessionManager().getDeviceToken() == null
                || app.getSessionManager().getDeviceToken().isEmpty()) {
            // signOut runs as soon as redirectToLogin returns, which is before the delayed start
            // of LoginActivity.
            checkDb((hasDb) -> {
                redirectToLogin();
                FirebaseAuth.getInstance().signOut();
            }, (hasDb) -> downloadZipFileRx(hasDb));
        } else {
            checkDb((hasDb) -> redirectToHome(), (hasDb) -> downloadZipFileRx(hasDb));
        }
    }

    // Perform db check and route to login or home screen.
    private void checkDb(RLCallback<Boolean> trueCallback, RLCallback<Boolean> nilCallback) {
        // Reads all stops on the io scheduler and handles the result on the main thread. Stored
        // data counts as usable only if the list is non-empty and the session does not ask for a
        // GTFS refresh; then trueCallback gets true. Otherwise nilCallback gets false, also when
        // the query fails. The subscription is tracked in mCompositeDisposable.
        Disposable stopRxSubscription = app.getAppDatabase()
                .stopDao()
                .getAll()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Stop>>() {
                    @Override
                    public void onNext(List<Stop> stops) {
                        // Check if the stops still exist
                        if (app.getSessionManager().shouldUpdateGtfs()
                                || (stops == null || stops.size() < 1)) {
                            nilCallback.callbackCall(false);
                        } else {
                            trueCallback.callbackCall(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        nilCallback.callbackCall(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        mCompositeDisposable.add(stopRxSubscription);
    }


    /**
     * Synchronized check-and-set on redirectDone: the first caller runs f, and later callers do
     * nothing.
     */
    private synchronized void redirectOnce(Runnable f) {
        if (!redirectDone) {
            redirectDone = true;
            f.run();
        }
    }

    // Route to main screen.
    private void redirectToHome() {
        // Outside NORMAL mode the plain redirect goes to DSSplashActivity; a deep-link redirect
        // always builds a stack starting at HomeActivity, whatever the mode.
        Class<?> cls = app.getSessionManager().getMode() == SessionManager.Mode.NORMAL ? HomeActivity.class : DSSplashActivity.class;
        clearGtfsRealtimeData((h) -> {
            // new Handler() binds to the calling thread's looper; this is the main thread because
            // clearGtfsRealtimeData delivers its callback there.
            new Handler().postDelayed(() -> redirectOnce(() -> {
                // With a deep link, HomeActivity sits beneath the target, so Back from it returns
                // home. TICKET_PURCHASE is the only other non-NONE value, so it takes the else
                // branch to TicketStoreActivity.
                if (branchDeepLinkType != BranchDeepLinkType.NONE) {
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                    // Adds the home activity to the task stack
                    stackBuilder.addNextIntent(new Intent(this, HomeActivity.class));

                    if (branchDeepLinkType == BranchDeepLinkType.CONCESSION) {
                        stackBuilder.addNextIntent(new Intent(this, MerchLandingActivity.class));
                    } else {
                        stackBuilder.addNextIntent(new Intent(this, TicketStoreActivity.class));
                    }

                    // Starts the activities
                    stackBuilder.startActivities();
                    finish(); // Finishes the current SplashActivity
                } else {
                    Intent intent = new Intent(this, cls);
                    startActivity(intent);
                    finish();
                }
            }), 2000);
        });
    }

    // Route to login screen.
    private void redirectToLogin() {
        // Same clear-then-2000 ms delay as redirectToHome, but without redirectOnce or deep-link
        // handling.
        Class<?> cls = app.getSessionManager().getMode() == SessionManager.Mode.NORMAL ? LoginActivity.class : DSSplashActivity.class;
        clearGtfsRealtimeData((h) -> {
            new Handler().postDelayed(() -> {
                Intent intent = new Intent(this, cls);
                startActivity(intent);
                finish();
            }, 2000);
        });

    }

    /**
     * Builds a Retrofit client with a default OkHttp client and the RxJava2 call adapter, so
     * interface methods can return Rx types such as the Observable used by downloadZipFileRx. No
     * converter factory is added, so only types Retrofit handles itself, such as ResponseBody, can
     * be returned.
     */
    public <T> T createService(Class<T> clazz, String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder()
                        .build());
        RxJava2CallAdapterFactory.create();
        return builder
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(clazz);
    }

    /**
     * Flow: download the response, write it to gtfs/gtfs.zip, unpack it into the same directory,
     * then turn every file there into an insert Completable. All work runs on the io scheduler.
     * Both completion and any error in the chain end in queryItems on the main thread.
     */
    private void downloadZipFileRx(boolean hasDb) {
        GtfsRestApi gtfsRestApi = createService(GtfsRestApi.class, "https://gtfs.example/");
        gtfsRestApi.downloadFileByUrlRx("rtt/public/utility/gtfs.aspx")
                .flatMap(processResponse())
                .flatMap(unpackZip())
                .flatMapCompletable(file -> {
                    Completable clearDb = clearDb();
                    Completable extractData = null;
                    // file is the zip path without ".zip"; only its parent, the gtfs directory, is
                    // listed. Files that fail to parse yield null and are left out. Even if every
                    // file fails, concat of an empty list still completes, so the
                    // clear-and-timestamp branch below is taken.
                    if (file.getParentFile().isDirectory()) {
                        List<File> files = Arrays.asList(file.getParentFile().listFiles());
                        List<Completable> inserts = new ArrayList<>();
                        files.forEach(f -> {
                            Completable insert = extractData(f);
                            if (insert != null) {
                                inserts.add(insert);
                            }
                        });
                        extractData = Completable.concat(inserts);
                    }
                    Completable complete = Completable.complete();
                    // extractData is null only when the parent is not a directory: then an
                    // existing database is kept untouched, while without one the tables are still
                    // cleared.
                    if (extractData == null && hasDb) {
                        return complete;
                    } else if (extractData == null) {
                        return clearDb;
                    } else {
                        // The timestamp is stored only after the clear and all inserts complete.
                        // Tables are wiped first, then every parsed file is inserted.
                        return clearDb.andThen(extractData)
                                .doOnComplete(() -> app.getSessionManager().setGtfsTimestamp(new Date()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        queryItems();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are treated as completion, so queryItems still routes the user
                        // with whatever the database now holds.
                        onComplete();
                    }
                })
        ;
    }

    private Function<Response<ResponseBody>, Observable<File>> processResponse() {
        // Adapts saveToDiskRx to the Function shape that flatMap expects.
        return responseBody -> saveToDiskRx(responseBody);
    }


    /**
     * Creates the gtfs directory under the app data dir; the mkdir result is ignored, so an
     * existing directory is fine. It then streams the whole body into gtfs.zip, replacing any
     * earlier copy. The sink is closed in finally even when the write fails; an IOException
     * becomes onError. On success it emits one File and completes.
     */
    private Observable<File> saveToDiskRx(final Response<ResponseBody> response) {
        return Observable.create(e -> {
            try {
                new File(getApplicationInfo().dataDir + "/gtfs").mkdir();

                File file = new File(getApplicationInfo().dataDir + "/gtfs/gtfs.zip");

                BufferedSink sink = Okio.buffer(Okio.sink(file));
                try {
                    sink.writeAll(response.body().source());
                } finally {
                    sink.close();
                }

                e.onNext(file);
                e.onComplete();
            } catch (IOException ex) {
                ex.printStackTrace();
                e.onError(ex);
            }
        });
    }

    private Function<File, Observable<File>> unpackZip() {
        // Extracts each entry into the zip's own directory via resolveZipEntry. Directory entries
        // are created with mkdirs; file entries are copied in 1024-byte chunks, each output stream
        // closed in finally. An IOException is logged and rethrown, reaching downstream as
        // onError. The zip is then deleted, with failure only logged. The emitted File is the zip
        // path with ".zip" removed, e.g. .../gtfs/gtfs.zip becomes .../gtfs/gtfs.
        return file -> {
            try {
                String destinationPath = file.getParentFile().getPath();
                FileInputStream inputStream = new FileInputStream(file.getAbsolutePath());
                ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
                try {
                    ZipEntry zipEntry = null;
                    byte[] b = new byte[1024];
                    while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                        String zipEntryName = zipEntry.getName();
                        File entryFile = resolveZipEntry(new File(destinationPath), zipEntryName);
                        if (zipEntry.isDirectory()) {
                            entryFile.mkdirs();
                            continue;
                        } else {
                            FileOutputStream fileOutputStream = new FileOutputStream(entryFile);
                            try {
                                int n;
                                while ((n = zipInputStream.read(b)) != -1) {
                                    fileOutputStream.write(b, 0, n);
                                }
                            } finally {
                                fileOutputStream.close();
                            }
                            zipInputStream.closeEntry();
                        }
                    }
                } finally {
                    zipInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
            File target = new File(file.getAbsolutePath().replace(".zip", ""));
            if (!file.delete()) {
                Log.d("nycf", "Failed to deleted the zip file.");
            }

            return Observable.just(target);
        };
    }

    /**
     * Canonicalises both paths so ".." segments and symlinks are resolved before comparing. The
     * appended separator stops a sibling such as /data/gtfs2/x from passing as a child of
     * /data/gtfs. An entry like ../x.txt resolves outside and throws IOException, which aborts the
     * whole unpack.
     */
    private static File resolveZipEntry(File destinationDir, String entryName) throws IOException {
        File target = new File(destinationDir, entryName);
        String destinationCanonical = destinationDir.getCanonicalPath() + File.separator;
        if (!target.getCanonicalPath().startsWith(destinationCanonical)) {
            throw new IOException("Zip entry is outside of the target directory: " + entryName);
        }
        return target;
    }

    /**
     * Reads the file as CSV, using its first row as column names, so each row becomes a map keyed
     * by header. The rows are serialised to a JSON array for DaoUtils.inserts along with the file
     * name; e.g. header stop_id,stop_name and one row give [{"stop_id":..., "stop_name":...}].
     * Returns null when reading fails, and the caller skips it.
     */
    private Completable extractData(File file) {
        FerryApp ferryApp = (FerryApp) getApplication();
        CsvMapper mapper = new CsvMapper();
        CsvSchema schema = CsvSchema.emptySchema().withHeader();
        try {
            MappingIterator<Map<?, ?>> mappingIterator = mapper.readerFor(Map.class).with(schema)
                    .readValues(file);
            List<Map<?, ?>> list = mappingIterator.readAll();
            String json = new Gson().toJson(list);
            return DaoUtils.inserts(file.getName(), json, ferryApp.getAppDatabase());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private Completable clearDb() {
        // Deferred: clearAllTables runs only when the Completable is subscribed, so inside the
        // download chain it executes on the io scheduler.
        return Completable.fromAction(() -> app.getAppDatabase().clearAllTables());
    }

    /**
     * Precondition: mAuth was set by processRedirection or onActivityResult before the download
     * began. Routing here checks only the Firebase user, not the device token. If the stop read
     * fails, no redirect is made.
     */
    private void queryItems() {
        app.getAppDatabase().stopDao()
                .getAll().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Stop>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(
                            @NonNull List<Stop> customers) {
                        Gson gson = new Gson();
                        gson.toJson(customers);
                        if (mAuth.getCurrentUser() == null) {
                            redirectToLogin();
                        } else {
                            redirectToHome();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                });
    }

    // Clear out the trip update objects.
    private void clearGtfsRealtimeData(RLCallback<Object> callback) {
        // Deletes on the io scheduler and calls callback with null on the main thread once the
        // delete completes, which the redirect methods' Handler needs. If the delete errors,
        // callback is not called and no redirect follows.
        app.getAppDatabase()
                .tripUpdateDao()
                .deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the soft-update screen started in onCreate; whatever its result code,
        // routing repeats processRedirection's checks. checkIntent is not called on this path, so
        // launch-intent extras and sign-in links are not processed here.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                this.mAuth = FirebaseAuth.getInstance();
                if (mAuth.getCurrentUser() == null
                        || app.getSessionManager().getDeviceToken() == null
                        || app.getSessionManager().getDeviceToken().isEmpty()) {
                    checkDb((hasDb) -> {
                        redirectToLogin();
                        FirebaseAuth.getInstance().signOut();
                    }, (hasDb) -> downloadZipFileRx(hasDb));
                } else {
                    checkDb((hasDb) -> redirectToHome(), (hasDb) -> downloadZipFileRx(hasDb));
                }
                break;
        }
    }


    private void checkIntent(Intent intent, RLCallback<Object> callback) {

        try {
            // Every extra of the current intent is copied as a string, where Bundle.getString
            // yields null for non-string values, then sent as JSON to the redirection manager. Any
            // exception there is swallowed so routing continues.
            Map<String, String> payloadMap = new HashMap<>();
            if (getIntent().getExtras() != null) {
                for (String key : getIntent().getExtras().keySet()) {
                    String value = getIntent().getExtras().getString(key);
                    payloadMap.put(key, value);
                }
            }
            String payloadString = new Gson().toJson(payloadMap);
            if (!payloadString.isEmpty()) {
                app.getRedirectionManager().parseNotificationPayload(payloadString);
            }
        } catch (Exception ignore){

        }

        FirebaseAuth mAuth = FirebaseAuth.getInstance();

        // With no data URI the callback fires at once. Otherwise the URI is treated as a sign-in
        // link, and the loader stays visible while processMagicLinkSignOn runs.
        if (intent.getData() == null) {
            callback.callbackCall(null);
        } else {
            String link = intent.getData().toString();
            showLoader(true);
            processMagicLinkSignOn(mAuth, link, (customerLogin) -> {
                showLoader(false);
                if (customerLogin == null) {
                    callback.callbackCall(null);
                } else {
                    this.setCustomerLogin(
                            customerLogin,
                            mAuth.getCurrentUser(),
                            (h) -> showLoader(true),
                            (a) -> showLoader(false)
                    );
                }
            });
        }

    }

    private void showLoader(Boolean isShowing) {
        this.binding.progressBar.setVisibility(isShowing ? View.VISIBLE : View.GONE);
    }

    // Enable branch deeplinking.
    @Override
    public void onStart() {
        super.onStart();
        // Initialises Branch on every start with the current intent's data URI, reporting to
        // branchReferralInitListener.
        Branch.sessionBuilder(this)
                .withCallback(branchReferralInitListener)
                .withData(getIntent() != null ? getIntent().getData() : null)
                .init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that getIntent() and the Branch reInit see the new launch
        // data.
        setIntent(intent);
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();
    }

    // Get the referred deeplink.
    private String decodeBranchPayload(JSONObject payload) {
        // Returns null when "$deeplink_path" is absent, so the listener leaves the deep-link type
        // unchanged.
        String deeplinkUrl = null;
        try {
            if (payload.has("$deeplink_path")) {
                deeplinkUrl = payload.optString("$deeplink_path");
            }
        } catch (Exception e) {
            Log.e("Branch Decoding", "Error decoding Branch payload", e);
        }

        return deeplinkUrl;
    }

    /**
     * NONE means no matching Branch path was seen; the other values choose the activity stacked
     * above HomeActivity.
     */
    public enum BranchDeepLinkType {
        NONE, CONCESSION, TICKET_PURCHASE
    }

}
