/*
 * Operator card in the one-item layout, reading the dlc_widget_operador JSON that it shares with
 * the two- and three-item variants.
 */
package net.garvalio.app;

// Widget OPERADOR: 1 ítem.
public class WidgetOperador extends WidgetCard {
    @Override protected String getPrefKey() { return "dlc_widget_operador"; }
    @Override protected String getRol()     { return "OPERADOR"; }
    @Override protected int getLayoutRes() { return R.layout.widget_dlc; }
    @Override protected int getCount()     { return 1; }
}
