/*
 * Admin card in the one-item layout, reading the dlc_widget_admin JSON that it shares with
 * WidgetAdmin2 and WidgetAdmin3.
 */
package net.garvalio.app;

// Widget ADMIN: 1 ítem.
public class WidgetAdmin extends WidgetCard {
    @Override protected String getPrefKey() { return "dlc_widget_admin"; }
    @Override protected String getRol()     { return "ADMIN"; }
    @Override protected int getLayoutRes() { return R.layout.widget_dlc; }
    @Override protected int getCount()     { return 1; }
}
