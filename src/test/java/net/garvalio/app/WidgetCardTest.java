package net.garvalio.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetCardTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /** Stores a role's card data as the web app does, then places a widget as the launcher does. */
    private View place(Class<? extends WidgetCard> provider, int layout, String key, String json) {
        if (json != null) {
            app.getSharedPreferences("CapacitorStorage", Context.MODE_PRIVATE).edit().putString(key, json).apply();
        }
        return widgets.getViewFor(widgets.createWidget(provider, layout));
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static int progress(View card) {
        return ((ProgressBar) card.findViewById(R.id.w_bar)).getProgress();
    }

    @Test
    public void aPlacedCardShowsItsRolesStoredData() {
        View card = place(WidgetChofer2.class, R.layout.widget_dlc2, "dlc_widget_chofer",
                "{\"items\":[{\"l\":\"Viajes\",\"v\":\"3\"},{\"l\":\"Km\",\"v\":\"120\"}],"
                + "\"bar\":{\"label\":\"Jornada\",\"text\":\"40%\",\"pct\":40}}");

        assertEquals("CHOFER", text(card, R.id.w_rol));
        assertEquals("Viajes", text(card, R.id.w_l0));
        assertEquals("3", text(card, R.id.w_v0));
        assertEquals("Km", text(card, R.id.w_l1));
        assertEquals("120", text(card, R.id.w_v1));
        assertEquals("Jornada", text(card, R.id.w_bar_label));
        assertEquals("40%", text(card, R.id.w_bar_text));
        assertEquals(40, progress(card));
    }

    @Test
    public void missingShortOrBrokenDataShowsPromptsAndDashes() {
        View none = place(WidgetAdmin.class, R.layout.widget_dlc, "dlc_widget_admin", null);
        assertEquals("ADMIN", text(none, R.id.w_rol));
        assertEquals("Inicia sesion", text(none, R.id.w_v0));
        assertEquals("Abre la app", text(none, R.id.w_bar_label));

        View shortItems = place(WidgetOperador3.class, R.layout.widget_dlc3, "dlc_widget_operador",
                "{\"items\":[{\"l\":\"Flota\",\"v\":\"9\"}]}");
        assertEquals("9", text(shortItems, R.id.w_v0));
        assertEquals("—", text(shortItems, R.id.w_v1));
        assertEquals("—", text(shortItems, R.id.w_v2));
        assertEquals("", text(shortItems, R.id.w_l2));

        View broken = place(WidgetOperador.class, R.layout.widget_dlc, "dlc_widget_operador", "{no es json");
        assertEquals("—", text(broken, R.id.w_v0));
    }

    @Test
    public void theBarIsHeldBetween0And100() {
        assertEquals(100, progress(place(WidgetAdmin.class, R.layout.widget_dlc, "dlc_widget_admin", "{\"bar\":{\"pct\":130}}")));
        assertEquals(0, progress(place(WidgetAdmin.class, R.layout.widget_dlc, "dlc_widget_admin", "{\"bar\":{\"pct\":-5}}")));
    }

    @Test
    public void aTapOnTheCardOpensTheApp() {
        View card = place(WidgetAdmin3.class, R.layout.widget_dlc3, "dlc_widget_admin", null);

        card.findViewById(R.id.w_root).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
