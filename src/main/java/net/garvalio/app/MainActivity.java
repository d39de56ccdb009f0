/*
 * Hosts the Capacitor web app. onCreate registers the APK installer plugin, installs the splash
 * screen, starts the bridge, then creates the notification channel. On each pause it sends an
 * update broadcast to each widget provider that has widgets placed, so WidgetCard re-reads the
 * JSON stored in CapacitorStorage and redraws them.
 */
package net.garvalio.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both calls come before super.onCreate, as the Capacitor bridge and the splash screen
        // library expect.
        registerPlugin(InstaladorApkPlugin.class);   // plugin del instalador de APK
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        crearCanalNotificaciones();
    }

    /**
     * Registra el canal nativo de avisos (android) con IMPORTANCE_HIGH.
     */
    private void crearCanalNotificaciones() {
        // Notification channels exist from API 26 on, so older devices return without creating
        // one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        try {
            NotificationChannel canal = new NotificationChannel(
                "dlc_viajes",
                "Avisos de viajes y flota",
                NotificationManager.IMPORTANCE_HIGH);
            canal.setDescription("Geocercas, citas, motor encendido/apagado, y demás avisos de Flota Ejemplo");
            canal.enableLights(true);
            canal.setLightColor(Color.parseColor("#2585F8"));
            canal.enableVibration(true);
            NotificationManager nm = getSystemService(NotificationManager.class);
            // Re-creating a channel with an existing id keeps the user's settings, so calling this
            // on each launch does not reset them.
            if (nm != null) nm.createNotificationChannel(canal);
        } catch (Exception e) { /* se ignora */ }
    }

    @Override
    public void onPause() {
        super.onPause();
        refrescarWidgets(); // los widgets muestran los datos más recientes al salir de la app
    }

    // Dispara una actualización inmediata de los widgets que están puestos.
    private void refrescarWidgets() {
        try {
            AppWidgetManager mgr = AppWidgetManager.getInstance(this);
            Class<?>[] proveedores = {
                WidgetAdmin.class, WidgetChofer.class, WidgetOperador.class,
                WidgetAdmin2.class, WidgetChofer2.class, WidgetOperador2.class,
                WidgetAdmin3.class, WidgetChofer3.class, WidgetOperador3.class };
            for (Class<?> c : proveedores) {
                int[] ids = mgr.getAppWidgetIds(new ComponentName(this, c));
                // Providers with no placed widget are skipped, so no broadcast is sent for them.
                if (ids == null || ids.length == 0) continue;
                Intent i = new Intent(this, c);
                i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                // The explicit intent reaches only class c, whose WidgetCard.onUpdate redraws each
                // of these ids.
                i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                sendBroadcast(i);
            }
        } catch (Exception e) { /* se ignora */ }
    }
}
