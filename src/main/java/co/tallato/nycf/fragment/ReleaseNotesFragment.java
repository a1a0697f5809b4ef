/*
 * Runs in this order: onCreateView inflates the binding, then onViewCreated resolves the app and
 * asks its session manager for a session. The session callback builds a ReleaseNotesQuery from the
 * session manager's property and correlation ids. The query runs on an IO thread, and its results
 * arrive on the main thread, where the adapter and state view are updated. The subscription is
 * kept in a CompositeDisposable that is cleared when the view is destroyed.
 */
package co.tallato.nycf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.tallato.nycf.R;
import co.tallato.nycf.ReleaseNotesQuery;
import co.tallato.nycf.adapter.ReleaseNotesAdapter;
import co.tallato.nycf.databinding.FragmentReleaseNotesBinding;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.UserSessionModel;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Fetches release notes through GraphQL once a user session is available and lists them. The app
 * object comes in through the constructor, or from the activity when the system re-creates it.
 */
public class ReleaseNotesFragment extends Fragment {
   private FragmentReleaseNotesBinding binding;
   /**
    * Emptied with clear() rather than dispose() in onDestroyView, so the same container still
    * accepts subscriptions if the view is created again.
    */
   private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
   FerryApp app;

   /**
    * The system re-creates fragments through a public no-argument constructor, which leaves app
    * null until onViewCreated fills it in.
    */
   public ReleaseNotesFragment() {}

   public ReleaseNotesFragment(FerryApp app) {this.app = app;}

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      if (app == null) app = (FerryApp) requireActivity().getApplication();
      // Runs after onCreateView, so binding already exists whenever fetchReleaseNotes touches it.
      app.getSessionManager().getUserSession(this::fetchReleaseNotes);
   }

   @Override
   public View onCreateView(
           LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
   ) {
      binding = DataBindingUtil.inflate(inflater, R.layout.fragment_release_notes, container, false);

      return binding.getRoot();
   }

   @Override
   public void onDestroyView() {
      mCompositeDisposable.clear();
      super.onDestroyView();
   }

   private void fetchReleaseNotes(UserSessionModel userSessionModel) {
      // Without a session nothing is requested, and the layout keeps whatever state it was
      // inflated with.
      if (userSessionModel == null) {
         return;
      }

      binding.stateful.showLoading();
      ReleaseNotesQuery query = ReleaseNotesQuery.builder()
              .propertyId(app.getSessionManager().getPropertyId())
              .correlationId(app.getSessionManager().getCorrelationId())
              .build();
      ApolloQueryCall<ReleaseNotesQuery.Data> queryCall = app.getCompassApi().getApolloClient().query(query);
      // subscribeOn moves the network call off the main thread, and observeOn brings results back
      // to it, because the binding updates must run there.
      mCompositeDisposable.add(Rx2Apollo.from(queryCall)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeWith(new DisposableObserver<Response<ReleaseNotesQuery.Data>>() {
                 @Override
                 public void onNext(Response<ReleaseNotesQuery.Data> response) {
                    // Only a non-empty list replaces the loading state; a null response, missing
                    // data or an empty list leaves the loading state showing.
                    if (response != null && response.data() != null && response.data().ReleaseNote() != null && response.data().ReleaseNote().size() != 0) {
                       List<ReleaseNotesQuery.ReleaseNote> notesLiveData = response.data().ReleaseNote();
                       ReleaseNotesAdapter adapter =
                               new ReleaseNotesAdapter(ReleaseNotesFragment.this.getActivity(),
                                       notesLiveData
                               );
                       binding.recyclerView.setAdapter(adapter);
                       binding.stateful.showContent();
                    }
                 }

                 @Override
                 public void onError(Throwable e) {
                    // An error switches to the content state with whatever the list already holds,
                    // and the stack trace goes to standard error.
                    binding.stateful.showContent();
                    e.printStackTrace();
                 }

                 @Override
                 public void onComplete() {}

              }));

   }
}
