/*
 * Operator card in the three-item layout, showing the first three entries of the shared
 * dlc_widget_operador items array.
 */
package net.garvalio.app;

// Widget OPERADOR: 3 ítems.
public class WidgetOperador3 extends WidgetCard {
    @Override protected String getPrefKey() { return "dlc_widget_operador"; }
    @Override protected String getRol()     { return "OPERADOR"; }
    @Override protected int getLayoutRes() { return R.layout.widget_dlc3; }
    @Override protected int getCount()     { return 3; }
}
