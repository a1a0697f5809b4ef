/*
 * Supplies three wallet pages to a ViewPager2, each a WalletFragment built from a property-id
 * string resource and a number. Positions 0 and 1 have fixed pairs. Any other position, which with
 * a count of 3 is only position 2, takes the default pair. The activity is kept as a Context only
 * to read those strings when a page is created.
 */
package co.tallato.nycf.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import co.tallato.nycf.R;
import co.tallato.nycf.fragment.WalletFragment;

import java.util.ArrayList;
import java.util.List;

public class WalletAdapter extends FragmentStateAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    private final Context context;

    public WalletAdapter(FragmentActivity fa) {
        super(fa);
        this.context = fa;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:  return WalletFragment.getInstance(context.getResources().getString(R.string.propertyid_nycf), 1);
            case 1: return WalletFragment.getInstance(context.getResources().getString(R.string.propertyid_rockaway), 1107193);
            default:
                return WalletFragment.getInstance(context.getResources().getString(R.string.propertyid_rockaway), 1109797);
        }

    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
