package net.garvalio.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Launches MainActivity as the launcher does, on a device whose WebView Capacitor accepts. */
    static ActivityController<MainActivity> launch() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.6099.43";
        ShadowWebView.setCurrentWebViewPackage(webView);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    @Test
    public void openingTheAppRegistersThePluginAndTheNotificationChannel() {
        MainActivity activity = launch().get();

        assertNotNull(activity.getBridge().getPlugin("InstaladorApk"));
        NotificationManager nm = activity.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("dlc_viajes").getImportance());
    }

    @Test
    public void leavingTheAppRefreshesEachPlacedWidgetThroughItsOwnProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int admin = widgets.createWidget(WidgetAdmin.class, R.layout.widget_dlc);
        int[] chofer = widgets.createWidgets(WidgetChofer3.class, R.layout.widget_dlc3, 2);
        ActivityController<MainActivity> controller = launch();
        app.getSharedPreferences("CapacitorStorage", 0).edit()
                .putString("dlc_widget_chofer", "{\"items\":[{\"l\":\"Viajes\",\"v\":\"7\"}]}").apply();

        controller.pause();

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(2, sent.size());
        for (Intent i : sent) {
            assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, i.getAction());
            Class<?> provider = Class.forName(i.getComponent().getClassName());
            int[] ids = i.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
            assertArrayEquals(provider == WidgetAdmin.class ? new int[] {admin} : chofer, ids);
            // A device delivers the explicit broadcast only to the provider it names.
            ((AppWidgetProvider) provider.getDeclaredConstructor().newInstance()).onReceive(app, i);
        }
        for (int id : chofer) {
            assertEquals("7", ((TextView) widgets.getViewFor(id).findViewById(R.id.w_v0)).getText().toString());
        }
    }
}
