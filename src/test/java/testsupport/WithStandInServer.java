package testsupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.IOException;

/**
 * Base of the test classes that run the app against the stand-in server on its own data: one
 * server for the class.
 */
public abstract class WithStandInServer {
    public static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StandInServer.start(null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
