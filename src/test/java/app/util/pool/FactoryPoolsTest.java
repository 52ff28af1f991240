/*
 * Checks FactoryPools: a() takes an item, building a new one when none is held, and a(item) gives
 * it back, returning whether the pool kept it. Each Item exposes the PoolState the pool updates.
 */
package app.util.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import d.i.l.c_2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    /**
     * A minimal Poolable whose PoolState.Default lets the tests read the isInPool flag.
     */
    static class Item implements FactoryPools.Poolable {
        final PoolState.Default state = new PoolState.Default();

        @Override
        public PoolState getPoolState() {
            return state;
        }
    }

    @Test
    public void takesNewThenGivenBackAndTracksPoolState() {
        c_2<Item> pool = FactoryPools.newPool(2, Item::new);
        Item first = pool.a();
        assertFalse(first.state.isInPool);
        // With nothing held, a second take builds another item rather than repeating the first.
        assertNotSame(first, pool.a());
        assertTrue(pool.a(first));
        assertTrue(first.state.isInPool);
        assertSame(first, pool.a());
        assertFalse(first.state.isInPool);
    }

    @Test
    public void listComesBackEmpty() {
        // A list given back holding one element comes out again as the same list, now empty.
        c_2<List<String>> pool = FactoryPools.newListPool();
        List<String> list = pool.a();
        list.add("x");
        pool.a(list);
        List<String> again = pool.a();
        assertSame(list, again);
        assertEquals(0, again.size());
    }

    @Test
    public void givingBackIntoAFullPoolReturnsFalse() {
        // Capacity 1: the first return fills the only slot, so the second is refused with false.
        c_2<Item> pool = FactoryPools.newPool(1, Item::new);
        Item first = pool.a();
        Item second = pool.a();
        assertTrue(pool.a(first));
        assertFalse(pool.a(second));
    }
}
