/*
 * Checks a FactoryPools pool of size 2 built from Item::new. When the pool is empty, acquire hands
 * out a fresh object. Release stores the object and marks its state released. The next acquire
 * returns that same object with the flag cleared.
 */
package launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.pool.FactoryPools;
import util.pool.State;

/** A pool whose acquire always yields an object and flags its state (Robolectric for android.util.Log). */
@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    /**
     * A minimal Poolable that keeps its State.Default in a field, so the test can read the
     * released flag directly.
     */
    static final class Item implements FactoryPools.Poolable {
        final State.Default state = new State.Default();

        @Override
        public State getState() {
            return state;
        }
    }

    @Test
    public void acquireAlwaysYieldsAndReleaseFlagsAndReuses() {
        Pools.Pool<Item> pool = FactoryPools.create(2, Item::new);
        Item first = pool.acquire();
        // The pool starts empty, so both objects come from the factory and are distinct.
        Item second = pool.acquire();
        assertNotNull(first);
        assertNotSame(first, second);
        assertFalse(first.state.released);

        assertTrue(pool.release(first));
        assertTrue(first.state.released);
        Item again = pool.acquire();
        assertSame(first, again);
        assertFalse(again.state.released);
    }
}
