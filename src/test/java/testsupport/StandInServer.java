package testsupport;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        return start(data, false);
    }

    /** As start(data), and with log set prints each request the server answers. */
    public static StandInServer start(File data, boolean log) throws IOException {
        // Set before anything else, so the property is in place before any Retrofit code looks up
        // the platform.
        System.setProperty("java.vm.name", "Dalvik");
        // Port 0 asks the backend for a free port, which it reports on its first output line.
        List<String> command = new ArrayList<>(Arrays.asList("python3", "stubs/server/backend.py", "--port", "0"));
        if (data != null) {
            command.addAll(Arrays.asList("--data", data.getPath()));
        }
        if (log) {
            command.add("--log");
        }
        // Errors are merged into standard output, so a startup error becomes the line checked
        // below.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line = output.readLine();
        // End of output, or anything other than a PORT line, means the server failed; the process
        // is destroyed so it is not left running.
        if (line == null || !line.startsWith("PORT ")) {
            process.destroy();
            throw new IOException("stand-in server did not start: " + line);
        }
        if (log) {
            // A daemon thread, so it never keeps the JVM alive after the tests end.
            Thread printer = new Thread(() -> output.lines().forEach(System.out::println));
            printer.setDaemon(true);
            printer.start();
        }
        String base = "http://127.0.0.1:" + line.substring(5).trim() + "/";
        // These bases end in the same paths that AppState.reset gives BaseFragment.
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
