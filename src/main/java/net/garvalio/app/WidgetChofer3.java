/*
 * Driver card in the three-item layout, showing the first three entries of the shared
 * dlc_widget_chofer items array.
 */
package net.garvalio.app;

// Widget CHOFER: 3 ítems.
public class WidgetChofer3 extends WidgetCard {
    @Override protected String getPrefKey() { return "dlc_widget_chofer"; }
    @Override protected String getRol()     { return "CHOFER"; }
    @Override protected int getLayoutRes() { return R.layout.widget_dlc3; }
    @Override protected int getCount()     { return 3; }
}
