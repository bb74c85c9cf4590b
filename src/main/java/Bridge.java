import java.io.IOException;
import java.io.InputStream;

/**
 * Positions, records, resource loads, random numbers and lookups.
 */
public final class Bridge {
    /**
     * Stores the two ids in counters[0] and counters[1], enabled as 1 or 0 in flags[1], and
     * registers e under the second id.
     */
    public static void initPosition(int first, int second, boolean enabled, Entity e) {
        e.counters[0] = first;
        e.counters[1] = second;
        e.flags[1] = (short) (enabled ? 1 : 0);
        // Hashtable.put replaces any entity already held under the same id.
        Engine.widgets.put(Integer.valueOf(second), e);
    }

    // Stores the eight values in counters[0] to counters[7], in the order given.
    public static void initArea(int v0, int v1, int v2, int v3, int v4, int v5, int v6, int v7, Entity e) {
        e.counters[0] = v0;
        e.counters[1] = v1;
        e.counters[2] = v2;
        e.counters[3] = v3;
        e.counters[4] = v4;
        e.counters[5] = v5;
        e.counters[6] = v6;
        e.counters[7] = v7;
    }

    public static void resetRecord(Entity e) {
        e.slots[0] = null;
        e.slots[1] = null;
    }

    // Marks e as prepared in flags[0].
    public static void prepare(Entity e) {
        e.flags[0] = 1;
    }

    /**
     * Reads up to amount bytes of the resource "/" + source + "." + mode into a new array in
     * slots[0]. counters[0] keeps mode, counters[1] amount and counters[2] the bytes read, or -1
     * with slots[0] null when there is no such resource. With close the stream is closed and
     * slots[2] cleared.
     */
    public static void loadResource(Block source, byte mode, int amount, boolean close, Entity e) {
        // derive appends its first argument to the second block. This gives "/" + source, and the
        // next line adds ".", as in "/gamelib.".
        Block withSeparator = BytecodeFlow.derive(source.value, BytecodeFlow.wrapByte((byte) '/'));
        e.slots[1] = BytecodeFlow.derive(BytecodeFlow.wrapByte((byte) '.').value, withSeparator);
        // loadStream appends the digits of mode and opens "/gamelib.0". It must run before
        // slots[2] is read below.
        Engine.loadStream(mode, e);
        e.counters[0] = mode;
        e.counters[1] = amount;
        InputStream in = (InputStream) e.slots[2];
        if (in == null) {
            e.slots[0] = null;
            e.counters[2] = -1;
            return;
        }
        byte[] data = new byte[amount];
        int read = 0;
        try {
            // A zero-length read returns 0, so the loop stops once the array is full. End of
            // stream (-1) also stops it. A 16-byte resource read with amount 100 gives 16.
            int n = in.read(data, 0, amount);
            while (n > 0) {
                read += n;
                n = in.read(data, read, amount - read);
            }
        } catch (IOException ex) {
            // A failed read keeps the bytes read before it.
        }
        // On a short stream the array keeps its full length, and the bytes past counters[2] stay
        // 0.
        e.slots[0] = data;
        e.counters[2] = read;
        if (close) {
            try {
                in.close();
            } catch (IOException ex) {
                // The stream is dropped all the same.
            }
            e.slots[2] = null;
        }
    }

    /**
     * Sets both durations in slots[2] and slots[3] back to 0 seconds, every entry of the 8 ints
     * in slots[4] to -1, and counters[0] to 0.
     */
    public static void reset(Entity e) {
        ((Entity) e.slots[2]).counters[0] = 0;
        ((Entity) e.slots[3]).counters[0] = 0;
        int[] values = (int[]) e.slots[4];
        for (int i = 0; i < values.length; i++) {
            values[i] = -1;
        }
        e.counters[0] = 0;
    }

    /**
     * e is the entity being set and comes last. f, not e, goes to slots[4].
     */
    public static void setPair(Entity a, Entity b, Entity c, Entity d, Entity f, Entity e) {
        e.slots[0] = a;
        e.slots[1] = b;
        e.slots[2] = c;
        e.slots[3] = d;
        e.slots[4] = f;
    }

    // An item can be used when it exists and its flags[1] is 1.
    public static boolean canUseItem(Entity item) {
        // The length check avoids an out-of-range index on an entity with fewer than 2 flags.
        return item != null && item.flags.length >= 2 && item.flags[1] == 1;
    }

    // The level is the number of effects logged in the stats log.
    public static int getLevel(Entity stats) {
        return stats.counters[0];
    }

    public static int toIndex(int level) {
        // Level 1 maps to index 0.
        return level - 1;
    }

    // The widget or positioned entity registered under id, or null.
    public static Entity findEntity(int id) {
        return (Entity) Engine.widgets.get(Integer.valueOf(id));
    }

    /**
     * Advances the seed held in CardRules.table.counters[0] and returns it. Unsigned, the value
     * is shifted right once and is never negative.
     */
    public static int nextRandom(boolean signed) {
        // Int arithmetic wraps modulo 2^32, so the seed can turn negative. The unsigned result
        // below is shifted with >>> so the sign bit is cleared.
        int seed = CardRules.table.counters[0] * 1103515245 + 12345;
        CardRules.table.counters[0] = seed;
        if (signed) {
            return seed;
        }
        return seed >>> 1;
    }

    public static void setBlocks(Block from, Block to) {
        // A clone, so later changes to from do not reach to.
        to.value = from.value.clone();
    }
}
