/*
 * Checks under Robolectric that the app's packaged resources resolve as expected: fixed string and
 * integer values, the splash theme's colours, two drawables and a raw file. It also checks that
 * every id in R maps back to its own type and name, and that an id with no resource raises
 * NotFoundException. All tests read through one Resources object taken from the Robolectric
 * application.
 */
package rw.innova.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void stringsAndIntegerGiveTheirValues() {
    assertEquals("1.0.0", res.getString(R.string.expo_runtime_version));
    assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
    assertEquals("false", res.getString(R.string.expo_splash_screen_status_bar_translucent));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void splashScreenThemeSetsItsBackgroundAndInheritsAppTheme() {
    // Wrapping the application in the splash theme resolves attributes as that theme sees them.
    // Indexes 0 and 1 below follow the order of this attribute array, and 0 is returned when an
    // attribute is unset.
    TypedArray attrs = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App_SplashScreen)
        .obtainStyledAttributes(new int[] {android.R.attr.colorPrimary, android.R.attr.windowBackground});
    assertEquals(res.getColor(R.color.colorPrimary, null), attrs.getColor(0, 0));
    assertEquals(res.getColor(R.color.splashscreen_background, null), attrs.getColor(1, 0));
  }

  @Test
  public void artAndRawFilesLoad() throws Exception {
    assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
    assertNotNull(res.getDrawable(R.mipmap.ic_launcher_foreground, null));
    try (InputStream in = res.openRawResource(R.raw.keep)) {
      assertEquals("<resources xmlns:tools=\"http://schemas.android.com/tools\" tools:keep=\"@drawable/*,@raw/*\"/>",
          new Scanner(in).nextLine());
    }
  }

  @Test
  public void everyIdInRResolvesToAResourceOfItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // Style fields in R use underscores where style names use dots, so Theme_App_SplashScreen
        // is expected back as Theme.App.SplashScreen.
        String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
        // getInt(null) reads the static id, whose full name must be package, type and entry name
        // in the form package:type/entry.
        assertEquals("rw.innova.driver:" + type.getSimpleName() + "/" + name, res.getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void idThatRDoesNotHoldIsNotFound() {
    // Adding one to the app_name id gives an id this test expects to have no string resource, so
    // getString must throw.
    assertThrows(Resources.NotFoundException.class, () -> res.getString(R.string.app_name + 1));
  }
}
