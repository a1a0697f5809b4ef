/*
 * Kiosk splash screen that switches the session to kiosk mode, downloads this kiosk's JSON config,
 * makes sure the local GTFS tables hold data, and then opens the kiosk's first screen. Control
 * runs configureConfigs, fetchDsConfigs, processRedirection and then checkDb. When the stop table
 * already has data, checkDb goes straight to redirectToHome. An empty table, a forced update or a
 * read error instead goes through downloadZipFileRx, which saves the zip, unpacks it, clears every
 * table, imports each CSV file and then calls queryItems and redirectToHome. The config fetch, the
 * log post and the stop check are added to the shared mCompositeDisposable, and their results come
 * back on the main thread through RLCallback lambdas.
 */
package co.tallato.nycf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityDssplashBinding;
import co.tallato.nycf.extras.DSConfig;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.extras.SessionManager;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.network.GtfsRestApi;
import co.tallato.nycf.network.model.responses.BaseResponse;
import co.tallato.nycf.utils.DaoUtils;
import co.tallato.nycf.utils.GtfsUtils;

import com.fasterxml.jackson.databind.MappingIterator;
import com.fasterxml.jackson.dataformat.csv.CsvMapper;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DSSplashActivity extends BaseActivity {
    private ActivityDssplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first because redirectToHome picks HomeActivity only when the session mode is
        // NORMAL.
        app.getSessionManager().setMode(SessionManager.Mode.KIOSK);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dssplash);

        // Manual retry after a failed fetch; unlike the first attempt, it also posts a log line.
        binding.tvReload.setOnClickListener(v -> configureConfigs(true));

        configureConfigs(false);
    }

    private void configureConfigs(boolean shouldLog) {
        binding.stateful.showLoading();
        if (shouldLog) {
            logRequest();
        }
        // A null result means the fetch failed, since fetchDsConfigs turns errors into null. The
        // screen then stops loading and shows the kiosk ID beside the reload button instead of
        // moving on.
        fetchDsConfigs(mCompositeDisposable, app, result -> {
            if (result == null) {
                binding.stateful.showContent();
                binding.tvKioskId.setText("Kiosk ID: " + app.getSessionManager().getKioskId());
                return;
            }
            // Stored before processRedirection runs, because the later steps read config values
            // through app.getDsConfig().
            app.getDsConfigManager().setConfig(result);
            processRedirection();
        });
    }

    /**
     * Builds prefix + kioskId + ".json?ts=" + current millis. Prefix P, kiosk 12 and time 1000
     * give "P12.json?ts=1000", so each call yields a different URL.
     */
    private String kioskUrl() {
        String kioskId = app.getSessionManager().getKioskId();
        Date date = new Date();
        return app.getConfigManager().getKioskDSConfigUrlPrefix() + kioskId + ".json?ts=" + date.getTime();
    }

    public void fetchDsConfigs(CompositeDisposable mCompositeDisposable, FerryApp app, RLCallback<DSConfig> rlCallback) {
        // kioskUrl() is called separately here and for the request, so the logged ts can differ
        // from the one actually fetched.
        Log.d("nycfDebug", "url is " + kioskUrl());

        // onError passes null to the callback, so callers never see an exception, only a null
        // config.
        mCompositeDisposable.add(app.getRestApiManager().getKioskApi()
            .fetchConfig(kioskUrl())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableSingleObserver<DSConfig>() {
                @Override
                public void onSuccess(DSConfig result) {
                    rlCallback.callbackCall(result);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    rlCallback.callbackCall(null);
                }
            }));
    }

    private void logRequest() {
        // Fire-and-forget: the body is two lines, the action and the kiosk ID. Either outcome is
        // only logged, and the config fetch does not wait for it.
        mCompositeDisposable.add(app.getRestApiManager().getDatadogApi()
                .postLog(
                    "https://http-intake.logs.datadoghq.com/v1/input/?ddtags=service:kiosk&ddsource=kiosk&service=kiosk&hostname=kiosk.example",
                    "action=kioskRequestConfig" + "\n" +
                    "kioskId=" + app.getSessionManager().getKioskId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        Log.d("nycfDebug", "success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("nycfDebug", "error dude");
                    e.printStackTrace();
                    }
                }));
    }

    private void processRedirection() {
        // Each extra service gets its own check-and-download through GtfsUtils, which is passed
        // the check result. These run alongside the main feed check below, which does not wait for
        // them.
        if (app.getDsConfig() != null) {
            app.getDsConfig().getOtherServices().forEach(otherService -> GtfsUtils.checkDb(
                app,
                mCompositeDisposable,
                otherService,
                success -> {
                    Log.d("nycfDebug", " success is " + success);
                    GtfsUtils.downloadZipFileRx(app, otherService, success);
                },
                failed -> {
                    // download
                    GtfsUtils.downloadZipFileRx(app, otherService, failed);
                }
            ));
        }

        // Main feed: usable local data goes straight to the next screen; otherwise the zip is
        // downloaded with showContent false.
        checkDb(
            (success) -> {
                redirectToHome();
            },
            (failed) -> {
                downloadZipFileRx(failed);
            });
    }

    /**
     * The stop query is a one-shot read turned into an Observable, so onNext fires once with the
     * list. A pending GTFS update forces the failed path even when stops exist. Otherwise at least
     * one stop passes, while an empty list or a read error fails.
     */
    private void checkDb(RLCallback<Boolean> returnPassed, RLCallback<Boolean> returnFailed) {
        DisposableObserver<List<Stop>> disposableObserver =
            app.getAppDatabase().stopDao().getAll()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Stop>>() {
                    @Override
                    public void onNext(List<Stop> stops) {
                        if (app.getSessionManager().shouldUpdateGtfs()) {
                            returnFailed.callbackCall(false);
                        } else {
                            if (stops != null && stops.size() >= 1) {
                                returnPassed.callbackCall(true);
                            } else {
                                returnFailed.callbackCall(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        returnFailed.callbackCall(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        mCompositeDisposable.add(disposableObserver);
    }

    private void redirectToHome() {
        Log.d("nycfDebug", "redirectToHome");
        // NORMAL mode goes to HomeActivity. Any other mode reads getUniversalFerry from the kiosk
        // config: true gives DSCarrierSelectionActivity and false gives DSMainActivity. Because of
        // the ternary, the config is only read outside NORMAL mode.
        Class clazzToRedirect = app.getSessionManager().getMode() == SessionManager.Mode.NORMAL ? HomeActivity.class : app.getDsConfig().getUniversalFerry() ? DSCarrierSelectionActivity.class : DSMainActivity.class;
        // Realtime trip updates are deleted first, and the callback runs on success and on error
        // alike. The next screen then opens after a 2000 ms delay and this one finishes.
        clearGtfsRealtimeData(o -> {
            new Handler().postDelayed(() -> {
                startActivity(new Intent(this, clazzToRedirect));
                finish();
            }, 2000);
        });
    }

    /**
     * Builds a one-off Retrofit client with a default OkHttp client and the RxJava2 call adapter;
     * Retrofit will not build without a base URL.
     */
    public <T> T createService(Class<T> clazz, String url){
        return new Retrofit
                .Builder()
                .baseUrl(url)
                .client(new OkHttpClient.Builder().build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clazz);
    }

    private void downloadZipFileRx(boolean showContent){

        Log.d("nycfDebug", "gtfsUrl" + app.getDsConfig().getGtfsUrl());
        // Chain order: the response is written to gtfs.zip, the zip is unpacked beside it, and the
        // returned path's parent folder is listed for the extracted files.
        createService(GtfsRestApi.class, "https://gtfs.example/")
            .downloadFileByUrlRx(app.getDsConfig().getGtfsUrl())
            .flatMap(processResponse())
            .flatMap(unpackZip())
            .flatMapCompletable(file -> {
                // The clear and import Completables are only assembled here; nothing touches the
                // database until the returned Completable is subscribed.
                Completable clear = clearDb();
                Completable current = null;
                if (file.getParentFile().isDirectory()) {
                    // Each entry listFiles returns is handed to extractData. An entry that fails
                    // to parse gives null and is left out, and an empty list concatenates to a
                    // Completable that completes at once.
                    List<File> files = Arrays.asList(file.getParentFile().listFiles());
                    List<Completable> completables = new ArrayList<>();
                    files.forEach(f -> {
                        Completable tempCurrent = extractData(f);
                        if (tempCurrent != null) {
                            completables.add(tempCurrent);
                        }
                    });
                    current = Completable.concat(completables);
                }
                Completable tempComplete = Completable.complete();
                // current stays null only when the parent is not a folder. With showContent true
                // nothing runs. With false, which every call in this class passes, all tables are
                // still cleared.
                if (current == null && showContent) {
                    return tempComplete;
                } else if (current == null) {
                    return clear;
                } else {
                    // The timestamp is recorded when the import is assembled, before the clear and
                    // the inserts run. Tables are cleared first, then the files are imported in
                    // listing order.
                    app.getSessionManager().setGtfsTimestamp(new Date());
                    return clear.andThen(current);
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onComplete() {
                    queryItems();
                }

                @Override
                public void onError(Throwable e) {
                    // Errors anywhere in the download chain take the same route as success:
                    // queryItems, then redirectToHome.
                    onComplete();
                }
            });
    }

    private Function<Response<ResponseBody>, Observable<File>> processResponse() {
        return responseBodyResponse -> saveToDiskRx(responseBodyResponse);
    }

    /**
     * Writes the body to <app data dir>/<propertyId>_gtfs/gtfs.zip; for example, property 7
     * gives ".../7_gtfs/gtfs.zip". mkdir returning false because the folder already exists is
     * ignored.
     */
    private Observable<File> saveToDiskRx(final Response<ResponseBody> response) {
        return Observable.create(emitter -> {
            try {
                File gtfsFolder = new File(getApplicationInfo().dataDir + "/" + app.getDsConfig().getPropertyId() + "_gtfs");
                gtfsFolder.mkdir();

                File destinationFile = new File(getApplicationInfo().dataDir + "/" + app.getDsConfig().getPropertyId() + "_gtfs/" + "gtfs.zip");
                try (BufferedSink bufferedSink = Okio.buffer(Okio.sink(destinationFile))) {
                    bufferedSink.writeAll(response.body().source());
                }

                emitter.onNext(destinationFile);
                emitter.onComplete();

            } catch (IOException e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    /**
     * Extracts entries next to the zip, deletes the zip, and returns the zip path without ".zip"
     * (".../7_gtfs/gtfs.zip" becomes ".../7_gtfs/gtfs"). The caller only uses that file's parent
     * folder. An IOException is logged and ends the chain with an error, so nothing partial is
     * imported.
     */
    private Function<File, Observable<File>> unpackZip() {
        return destinationFile -> {
            String zipPath = destinationFile.getParentFile().getPath();

            try (FileInputStream fis = new FileInputStream(destinationFile.getAbsolutePath());
                 ZipInputStream zipIs = new ZipInputStream(new BufferedInputStream(fis))) {
                ZipEntry zEntry = null;
                byte[] buffer = new byte[1024];
                while ((zEntry = zipIs.getNextEntry()) != null) {
                    String filename = zEntry.getName();
                    if (zEntry.isDirectory()) {
                        // resolveEntry throws for an entry such as "../x" that lands outside the
                        // zip's folder. The IOException is caught below, the zip is deleted and
                        // the chain ends with an error.
                        File dir = resolveEntry(zipPath, filename);
                        dir.mkdirs();
                    } else {
                        try (FileOutputStream fileOut = new FileOutputStream(resolveEntry(zipPath, filename))) {
                            int len;
                            // Copies the current entry in 1024-byte chunks; read returns -1 at the
                            // end of that entry, not at the end of the whole zip.
                            while ((len = zipIs.read(buffer)) != -1) {
                                fileOut.write(buffer, 0, len);
                            }
                        }
                        zipIs.closeEntry();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
                destinationFile.delete();
                return Observable.error(e);
            }

            File file = new File(destinationFile.getAbsolutePath().replace(".zip", ""));
            if (!destinationFile.delete()) {
                Log.d("nycf", "Failed to deleted the zip file.");
            }
            return Observable.just(file);
        };
    }

    /**
     * Both paths are made canonical so that ".." parts are resolved before the prefix test.
     * Appending the separator also rejects a sibling such as "7_gtfs2" for base "7_gtfs", and a
     * name that resolves to the base itself.
     */
    private static File resolveEntry(String basePath, String name) throws IOException {
        File base = new File(basePath).getCanonicalFile();
        File target = new File(base, name).getCanonicalFile();
        if (!target.getPath().startsWith(base.getPath() + File.separator)) {
            throw new IOException("Zip entry is outside of the target folder: " + name);
        }
        return target;
    }

    /**
     * Reads the CSV with its first row as the header, giving one map per row. For example, header
     * stop_id,stop_name with row 1,Pier gives {"stop_id":"1","stop_name":"Pier"}. The rows go to
     * DaoUtils.inserts as a JSON string together with the file name. Returns null on IOException,
     * and the caller drops that file.
     */
    private Completable extractData(File file) {
        FerryApp app = ((FerryApp) getApplication());
        CsvMapper csvMapper = new CsvMapper();
        CsvSchema schema = CsvSchema.emptySchema().withHeader();

        try {
            MappingIterator<Map<String, String>> it = csvMapper.readerFor(Map.class)
                    .with(schema).readValues(file);
            List<Map<String, String>> initialValues = it.readAll();
            String values = new Gson().toJson(initialValues);

            return DaoUtils.inserts(file.getName(), values, app.getAppDatabase());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private Completable clearDb() {
        // fromAction defers the wipe until subscription, so it runs on the io scheduler inside the
        // download chain.
        return Completable.fromAction(() -> app.getAppDatabase().clearAllTables());
    }

    /**
     * The stop list is only logged; success and failure both lead to redirectToHome.
     */
    private void queryItems() {
        Log.d("nycfDebug", "queryItems");
        app.getAppDatabase().stopDao().getAll().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Stop>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Stop> users) {
                        Log.d("nycfDebug", new Gson().toJson(users));
                        redirectToHome();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("nycfDebug", e.getMessage());
            e.printStackTrace();
                        redirectToHome();
                    }
                });
    }

    /**
     * Deletes all stored trip updates. The callback always gets null, whether the delete completed
     * or failed.
     */
    private void clearGtfsRealtimeData(RLCallback<Object> rlCallback) {
        app.getAppDatabase().tripUpdateDao().deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        rlCallback.callbackCall(null);
                    }

                    @Override
                    public void onError(Throwable e) {
            e.printStackTrace();
                        rlCallback.callbackCall(null);
                    }
                });
    }

    private void showLoader(Boolean show) {
        if (show) {
            binding.stateful.showLoading();
        } else {
            binding.stateful.showContent();
        }
    }
}
