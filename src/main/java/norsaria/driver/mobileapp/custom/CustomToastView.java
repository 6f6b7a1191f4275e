/*
 * Three static overloads funnel into the three-argument show, the only one that calls
 * Toast.makeText; the two shorter overloads fix the duration at LENGTH_SHORT.
 */
package norsaria.driver.mobileapp.custom;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast. A null context or message shows nothing.
 */
public class CustomToastView {
    public static void show(Context _context, String _msg) {
        show(_context, _msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context _context, int _res_id) {
        if (_context == null) return;
        // The null check above must come first, since getString is called on the context.
        show(_context, _context.getString(_res_id), Toast.LENGTH_SHORT);
    }

    public static void show(Context _context, String _msg, int _duration) {
        if (_context == null || _msg == null) return;
        Toast.makeText(_context, _msg, _duration).show();
    }
}
