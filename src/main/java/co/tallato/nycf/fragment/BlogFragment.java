package co.tallato.nycf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.FragmentBlogBinding;
import co.tallato.nycf.extras.FerryApp;

/**
 * Blog tab: the operator's blog page in a web view. Links open inside the view.
 */
public class BlogFragment extends Fragment {
    private static final String BLOG_URL = "https://www.harbor-transit.example/blog/";

    private FragmentBlogBinding binding;
    FerryApp app;

    public BlogFragment() {}

    public BlogFragment(FerryApp app) {this.app = app;}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blog, container, false);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(BLOG_URL);
        return binding.getRoot();
    }
}
