/*
 * Checks under Robolectric that the R class points at the app's real resources. Each test takes
 * one kind of resource (string, layout, id, drawable, colour, style, styleable), reads its value
 * through the Android API and checks its package, type and entry names with assertNames. The last
 * test runs that same check over every id field of every nested R class except styleable, and
 * counts the fields it checked. Each test instance reads app and res once, when it is created.
 */
package com.galdevia.zzyjyjx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    /**
     * The three name lookups throw Resources.NotFoundException for an id with no resource, so an
     * id that does not exist fails the test.
     */
    private void assertNames(int id, String type, String name) {
        assertEquals(app.getPackageName(), res.getResourcePackageName(id));
        assertEquals(type, res.getResourceTypeName(id));
        assertEquals(name, res.getResourceEntryName(id));
    }

    @Test
    public void stringsReadTheirTextsAndLabelTheApp() {
        assertEquals("zzyjyjx", app.getString(R.string.app_name));
        assertEquals("Settings", app.getString(R.string.action_settings));
        // loadLabel resolves the label that the manifest gives the application, so this line also
        // checks that the app's label shows this text.
        assertEquals("zzyjyjx", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }

    @Test
    public void layoutInflates() {
        // With a null root nothing is attached, so this line only shows that the layout inflates
        // without throwing.
        View view = LayoutInflater.from(app).inflate(R.layout.dialog_mch_platform_login, null);
        assertNotNull(view);
        assertNames(R.layout.dialog_mch_platform_login, "layout", "dialog_mch_platform_login");
    }

    @Test
    public void viewIdFindsItsView() {
        ViewGroup root = new FrameLayout(app);
        View button = new View(app);
        button.setId(R.id.btn_mc_platform_login);
        root.addView(button);
        assertSame(button, root.findViewById(R.id.btn_mc_platform_login));
        assertNames(R.id.btn_mc_platform_login, "id", "btn_mc_platform_login");
    }

    @Test
    public void drawableLoadsAndIsTheAppIcon() {
        assertNotNull(app.getDrawable(R.drawable.ic_launcher));
        // ApplicationInfo.icon holds the manifest's icon id, so equal ids mean this drawable is
        // the launcher icon.
        assertEquals(R.drawable.ic_launcher, app.getApplicationInfo().icon);
        assertNames(R.drawable.ic_launcher, "drawable", "ic_launcher");
    }

    @Test
    public void colourReads() {
        // getColor returns a packed ARGB int, so 0x00000000 is alpha 0 with every channel 0.
        assertEquals(0x00000000, app.getColor(R.color.mch_transparent));
        assertNames(R.color.mch_transparent, "color", "mch_transparent");
    }

    @Test
    public void styleThemesADialog() {
        ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.MCTipDialog);
        assertEquals(R.style.MCTipDialog, themed.getThemeResId());
        assertNames(R.style.MCTipDialog, "style", "MCTipDialog");
    }

    @Test
    public void styleableReadsBorderRadiusAndTypeAtRsIndices() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.borderRadius, "12px")
                .addAttribute(R.attr.type, "round")
                .build();
        // The TypedArray follows the order of the styleable array, so the
        // RoundImageViewByXfermode_* constants are positions in it and not attribute ids.
        TypedArray a = app.obtainStyledAttributes(attrs, R.styleable.RoundImageViewByXfermode);
        try {
            // A px dimension is not scaled by density, so "12px" gives 12 pixels on any screen.
            assertEquals(12, a.getDimensionPixelSize(R.styleable.RoundImageViewByXfermode_borderRadius, 0));
            // "round" is a named value of the attribute, which getInt turns into its number,
            // expected here to be 1.
            assertEquals(1, a.getInt(R.styleable.RoundImageViewByXfermode_type, 0));
        } finally {
            // Recycling in finally releases the array even when an assertion above fails.
            a.recycle();
        }
    }

    @Test
    public void everyFieldNamesTheAppsResourceOfItsNameAndType() throws Exception {
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue; // its ints are indices into its arrays, not ids
            }
            for (Field field : type.getDeclaredFields()) {
                // Only static int fields are checked, so int[] fields and fields of any other type
                // are left out.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                    // The nested class's simple name serves as the resource type, for example
                    // R.drawable gives "drawable", and the field's name serves as the entry name.
                    assertNames(field.getInt(null), type.getSimpleName(), field.getName());
                    checked++;
                }
            }
        }
        // 590 is the number of ids across all nested classes except styleable, so it must change
        // whenever a resource is added or removed.
        assertEquals(590, checked);
    }
}
