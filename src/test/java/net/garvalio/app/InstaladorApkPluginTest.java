package net.garvalio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.MessageHandler;
import com.getcapacitor.PluginCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class InstaladorApkPluginTest {

    private final MainActivity activity = MainActivityTest.launch().get();
    private final Bridge bridge = activity.getBridge();

    /** Calls instalar as the web app does and returns the response the bridge sends back to it. */
    private String instalar(JSObject options) throws Exception {
        MessageHandler handler = ReflectionHelpers.getField(bridge, "msgHandler");
        PluginCall call = new PluginCall(handler, "InstaladorApk", "1", "instalar", options);
        bridge.getPlugin("InstaladorApk").invoke("instalar", call);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(bridge.getWebView()).getLastEvaluatedJavascript();
    }

    @Test
    public void aDownloadedApkOpensTheSystemInstaller() throws Exception {
        File apk = new File(activity.getCacheDir(), "garvalio.apk");
        Files.write(apk.toPath(), new byte[] {'P', 'K'});

        String response = instalar(new JSObject().put("ruta", "file://" + apk.getPath()));

        assertTrue(response, response.contains("\"success\":true"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("content", intent.getData().getScheme());
        assertEquals("net.garvalio.app.fileprovider", intent.getData().getAuthority());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aMissingOrAbsentApkIsRejectedAndStartsNothing() throws Exception {
        String noRuta = instalar(new JSObject());
        String noFile = instalar(new JSObject().put("ruta", new File(activity.getCacheDir(), "no.apk").getPath()));

        assertTrue(noRuta, noRuta.contains("\"success\":false") && noRuta.contains("Falta la ruta"));
        assertTrue(noFile, noFile.contains("\"success\":false") && noFile.contains("No existe el APK"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
