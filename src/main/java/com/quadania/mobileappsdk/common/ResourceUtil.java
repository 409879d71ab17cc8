/*
 * Resolves resource ids by name and type in the context's own package through
 * Resources.getIdentifier, so the SDK needs no R class. Every getter forwards to getIdentifier
 * with its resource type.
 */
package com.quadania.mobileappsdk.common;

import android.content.Context;

/**
 * Looks resources up by name in the context's package, so the SDK needs no R class of its own.
 */
public class ResourceUtil {

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    /**
     * Depends on the name existing, since getIdentifier gives 0 for a name it does not find.
     */
    public static String getStringForResName(Context context, String name) {
        return context.getString(getStringId(context, name));
    }

    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
