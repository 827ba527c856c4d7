/*
 * Base type for pooled state; Default's released flag is volatile, so every thread reads its
 * latest value.
 */
package util.pool;

/**
 * The pooled state of an object; FactoryPools flags it as in use or released.
 */
public abstract class State {

    public static final class Default extends State {
        public volatile boolean released;
    }
}
