/*
 * Driver card in the two-item layout; getCount must match the layout's rows, since WidgetCard
 * fills rows 0 to n-1.
 */
package net.garvalio.app;

// Widget CHOFER: 2 ítems.
public class WidgetChofer2 extends WidgetCard {
    @Override protected String getPrefKey() { return "dlc_widget_chofer"; }
    @Override protected String getRol()     { return "CHOFER"; }
    @Override protected int getLayoutRes() { return R.layout.widget_dlc2; }
    @Override protected int getCount()     { return 2; }
}
