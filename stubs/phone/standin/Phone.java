/*
 * Stands in for the phone and its user: the start command. It starts the stand-in servers
 * (standin.StandIns), launches the app's launcher ui.intro.Intro under Robolectric on a phone of
 * 360 by 740 dp, follows the
 * activities and services the app starts (a later start command goes to the service already running,
 * a finished screen's result to the screen that started it for one), and plays an action script
 * given by -Dscript=<file>. After each step
 * it writes the current screen's visible texts (activity, shown dialogs, last toast) to
 * target/run/NN-<step>.txt, and a PNG of the screen where Robolectric's native graphics allow.
 *
 *   mvn -B -ntp test -Dtest=Phone -Dscript=stubs/phone/first-start.txt
 *
 * Script lines (# starts a comment):
 *   type <idName> <text>      set the text of the editable field with that id
 *   click <idName>            click the view with that id (a checkbox toggles)
 *   click "<text>"            click the view showing that text (or its clickable parent)
 *                             (type and click scroll the topmost list or screen that scrolls on,
 *                             as a user does, until part of the view shows on the screen; they
 *                             fail the step when none of it does, as a finger can't reach it)
 *   back                      press back (closes a shown dialog first)
 *   wait <ActivityName>       wait until that activity is on top (-Dwait=seconds, 60)
 *   allow                     the user allows the permissions the app just asked for
 *   return allow|deny         the user comes back from a system screen the app opened (battery
 *                             optimisation: allow turns it off for the app)
 *   sleep <ms>                let the app run
 *   order <shopId> <place>    the dispatch office adds an order (pushed to the app)
 *   message <driverId> <text> the company sends a message (pushed to the app)
 * Options: -Dphone=<number> (the SIM's number, default the first seeded driver's in +82 form),
 * -Dsettle=ms (time the app gets after each step, 1500),
 * -DandroidId=<hex> (the device's ANDROID_ID), -Dlauncher=<activity class> (default ui.intro.Intro).
 * Its class name doesn't end in Test, so the normal test run leaves it out.
 */
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

    private static final String LAUNCHER = "norsaria.driver.mobileapp.ui.intro.Intro";

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    // The running services by class name: a later start command goes to the one running, as on a phone.
    private final Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new HashMap<>();
    private int startId;
    // A screen started for a result, and the screen its result goes back to when it finishes.
    private final Map<Activity, Activity> resultTo = new HashMap<>();
    private final File out = new File("target/run");
    private int step;
    private Object lastPermissionRequest;
    private Intent outside;
    private Activity outsideCaller;
    private boolean pngWorks = true;

    @After
    public void tearDown() {
        for (org.robolectric.android.controller.ServiceController<? extends android.app.Service> c : services.values()) {
            try { c.destroy(); } catch (RuntimeException ignored) { }
        }
        StandIns.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void play() throws Exception {
        String script = System.getProperty("script", "");
        Assume.assumeFalse("no -Dscript given", script.isEmpty());
        List<String> lines = Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8);

        StandIns servers = StandIns.start();
        out.mkdirs();
        for (File f : out.listFiles()) f.delete();
        Context app = RuntimeEnvironment.getApplication();
        String seeded = DataSet.s(servers.data.rows("drivers", null, null).get(0), "mobile_num");
        String number = System.getProperty("phone", "+82" + seeded.substring(1));
        Shadows.shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
                System.getProperty("androidId", "5f3a9c0e21b7d468"));

        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(System.getProperty("launcher", LAUNCHER));
        Intent start = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, launcher);
        stack.add(Robolectric.buildActivity(launcher, start).setup());
        settle(Long.getLong("settle", 1500));
        dump("start");

        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            play(line, servers);
            settle(Long.getLong("settle", 1500));
            dump(line);
        }
    }

    private void play(String line, StandIns servers) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "type": {
                View v = byId(w[1]);
                if (!v.onCheckIsTextEditor() || !v.isEnabled()) throw new AssertionError("not an editable field: " + w[1]);
                ((TextView) v).setText(w.length > 2 ? w[2] : "");
                break;
            }
            case "click": {
                String what = line.substring(6).trim();
                View v = what.startsWith("\"") ? byText(what.replace("\"", "")) : byId(what);
                while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                if (v == null) throw new AssertionError("nothing to click: " + what);
                v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
                v.performClick();
                break;
            }
            case "back": {
                Dialog d = topDialog();
                if (d != null) d.cancel();
                else top().onBackPressed();
                break;
            }
            case "wait": {
                long until = System.currentTimeMillis() + 1000L * Long.getLong("wait", 60);
                while (!top().getClass().getSimpleName().equals(w[1])) {
                    if (System.currentTimeMillis() > until) throw new AssertionError("screen " + w[1] + " not reached; on " + top().getClass().getSimpleName());
                    settle(200);
                }
                break;
            }
            case "allow": {
                Activity a = top();
                org.robolectric.shadows.ShadowActivity.PermissionsRequest req = Shadows.shadowOf(a).getLastRequestedPermission();
                if (req == null || req == lastPermissionRequest) throw new AssertionError("the app asked for no permission");
                lastPermissionRequest = req;
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
                // The system's answer ends the pending request (Activity.dispatchRequestPermissionsResult does this).
                org.robolectric.util.ReflectionHelpers.setField(a, "mHasCurrentPermissionsRequest", false);
                a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[req.requestedPermissions.length]);
                break;
            }
            case "return": {
                if (outside == null) throw new AssertionError("the app opened no system screen");
                boolean allow = w.length > 1 && w[1].equals("allow");
                if (allow && android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(outside.getAction())) {
                    android.os.PowerManager pm = (android.os.PowerManager) RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE);
                    Shadows.shadowOf(pm).setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
                }
                Shadows.shadowOf(outsideCaller).receiveResult(outside, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
                outside = null;
                break;
            }
            case "sleep":
                settle(Long.parseLong(w[1]));
                break;
            case "order":
                servers.addOrder(Integer.parseInt(w[1]), w.length > 2 ? w[2] : "New customer", w.length > 2 ? w[2] : "", 15000);
                break;
            case "message":
                servers.addMessage(Integer.parseInt(w[1]), w.length > 2 ? w[2] : "");
                break;
            default:
                throw new AssertionError("unknown script step: " + line);
        }
    }

    /** Runs the main looper, follows started and finished activities, for ms milliseconds. */
    private void settle(long ms) throws InterruptedException {
        long until = System.currentTimeMillis() + ms;
        do {
            // The phone's clock runs on as real time does: delayed posts and screen frames come due.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            follow();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < until);
    }

    @SuppressWarnings("unchecked")
    private void follow() {
        Intent next;
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Logged with the started intent; a request code of 0 or more asks for a result.
            int requestCode = Shadows.shadowOf(top()).getNextStartedActivityForResult().requestCode;
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                log("(outside the app: " + next + ")");
                outside = next;
                outsideCaller = top();
                continue;
            }
            Class<? extends Activity> cls;
            try {
                cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                log("(no class " + next.getComponent().getClassName() + ")");
                continue;
            }
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> c : stack) if (!c.get().isDestroyed()) c.get().finish();
            } else if (!stack.isEmpty() && !top().isFinishing()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            Activity caller = top();
            stack.add(Robolectric.buildActivity(cls, next).setup());
            if (requestCode >= 0) resultTo.put(top(), caller);
        }
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (next.getComponent() == null) continue;
            try {
                Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>) Class.forName(next.getComponent().getClassName());
                org.robolectric.android.controller.ServiceController<? extends android.app.Service> running = services.get(cls.getName());
                if (running != null) {
                    running.withIntent(next).startCommand(0, ++startId);
                    continue;
                }
                log("(service started: " + cls.getSimpleName() + ")");
                services.put(cls.getName(), Robolectric.buildService(cls, next).create().startCommand(0, ++startId));
            } catch (ClassNotFoundException e) {
                log("(no class " + next.getComponent().getClassName() + ")");
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                c.pause().stop().destroy();
                stack.remove(i);
                Activity caller = resultTo.remove(c.get());
                if (caller != null && !caller.isDestroyed()) {
                    Shadows.shadowOf(caller).receiveResult(c.get().getIntent(), Shadows.shadowOf(c.get()).getResultCode(), Shadows.shadowOf(c.get()).getResultIntent());
                }
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
            } else if (c.get().isDestroyed()) {
                stack.remove(i);
            }
        }
    }

    private Activity top() {
        if (stack.isEmpty()) throw new AssertionError("the app has no screen left");
        return stack.get(stack.size() - 1).get();
    }

    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (live(shown.get(i))) return shown.get(i);
        return null;
    }

    /** A dialog still on screen: showing, and its activity not gone. */
    private static boolean live(Dialog d) {
        if (!d.isShowing() || d.getWindow() == null) return false;
        Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return !(c instanceof Activity) || !(((Activity) c).isFinishing() || ((Activity) c).isDestroyed());
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(top().getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) if (live(d)) roots.add(d.getWindow().getDecorView());
        return roots;
    }

    private View byId(String name) {
        Activity a = top();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) throw new AssertionError("no id " + name);
        return seek(r -> { View v = r.findViewById(id); return v != null && onScreen(v) ? v : null; }, "view " + name);
    }

    private View byText(String text) {
        return seek(r -> find(r, text), "text \"" + text + "\"");
    }

    /** Looks in the shown windows, top first; scrolls on the topmost list or screen that scrolls until found. */
    private View seek(java.util.function.Function<View, View> in, String what) {
        for (int scrolls = 0; scrolls < 100; scrolls++) {
            List<View> roots = roots();
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = in.apply(roots.get(i));
                if (v != null) return v;
            }
            View list = scrollable(roots.get(roots.size() - 1), null);
            if (list == null) break;
            list.scrollBy(0, list.getHeight() / 2);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no visible " + what + " on " + top().getClass().getSimpleName());
    }

    /** Some part of v shows on the screen: a finger can reach it. */
    private static boolean onScreen(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        return v.isShown() && v.getGlobalVisibleRect(r) && !r.isEmpty();
    }

    /** The last drawn (topmost) view under v that is on screen and can scroll further down. */
    private static View scrollable(View v, View last) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return last;
        if (v.canScrollVertically(1)) last = v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) last = scrollable(((ViewGroup) v).getChildAt(i), last);
        return last;
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim()) && onScreen(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void texts(View v, StringBuilder sb, String indent) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            String name = v.getId() > 0 ? idName(v) : "";
            if (t != null && t.length() > 0) sb.append(indent).append(name.isEmpty() ? "" : "[" + name + "] ").append(t).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb, indent);
        }
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Writes the visible texts of the screen, and a PNG when native graphics allow. */
    private void dump(String what) throws Exception {
        step++;
        String base = String.format("%02d-%s", step, what.replaceAll("[^A-Za-z0-9_.-]+", "_"));
        if (base.length() > 60) base = base.substring(0, 60);
        StringBuilder sb = new StringBuilder();
        sb.append("step: ").append(what).append('\n');
        sb.append("screen: ").append(stack.isEmpty() ? "(none)" : top().getClass().getName()).append('\n');
        if (!stack.isEmpty()) {
            texts(top().getWindow().getDecorView(), sb, "  ");
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (!live(d)) continue;
                sb.append("dialog:\n");
                texts(d.getWindow().getDecorView(), sb, "  ");
            }
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) sb.append("last toast: ").append(toast).append('\n');
        Files.writeString(new File(out, base + ".txt").toPath(), sb.toString());
        System.out.print(sb);
        if (pngWorks && !stack.isEmpty()) {
            try {
                View root = top().getWindow().getDecorView();
                int wd = Math.max(1, root.getWidth()), ht = Math.max(1, root.getHeight());
                Bitmap bmp = Bitmap.createBitmap(wd, ht, Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bmp));
                for (View r : roots()) if (r != root) r.draw(new Canvas(bmp));
                try (FileOutputStream fo = new FileOutputStream(new File(out, base + ".png"))) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fo);
                }
            } catch (Throwable t) {
                pngWorks = false;
            }
        }
    }

    private void log(String s) {
        System.out.println(s);
    }
}
