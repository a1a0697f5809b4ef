/*
 * Shows the kiosk's route-map screen: a general route map image from the kiosk config, and the
 * route map whose locale matches the session language. For that map it shows a header image and a
 * list of routes, with the first route preselected and its image displayed. The route map is
 * chosen when the view is created and again whenever an event_locale_changed local broadcast
 * arrives. The route adapter receives this fragment so that a tapped route can call setRoute.
 */
package co.tallato.nycf.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.tallato.nycf.R;
import co.tallato.nycf.adapter.KioskRouteMapAdapter;
import co.tallato.nycf.databinding.FragmentDsrouteBinding;
import co.tallato.nycf.model.kiosk.DSRoute;
import co.tallato.nycf.model.kiosk.DSRouteMap;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DSRouteFragment extends BaseFragment {
    private FragmentDsrouteBinding binding;
    KioskRouteMapAdapter adapter;

    public DSRouteFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dsroute, container, false);
        View view = binding.getRoot();

        setImage();

        Gson gson = new Gson();

        Log.d("kiosk",gson.toJson(app.getDsConfig().getRouteMaps()));

        String locale = app.getSessionManager().getLanguage().getLocale();

        Log.d("kiosk","locale is: "+locale);

        DSRouteMap routeMap = getRouteMap(locale);
        if(routeMap != null){
            setRouteMap(routeMap);
        }

        // Registered here and removed in onDestroyView, so the receiver lives only as long as the
        // view whose binding it writes to.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(mRedirectListener,
                new IntentFilter("event_locale_changed"));

        return view;
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mRedirectListener);
        super.onDestroyView();
    }

    private void setImage(){
        try{
            String url = app.getDsConfig().getRouteMapUrl();
            // Without a configured url the photo view is left as it is. Any exception while
            // loading is caught and ignored.
            if (url == null) return;

            Picasso.get().load(url).into(binding.ivPhoto);
        }  catch (Exception e){}
    }

    /**
     * Matches route maps by locale, ignoring case, and returns the first match, or null when none
     * matches. Example: session locale "EN" matches a map whose locale is "en".
     */
    private DSRouteMap getRouteMap(String locale){
            List<DSRouteMap> routeMaps = Lists.newArrayList(
                    Collections2.filter(app.getDsConfig().getRouteMaps(),
                    item -> locale.compareToIgnoreCase(item.getLocale())==0));

            if (routeMaps.size() < 1) return null;

            return routeMaps.get(0);
    }

    /**
     * Loads the route image into ivImage. A null url keeps the previous image, and any exception
     * is caught and ignored.
     */
    public void setRoute(DSRoute route){
        try{
            String url = route.getImgUrl();
            if (url == null) return;

            Picasso.get().load(url).into(binding.ivImage);
        }  catch (Exception e){}
    }

    private BroadcastReceiver mRedirectListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String locale = app.getSessionManager().getLanguage().getLocale();
            Log.d("kiosk","locale is: "+locale);

            DSRouteMap routeMap = getRouteMap(locale);
            if(routeMap != null){
                setRouteMap(routeMap);
            }
        }
    };

    /**
     * A map without a header image url is skipped entirely, so neither its routes nor its header
     * are shown. Otherwise the first route is shown and flagged selected before the adapter is
     * built, so the list opens with it highlighted.
     */
    private void setRouteMap(DSRouteMap routeMap){
        Gson gson =  new Gson();

        Log.d("kiosk","set route map is: "+gson.toJson(routeMap));

        try{
            String url = routeMap.getHeaderImgUrl();
            if (url == null) return;

            List<DSRoute> routeList = routeMap.getRoutes();
            if (routeList != null && routeList.size() > 0) {
                setRoute(routeList.get(0));
                routeList.get(0).setSelected(true);
            }

            adapter = new KioskRouteMapAdapter(activity, routeList, app.getDsConfig().getPrimaryColor(), this);
            binding.rvService.setAdapter(adapter);

            Picasso.get().load(url).into(binding.ivHeader);
        }  catch (Exception e){}

    }
}
