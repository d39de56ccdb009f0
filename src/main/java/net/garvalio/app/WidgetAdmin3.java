/*
 * Admin card in the three-item layout, showing the first three entries of the shared
 * dlc_widget_admin items array.
 */
package net.garvalio.app;

// Widget ADMIN: 3 ítems.
public class WidgetAdmin3 extends WidgetCard {
    @Override protected String getPrefKey() { return "dlc_widget_admin"; }
    @Override protected String getRol()     { return "ADMIN"; }
    @Override protected int getLayoutRes() { return R.layout.widget_dlc3; }
    @Override protected int getCount()     { return 3; }
}
