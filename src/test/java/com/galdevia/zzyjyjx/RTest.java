package com.galdevia.zzyjyjx;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void stringsReadTheirTextsAndLabelTheApp() {
        assertEquals("zzyjyjx", app.getString(R.string.app_name));
        assertEquals("Settings", app.getString(R.string.action_settings));
        assertEquals("zzyjyjx", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }
}
