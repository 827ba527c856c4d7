package testsupport;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Runs the stand-in backend (stubs/server/backend.py) on a free port of 127.0.0.1 and points the
 * app's CipherClient settings at it. Also makes Retrofit treat the Robolectric host as Android,
 * so that its callbacks arrive on the main looper as on a device.
 */
public final class StandInServer {
    private final Process process;
    public final String base;

    private StandInServer(Process process, String base) {
        this.process = process;
        this.base = base;
    }

    /** Starts the server on the given data file, or on stubs/server/data.json when null. */
    public static StandInServer start(File data) throws IOException {
        System.setProperty("java.vm.name", "Dalvik");
        ProcessBuilder builder = data == null
                ? new ProcessBuilder("python3", "stubs/server/backend.py", "--port", "0")
                : new ProcessBuilder("python3", "stubs/server/backend.py", "--port", "0", "--data", data.getPath());
        Process process = builder.redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
        if (line == null || !line.startsWith("PORT ")) {
            process.destroy();
            throw new IOException("stand-in server did not start: " + line);
        }
        String base = "http://127.0.0.1:" + line.substring(5).trim() + "/";
        System.setProperty("cipher.Baseurl", base + "api/");
        System.setProperty("cipher.Imageurl", base + "images/");
        System.setProperty("cipher.Teamurl", base + "teams/");
        System.setProperty("cipher.Adsapi", base + "ads");
        return new StandInServer(process, base);
    }

    public void stop() {
        process.destroy();
    }
}
