/*
 * Stand-in for the channel adapter of the third-party game SDK that the app is built with.
 * Only the member that R calls is here: it looks a resource up by name in the running app.
 */
package com.quicksdk.apiadapter.zhangyuewangluo;

import android.content.Context;

public class ActivityAdapter {

    /** The id of the running app's resource of this name and type, or 0 where there is none. */
    public static int getResId(String name, String type) {
        Context context = currentApplication();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
