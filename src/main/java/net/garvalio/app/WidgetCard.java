package net.garvalio.app;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import org.json.JSONArray;
import org.json.JSONObject;

// Cada widget es una "card" con título de ROL + (hasta) 3 pares etiqueta/valor + una barra de progreso.
// Los datos llegan ya armados en CapacitorStorage (no se calcula acá). Se actualiza desde la app (onPause).
// Tap -> abre la app.
public abstract class WidgetCard extends AppWidgetProvider {

    /**
     * This is the CapacitorStorage key holding this widget's JSON. Variants of one role share it.
     */
    protected abstract String getPrefKey();
    protected abstract String getRol();

    // Cada variante tiene su propio layout con getCount() filas.
    protected abstract int getLayoutRes();
    /**
     * Must be 1 to 3 and match the rows in getLayoutRes(). L and V hold three ids, so 4 would
     * throw.
     */
    protected abstract int getCount();

    /**
     * Index i is the label/value pair of row i. w_l2 and w_v2 exist only in the 3-item layout, so
     * no index at or above getCount() is touched.
     */
    private static final int[] L = { R.id.w_l0, R.id.w_l1, R.id.w_l2 };
    private static final int[] V = { R.id.w_v0, R.id.w_v1, R.id.w_v2 };

    @Override
    public void onUpdate(Context context, AppWidgetManager mgr, int[] ids) {
        for (int id : ids) render(context, mgr, id);
    }

    private void render(Context ctx, AppWidgetManager mgr, int widgetId) {
        RemoteViews v = new RemoteViews(ctx.getPackageName(), getLayoutRes());

        int n = getCount(); // ítems que muestra esta variante (su layout sólo tiene n filas)
        v.setTextViewText(R.id.w_rol, getRol());

        String json = ctx.getSharedPreferences("CapacitorStorage", Context.MODE_PRIVATE)
                         .getString(getPrefKey(), null);

        if (json == null) {
            // Sin sesión / sin datos todavía para este widget.
            v.setTextViewText(L[0], "");
            v.setTextViewText(V[0], "Inicia sesion");
            for (int i = 1; i < n; i++) { v.setTextViewText(L[i], ""); v.setTextViewText(V[i], ""); }
            v.setTextViewText(R.id.w_bar_label, "Abre la app");
            v.setTextViewText(R.id.w_bar_text, "");
            v.setProgressBar(R.id.w_bar, 100, 0, false);
        } else {
            try {
                JSONObject o = new JSONObject(json);

                // A missing "items" array or a short one leaves rows with an empty label and "—".
                // For example, a 2-item variant given one item shows a dash in its second row.
                JSONArray items = o.optJSONArray("items");
                for (int i = 0; i < n; i++) {
                    if (items != null && i < items.length()) {
                        JSONObject it = items.getJSONObject(i);
                        v.setTextViewText(L[i], it.optString("l", ""));
                        v.setTextViewText(V[i], it.optString("v", "—"));
                    } else {
                        v.setTextViewText(L[i], "");
                        v.setTextViewText(V[i], "—");
                    }
                }

                // barra global
                JSONObject bar = o.optJSONObject("bar");

                if (bar != null) {
                    v.setTextViewText(R.id.w_bar_label, bar.optString("label", ""));
                    v.setTextViewText(R.id.w_bar_text, bar.optString("text", ""));

                    // A non-numeric "pct" reads as 0. The value is clamped to 0..100, so 130 shows
                    // 100 and -5 shows 0.
                    int pct = bar.optInt("pct", 0);
                    if (pct < 0) pct = 0;
                    if (pct > 100) pct = 100;

                    v.setProgressBar(R.id.w_bar, 100, pct, false);

                } else {
                    v.setTextViewText(R.id.w_bar_label, "");
                    v.setTextViewText(R.id.w_bar_text, "");
                    v.setProgressBar(R.id.w_bar, 100, 0, false);
                }

            } catch (Exception e) {
                // Only the first value is set here, so the other views keep the layout's defaults.
                v.setTextViewText(V[0], "—");
            }
        }

        // Tap en la tarjeta -> abre la app.
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // With no launcher activity, the card gets no tap action.
        if (launch != null) {
            // Request code 0 and the same intent mean every widget shares one PendingIntent.
            // FLAG_UPDATE_CURRENT replaces its extras each time.
            PendingIntent pi = PendingIntent.getActivity(ctx, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            v.setOnClickPendingIntent(R.id.w_root, pi);
        }

        mgr.updateAppWidget(widgetId, v);
    }
}
