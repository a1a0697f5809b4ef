/*
 * Callback contract through which a change of the shown fragment is reported to a listener.
 */
package co.tallato.nycf.listener;

import androidx.fragment.app.Fragment;

public interface MenuListener {
    void fragmentDidChange(Fragment fragment);
}
