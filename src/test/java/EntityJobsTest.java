/*
 * Builds entities through their constructors, one test per type code or constructor shape, and
 * checks the slots, flags, counters and registry entries each leaves behind. Before each test a
 * type-202 app is built, and the first test shows that it sets the root and the game state in
 * root.slots[10]. The stats() helper and several tests read through that state. Statics such as
 * BytecodeFlow.status, Engine.widgets and CardRules.table keep their values from one test to the
 * next, so counts are compared with values read inside the same test.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;
import org.junit.Before;
import org.junit.Test;

/**
 * One test for each job of Entity, through the constructors as a caller uses them. The app is
 * started first, as a caller does.
 */
public class EntityJobsTest {
    /**
     * The app of the current test; the game state names it in slots[18].
     */
    private Entity app;

    @Before
    public void startApp() {
        app = new Entity(202);
    }

    /**
     * The type-25 stats log of the game state; its counters[0] is the number of effects logged so
     * far.
     */
    private static Entity stats() {
        return (Entity) ((Entity) Engine.getRoot().slots[10]).slots[13];
    }

    private static String text(Object block) {
        return new String(((Block) block).value);
    }

    @Test
    public void appStartRegistersRootAndState() {
        Entity root = Engine.getRoot();
        // The app keeps the root in slots[10], and the root keeps the game state in its own
        // slots[10].
        assertSame(app.slots[10], root);
        assertEquals(1, app.flags[0]);
        Entity state = (Entity) root.slots[10];
        assertEquals(186, state.extra);
        assertEquals(25, ((Entity) state.slots[13]).extra);
        assertEquals(150, ((Entity) state.slots[17]).extra);
        assertSame(app, state.slots[18]);
    }

    @Test
    public void libraryPicksTheScreenByStatus() {
        // Status 6 makes type 204 put a type-139 screen in root.slots[9], and status 1 leaves that
        // slot null; the status is static, so it stays set after this test.
        BytecodeFlow.status = 6;
        Entity library = new Entity(204);
        assertEquals(139, ((Entity) Engine.getRoot().slots[9]).extra);
        Entity gamelib = (Entity) library.slots[0];
        assertEquals(209, gamelib.extra);
        assertEquals("gamelib", text(gamelib.slots[1]));
        assertEquals(137, ((Entity) gamelib.slots[0]).extra);
        BytecodeFlow.status = 1;
        new Entity(204);
        assertNull(Engine.getRoot().slots[9]);
    }

    @Test
    public void streamResourceReadsTheHeader() {
        Entity stream = new Entity(CardRules.makeBlock("gamelib"), 137);
        // The stored path is "/" + name + ".", built by two derive calls, with no part digits yet.
        assertEquals("/gamelib.", text(stream.slots[1]));
        // The header bytes 0, 0, 0, 8, read big-endian as readInt does, give (0 << 24) | 8 = 8,
        // the value repeated in counters[1] to counters[4].
        assertArrayEquals(new int[] {0, 8, 8, 8, 8}, stream.counters);
        assertArrayEquals(new byte[] {0, 0, 0, 8}, (byte[]) stream.slots[0]);
    }

    @Test
    public void resourceLoadReadsUpToAmount() {
        // Mode 0 makes loadStream open "/gamelib.0"; the counters keep mode 0, amount 12 and 12
        // bytes read, and the stream is closed, so slots[2] is null.
        Entity load = new Entity(CardRules.makeBlock("gamelib"), (byte) 0, 12);
        assertArrayEquals(new int[] {0, 12, 12, 0}, load.counters);
        assertArrayEquals(new byte[] {0, 0, 0, 8, 0, 0, 0, 8, 0, 0, 0, 0}, (byte[]) load.slots[0]);
        assertNull(load.slots[2]);
        // A request for 100 bytes ends at the end of the resource, which holds 16, because the
        // read loop stops once read returns no more bytes.
        Entity all = new Entity(CardRules.makeBlock("gamelib"), (byte) 0, 100);
        assertEquals(16, all.counters[2]);
    }

