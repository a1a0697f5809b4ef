/*
 * Shows two tabs, release notes followed by blog, in a ViewPager linked to a TabLayout, under a
 * toolbar titled with the blog string.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import co.tallato.nycf.R;
import co.tallato.nycf.adapter.TabAdapter;
import co.tallato.nycf.databinding.ActivityBlogBinding;
import co.tallato.nycf.fragment.BlogFragment;
import co.tallato.nycf.fragment.ReleaseNotesFragment;

import com.google.android.material.tabs.TabLayout;

public class BlogActivity extends BaseActivity {

    private Activity activity = this;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TabAdapter adapter;
    private ActivityBlogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_blog);
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        adapter = new TabAdapter(getSupportFragmentManager());

        // The order of addFragment calls sets the tab order, and each title string is the label
        // for its tab.
        adapter.addFragment(new ReleaseNotesFragment(app), getString(R.string.release_notes));
        adapter.addFragment(new BlogFragment(app), getText(R.string.blog).toString());

        binding.layoutToolbar.tvTitle.setText(getText(R.string.blog));

        viewPager.setAdapter(adapter);
        // Linked after the adapter is set, so the TabLayout builds its tabs from the adapter's
        // pages.
        tabLayout.setupWithViewPager(viewPager);

    }
}
