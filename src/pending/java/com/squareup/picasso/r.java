package com.squareup.picasso;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

class r extends RequestHandler {
    private final Context context;

    r(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandleRequest(Request data) {
        if (data.resourceId != 0) {
            return true;
        }

        return "android.resource".equals(data.uri.getScheme());
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        Resources res = u.n(context, request);
        int id = u.m(res, request);
        return new Result(h(res, id, request), Picasso.LoadedFrom.DISK);
    }

    // Decodes once for bounds when needed, then decodes the scaled bitmap.
    private static Bitmap h(Resources resources, int id, Request data) {
        BitmapFactory.Options options = RequestHandler.c(data);
        if (RequestHandler.e(options)) {
            BitmapFactory.decodeResource(resources, id, options);
            RequestHandler.b(data.targetWidth, data.targetHeight, options, data);
        }
        return BitmapFactory.decodeResource(resources, id, options);
    }
}
