package app.util.pool;

/**
 * Where a pooled object is.
 */
public interface PoolState {

    final class Default implements PoolState {
        public boolean isInPool;
    }
}
