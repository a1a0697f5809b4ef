/*
 * Lists routes of type 4 read from the app database and opens RouteScheduleActivity for a route
 * the user picks. onViewCreated starts the query, which runs on the io scheduler and binds a
 * KioskRouteAdapter on the main thread. The adapter receives this fragment so that it can call
 * redirectToTripOverview.
 */
package co.tallato.nycf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.RouteScheduleActivity;
import co.tallato.nycf.adapter.KioskRouteAdapter;
import co.tallato.nycf.databinding.FragmentDsrouteListBinding;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.gtfs.Route;
import co.tallato.nycf.utils.AppUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DSRouteListFragment extends BaseFragment {
    private FragmentDsrouteListBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dsroute_list, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        configureData();
    }

    private void configureData() {
        final RLCallback<List<Route>> callback = routeList -> {
            binding.rvRoutes.setAdapter(new KioskRouteAdapter(getActivity(), routeList, this));
        };

        fetchRoutes(callback);
    }

    /**
     * Passes the route and the today flag to RouteScheduleActivity under the keys route and
     * is_today.
     */
    public void redirectToTripOverview(Route route, boolean isToday) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("route", route);
        bundle.putBoolean("is_today", isToday);

        AppUtils.callActivityWithExtras(getActivity(), RouteScheduleActivity.class, false, bundle);
    }

    /**
     * Delivers the routes to the callback on the main thread. On a query error the callback is not
     * called and the list stays empty.
     */
    private void fetchRoutes(final RLCallback<List<Route>> callback) {
        app.getAppDatabase().routeDao().getRoutesForType(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Route>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Route> routes) {
                        callback.callbackCall(routes);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

}
