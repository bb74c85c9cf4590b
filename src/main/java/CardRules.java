import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * The shared table and the rules that the constructors apply.
 */
public final class CardRules {
    // The shared table. counters[0] is the random seed that type 202 sets.
    public static Entity table = new Entity(153);

    public static Block makeBlock(String s) {
        Block block = new Block();
        block.value = s.getBytes();
        return block;
    }

    // A new array of the entities held in e.slots, in order.
    public static Entity[] getChildren(Entity e) {
        Vector found = new Vector();
        for (int i = 0; i < e.slots.length; i++) {
            if (e.slots[i] instanceof Entity) {
                found.addElement(e.slots[i]);
            }
        }
        Entity[] children = new Entity[found.size()];
        found.copyInto(children);
        return children;
    }

    /**
     * Logs the effect code with its two values in the Vector of the stats log, while the count in
     * counters[0] is below the capacity in counters[1].
     */
    public static void applyEffect(int code, int a, int b, Entity log) {
        // Effects past the capacity are dropped, and the count stays unchanged.
        if (log.counters[0] < log.counters[1]) {
            ((Vector) log.slots[0]).addElement(new int[] {code, a, b});
            log.counters[0]++;
        }
    }

    /**
     * Places each of 0 to counters[0] once in the int array at slots[0], each at a random
     * position that is still -1.
     */
    public static void initMap(Entity e) {
        int[] map = (int[]) e.slots[0];
        for (int v = 0; v <= e.counters[0]; v++) {
            // The unsigned random value is never negative, so the position is always 0 to
            // map.length - 1. The map must hold at least counters[0] + 1 entries of -1, or the
            // retry loop never ends.
            int position = Bridge.nextRandom(false) % map.length;
            while (map[position] != -1) {
                position = Bridge.nextRandom(false) % map.length;
            }
            map[position] = v;
        }
    }

    public static void combine(Entity first, Entity second, Entity e) {
        e.slots[0] = first;
        e.slots[1] = second;
    }

    // Clears a target that is not an index of e.slots to -1.
    public static void validate(Entity e) {
        // A null entity is left alone.
        if (e != null && (e.target < 0 || e.target >= e.slots.length)) {
            e.target = -1;
        }
    }

    public static int lookupValue(int i, int level) {
        // i = 2 at level 3 gives 3 × 4 = 12.
        return (i + 1) * (level + 1);
    }

    // The count as it fits in one unsigned byte, at most 255.
    public static int encodeCount(int n) {
        // 300 gives 255, and 7 stays 7.
        return Math.min(n, 255);
    }

    /**
     * Reads 4 bytes from the stream in slots[2] into the 4-byte array at slots[0] and returns them
     * as a big-endian int. Bytes that the stream lacks read as 0.
     */
    public static int readInt(Entity e) {
        InputStream in = (InputStream) e.slots[2];
        byte[] bytes = (byte[]) e.slots[0];
        int result = 0;
        for (int i = 0; i < 4; i++) {
            int b = -1;
            try {
                b = in.read();
            } catch (IOException ex) {
                // A failed read counts as a missing byte.
            }
            // A missing byte is stored as 0. Masking with 0xff stops the sign extension of byte
            // values above 127.
            bytes[i] = (byte) (b < 0 ? 0 : b);
            // Bytes 1 and 2 followed by the end of the stream give 0x01020000.
            result = (result << 8) | (bytes[i] & 0xff);
        }
        return result;
    }

    // Whether (x, y) is inside the grid and its field at offset 1 is 0.
    public static boolean isOpenCell(int x, int y, Entity grid) {
        return x >= 0 && y >= 0 && x < grid.counters[3] && y < grid.counters[0]
                && ((int[]) grid.slots[4])[grid.counters[2] * (y * grid.counters[3] + x) + 1] == 0;
    }
}
