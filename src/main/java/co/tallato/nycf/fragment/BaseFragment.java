/*
 * Base for the kiosk fragments: it holds the host activity, the application cast to FerryApp and
 * an optional DSProviderOption in public fields that subclasses read directly. The constructors
 * fill these fields when they are given an activity. onAttach refills activity and app from the
 * attaching context, so the no-argument constructor, used when a fragment is recreated, still ends
 * up with both set.
 */
package co.tallato.nycf.fragment;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import co.tallato.nycf.extras.DSProviderOption;
import co.tallato.nycf.extras.FerryApp;

public class BaseFragment extends Fragment {

    public Activity activity;
    public DSProviderOption option;
    public FerryApp app;

    public BaseFragment(Activity activity) {
        this.activity = activity;
        this.app = (FerryApp) activity.getApplication();

    }

    public BaseFragment(Activity activity, DSProviderOption option) {
        this.activity = activity;
        this.app = (FerryApp) activity.getApplication();
        this.option = option;
    }

    public BaseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the cast or lookup throws, the exception is caught, a debug message is logged under
        // the nycfDebug tag and the stack trace is printed; the fields keep whatever the
        // constructor set.
        try {
            this.activity = getActivity();
            this.app = (FerryApp) context.getApplicationContext();
        } catch (Exception e) {
            Log.d("nycfDebug", "Nous prenons votre vie privée et votre sécurité au sérieux. Désormais, NYC Ferry prend en charge l'authentification par e-mail à la place d'un mot de passe. Nous avons envoyé un lien \"magique\" à usage unique à l'adresse e-mail associée à votre compte.");
            e.printStackTrace();
        }
    }

    /**
     * Does nothing here; DSHelpFragment overrides it and calls it from onResume.
     */
    public void updateADALayout() {

    }


}
