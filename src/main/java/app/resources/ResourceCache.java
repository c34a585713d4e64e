/*
 * Loads a ColorStateList for a resource id. From API 23 it defers to Context.getColorStateList.
 * Below that it first checks a per-Context cache guarded by cacheLock. On a miss it inflates XML
 * color resources itself with the context's theme and caches the result with a copy of the current
 * Configuration; other values go to Resources.getColorStateList. getDrawable only forwards to the
 * AppCompat resource manager.
 */
package app.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.ColorStateListInflaterCompat;

import java.util.WeakHashMap;

@SuppressLint({"RestrictedAPI"})
public final class ResourceCache {
    public static final Object cacheLock = new Object();
    // One TypedValue per thread is reused across calls, so resolving a value needs no lock and
    // allocates only on a thread's first call.
    public static final ThreadLocal<TypedValue> tlsTypedValue = new ThreadLocal<>();
    // Weak keys let a Context's entries go once that Context is otherwise unreachable; each
    // Context maps resource ids to cached lists.
    public static final WeakHashMap<Context, SparseArray<CachedColorStates>> colorStateCache =
            new WeakHashMap<>(0);

    public static ColorStateList loadColorStateList(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return context.getColorStateList(resId);
        ColorStateList stateList = null;
        synchronized (cacheLock) {
            SparseArray<CachedColorStates> sparseArray = colorStateCache.get(context);
            if (sparseArray != null && sparseArray.size() > 0) {
                CachedColorStates cachedColorStates = sparseArray.get(resId);
                if (cachedColorStates != null)
                    if (cachedColorStates.configuration
                            .equals(context.getResources().getConfiguration())) {
                        stateList = cachedColorStates.colorStateList;
                    } else {
                        // A configuration change since caching, such as a new orientation, drops
                        // the entry, so the list is inflated again below and cached anew.
                        sparseArray.remove(resId);
                    }
            }
        }
        // On a miss the lock is already released, so the inflation below runs outside cacheLock
        // and two threads may both inflate the same id.
        if (stateList != null)
            return stateList;
        Resources resources = context.getResources();
        TypedValue typedValue = tlsTypedValue.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            tlsTypedValue.set(typedValue);
        }
        // resolveRefs is true, so a chain of references is followed to its final value before its
        // type is checked.
        resources.getValue(resId, typedValue, true);

        // Plain color values are left to the framework; only XML resources are inflated here
        int type = typedValue.type;
        boolean isColorInt = true;
        if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT)
            isColorInt = false;
        if (!isColorInt) {
            XmlResourceParser xmlResourceParser = resources.getXml(resId);
            try {
                stateList = ColorStateListInflaterCompat.createFromXml(resources, xmlResourceParser, context.getTheme());
            } catch (Exception exception) {
                // Any inflation failure is only logged and leaves stateList null, so the fallback
                // at the end handles the id instead.
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", exception);
            }
        }
        if (stateList != null) {
            addColorStateListToCache(context, resId, stateList);
            return stateList;
        }
        // Reached for color-int values and for failed inflations; the result is not added to the
        // cache.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? context.getColorStateList(resId)
                : context.getResources().getColorStateList(resId);
    }


    // Creates the Context's SparseArray on first use, then stores the list under resId.
    public static void addColorStateListToCache(Context context, int resId, ColorStateList colorStateList) {
        synchronized (cacheLock) {
            SparseArray<CachedColorStates> sparseArray = colorStateCache.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>();
                colorStateCache.put(context, sparseArray);
            }
            // A copy of the configuration is recorded at insertion, since Resources update theirs in
            // place, so later reads can detect a stale entry.
            sparseArray.append(resId, new CachedColorStates(colorStateList, new Configuration(context.getResources().getConfiguration())));
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    // Pairs a list with the configuration it was inflated under; loadColorStateList compares the
    // two with equals before reusing the list.
    public static final class CachedColorStates {

        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public CachedColorStates(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }
}
