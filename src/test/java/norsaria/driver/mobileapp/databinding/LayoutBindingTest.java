/*
 * Walks every field of R.layout, turns each layout name into its generated binding class name and
 * inflates the layout, collecting failures instead of stopping at the first. A layout with a
 * binding class goes through that class's static inflate(LayoutInflater). A layout without one is
 * inflated directly only when PLAIN lists it; otherwise it is taken as a library layout and
 * skipped. The final count pins how many layouts were checked, so adding or removing an app layout
 * means changing that number.
 */
package norsaria.driver.mobileapp.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import norsaria.driver.mobileapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Inflates every app layout through its binding class (ViewBinding bind() or the data-binding mapper),
 * so a missing id or a view of the wrong class fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {
    /** Layouts the code inflates without a binding class. */
    private static final List<String> PLAIN = Arrays.asList("layout_arrive_clipboard_copy",
            "layout_permission_alert", "layout_recycler_view", "layout_standard_text_recycler",
            "layout_webview", "list_item_tab");
    /** No screen shows it, and its Fresco view needs a Fresco.initialize the app never makes. */
    private static final String UNUSED = "layout_loadiong_dialog";

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before setup() creates the window, so views that read theme attributes resolve them
        // against AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = controller.setup().get().getLayoutInflater();
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            if (name.equals(UNUSED)) continue;
            StringBuilder cls = new StringBuilder("norsaria.driver.mobileapp.databinding.");
            // Converts snake case to Pascal case: list_item_tab becomes ListItemTab, and with the
            // suffix, ListItemTabBinding.
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                Class<?> binding;
                try {
                    binding = Class.forName(cls + "Binding");
                } catch (ClassNotFoundException e) {
                    if (!PLAIN.contains(name)) continue; // a library layout
                    checked++;
                    inflater.inflate(f.getInt(null), null, false);
                    continue;
                }
                checked++;
                // inflate is found by reflection. An exception thrown inside it arrives wrapped in
                // InvocationTargetException, which is why the handler below reports getCause().
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            } catch (RuntimeException e) {
                // Covers the PLAIN path, where inflate throws directly without wrapping, for
                // example with an InflateException.
                failures.add(name + ": " + e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Counts layouts checked through a binding plus those in PLAIN. A layout that is skipped
        // or renamed changes this number even when nothing fails.
        assertEquals(158, checked);
    }
}
