/*
 * Loads an image into one view inside a RemoteViews and then pushes the changed views to their
 * host. Both complete and error write into the view identified by m and n, then call the abstract
 * n() so that a subclass republishes the views: a updates app widgets by id, and b reposts a
 * notification. The optional callback runs only after that push, and a() clears it. l_2 lazily
 * builds a c key from the views and the view id, and both subclasses return that key from i().
 */
package com.squareup.picasso;

import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

abstract class q extends com.squareup.picasso.a {
    final RemoteViews m;
    final int n;
    private c target;
    Callback o;

    q(Picasso picasso, Request data,
                      RemoteViews views, int viewId, int errorResId, int memoryPolicy, int networkPolicy,
                      Object tag, String key, Callback callback) {
        // The base constructor gets no target object and no error drawable; both subclasses answer
        // i() with the c key from l_2, and an error image arrives only as a resource id.
        super(picasso, null, data, memoryPolicy, networkPolicy, errorResId, null, key, tag,
                false);
        this.m = views;
        this.n = viewId;
        this.o = callback;
    }

    @Override
    void a() {
        super.a();
        // Dropping the callback after super.a() means that a later complete or error call reaches
        // no listener.
        if (o != null) {
            o = null;
        }
    }

    @Override
    void complete(Bitmap result, Picasso.LoadedFrom from) {
        // The bitmap is set before n() so that the pushed views already show it, and the callback
        // fires only after the push.
        m.setImageViewBitmap(n, result);
        n();
        if (o != null) {
            o.onSuccess();
        }
    }

    @Override
    public void error(Exception e) {
        // When g is zero, nothing is set on the view and n() is not called, so only the callback
        // learns of the failure.
        if (g != 0) {
            m(g);
        }
        if (o != null) {
            o.onError(e);
        }
    }

    // Lazily creates the key object identifying the view being loaded into.
    c l_2() {
        // The key is built once and reused, so repeated i() calls return the same key object.
        if (target == null) {
            target = new c(m, n);
        }
        return target;
    }

    /**
     * Shows a drawable resource in the view and pushes the change; error calls this with g.
     */
    void m(int errorResId) {
        m.setImageViewResource(n, errorResId);
        n();
    }

    // Pushes the changed views to whatever hosts them.
    abstract void n();

    /**
     * Key that treats two loads as aimed at the same place when they share the view id and an
     * equal RemoteViews, whichever action object holds them.
     */
    static class c {
        final RemoteViews a;
        final int b;

        c(RemoteViews views, int viewId) {
            this.a = views;
            this.b = viewId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            c that = (c) o;
            return b == that.b && a.equals(that.a);
        }

        @Override
        public int hashCode() {
            int result = a.hashCode();
            // Example: a RemoteViews hash of 7 and a viewId of 3 give 7 * 31 + 3 = 220.
            result = 31 * result + b;
            return result;
        }
    }

    /**
     * Action for app widgets: each push sends the same RemoteViews m to every id in appWidgetIds.
     */
    static class a extends q {
        private final int[] appWidgetIds;

        a(Picasso picasso, Request data,
                        RemoteViews remoteViews, int viewId, int[] appWidgetIds, int memoryPolicy,
                        int networkPolicy, String key, Object rid,int errorResId, Callback callback) {
            super(picasso, data, remoteViews, viewId, errorResId, memoryPolicy,
                    networkPolicy, rid, key, callback);
            this.appWidgetIds = appWidgetIds;
        }

        @Override
        void n() {
            AppWidgetManager manager = AppWidgetManager.getInstance(a.a);
            manager.updateAppWidget(appWidgetIds, m);
        }

        @Override
        Object i() {
            return super.l_2();
        }
    }

    /**
     * Action that finishes each push by reposting a stored notification, identified by
     * notificationTag and notificationId.
     */
    static class b extends q {
        private final int notificationId;
        private final String notificationTag;
        private final Notification notification;

        b(Picasso picasso,
                           Request data, RemoteViews remoteViews, int viewId, int notificationId,
                           Notification notification, String notificationTag, int memoryPolicy,
                           int networkPolicy, String key, Object rid, int errorResId, Callback callback) {
            super(picasso, data, remoteViews,  viewId, errorResId, memoryPolicy,
                    networkPolicy, rid, key, callback);
            this.notificationId = notificationId;
            this.notificationTag = notificationTag;
            this.notification = notification;
        }

        @Override
        void n() {
            NotificationManager manager =
                    (NotificationManager) u.o(a.a,
                            "notification");
            // Android replaces a shown notification that has the same tag and id, so each call
            // updates it in place rather than adding another.
            manager.notify(notificationTag, notificationId, notification);
        }

        @Override
        Object i() {
            return super.l_2();
        }
    }
}
