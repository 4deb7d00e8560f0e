/*
 * Checks under Robolectric that the application started from the manifest has the expected label,
 * theme and launcher icon.
 */
package rw.innova.driver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void applicationStartsFromManifestWithItsLabelThemeAndIcon() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.style.AppTheme, info.theme);
    assertEquals(R.mipmap.ic_launcher, info.icon);

    // Resolving colorPrimary through the manifest theme must give the app's own colorPrimary
    // colour. Index 0 is the single requested attribute, and 0 is the fallback if it is unset.
    TypedArray attrs = new ContextThemeWrapper(app, info.theme)
        .obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    assertEquals(app.getColor(R.color.colorPrimary), attrs.getColor(0, 0));
  }
}
