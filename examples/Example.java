/**
 * Does a caller's part: starts the app, builds the library screen, a widget and the connection
 * tables of a small room map, and prints what it got.
 */
public class Example {
    public static void main(String[] args) {
        // Starts the app first. The screen lookup below reads the root that this call registers.
        new Entity(202);
        // Type 204 reads status when it is built, so status must be set first. Status 6 puts a
        // type-139 screen in root.slots[9].
        BytecodeFlow.status = 6;
        Entity library = new Entity(204);
        Entity screen = (Entity) Engine.getRoot().slots[9];
        Entity header = (Entity) ((Entity) library.slots[0]).slots[0];
        System.out.println("screen type: " + screen.extra);
        System.out.println("gamelib.0 header: " + header.counters[3] + ", " + header.counters[1]);

        new Entity(10, 4242, 112);
        System.out.println("widget 4242 found, first id: " + Bridge.findEntity(4242).counters[0]);

        // Rooms 0 and 1 side by side, room 2 below them; each cell holds its room and 1 for open.
        int[] cells = {0, 1, 0, 1, 1, 1, 1, 1,
                       0, 1, 0, 1, 1, 1, 1, 1,
                       2, 1, 2, 1, 2, 1, 2, 1};
        // Stride 2, width 4 and height 3 need 2 × 4 × 3 = 24 ints. There is no room 3, so
        // links[0][3] stays -1.
        int[][] links = (int[][]) new Entity(cells, 2, 4, 3).slots[5];
        System.out.println("room 0 to room 1: " + links[0][1] + ", room 0 to room 3: " + links[0][3]);
    }
}
