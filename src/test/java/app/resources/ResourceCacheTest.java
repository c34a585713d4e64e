/*
 * Runs ResourceCache.loadColorStateList under Robolectric, at the real SDK level and at a faked
 * level 22, to see when a result lands in colorStateCache. From API 23 the platform list is
 * returned and nothing is cached. Below it, a plain colour is not cached, while a selector is
 * inflated, cached for the context and inflated again after a configuration change. getDrawable is
 * checked on its own.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import com.hair.oil.health.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ResourceCacheTest {
    final Context context = RuntimeEnvironment.getApplication();
    final int selector = R.color.abc_primary_text_material_light;
    /**
     * The real SDK_INT is read when the test object is built so that restoreSdk can write it back
     * after a test fakes it through reflection, keeping the faked level out of later tests.
     */
    final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void fromApi23ThePlatformListComesBackUncached() {
        assertEquals(context.getColorStateList(selector), ResourceCache.loadColorStateList(context, selector));
        assertNull(ResourceCache.colorStateCache.get(context));
    }

    @Test
    public void belowApi23SelectorsAreInflatedAndCachedUntilTheConfigurationChanges() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        int plainColour = R.color.material_grey_100;
        // The expected default is the colour as an opaque ARGB int, and the null cache afterwards
        // shows that a plain colour is not stored.
        assertEquals(0xfff5f5f5, ResourceCache.loadColorStateList(context, plainColour).getDefaultColor());
        assertNull(ResourceCache.colorStateCache.get(context));

        ColorStateList inflated = ResourceCache.loadColorStateList(context, selector);
        assertTrue(inflated.isStateful());
        // The second load returns the very same object, which proves it came from the cache and
        // was not inflated again.
        assertSame(inflated, ResourceCache.loadColorStateList(context, selector));

        // Adding the land qualifier changes the configuration, so the cached list is no longer
        // used and a freshly inflated instance comes back.
        RuntimeEnvironment.setQualifiers("+land");
        assertNotSame(inflated, ResourceCache.loadColorStateList(context, selector));
    }

    @Test
    public void getDrawableReturnsTheDrawable() {
        assertTrue(ResourceCache.getDrawable(context, R.drawable.btn_share) instanceof GradientDrawable);
    }
}
