package requests;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/** Glide's RequestOptions under an invented name: setCropOption is downsample. */
public class OptionsBuilder extends RequestOptions {
    public RequestOptions setCropOption(DownsampleStrategy strategy) {
        return downsample(strategy);
    }
}
