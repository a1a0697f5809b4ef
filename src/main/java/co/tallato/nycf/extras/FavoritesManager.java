/*
 * Keeps the favorite stop IDs as a list cached in memory and mirrored in app storage as a JSON
 * array. The first read loads and caches the list. Each insert or delete edits the cached list,
 * then rewrites the whole list to storage through setFavoriteStopIds.
 */
package co.tallato.nycf.extras;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FavoritesManager {
    private List<String> favoriteStopIds;
    private FerryApp app;

    public FavoritesManager(FerryApp app) {
        this.app = app;
    }

    public List<String> getFavoriteStopIds() {
        if (favoriteStopIds != null) return favoriteStopIds;

        String json = app.getStorageManager().getString("favorite_stops_id");
        // With no stored data, an empty list is created and cached.
        if (json == null || json.isEmpty()) return  favoriteStopIds = new ArrayList<>();
        Gson g = new Gson();
        // Copied into an ArrayList because Arrays.asList has a fixed size, and the add and remove
        // below would throw on it.
        favoriteStopIds = new ArrayList<>(Arrays.asList(g.fromJson(json, String[].class)));
        return favoriteStopIds;
    }

    public void setFavoriteStopIds(List<String> favoriteStopIds) {
        this.favoriteStopIds = favoriteStopIds;
        String json = new Gson().toJson(this.favoriteStopIds);
        app.getStorageManager().putString("favorite_stops_id", json);
    }

    private void insertStopId(String id){
        if (getFavoriteStopIds().contains(id)) return;
        getFavoriteStopIds().add(id);
        // getFavoriteStopIds above has already loaded the field, so the write-back never passes an
        // unloaded null.
        setFavoriteStopIds(favoriteStopIds);
    }

    private void deleteStopId(String id){
        if (!getFavoriteStopIds().contains(id)) return;
        getFavoriteStopIds().remove(id);
        setFavoriteStopIds(favoriteStopIds);
    }

    public void setFavoriteStopId(String id, Boolean isFavorite){
        // isFavorite must be non-null, because it is unboxed here.
        if (isFavorite){
            insertStopId(id);
        }else{
            deleteStopId(id);
        }
    }

    public boolean isFavorite(String id){
        return getFavoriteStopIds().contains(id);
    }
}