    @Test
    public void widgetsAreFoundById() {
        // Type 112 keeps both ids as initWidget does and registers the widget under the second,
        // 7001.
        Entity widget = new Entity(5, 7001, 999);
        assertEquals(112, widget.extra);
        assertSame(widget, Bridge.findEntity(7001));
        assertEquals(5, widget.counters[0]);
        // Type 12 registers itself under a fixed id of its own rather than one passed in.
        Entity fixed = new Entity(12);
        assertSame(fixed, Bridge.findEntity(2981979));
        assertEquals(33, fixed.counters[0]);
        Entity setting = new Entity(6, 7002, 3, 38);
        assertSame(setting, Bridge.findEntity(7002));
        assertEquals(3, setting.counters[5]);
    }

    @Test
    public void positionedEntitiesAreRegistered() {
        // Type 145 stores enabled as 1 in flags[1], as initPosition does, while type 168 stores 0.
        Entity enabled = new Entity(4, 7101, 145);
        assertSame(enabled, Bridge.findEntity(7101));
        assertEquals(1, enabled.flags[1]);
        assertEquals(0, new Entity(4, 7102, 168).flags[1]);
        Entity record = new Entity(8, 9, true, 49);
        assertEquals(8, record.counters[0]);
        Entity parent = new Entity(1);
        // Type 225 registers under a fixed id and keeps its parent in slots[22].
        Entity placed = new Entity(parent, 225);
        assertSame(placed, Bridge.findEntity(2785365));
        assertSame(parent, placed.slots[22]);
    }

