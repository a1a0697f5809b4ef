/*
 * Shows one zoomable image with a pie-shaped progress indicator while it loads. The image URL
 * comes from the config manager's map URL, and if that URL is null or empty the view stays blank.
 */
package co.tallato.nycf.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityImageViewerBinding;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.github.piasy.biv.view.BigImageView;

public class ImageViewerActivity extends BaseActivity {
    private Activity activity = this;
    ActivityImageViewerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Glide is registered as the loader before the layout holding the BigImageView is
        // inflated; this runs on every creation of the activity.
        BigImageViewer.initialize(GlideImageLoader.with(getApplicationContext()));
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_image_viewer);
        BigImageView mBigImage = binding.mBigImage;
        // The indicator is attached before showImage, so progress of the first load is drawn.
        mBigImage.setProgressIndicator(new ProgressPieIndicator());
        String imageUrl = app.getConfigManager().getMapUrl();
        if (imageUrl != null && !imageUrl.isEmpty()) {
            mBigImage.showImage(Uri.parse(imageUrl));
        }
    }
}
