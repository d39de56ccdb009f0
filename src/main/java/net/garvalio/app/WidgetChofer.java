/*
 * Driver card in the one-item layout, reading the dlc_widget_chofer JSON that it shares with
 * WidgetChofer2 and WidgetChofer3.
 */
package net.garvalio.app;

// Widget CHOFER: 1 ítem.
public class WidgetChofer extends WidgetCard {
    @Override protected String getPrefKey() { return "dlc_widget_chofer"; }
    @Override protected String getRol()     { return "CHOFER"; }
    @Override protected int getLayoutRes() { return R.layout.widget_dlc; }
    @Override protected int getCount()     { return 1; }
}
