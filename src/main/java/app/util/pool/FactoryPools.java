package app.util.pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * FactoryPools 工厂池
 */
public final class FactoryPools {

    /**
     * Resetter that does nothing.
     */
    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override public void reset(Object object) {
            // Do nothing.
        }
    };

    /**
     * Builds a pool that does no reset on release; only a Poolable's pool-state flag changes. The
     * unchecked cast holds because EMPTY_RESETTER ignores its argument, so it fits any element
     * type.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> d.i.l.c_2<T> newPool(
            int size, Factory<T> factory) {
        d.i.l.c_2<T> pool = new d.i.l.e_2<>(size);
        return wrap(pool, factory, (Resetter<T>) (Resetter<?>) EMPTY_RESETTER);
    }


    /**
     * Lists are cleared when released and new ones come from new ArrayList, so a list taken from
     * this pool starts empty whether it is new or reused.
     */
    public static <T> d.i.l.c_2<List<T>> newListPool() {
        d.i.l.c_2<List<T>> pool = new d.i.l.e_2<>(20);

        Factory<List<T>> factory = new Factory<List<T>>() {
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        };

        Resetter<List<T>> resetter = new Resetter<List<T>>() {
            @Override
            public void reset(List<T> object) {
                object.clear();
            }
        };

        return wrap(pool, factory, resetter);
    }

    /**
     * 工厂池
     */
    public static final class FactoryPool<T> implements d.i.l.c_2<T> {
        public final Factory<T> factory;

        public final Resetter<T> resetter;

        public final d.i.l.c_2<T> pool;

        public FactoryPool(d.i.l.c_2<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * Takes an instance from the pool, creating a new one when the pool is empty.
         */
        @Override
        public T a() {
            // A null from the wrapped pool is replaced by a factory-made instance.
            T result = pool.a();
            if (result == null) {
                result = factory.create();
                // The check skips building the log string unless verbose logging is on for this
                // tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Only Poolable instances carry a pool state; other types pass through unchanged.
            if (result instanceof  Poolable) {
                Poolable poolable = ((Poolable) result);
                ((PoolState.Default) poolable.getPoolState()).isInPool = false;
            }

            return result;
        }

        /**
         * Resets the instance and returns it to the pool.
         */
        @Override
        public boolean a(T instance) {
            // The flag is set before the reset runs, so a Resetter already sees the object marked
            // as in the pool.
            if (instance instanceof Poolable) {
                Poolable poolable = (Poolable) instance;
                ((PoolState.Default) poolable.getPoolState()).isInPool = true;
            }

            // The reset runs before the wrapped pool takes the instance back, and the pool's
            // boolean result is returned as is.
            resetter.reset(instance);
            return pool.a(instance);
        }
    }

    /**
     * Objects whose pool state is tracked by {@link FactoryPool}.
     */
    public interface Poolable {
        /**
         * 池的状态
         *
         * @return 池状态 {@link PoolState}
         */
        PoolState getPoolState();
    }

    /**
     * 资源重置
     * <p>Allows implementing classes to clean up and reset state before an object is re-used.
     *
     * @param <T> The type of object that needs to be reset.
     */
    public interface Resetter<T> {

        /**
         * 重置
         *
         * @param object 需要重置的对象
         */
        void reset(T object);
    }

    /**
     * 创建工厂类
     *
     * @param <T> The type of object to create.
     */
    public interface Factory<T> {
        /**
         * @return A new instance created by this Factory.
         */
        T create();
    }

    /**
     * 相当于{@link d.i.l.e_2} 加上工厂设计模式
     *
     * @param pool    提供者
     * @param factory 工厂类
     * @param reset   重置
     * @param <T>     资源对象
     * @return 池
     */
    public static <T> d.i.l.c_2<T> wrap(d.i.l.c_2<T> pool, Factory<T> factory, Resetter<T> reset) {
        return new FactoryPool<>(pool, factory, reset);
    }
}
