package net.garvalio.app;

public final class R {
   private R() {
   }

   public static final class mipmap {
      public static int ic_launcher = 2131492864;
      public static int ic_launcher_round = 2131492865;

      private mipmap() {
      }
   }

   public static final class drawable {
      public static int brand_square = 2131165269;
      public static int ic_shortcut_admin = 2131165307;
      public static int ic_shortcut_chofer = 2131165308;
      public static int ic_shortcut_operador = 2131165309;
      public static int ic_stat_icon = 2131165310;
      public static int splash = 2131165325;
      public static int splash_logo_anim = 2131165326;
      public static int splash_logo_vector = 2131165327;
      public static int widget_bg = 2131165331;
      public static int widget_progress = 2131165332;

      private drawable() {
      }
   }

   public static final class color {
      public static int colorAccent = 2131034155;
      public static int colorPrimary = 2131034156;
      public static int colorPrimaryDark = 2131034157;
      public static int splash_bg = 2131034207;

      private color() {
      }
   }

   public static final class string {
      public static int app_name = 2131623964;
      public static int custom_url_scheme = 2131623990;
      public static int gcm_defaultSenderId = 2131623992;
      public static int google_api_key = 2131623993;
      public static int google_app_id = 2131623994;
      public static int google_crash_reporting_api_key = 2131623995;
      public static int google_storage_bucket = 2131623996;
      public static int package_name = 2131623998;
      public static int project_id = 2131623999;
      public static int sc_admin_short = 2131624001;
      public static int sc_admin_long = 2131624000;
      public static int sc_chofer_short = 2131624003;
      public static int sc_chofer_long = 2131624002;
      public static int sc_operador_short = 2131624005;
      public static int sc_operador_long = 2131624004;

      public static int title_activity_main = 2131624008;

      private string() {
      }
   }

   public static final class style {
      public static int AppTheme = 2131689477;
      public static int AppTheme_NoActionBar = 2131689478;
      public static int AppTheme_NoActionBarLaunch = 2131689479;

      private style() {
      }
   }

   public static final class xml {
      public static int config = 2131820544;
      public static int file_paths = 2131820545;
      public static int shortcuts = 2131820546;
      public static int widget_admin_info = 2131820547;
      public static int widget_chofer_info = 2131820548;
      public static int widget_info_2 = 2131820549;
      public static int widget_info_3 = 2131820550;
      public static int widget_operador_info = 2131820551;

      private xml() {
      }
   }

   public static final class id {
      public static int w_bar = 2131230918;
      public static int w_bar_label = 2131230919;
      public static int w_bar_text = 2131230920;
      public static int w_l0 = 2131230921;
      public static int w_l1 = 2131230922;
      public static int w_l2 = 2131230923;   // tercer ítem (sólo el layout de 3 ítems)
      public static int w_rol = 2131230924;
      public static int w_root = 2131230925;
      public static int w_v0 = 2131230926;
      public static int w_v1 = 2131230927;
      public static int w_v2 = 2131230928;   // tercer ítem (sólo el layout de 3 ítems)

      private id() {
      }
   }

   public static final class layout {
      public static int activity_main = 2131427356;
      public static int widget_dlc = 2131427373;         // layout de 1 ítem
      public static int widget_dlc2 = 2131427374;        // layout de 2 ítems
      public static int widget_dlc3 = 2131427375;        // layout de 3 ítems

      private layout() {
      }
   }
}