    @Test
    public void areasKeepOrMoveTheValues() {
        // Type 192 keeps the eight values in order, as initArea does; type 207 moves v6 and v7 to
        // counters[2] and counters[3] and shifts v2 to v5 up to counters[4] to counters[7]. Both
        // leave counters[8] to counters[10] at 0.
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5, 6, 7, 0, 0, 0},
                new Entity(0, 1, 2, 3, 4, 5, 6, 7, 192).counters);
        assertArrayEquals(new int[] {0, 1, 6, 7, 2, 3, 4, 5, 0, 0, 0},
                new Entity(0, 1, 2, 3, 4, 5, 6, 7, 207).counters);
    }

    @Test
    public void recordsAreSizedAndReset() {
        // A type-24 record has five slots and flags[5] preset to -1; with a single code, 145 gives
        // extra 90.
        Entity record = new Entity(24);
        assertEquals(24, record.extra);
        assertEquals(5, record.slots.length);
        assertEquals(-1, record.flags[5]);
        assertEquals(90, new Entity(145).extra);
    }

    @Test
    public void actionsSetPairModeAndLogEffects() {
        Entity[] e = new Entity[8];
        for (int i = 0; i < 8; i++) {
            e[i] = new Entity(1);
        }
        // The count is read first, so the check holds whatever is already logged.
        int logged = stats().counters[0];
        Entity action = new Entity(e[0], e[1], e[2], e[3], e[4], e[5], e[6], e[7], 59);
        // Type 59 stores its seventh entity argument in slots[4], sets mode 1 on the third and
        // logs one effect {12, 0, 0}.
        assertSame(e[6], action.slots[4]);
        assertEquals(1, e[2].spare);
        assertEquals(logged + 1, stats().counters[0]);
        assertArrayEquals(new int[] {12, 0, 0}, (int[]) ((Vector) stats().slots[0]).lastElement());
        Entity looked = new Entity(e[0], e[1], e[2], e[3], e[4], e[5], e[6], 131);
        // Type 131 logs one more effect, so the level is the starting count plus 2; each value is
        // (i + 1) * (level + 1), so with 3 logged before, level 5 gives {6, 12, 18}.
        int level = logged + 1 + 1;
        assertArrayEquals(new int[] {level + 1, 2 * (level + 1), 3 * (level + 1)}, (int[]) looked.slots[7]);
        assertEquals(8, e[2].spare);
        // The widget's holder keeps a Vector in slots[24]; type 183 puts the widget in slots[5],
        // the Vector's first element in slots[6] and null in slots[7].
        Entity widget = new Entity(236);
        Entity holder = new Entity(new Entity(1), new Entity(1), 160);
        Vector values = new Vector();
        values.addElement(e[7]);
        holder.slots[24] = values;
        widget.slots[0] = holder;
        Entity found = new Entity(e[0], e[1], e[2], e[3], e[4], 183);
        assertSame(widget, found.slots[5]);
        assertSame(e[7], found.slots[6]);
        assertNull(found.slots[7]);
    }

    @Test
    public void linksHoldBothEntities() {
        Entity first = new Entity(1);
        Entity second = new Entity(1);
        // Type 1 with two entities gives extra 81 and keeps them in order; type 70 stores them the
        // same way.
        Entity link = new Entity(first, second, 1);
        assertEquals(81, link.extra);
        assertSame(first, link.slots[0]);
        assertSame(second, link.slots[1]);
        assertSame(second, new Entity(first, second, 70).slots[1]);
        // Type 211 leaves the 8 ints in slots[4] at -1, as reset sets them.
        Entity timer = new Entity(first, second, 211);
        assertArrayEquals(new int[] {-1, -1, -1, -1, -1, -1, -1, -1}, (int[]) timer.slots[4]);
    }

    @Test
    public void gridConnectsNeighbouringRooms() {
        // Rooms 0 and 1 side by side over two rows, room 2 below them; every cell is open.
        int[] cells = {0, 1, 0, 1, 1, 1, 1, 1,
                       0, 1, 0, 2, 1, 1, 1, 1,
                       2, 1, 2, 1, 2, 1, 2, 1};
        // The cells are 2 ints each, room then open value, in a grid 4 wide and 3 high.
        // Side-by-side cells of rooms 0 and 1 link both ways, and so does each room with room 2
        // below it.
        Entity grid = new Entity(cells, 2, 4, 3);
        int[][] links = (int[][]) grid.slots[5];
        assertEquals(1, links[0][1]);
        assertEquals(1, links[1][0]);
        assertEquals(1, links[0][2]);
        assertEquals(1, links[2][1]);
        assertEquals(0, links[1][1]);
        assertEquals(-1, links[0][3]);
        // The doors from room 0 to room 1 stand at (1, 0) and (1, 1), averaged to (1, 0).
        assertEquals(1, ((byte[][]) grid.slots[0])[0][1]);
        assertEquals(0, ((byte[][]) grid.slots[1])[0][1]);
        // From room 1's side the crossing is its own cell beside the doors, at x 2.
        assertEquals(2, ((byte[][]) grid.slots[0])[1][0]);
        assertEquals(0, grid.counters[1]);
    }

    @Test
    public void durationsAreCapped() {
        // Read as days, hours, minutes and seconds: 1 * 86400 + 2 * 3600 + 3 * 60 + 4 = 93784.
        assertEquals(93784, new Entity(1, 2, 3, 4, 0).counters[0]);
        // 100 days would be 8640000 seconds, so the count is capped at 8639999, one second short.
        assertEquals(8639999, new Entity(100, 0, 0, 0, 0).counters[0]);
        assertEquals(122, new Entity(5, 122).extra);
    }

    @Test
    public void randomPicksAreDistinctAndInRange() {
        // Type 150 draws from the shared seed, so only ranges and distinctness are checked: three
        // picks below 6, three below 9 and counters[1] from 0 to 7.
        Entity picks = new Entity(150);
        int[] six = (int[]) picks.slots[2];
        int[] nine = (int[]) picks.slots[3];
        for (int i = 0; i < 3; i++) {
            assertTrue(six[i] >= 0 && six[i] < 6 && nine[i] >= 0 && nine[i] < 9);
        }
        assertTrue(six[0] != six[1] && six[0] != six[2] && six[1] != six[2]);
        assertTrue(nine[0] != nine[1] && nine[0] != nine[2] && nine[1] != nine[2]);
        assertTrue(picks.counters[1] >= 0 && picks.counters[1] < 8);
        assertArrayEquals(new int[] {0, 1}, Arrays.copyOf((int[]) picks.slots[1], 2));
        // Type 174 holds 0, 1 and 2 in a random order, so the order is sorted before the
        // comparison.
        int[] order = ((int[]) new Entity(174).slots[1]).clone();
        Arrays.sort(order);
        assertArrayEquals(new int[] {0, 1, 2}, order);
    }

    @Test
    public void stacksAndTables() {
        // Type 94 leaves six pushed values with the top index at 5, as push keeps it.
        Entity stack = new Entity(94);
        assertArrayEquals(new int[] {8, 7, 6, 5, 4, 2, 0, 0, 0}, (int[]) stack.slots[0]);
        assertEquals(5, stack.counters[0]);
        // An empty stack as allocateIntArray gives it: 10 ints, top index -1.
        Entity empty = new Entity(72);
        assertEquals(10, ((int[]) empty.slots[0]).length);
        assertEquals(-1, empty.counters[0]);
        int[][] table = {{4, 5}};
        // The passed table is left unchanged while slots[1] gets a new row of three zeros.
        Entity working = new Entity(table, 3);
        assertArrayEquals(new int[] {0, 0, 0}, (int[]) working.slots[1]);
        assertArrayEquals(new int[] {4, 5}, table[0]);
    }

    @Test
    public void namesAreBuiltFromBlocks() {
        Entity names = new Entity(79);
        assertEquals("NULL", text(names.slots[0]));
        assertEquals("wapstatic", text(names.slots[2]));
        // Type 5 builds entries a1 and a2; the first lists no earlier entries and the second lists
        // the first.
        Entity entries = new Entity(5);
        Entity first = (Entity) entries.slots[0];
        Entity second = (Entity) entries.slots[1];
        assertEquals("a1", text(first.slots[1]));
        assertEquals("a2", text(second.slots[1]));
        assertEquals(0, ((Entity[]) first.slots[0]).length);
        assertSame(first, ((Entity[]) second.slots[0])[0]);
        Block source = CardRules.makeBlock("x");
        // Type 46 copies the source block, so slots[1] is a new block with the same bytes, and
        // slots[0] holds the digits of 7.
        Entity pair = new Entity(source, new Block(7), 46);
        assertNotSame(source, pair.slots[1]);
        assertEquals("x", text(pair.slots[1]));
        assertEquals("7", text(pair.slots[0]));
    }

    @Test
    public void childrenKeepTheirParent() {
        Entity parent = new Entity(1);
        // With a parent, type 125 keeps it in slot 0 of eight and type 193 in slot 2, and code 999
        // falls back to extra 97.
        Entity child = new Entity(parent, 125);
        assertEquals(125, child.extra);
        assertEquals(8, child.slots.length);
        assertSame(parent, child.slots[0]);
        assertSame(parent, new Entity(parent, 193).slots[2]);
        assertEquals(97, new Entity(parent, 999).extra);
        assertEquals(16, new Entity(parent, 4, 5).slots.length);
    }

    @Test
    public void valuesAreCopied() {
        int[] data = {4, 5, 6};
        // Type 115 keeps a copy of the data as setValues does, with counters[0] at its length 3.
        Entity values = new Entity(data, 115);
        assertNotSame(data, values.slots[0]);
        assertArrayEquals(data, (int[]) values.slots[0]);
        assertEquals(3, values.counters[0]);
        Entity picks = (Entity) ((Entity) Engine.getRoot().slots[10]).slots[17];
        // The child of type 196 shares, not copies, the array in slots[4] of the random picks.
        Entity shared = (Entity) new Entity(196).slots[1];
        assertSame(picks.slots[4], shared.slots[2]);
    }

    @Test
    public void listsAreSizedByValue() {
        Entity rows = new Entity(3, 109);
        assertEquals(2, rows.counters[2]);
        assertEquals(3, ((Entity[]) rows.slots[0]).length);
        assertEquals(5, ((byte[]) new Entity(5, 0).slots[0]).length);
    }

    @Test
    public void sharedTableAndTemplates() {
        // Type 15 registers itself in slots[3] of the shared table.
        Entity registered = new Entity(15);
        assertSame(registered, CardRules.table.slots[3]);
        // The hand's slots[4] child points back to the hand through its own slots[4].
        Entity hand = new Entity(155);
        assertSame(hand, ((Entity) hand.slots[4]).slots[4]);
        Entity templated = new Entity(162);
        // getTemplates builds its type-204 library on first use and returns the same entity after
        // that.
        assertEquals(204, Engine.getTemplates().extra);
        assertSame(Engine.getTemplates(), Engine.getTemplates());
        assertNull(templated.slots[0]);
        assertEquals(43, ((Entity) templated.slots[1]).extra);
    }

    @Test
    public void setUpCalls() {
        assertEquals(1, new Entity(151).flags[0]);
        // updateSlots sets index 0 and limit counters[1] - 1, so limit 5 means six entries.
        Entity selection = new Entity(215);
        assertEquals(0, selection.index);
        assertEquals(5, selection.limit);
        Entity library = new Entity(CardRules.makeBlock("gamelib"), 209);
        assertEquals(8, ((Entity) library.slots[0]).counters[3]);
        // With a single code, 999 becomes extra 238 with counters[3] at 10, while the parent form
        // gives 97.
        Entity unknown = new Entity(999);
        assertEquals(238, unknown.extra);
        assertEquals(10, unknown.counters[3]);
    }
}
