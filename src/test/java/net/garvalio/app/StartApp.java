package net.garvalio.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;

import com.getcapacitor.Bridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * Starts the app in its host, Robolectric: mvn -B -q test -Dtest=StartApp
 * It does only the host's part (the device's WebView, the launcher, leaving the app) and prints
 * what the app did.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // A home-screen card that the user placed.
        shadowOf(android.appwidget.AppWidgetManager.getInstance(app)).createWidget(WidgetAdmin.class, R.layout.widget_dlc);

        ActivityController<MainActivity> controller = MainActivityTest.launch();
        controller.pause();

        Bridge bridge = controller.get().getBridge();
        System.out.println("URL loaded: " + shadowOf(bridge.getWebView()).getLastLoadedUrl());
        Map<String, ?> plugins = ReflectionHelpers.getField(bridge, "plugins");
        System.out.println("Plugins: " + plugins.keySet());
        System.out.println("Notification channel: " + app.getSystemService(NotificationManager.class).getNotificationChannel("dlc_viajes"));
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            ComponentName to = sent.getComponent();
            System.out.println("Widget update sent to " + (to == null ? "-" : to.getShortClassName()) + ": " + sent);
        }
    }
}
