package co.tallato.nycf.extras;

import android.net.Uri;

import co.tallato.nycf.model.ads.AdContent;
import co.tallato.nycf.model.ads.ContentPlaylist;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps local copies of the kiosk's ad files in the app cache folder, one file per ad copy id, so
 * a file is downloaded once and played from disk afterwards.
 */
public class AdsCacheManager {
    private final FerryApp app;
    private final File cacheDir;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Files being downloaded, touched on the main thread only, so one file is not fetched twice at
     * once.
     */
    private final Set<String> pending = new HashSet<>();

    public AdsCacheManager(FerryApp app) {
        this.app = app;
        this.cacheDir = new File(app.getCacheDir(), "ads");
    }

    /**
     * Starts a background download for every content of the playlist that has no cached file yet.
     * A file is written under a temporary name and renamed when complete, so a partial download is
     * never played.
     */
    public void enqueueFilesForCache(ContentPlaylist contentPlaylist) {
        for (AdContent content : contentPlaylist.getContents()) {
            File file = getCacheFile(content);
            if (file.exists() || !pending.add(file.getName())) continue;

            compositeDisposable.add(app.getRestApiManager().getGtfsRestApi().downloadFileByUrlRx(content.getUri())
                    .subscribeOn(Schedulers.io())
                    .map(response -> save(response, file))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(saved -> pending.remove(file.getName()),
                            e -> {
                                e.printStackTrace();
                                pending.remove(file.getName());
                            }));
        }
    }

    /**
     * The file URI of the cached copy when there is one, otherwise the remote URI of the content.
     */
    public String getCachedFileIfAvailableElseRemoteFile(AdContent adContent) {
        File file = getCacheFile(adContent);
        return file.exists() ? Uri.fromFile(file).toString() : adContent.getUri();
    }

    private File getCacheFile(AdContent adContent) {
        return new File(cacheDir, adContent.getAdCopyId());
    }

    private File save(Response<ResponseBody> response, File file) throws IOException {
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("Ad download failed with HTTP " + response.code());
        }
        cacheDir.mkdirs();
        File tmp = new File(cacheDir, file.getName() + ".tmp");
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("Could not store " + file);
        }
        return file;
    }
}
