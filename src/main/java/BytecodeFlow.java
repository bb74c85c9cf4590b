import java.util.Vector;

/**
 * Entity set-up and the small list helpers that the constructors call.
 */
public final class BytecodeFlow {
    // The current status, set by the caller and read by type 204 to pick the screen.
    public static short status;

    /**
     * Allocates the slots, flags and counters of e with the given lengths and stores the code in
     * e.extra.
     */
    public static void initEntity(short code, int slotCount, int flagCount, int counterCount, Entity e) {
        e.slots = new Object[slotCount];
        e.flags = new short[flagCount];
        e.counters = new int[counterCount];
        e.extra = code;
    }

    // A new block holding base's bytes followed by value.
    public static Block derive(byte[] value, Block base) {
        Block block = new Block();
        // base comes first and value second. derive(".", "/gamelib") gives "/gamelib.", the
        // reverse of the argument order.
        block.value = new byte[base.value.length + value.length];
        System.arraycopy(base.value, 0, block.value, 0, base.value.length);
        System.arraycopy(value, 0, block.value, base.value.length, value.length);
        return block;
    }

    public static Block wrapByte(byte b) {
        Block block = new Block();
        block.value = new byte[] {b};
        return block;
    }

    public static void clearFirstChild(Entity e) {
        e.slots[0] = null;
    }

    /**
     * Pushes v on the stack held in the int array at slots[0]. counters[0] is the index of the
     * top, -1 when the stack is empty.
     */
    public static void push(int v, Entity e) {
        // The increment comes before the store, so the first push from -1 lands at index 0. An
        // eleventh push into the 10-int array throws ArrayIndexOutOfBoundsException.
        e.counters[0]++;
        ((int[]) e.slots[0])[e.counters[0]] = v;
    }

    // Sets every entry of each int array held in e.slots to 0. Other slots are left alone.
    public static void resetCounters(Entity e) {
        for (int i = 0; i < e.slots.length; i++) {
            if (e.slots[i] instanceof int[]) {
                int[] values = (int[]) e.slots[i];
                for (int j = 0; j < values.length; j++) {
                    values[j] = 0;
                }
            }
        }
    }

    // Gives e an empty stack of 10 ints, as push uses it.
    public static void allocateIntArray(Entity e) {
        e.slots[0] = new int[10];
        // -1 is the empty top that push expects.
        e.counters[0] = -1;
    }

    public static void setMode(int mode, Entity e) {
        // The mode is narrowed to a short.
        e.spare = (short) mode;
    }

    // Whether the two grid positions belong to the same cell.
    public static boolean matches(int x1, int y1, int x2, int y2, Entity grid) {
        // Any position outside the grid gives -1, so two outside positions count as matching.
        return Engine.getCell(x1, y1, grid) == Engine.getCell(x2, y2, grid);
    }

    // The first element of the Vector at e.slots[index], or null when there is none.
    public static Object getFirstValue(int index, Entity e) {
        Vector vector = (Vector) e.slots[index];
        // A null slot and an empty Vector both give null.
        if (vector == null || vector.isEmpty()) {
            return null;
        }
        return vector.firstElement();
    }

    // Opens the stream resource named by the block in slots[1] as a type-137 child in slots[0].
    public static void ensureChild(Entity e) {
        // The child is opened only once. Later calls keep the existing child.
        if (e.slots[0] == null) {
            e.slots[0] = new Entity((Block) e.slots[1], 137);
        }
    }

    // Records the part whose header was read.
    public static void finishInit(int part, Entity e) {
        e.counters[0] = part;
    }

    public static short currentStatus() {
        return status;
    }

    /**
     * Builds the game state that the constructors read through root.slots[10]: the stats log in
     * slots[13], the random picks in slots[17] and the app in slots[18].
     */
    public static void registerSprite(Entity app) {
        // Engine.getRoot() must already be set, since the state is stored in root.slots[10].
        Entity state = new Entity(186);
        state.slots[13] = new Entity(25);
        state.slots[17] = new Entity(150);
        state.slots[18] = app;
        Engine.getRoot().slots[10] = state;
    }

    // Selects the first and last of the counters[1] entries when nothing is selected yet.
    public static void updateSlots(Entity e) {
        // Only the first call with at least one entry selects anything. With 6 entries, index
        // becomes 0 and limit 5.
        if (e.index == -1 && e.counters[1] > 0) {
            e.index = 0;
            e.limit = (short) (e.counters[1] - 1);
        }
    }
}
