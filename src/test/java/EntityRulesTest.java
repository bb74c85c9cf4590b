/*
 * Calls the rules directly and checks their branches: grid bounds and open tests, the random
 * sequence and the map, the effect log capacity and the byte cap, target checks, missing or short
 * resources, and a negative list size.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Vector;
import org.junit.Test;

/**
 * The rules, branches and error paths that the jobs rest on.
 */
public class EntityRulesTest {

    @Test
    public void gridCellsOutsideTheGridAreClosed() {
        // With 2 ints per cell in a grid 2 wide and 1 high, cell (1, 0) starts at index 2, so its
        // id is 4 and its open field is 0; isOpen needs that field above 0, isOpenCell needs it to
        // be 0, and positions past an edge give -1 or false.
        Entity grid = new Entity(new int[] {3, 1, 4, 0}, 2, 2, 1);
        assertEquals(4, Engine.getCell(1, 0, grid));
        assertEquals(-1, Engine.getCell(2, 0, grid));
        assertEquals(-1, Engine.getCell(0, -1, grid));
        assertTrue(Engine.isOpen(0, 0, grid) && !Engine.isOpen(1, 0, grid) && !Engine.isOpen(0, 1, grid));
        assertTrue(CardRules.isOpenCell(1, 0, grid) && !CardRules.isOpenCell(2, 0, grid));
    }

    @Test
    public void randomNumbersAndTheMap() {
        // From this seed the stored seed turns negative within 64 steps, yet the unsigned value,
        // shifted right once, stays at 0 or above.
        CardRules.table.counters[0] = 0x7fffffff;
        boolean negativeSeen = false;
        for (int i = 0; i < 64; i++) {
            negativeSeen |= CardRules.table.counters[0] < 0;
            assertTrue(Bridge.nextRandom(false) >= 0);
        }
        assertTrue(negativeSeen);
        // Type 33's map holds 0 to 6 once each, as initMap places them.
        int[] map = ((int[]) new Entity(33).slots[0]).clone();
        Arrays.sort(map);
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5, 6}, map);
    }

    @Test
    public void effectsStopAtTheLogCapacityAndCountsCapAt255() {
        Entity log = new Entity(25);
        // With capacity 1 the first effect is logged and the second is dropped.
        log.counters[1] = 1;
        CardRules.applyEffect(1, 2, 3, log);
        CardRules.applyEffect(4, 5, 6, log);
        assertEquals(1, log.counters[0]);
        assertEquals(1, ((Vector) log.slots[0]).size());
        assertEquals(255, CardRules.encodeCount(300));
        assertEquals(7, CardRules.encodeCount(7));
    }

    @Test
    public void itemsAndTargetsAreChecked() {
        new Entity(202);
        Entity[] e = new Entity[7];
        for (int i = 0; i < 7; i++) {
            e[i] = new Entity(24);
        }
        // EntityJobsTest covers an item with too few flags and a target in an entity with no slots.
        e[4].target = 4;
        new Entity(e[0], e[1], e[2], e[3], e[4], e[5], e[6], null, 59);
        assertEquals(4, e[4].target);
        assertEquals(1, e[2].spare);
        // Target 5 is past the five slots of a type-24 record, so it is cleared to -1, while
        // target 4 is a valid index and is kept.
        e[4].target = 5;
        new Entity(e[0], e[1], e[2], e[3], e[4], e[5], e[6], new Entity(74), 59);
        assertEquals(-1, e[4].target);
        assertEquals(4, e[2].spare);
    }

    @Test
    public void missingResourcesAndShortStreams() {
        Entity stream = new Entity(CardRules.makeBlock("nothing"), 137);
        assertNull(stream.slots[2]);
        assertArrayEquals(new int[5], stream.counters);
        Entity load = new Entity(CardRules.makeBlock("nothing"), (byte) 0, 4);
        assertEquals(-1, load.counters[2]);
        assertNull(load.slots[0]);
        stream.slots[2] = new ByteArrayInputStream(new byte[] {1, 2});
        // Only 2 of the 4 bytes exist, so the last two read as 0, giving 0x01020000.
        assertEquals(0x01020000, CardRules.readInt(stream));
    }

    @Test(expected = NegativeArraySizeException.class)
    public void aNegativeListSizeThrows() {
        new Entity(-1, 0);
    }
}
