package util.pool;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * A set of commonly used pools.
 */
public final class FactoryPools {

  /**
   * Create a thread safe pool instance with a maximum given size. The reset will do nothing.
   *
   * @param size The maximum size of the pool.
   * @param factory The factory to generate objects in case there are none available in the pool.
   * @param <T> The type of items the pool will contain.
   * @return The pool instance
   */
   public static <T extends Poolable> Pools.Pool<T> create(int size, Factory<T> factory) {
    // SynchronizedPool locks every acquire and release, so one pool can be shared across threads.
    // The size must be positive.
    Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(size);
    // A Resetter<Object> can't be cast directly to Resetter<T>, so the cast goes through a
    // wildcard. The cast is unchecked.
    Resetter<T> resetter = (Resetter<T>) (Resetter<?>) EMPTY_RESETTER;
    return new PoolWrapper<>(pool, factory, resetter);
  }

  /**
   * Wraps a pool so that acquire always yields an object and each Poolable is flagged as in use or
   * released.
   */
  public static final class PoolWrapper<T> implements Pools.Pool<T> {
    public final Pools.Pool<T> delegate;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public PoolWrapper(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.delegate = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = delegate.acquire();
      // An empty pool returns null, so the factory builds a new object.
      if (result == null) {
        result = factory.create();
        // The check keeps the log string from being built unless verbose logging is on.
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", new StringBuilder("Created new ").append(result.getClass()).toString());
        }
      }

      // Only State.Default is handled. Any other State type throws ClassCastException here.
      if (result instanceof Poolable) {
        ((State.Default) ((Poolable) result).getState()).released = false;
      }

      return result;
    }

    @Override
    public boolean release(T instance) {
      // The instance is flagged as released before the reset and before the pool takes it back.
      if (instance instanceof Poolable) {
        ((State.Default) ((Poolable) instance).getState()).released = true;
      }
      resetter.reset(instance);
      // Returns false when the pool is full, and the instance is not kept.
      return delegate.release(instance);
    }
  }

  /**
   * Implemented by pooled objects whose state is marked when they are acquired or released.
   */
  public interface Poolable {
    /**
     * Get the state.
     */
     State getState();
  }

  /**
   * A factory interface for creating objects.
   *
   * @param <T> The type of object that is created.
   */
  public interface Factory<T> {
    /**
     * Must not return null while verbose logging is on, because acquire calls getClass() on the
     * result.
     */
    T create();
  }

  /**
   * An interface to reset objects before they are pooled.
   *
   * @param <T> The type of object to be reset.
   */
  public interface Resetter<T> {
    void reset(T object);
  }

  public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(Object object) {
    }
  };
}
