package norsaria.driver.mobileapp.tsutility

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Loads the image at [url] into this view with Glide. With [useCache] false the image is neither
 * taken from nor kept in Glide's caches, so a changed file at the same address is shown anew.
 */
fun ImageView.loadImage(url: String, useCache: Boolean) {
    Glide.with(this)
        .load(url)
        .skipMemoryCache(!useCache)
        .diskCacheStrategy(if (useCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
        .into(this)
}
