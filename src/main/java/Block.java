/**
 * A byte string, used for names and resource paths.
 */
public final class Block {
    public byte[] value;

    // An empty block.
    public Block() {
        value = new byte[0];
    }

    // The decimal digits of n, so new Block(1) holds "1".
    public Block(int n) {
        // A negative n keeps its minus sign, so -5 holds "-5".
        value = String.valueOf(n).getBytes();
    }

    // A copy of the other block's bytes.
    public Block(Block other) {
        value = other.value.clone();
    }
}
