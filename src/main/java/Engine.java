import java.util.Hashtable;
import java.util.Vector;

/**
 * The root entity, the registry of widgets and positioned entities, resource streams and the
 * room grid of type 47.
 */
public final class Engine {
    public static Entity root;
    // Widgets and positioned entities, each under its second id.
    public static Hashtable widgets = new Hashtable();
    private static Entity templates;

    public static Entity getRoot() {
        return root;
    }

    public static void setRoot(Entity e) {
        root = e;
    }

    // Stores the two ids in counters[0] and counters[1] and registers e under the second.
    public static void initWidget(int first, int second, Entity e) {
        e.counters[0] = first;
        e.counters[1] = second;
        widgets.put(Integer.valueOf(second), e);
    }

    // The templates entity, built once as a type-204 library on first use.
    public static Entity getTemplates() {
        // Built on the first call. Every later call returns the same entity.
        if (templates == null) {
            templates = new Entity(204);
        }
        return templates;
    }

    public static void linkEntries(Entity first, Entity second, Entity e) {
        e.slots[0] = first;
        e.slots[1] = second;
    }

    // Sets values[from] to values[to], both ends included, to 0.
    public static void fillRange(int from, int to, int[] values) {
        // When from is greater than to, nothing is changed.
        for (int i = from; i <= to; i++) {
            values[i] = 0;
        }
    }

    /**
     * Opens the resource named by the path block in slots[1] followed by the digits of part into
     * slots[2]. slots[2] is null when there is no such resource.
     */
    public static void loadStream(int part, Entity e) {
        // The digits of part follow the path, so "/gamelib." with part 0 gives "/gamelib.0". The
        // leading "/" looks the name up from the classpath root.
        Block name = BytecodeFlow.derive(new Block(part).value, (Block) e.slots[1]);
        // getResourceAsStream gives null for a missing resource.
        e.slots[2] = Entity.class.getResourceAsStream(new String(name.value));
    }

    // Keeps a copy of data in slots[0] and its length in counters[0].
    public static void setValues(int[] data, Entity e) {
        // A copy, so later changes to data do not reach e.
        e.slots[0] = data.clone();
        e.counters[0] = data.length;
    }

    /**
     * The cell id at (x, y) of the grid: the first of the stride ints of that position in
     * slots[4], or -1 outside the width (counters[3]) by height (counters[0]) grid.
     */
    public static int getCell(int x, int y, Entity grid) {
        if (x < 0 || y < 0 || x >= grid.counters[3] || y >= grid.counters[0]) {
            return -1;
        }
        // The index is stride × (y × width + x). With stride 2 and width 2, (1, 0) reads index 2.
        return ((int[]) grid.slots[4])[grid.counters[2] * (y * grid.counters[3] + x)];
    }

    // Whether (x, y) is inside the grid and its field at offset 1 is above 0.
    public static boolean isOpen(int x, int y, Entity grid) {
        return x >= 0 && y >= 0 && x < grid.counters[3] && y < grid.counters[0]
                && ((int[]) grid.slots[4])[grid.counters[2] * (y * grid.counters[3] + x) + 1] > 0;
    }

    /**
     * Connects the cells at the two positions: 1 in both directions of the table in slots[5], and
     * the crossing positions in the door tables, slots[0] and slots[1] for the first door found
     * and slots[2] and slots[3] for a later one.
     */
    public static void connect(int x1, int y1, int x2, int y2, Entity grid) {
        // Both positions must be inside the grid. A -1 cell would throw when used as a table
        // index.
        int a = getCell(x1, y1, grid);
        int b = getCell(x2, y2, grid);
        ((int[][]) grid.slots[5])[a][b] = 1;
        ((int[][]) grid.slots[5])[b][a] = 1;
        // -1 in the first door table means no door is recorded yet. Every later door overwrites
        // tables 2 and 3.
        int door = ((byte[][]) grid.slots[0])[a][b] == -1 ? 0 : 2;
        byte[][] xs = (byte[][]) grid.slots[door];
        byte[][] ys = (byte[][]) grid.slots[door + 1];
        // Coordinates are stored as bytes and keep their value only within -128 to 127.
        xs[a][b] = (byte) x1;
        ys[a][b] = (byte) y1;
        xs[b][a] = (byte) x2;
        ys[b][a] = (byte) y2;
    }

    // The number of effects held in the stats log.
    public static int countItems(Entity stats) {
        return ((Vector) stats.slots[0]).size();
    }
}
