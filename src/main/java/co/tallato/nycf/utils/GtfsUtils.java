/*
 * Checks whether a provider's local GTFS database has any stops, and rebuilds that database from a
 * zipped feed. downloadZipFileRx chains the steps: a Retrofit call fetches the archive,
 * saveToDiskRx writes it under the app data directory, unpackZip extracts it into that same folder
 * and deletes the zip, and each extracted file is parsed as CSV and passed to DaoUtils.inserts
 * after the tables are cleared. Disk and database work runs on the RxJava io scheduler, and
 * results arrive on the Android main thread. Every database access goes through
 * app.getSdkDatabase(externalProvider), so the provider selects the database.
 */
package co.tallato.nycf.utils;

import android.os.Handler;
import android.util.Log;

import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.ExternalProvider;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.network.GtfsRestApi;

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
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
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

public class GtfsUtils {
    /**
     * Calls at most one of the two callbacks. Success gets true when the stop table returns one or
     * more rows. Failure gets false for a null or empty list or for a query error. The
     * subscription is added to the caller's CompositeDisposable, so disposing it before the query
     * returns means neither callback runs.
     */
    public static void checkDb(FerryApp app, CompositeDisposable mCompositeDisposable, ExternalProvider externalProvider, RLCallback<Boolean> successCallback, RLCallback<Boolean> failureCallback) {
        mCompositeDisposable.add(app.getSdkDatabase(externalProvider).stopDao().getAll().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Stop>>() {
                    @Override
                    public void onError(Throwable e) {
                        failureCallback.callbackCall(false);
                    }

                    @Override
                    public void onNext(List<Stop> stops) {
                        Log.d("nycfDebug", "stops are " + new Gson().toJson(stops));
                        if (stops == null || stops.size() < 1) {
                            failureCallback.callbackCall(false);
                        } else {
                            successCallback.callbackCall(true);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private static void redirectToHome() {
        RLCallback<Object> homeCallback = (obj) -> {

            new Handler().postDelayed(() -> {
            }, 500);

        };


    }


    /**
     * Builds a new OkHttp client and Retrofit instance on every call. The RxJava2 call adapter
     * lets interface methods return Rx types, such as the Observable used by downloadFileByUrlRx.
     */
    public static <T> T createService(Class<T> serviceClass, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * isExistingDBPresent only matters when no import steps are built. In that case an existing
     * database is left as it is, and otherwise it is cleared. The pipeline ends in queryItems
     * whether it succeeds or fails.
     */
    public static void downloadZipFileRx(FerryApp app, ExternalProvider externalProvider, boolean isExistingDBPresent) {

        Log.d("hbapp", "download file rx file is " + externalProvider.getGtfsUrl());
        Log.d("hbapp", "hasExistingDB" + isExistingDBPresent);

        GtfsRestApi downloadService = createService(GtfsRestApi.class, "https://transit-data.example/");
        Observable<Response<ResponseBody>> call = downloadService.downloadFileByUrlRx(externalProvider.getGtfsUrl());

        // One item passes through each step: the HTTP response, then the saved zip File, then the
        // marker File from unpackZip, then a single Completable. subscribeOn and observeOn below
        // put all of this work on io and deliver the result on the main thread.
        call.flatMap(processResponse(app, externalProvider))
                .flatMap(unpackZip())
                .flatMapCompletable(filehome -> {
                    // fromAction defers the clear, so creating this Completable deletes nothing
                    // until one of the returned branches subscribes to it.
                    Completable clearDbCompletable = clearDb(app, externalProvider);
                    Completable mainCompletable = null;
                    // filehome is the zip path without .zip, for example .../7_gtfs/gtfs. Its
                    // parent is the folder the archive was extracted into. Each entry listed there
                    // goes to extractData, and a null result is skipped.
                    if (filehome.getParentFile().isDirectory()) {
                        List<File> fileList = Arrays.asList(filehome.getParentFile().listFiles());
                        List<Completable> completables = new ArrayList<>();
                        fileList.forEach(file -> {
                            Completable completable = extractData(app, externalProvider, file);
                            if (completable != null) {
                                completables.add(completable);
                            }
                        });

                        // concat runs the inserts one after another in list order and stops at the
                        // first failure. listFiles does not guarantee any order.
                        mainCompletable = Completable.concat(completables);
                    }

                    Completable empty = Completable.complete();

                    // With no import steps and an existing database, the pipeline completes
                    // without touching the database. With no import steps and no database, it only
                    // clears. Otherwise it clears all tables first and then runs the inserts.
                    if (mainCompletable == null && isExistingDBPresent) {
                        return empty;
                    } else if (mainCompletable == null) {
                        return clearDbCompletable;
                    } else {
                        return clearDbCompletable.andThen(mainCompletable);

                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                        Log.d("nycfDebug", "onComplete");
                        queryItems(app, externalProvider);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the success path first, so queryItems still follows a failed
                        // download, unzip or import. Only then is the stack trace printed.
                        onComplete();
                        e.printStackTrace();
                    }
                });


    }

    private static Function<Response<ResponseBody>, Observable<File>> processResponse(FerryApp app, ExternalProvider externalProvider) {
        return response -> saveToDiskRx(app, externalProvider, response);
    }

    /**
     * Writes the body to <app data dir>/<propertyId>_gtfs/gtfs.zip, for example
     * ".../7_gtfs/gtfs.zip" for property 7. mkdir's result is ignored, so an existing directory is
     * reused and the zip is overwritten.
     */
    private static Observable<File> saveToDiskRx(FerryApp app, ExternalProvider externalProvider, final Response<ResponseBody> response) {
        return Observable.create(emitter -> {
            try {
                File dir = new File(app.getApplicationInfo().dataDir + "/" + externalProvider.getPropertyId() + "_gtfs");
                dir.mkdir();
                File destinationFile = new File(app.getApplicationInfo().dataDir + "/" + externalProvider.getPropertyId() + "_gtfs/gtfs.zip");
                BufferedSink bufferedSink = Okio.buffer(Okio.sink(destinationFile));
                try {
                    // The finally block closes the sink even when the copy throws, and that
                    // IOException then reaches onError instead of an emitted file.
                    bufferedSink.writeAll(response.body().source());
                } finally {
                    bufferedSink.close();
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
     * Extracts each zip entry into the folder that holds the zip, keeping the entry's subpath. It
     * then deletes the zip and emits a File named like the zip without .zip. Only the parent of
     * that File is used downstream.
     */
    private static Function<File, Observable<File>> unpackZip() {
        return zipFile -> {
            String _zipFile = zipFile.getParentFile().getPath();
            try {
                String targetLocation = zipFile.getParentFile().getPath();
                int size;
                byte[] buffer = new byte[1024];
                InputStream fileInputStream = new FileInputStream(zipFile.getAbsolutePath());
                try (ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream))) {
                ZipEntry zipEntry = null;
                // Both paths are canonicalized so that .. segments resolve before the comparison.
                // Adding the separator makes the prefix test exact: with target /d/7_gtfs, the
                // path /d/7_gtfs/stops.txt passes, but /d/7_gtfs_x/a and an entry ../x that
                // resolves to /d/x throw. Entries written before the throw stay on disk.
                String canonicalTarget = new File(targetLocation).getCanonicalPath();
                while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                    String path = targetLocation + "/" + zipEntry.getName();
                    String canonicalPath = new File(path).getCanonicalPath();
                    if (!canonicalPath.startsWith(canonicalTarget + File.separator)) {
                        throw new IOException("Zip entry outside of target folder: " + zipEntry.getName());
                    }

                    if (zipEntry.isDirectory()) {
                        //noinspection ResultOfMethodCallIgnored
                        new File(path).mkdirs();
                    } else {
                        // Overwrites any existing file at this path. The copy runs in 1024-byte
                        // chunks until read returns -1 at the end of the entry.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(path)) {

                        while ((size = zipInputStream.read(buffer)) != -1)
                            fileOutputStream.write(buffer, 0, size);
                        }
                        zipInputStream.closeEntry();
                    }
                }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Rethrowing makes the Function fail, so the chain errors and no clear or import
                // runs.
                throw e;
            }

            File filehome = new File(zipFile.getAbsolutePath().replace(".zip", ""));
            // A failed delete is only logged. The zip then stays in the folder and is listed with
            // the extracted files downstream.
            if (!zipFile.delete()) {
                Log.d("nycf", "Failed to deleted the zip file.");
            }

            return Observable.just(filehome);

        };
    }

    /**
     * Reads one extracted file as CSV with a header row, and each later row becomes a Map from
     * column name to cell text. For example, header stop_id,stop_name and row 12,Pier A become
     * {"stop_id":"12","stop_name":"Pier A"}. The rows are serialized as one JSON array and passed
     * with the file name to DaoUtils.inserts. A read failure returns null.
     */
    private static Completable extractData(FerryApp app, ExternalProvider externalProvider, File fileEntry) {

        CsvMapper csvMapper = new CsvMapper();
        CsvSchema csvSchema = CsvSchema.emptySchema().withHeader();
        try {
            MappingIterator<Object> mappingIterator = csvMapper.readerFor(Map.class)
                    .with(csvSchema)
                    .readValues(fileEntry);
            List<Object> dirList = mappingIterator.readAll();
            String data = new Gson().toJson(dirList);
            return DaoUtils.inserts(fileEntry.getName(), data, app.getSdkDatabase(externalProvider));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    private static Completable clearDb(FerryApp app, ExternalProvider externalProvider) {
        return Completable.fromAction(() -> app.getSdkDatabase(externalProvider).clearAllTables());
    }


    /**
     * Reads the stops again after the pipeline ends, with the work on io and the result on the
     * main thread, and then calls redirectToHome. Errors are dropped.
     */
    private static void queryItems(FerryApp app, ExternalProvider externalProvider) {


        app.getSdkDatabase(externalProvider).stopDao().getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Stop>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Stop> stops) {
                        new Gson().toJson(stops);
                        redirectToHome();

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });

    }


    /**
     * Deletes all trip updates on io and passes null to the callback on the main thread when done.
     * On error the callback is not called.
     */
    private static void clearGtfsRealtimeData(FerryApp app, ExternalProvider externalProvider, RLCallback<Object> callback) {
      app.getSdkDatabase(externalProvider).tripUpdateDao().deleteAll().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onComplete() {
              callback.callbackCall(null);

          }

          @Override
          public void onError(Throwable e) {
          }
      });
    }

}
