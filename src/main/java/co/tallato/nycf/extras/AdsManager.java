package co.tallato.nycf.extras;

import android.os.Handler;
import android.os.Looper;

import co.tallato.nycf.model.ads.AdConfirmPlaybackRequest;
import co.tallato.nycf.model.ads.AdItem;
import co.tallato.nycf.model.ads.AdsListener;
import co.tallato.nycf.model.ads.ContentPlaylist;
import co.tallato.nycf.utils.BroadsignApiManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the kiosk ad loop: fetches a playlist from Broadsign, hands its items to the listener one
 * after the other for each item's duration (in milliseconds), and at the end of the playlist
 * confirms the items that were played and fetches the next playlist. Runs on the main thread.
 */
public class AdsManager {
    /**
     * Wait before asking again when a playlist comes back with no items.
     */
    private static final long EMPTY_PLAYLIST_RETRY_MS = 60_000;

    private final FerryApp app;
    private final AdsListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Items shown since the last successful confirmation.
     */
    private final List<AdItem> playedItems = new ArrayList<>();
    private ContentPlaylist playlist;
    private int nextIndex;
    private boolean running;
    private int playlistRequest;

    public AdsManager(FerryApp app, AdsListener listener) {
        this.app = app;
        this.listener = listener;
    }

    public void start() {
        running = true;
        loadPlaylist();
    }

    /**
     * Continues with the next item of the current playlist, or fetches one when there is none.
     * Does nothing while the loop is running.
     */
    public void resume() {
        if (running) return;
        running = true;
        if (playlist == null) {
            loadPlaylist();
        } else {
            playNext();
        }
    }

    /**
     * Pauses the loop; the current playlist position is kept for resume.
     */
    public void stop() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Records an item as shown, so it is confirmed at the end of the playlist.
     */
    public void setAdPLayed(AdItem adItem) {
        playedItems.add(adItem);
    }

    private void loadPlaylist() {
        int request = ++playlistRequest;
        BroadsignApiManager.generatePlaylist(app, compositeDisposable, contentPlaylist -> {
            if (contentPlaylist == null || !running || request != playlistRequest) return;
            playlist = contentPlaylist;
            nextIndex = 0;
            if (playlist.getItems().isEmpty()) {
                handler.postDelayed(this::loadPlaylist, EMPTY_PLAYLIST_RETRY_MS);
            } else {
                playNext();
            }
        });
    }

    private void playNext() {
        if (!running) return;
        List<AdItem> items = playlist.getItems();
        if (nextIndex >= items.size()) {
            listener.playerDidFinish();
            confirmPlayedItems();
            playlist = null;
            loadPlaylist();
            return;
        }
        AdItem item = items.get(nextIndex++);
        listener.shouldPlayContent(playlist.getContents().get(item.getContentIndex()), item);
        handler.postDelayed(this::playNext, Long.parseLong(item.getDuration()));
    }

    private void confirmPlayedItems() {
        if (playedItems.isEmpty()) return;
        List<AdItem> confirming = new ArrayList<>(playedItems);
        AdConfirmPlaybackRequest request = new AdConfirmPlaybackRequest(app.getDsConfig().getBsPlayerId(),
                app.getSessionManager().getKioskId(), confirming);
        BroadsignApiManager.confirmPlayback(app, compositeDisposable, request, confirmed -> {
            if (confirmed) playedItems.removeAll(confirming);
        });
    }
}
