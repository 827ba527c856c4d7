/*
 * Keeps a queue of intents to show. Each intent that names a class in the app's own package
 * replaces the current activity, which is paused and stopped first; any other intent is only
 * printed. After each screen it advances the looper in 100 ms steps for up to 6000 ms and moves
 * every newly started intent to the front of the queue. At the 3000 ms mark, if nothing new has
 * started, it prints the screen's text and, if a tap remains, clicks that view and restarts the
 * wait. The run ends once a screen stays quiet for the whole wait with no taps left, and the
 * server is stopped even if the run throws.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.StandInServer;
import testsupport.Ui;

/**
 * The host for the README's start command, not a test: it runs the stand-in server, launches the
 * app through its launcher intent in Robolectric, follows every activity the app starts as a
 * device would, and prints each screen's visible text and each request the server answers. The
 * system property host.taps may name view ids to tap, one after another, whenever the app has
 * settled on a screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        StandInServer server = StandInServer.start(null, true);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // An unset property splits into a single empty name, which the isEmpty check below
            // treats as no taps at all.
            String[] taps = System.getProperty("host.taps", "").split(",");
            int tapped = 0;
            ActivityController<? extends Activity> current = null;
            Deque<Intent> started = new ArrayDeque<>();
            started.add(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            while (!started.isEmpty()) {
                Intent next = started.poll();
                // Intents with no component, or a component in another package, are never built as
                // activities. Screens that are replaced are stopped but not destroyed.
                if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                    if (current != null) {
                        current.pause().stop();
                    }
                    Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    System.out.println("== " + screen.getSimpleName());
                    current = Robolectric.buildActivity(screen, next).setup();
                } else {
                    System.out.println("== opens outside the app: " + next.getAction() + " " + next.getData() + " " + next.getPackage());
                }
                // The loop condition ends the wait as soon as anything is queued, so the newly
                // started screen is handled next.
                for (int waited = 0; started.isEmpty() && waited < 6000; waited += 100) {
                    Ui.run(100);
                    // the shadow hands out the latest start first
                    for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                        // Adding each intent to the front reverses the shadow's order, so the
                        // earliest start ends up at the head of the queue and is shown first.
                        started.addFirst(intent);
                    }
                    if (started.isEmpty() && waited == 3000 && current != null) {
                        System.out.print(Ui.text(current.get()));
                        if (tapped < taps.length && !taps[tapped].isEmpty()) {
                            System.out.println("-- tap " + taps[tapped]);
                            // Each tap name must be an id resource name in the app's package; it
                            // is resolved to a numeric id at the moment of the tap.
                            View view = current.get().findViewById(app.getResources().getIdentifier(taps[tapped++], "id", app.getPackageName()));
                            view.performClick();
                            // Setting waited back to 0 gives the tapped screen a fresh 6000 ms and
                            // another print at its 3000 ms mark.
                            waited = 0;
                        }
                    }
                }
            }
            System.out.println("== settled");
        } finally {
            server.stop();
        }
    }
}
