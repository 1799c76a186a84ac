package hprt.com.evteren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The harness: Robolectric starts the manifest's application (evteren.EvterenApplication) on the resources
 * that aapt linked.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {

  @Test
  public void applicationStartsWithTheLinkedResources() {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals("hprt.com.evteren", app.getPackageName());
    // the app's own string and the label the manifest gives point at the same resource
    String name = app.getString(R.string.app_name);
    assertFalse(name.isEmpty());
    assertEquals(name, app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    // a library's resource, linked from its AAR, resolves through the library's own R
    assertFalse(app.getString(androidx.appcompat.R.string.abc_action_bar_up_description).isEmpty());
  }
}
