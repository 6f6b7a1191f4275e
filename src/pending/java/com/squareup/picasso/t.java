/*
 * Delivers a loaded bitmap or a failure to a Target listener obtained from i(); when that is null,
 * nothing is delivered. complete rejects a null bitmap with an AssertionError. error passes the
 * drawable for resource g when g is non-zero, and otherwise passes h.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

final class t extends a {

    t(Picasso picasso, Target target, Request data, int memoryPolicy, int networkPolicy,
                 Drawable errorDrawable, String key, Object tag, int errorResId) {
        super(picasso, target, data, memoryPolicy, networkPolicy, errorResId, errorDrawable, key,
                tag, false);
    }

    @Override
    void complete(Bitmap result, Picasso.LoadedFrom from) {
        if (result == null) {
            throw new AssertionError(
                    String.format("Attempted to complete action with no result!\n%s", this));
        }

        Target target = (Target) i();
        if (target != null) {
            target.onBitmapLoaded(result, from);
            // This check runs after onBitmapLoaded returns, since only then could the listener
            // have recycled the bitmap it was handed.
            if (result.isRecycled()) {
                throw new IllegalStateException("Target callback must not recycle bitmap!");
            }
        }
    }

    @Override
    void error(Exception e) {
        Target target = (Target) i();
        if (target != null) {
            if (g != 0) {
                target.onBitmapFailed(e, a.a.getResources().getDrawable(g));
            } else {
                target.onBitmapFailed(e, h);
            }
        }
    }

}
