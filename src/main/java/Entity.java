/*
 * Builds one general-purpose record, Entity, whose layout is picked by the constructor signature
 * together with a numeric type code. Every constructor first calls BytecodeFlow.initEntity with a
 * code, three sizes and the new object, and only then writes into slots, flags, counters and the
 * short fields, so a new case must keep that call first. Many cases then hand the half-built
 * entity to Engine, Bridge or CardRules helpers, or build child entities through other
 * constructors. Some read state shared through Engine.getRoot(), Engine.getTemplates() and
 * CardRules.table, so they need the root entity, and the Entity in its slots[10], to exist before
 * they run.
 */
import java.util.Calendar;
import java.util.Vector;

/**
 * In every case shown, each index written into slots, flags or counters stays below initEntity's
 * second, third or fourth argument respectively. Widening the indexes a case uses therefore means
 * raising the matching argument of its initEntity call. The same type number can mean different
 * layouts in different constructors, so the constructor signature matters as much as the number.
 */
public final class Entity {
    public short extra;
    /**
     * Set per case: 6 for the six-entry table of type 128, 1 in several layouts, 0 for type 153
     * and -1 for type 215.
     */
    public short scale;
    public short tick;
    public short spare;
    public short mask;
    /**
     * Set to -1 after Bridge.resetRecord in the record layouts for types 8, 24, 74, 129 and 197,
     * in the shared code-90 group and in type 49.
     */
    public short target;
    /**
     * Integer state. In the widget cases counters[4] is used as a bit set: bits 1, 2 or 4 are ORed
     * in after Engine.initWidget, except where a case assigns it outright.
     */
    public int[] counters;
    /**
     * In many layouts flags[1] is set to 1 or 0. The type-49 layout stores its enabled argument
     * there as 1 or 0.
     */
    public short[] flags;
    /**
     * Mixed storage. Depending on the case, an element holds a child Entity, a Block, a Vector or
     * a primitive array, so a reader must cast to the type the building case stored.
     */
    public Object[] slots;
    public short slot;
    /**
     * Case 15 sets limit to 255 and copies it into index. Case 235 sets both to 1, and case 215
     * sets both to -1.
     */
    public short limit;
    public short index;

    /**
     * Chooses between two layouts. A widget layout is built with Engine.initWidget(first, second);
     * a positioned layout is built with Bridge.initPosition(first, second, flag). The type only
     * selects the init code, sizes and extra fields, and several types share one code: 14, 100,
     * 138 and 216 all end up as code 216.
     */
    public Entity(int first, int second, int type) {
        switch (type) {
            case 14:
            case 100:
            case 138:
            case 216:
                BytecodeFlow.initEntity((short) 216, 14, 1, 5, this);
                Engine.initWidget(first, second, this);
                break;
            case 37:
            case 102:
                BytecodeFlow.initEntity((short) 102, 17, 2, 5, this);
                Engine.initWidget(first, second, this);
                // Only the layouts that ask initEntity for two flags set flags[1] = 1 and
                // counters[4] = 2. The one-flag layouts (the 216 and 41 groups and the default)
                // have a single flag, so flags[1] would be out of range there.
                flags[1] = 1;
                counters[4] = 2;
                break;
            case 41:
            case 213:
            case 236:
                BytecodeFlow.initEntity((short) 41, 14, 1, 5, this);
                Engine.initWidget(first, second, this);
                break;
            case 53:
            case 192:
            case 207:
                BytecodeFlow.initEntity((short) 53, 15, 2, 5, this);
                Engine.initWidget(first, second, this);
                flags[1] = 1;
                counters[4] = 2;
                break;
            case 63:
                BytecodeFlow.initEntity((short) 63, 1, 0, 2, this);
                // Plain pair: counters[0] and counters[1] keep first and second unchanged.
                // Entity(63) built from the type alone is a different, code-32 layout.
                counters[0] = first;
                counters[1] = second;
                break;
            case 91:
                BytecodeFlow.initEntity((short) 91, 1, 0, 2, this);
                slots[0] = null;
                counters[0] = second;
                // A zero first leaves slots[0] null rather than making an empty array. For
                // example, first 4 and second 9 give slots[0] = new int[4] and counters[0] = 9. A
                // negative first makes the allocation throw NegativeArraySizeException.
                if (first != 0) {
                    slots[0] = new int[first];
                }
                break;
            case 106:
                BytecodeFlow.initEntity((short) 106, 23, 3, 8, this);
                // The boolean given to Bridge.initPosition is false for 106, 108/190/225, 124 and
                // 168, and true for 145, 167, 181, 185 and 234. Apart from the init code, that
                // boolean is the only difference between the 21-slot cases.
                Bridge.initPosition(first, second, false, this);
                // These stores come after initPosition, so slot 21 is null and flags[1] is 0 when
                // construction ends, whatever initPosition left there.
                slots[21] = null;
                flags[1] = 0;
                break;
            case 108:
            case 190:
            case 225:
                BytecodeFlow.initEntity((short) 190, 21, 3, 7, this);
                Bridge.initPosition(first, second, false, this);
                break;
            case 111:
                BytecodeFlow.initEntity((short) 111, 14, 2, 5, this);
                Engine.initWidget(first, second, this);
                flags[1] = 1;
                counters[4] = 2;
                break;
            case 124:
                BytecodeFlow.initEntity((short) 124, 21, 3, 7, this);
                Bridge.initPosition(first, second, false, this);
                break;
            case 145:
                BytecodeFlow.initEntity((short) 145, 21, 3, 7, this);
                Bridge.initPosition(first, second, true, this);
                break;
            case 159: {
                BytecodeFlow.initEntity((short) 159, 18, 2, 5, this);
                Engine.initWidget(first, second, this);
                flags[1] = 1;
                counters[4] = 2;
                // Shares, rather than copies, the object at slots[18] of the Entity held in the
                // root's slots[10]. This throws if the root or its slots[10] is null, or if that
                // slot is not an Entity.
                slots[17] = ((Entity) Engine.getRoot().slots[10]).slots[18];
                break;
            }
            case 167:
                BytecodeFlow.initEntity((short) 167, 21, 3, 7, this);
                Bridge.initPosition(first, second, true, this);
                break;
            case 168:
                BytecodeFlow.initEntity((short) 168, 21, 3, 7, this);
                Bridge.initPosition(first, second, false, this);
                break;
            case 181:
                BytecodeFlow.initEntity((short) 181, 21, 3, 7, this);
                Bridge.initPosition(first, second, true, this);
                break;
            case 185:
                BytecodeFlow.initEntity((short) 185, 21, 3, 7, this);
                Bridge.initPosition(first, second, true, this);
                break;
            case 219:
                BytecodeFlow.initEntity((short) 219, 17, 2, 5, this);
                Engine.initWidget(first, second, this);
                flags[1] = 1;
                counters[4] = 2;
                break;
            case 223:
                BytecodeFlow.initEntity((short) 223, 17, 2, 5, this);
                Engine.initWidget(first, second, this);
                flags[1] = 1;
                counters[4] = 2;
                break;
            case 234:
                BytecodeFlow.initEntity((short) 234, 21, 3, 7, this);
                Bridge.initPosition(first, second, true, this);
                break;
            default:
                // Any type not listed falls back to code 112 with a one-flag widget layout.
                BytecodeFlow.initEntity((short) 112, 10, 1, 5, this);
                Engine.initWidget(first, second, this);
                break;
        }
    }

    /**
     * Builds layouts that need only a type code. Many types collapse into shared init codes: 29
     * types map to code 120 and 28 to code 90. Some cases build child entities through this same
     * constructor (15 to 228 and 117, 117 to 230, 58 to 118, 150 to 33, 202 to 186), so a case
     * that built its own type would never return.
     */
    public Entity(int type) {
        switch (type) {
            case 1:
                BytecodeFlow.initEntity((short) 1, 0, 0, 0, this);
                break;
            case 2:
                BytecodeFlow.initEntity((short) 2, 2, 0, 0, this);
                break;
            case 3:
            case 6:
            case 13:
            case 34:
            case 51:
            case 54:
            case 59:
            case 62:
            case 70:
            case 80:
            case 81:
            case 84:
            case 92:
            case 96:
            case 97:
            case 120:
            case 125:
            case 131:
            case 140:
            case 160:
            case 163:
            case 169:
            case 183:
            case 187:
            case 189:
            case 201:
            case 205:
            case 210:
            case 235:
                // Only code 120 reaches initEntity here, so the requested type number is not
                // passed on and cannot be told apart from this object alone.
                BytecodeFlow.initEntity((short) 120, 0, 0, 0, this);
                break;
            case 4:
                BytecodeFlow.initEntity((short) 4, 0, 0, 0, this);
                break;
            case 5: {
                BytecodeFlow.initEntity((short) 5, 2, 0, 0, this);
                // prefix is derived once from the block made for "a" and reused. The two children
                // therefore differ only in the Block(1) or Block(2) value derived on top of it.
                Block prefix = new Block(BytecodeFlow.derive(CardRules.makeBlock("a").value, new Block()));
                // Uses the private four-argument constructor, giving each child value 5.
                // CardRules.getChildren is called with this entity before its own slots[0] has
                // been assigned.
                slots[0] = new Entity(BytecodeFlow.derive(new Block(1).value, prefix), CardRules.getChildren(this), 5, 7);
                slots[1] = new Entity(BytecodeFlow.derive(new Block(2).value, prefix), CardRules.getChildren(this), 5, 7);
                break;
            }
            case 8:
                BytecodeFlow.initEntity((short) 8, 5, 1, 0, this);
                // target is assigned after resetRecord, so -1 is what the entity holds on return,
                // whatever that call wrote.
                Bridge.resetRecord(this);
                target = -1;
                break;
            case 11:
                BytecodeFlow.initEntity((short) 11, 1, 0, 3, this);
                slots[0] = null;
                // Same layout as types 18, 42, 66, 68, 114, 152 and 199: slots[0] is null and
                // counters[1] is 19. These cases differ only in the init code.
                counters[1] = 19;
                break;
            case 12:
                BytecodeFlow.initEntity((short) 12, 13, 1, 6, this);
                // The OR keeps whatever bits initWidget put in counters[4] and adds 4. For
                // example, 2 becomes 6, and 4 stays 4. counters[5] starts at 0.
                Engine.initWidget(33, 2981979, this);
                counters[5] = 0;
                counters[4] = counters[4] | 4;
                break;
            case 14:
                BytecodeFlow.initEntity((short) 14, 15, 1, 5, this);
                Engine.initWidget(30, 2883672, this);
                counters[4] = counters[4] | 4;
                // Needs the root's slots[10] to be an Entity whose slots[13] is an Entity, or the
                // casts and dereference throw. Every CardRules.applyEffect call in this file
                // targets that same entity.
                CardRules.applyEffect(8, 0, 0, (Entity) ((Entity) Engine.getRoot().slots[10]).slots[13]);
                break;
            case 15: {
                BytecodeFlow.initEntity((short) 15, 2, 0, 0, this);
                slots[1] = null;
                // index copies limit, so both are 255, and slots[0] gets a type-228 entity holding
                // a one-element Entity array and a one-element int array.
                limit = 255;
                slots[0] = new Entity(228);
                index = limit;
                // The entity registers itself in CardRules.table.slots[3] while slots[1] is still
                // null. The child array is stored only after the loop below.
                CardRules.table.slots[3] = this;
                // A one-element array of type-117 children. Each of those builds a type-230
                // entity, with mask 255, in its own slots[0].
                Entity[] children = new Entity[1];
                for (int i = 0; i < 1; i++) {
                    children[i] = new Entity(117);
                }
                slots[1] = children;
                break;
            }
            case 18:
                BytecodeFlow.initEntity((short) 18, 1, 0, 3, this);
                slots[0] = null;
                counters[1] = 19;
                break;
            case 20:
                BytecodeFlow.initEntity((short) 20, 1, 0, 0, this);
                break;
            case 21:
                BytecodeFlow.initEntity((short) 21, 1, 0, 0, this);
                // clearFirstChild is called only after initEntity, as in types 31 and 226, which
                // share this pattern with different sizes.
                BytecodeFlow.clearFirstChild(this);
                break;
            case 22: {
                BytecodeFlow.initEntity((short) 22, 4, 0, 6, this);
                slots[2] = null;
                slots[3] = null;
                counters[4] = 0;
                // slots[2] and slots[3] start null and counters[4] at 0. slots[1] holds a fresh
                // Block.
                slots[1] = new Block();
                break;
            }
            case 23:
                BytecodeFlow.initEntity((short) 23, 0, 0, 0, this);
                break;
            case 24:
                BytecodeFlow.initEntity((short) 24, 5, 6, 0, this);
                Bridge.resetRecord(this);
                target = -1;
                // flags[5] is the last of the six flags this layout asks initEntity for, and it
                // starts at -1 alongside target.
                flags[5] = -1;
                break;
            case 25: {
                BytecodeFlow.initEntity((short) 25, 1, 0, 3, this);
                counters[1] = 65536;
                counters[0] = 0;
                // Vector(0, 32) starts with no capacity and grows by 32 elements at a time.
                // counters[1] = 65536 and counters[0] = 0 are set beside it.
                slots[0] = new Vector(0, 32);
                break;
            }
            case 26:
                BytecodeFlow.initEntity((short) 26, 0, 0, 0, this);
                break;
            case 29:
                BytecodeFlow.initEntity((short) 29, 0, 0, 0, this);
                break;
            case 31:
                BytecodeFlow.initEntity((short) 31, 3, 0, 0, this);
                BytecodeFlow.clearFirstChild(this);
                break;
            case 32:
            // Type 63 shares code 32 with type 32 here, unlike Entity(first, second, 63), which
            // keeps a value pair.
            case 63:
                BytecodeFlow.initEntity((short) 32, 0, 0, 0, this);
                break;
            case 33:
                BytecodeFlow.initEntity((short) 33, 1, 0, 1, this);
                slots[0] = null;
                // counters[0] = 6 is the last index of the seven-entry array made next. Every
                // entry is -1 before CardRules.initMap is called with this entity.
                counters[0] = 6;
                slots[0] = new int[7];
                for (int i = 0; i < ((int[]) slots[0]).length; i++) {
                    ((int[]) slots[0])[i] = -1;
                }
                CardRules.initMap(this);
                break;
            case 35:
                BytecodeFlow.initEntity((short) 35, 1, 0, 2, this);
                counters[0] = 181;
                limit = 6;
                break;
            case 36:
                BytecodeFlow.initEntity((short) 36, 12, 1, 5, this);
                Engine.initWidget(32, 2949210, this);
                // ORs bit 2 into counters[4], keeping whatever initWidget set.
                counters[4] = counters[4] | 2;
                break;
            case 37:
            case 38:
            case 41:
            case 45:
            case 49:
            case 53:
            case 56:
            case 90:
            case 102:
            case 106:
            case 108:
            case 111:
            case 112:
            case 124:
            case 145:
            case 159:
            case 167:
            case 168:
            case 181:
            case 185:
            case 190:
            case 192:
            case 207:
            case 216:
            case 219:
            case 223:
            case 225:
            case 234:
                // Most of these numbers select widget or position layouts in the other
                // constructors. Built from the type alone, they all get the same code-90 record
                // layout with target -1.
                BytecodeFlow.initEntity((short) 90, 4, 1, 0, this);
                Bridge.resetRecord(this);
                target = -1;
                break;
            case 39:
                BytecodeFlow.initEntity((short) 39, 0, 0, 0, this);
                break;
            case 40:
                BytecodeFlow.initEntity((short) 40, 16, 1, 8, this);
                Engine.initWidget(38, 3145824, this);
                // Four object slots are cleared after initWidget, so they are null on return.
                // counters[6] starts at 0, and bit 4 is ORed into counters[4].
                slots[13] = null;
                slots[11] = null;
                slots[12] = null;
                slots[15] = null;
                counters[6] = 0;
                counters[4] = counters[4] | 4;
                break;
            case 42:
                BytecodeFlow.initEntity((short) 42, 1, 0, 3, this);
                slots[0] = null;
                counters[1] = 19;
                break;
            case 43:
                BytecodeFlow.initEntity((short) 43, 1, 0, 0, this);
                break;
            case 44:
                BytecodeFlow.initEntity((short) 44, 4, 0, 0, this);
                slots[3] = null;
                // Seventeen bytes, all zero, with slots[1] and slots[3] left null.
                slots[0] = new byte[17];
                slots[1] = null;
                for (int i = 0; i < 17; i++) {
                    ((byte[]) slots[0])[i] = 0;
                }
                break;
            case 48:
            case 132:
                BytecodeFlow.initEntity((short) 48, 0, 0, 0, this);
                break;
            case 50:
                BytecodeFlow.initEntity((short) 50, 0, 0, 0, this);
                break;
            case 52: {
                BytecodeFlow.initEntity((short) 52, 1, 0, 0, this);
                // Vector(10) starts with room for ten elements and doubles its capacity when full,
                // since no increment is given.
                slots[0] = new Vector(10);
                break;
            }
            case 55:
                BytecodeFlow.initEntity((short) 55, 0, 0, 0, this);
                break;
            case 57:
                BytecodeFlow.initEntity((short) 57, 0, 0, 2, this);
                // Both counters start at -1, as in type 83, which sets them in the opposite order
                // to the same result.
                counters[1] = -1;
                counters[0] = -1;
                break;
            case 58: {
                BytecodeFlow.initEntity((short) 58, 1, 0, 0, this);
                slots[0] = new Entity(118);
                break;
            }
            case 60:
            case 137:
            case 220:
                BytecodeFlow.initEntity((short) 60, 0, 0, 0, this);
                break;
            case 64:
                BytecodeFlow.initEntity((short) 64, 0, 0, 0, this);
                break;
            case 65:
                BytecodeFlow.initEntity((short) 65, 0, 0, 0, this);
                break;
            case 66:
                BytecodeFlow.initEntity((short) 66, 1, 0, 3, this);
                slots[0] = null;
                counters[1] = 19;
                break;
            case 67:
                BytecodeFlow.initEntity((short) 67, 2, 0, 0, this);
                break;
            case 68:
                BytecodeFlow.initEntity((short) 68, 1, 0, 3, this);
                slots[0] = null;
                counters[1] = 19;
                break;
            case 71:
                BytecodeFlow.initEntity((short) 71, 0, 0, 0, this);
                break;
            case 72:
                BytecodeFlow.initEntity((short) 72, 2, 0, 1, this);
                // allocateIntArray is called with the sizes from initEntity in place. Type 165
                // follows the same step with three slots.
                BytecodeFlow.allocateIntArray(this);
                break;
            case 74:
                BytecodeFlow.initEntity((short) 74, 8, 3, 2, this);
                Bridge.resetRecord(this);
                target = -1;
                // flags[1] starts at 1 after target is set to -1.
                flags[1] = 1;
                break;
            case 75:
                BytecodeFlow.initEntity((short) 75, 0, 0, 0, this);
                break;
            case 76:
                BytecodeFlow.initEntity((short) 76, 5, 1, 1, this);
                Bridge.resetRecord(this);
                // Unlike type 8, this record keeps whatever target resetRecord left, and it gets a
                // one-int array in slots[4].
                slots[4] = new int[1];
                break;
            case 77:
                BytecodeFlow.initEntity((short) 77, 0, 0, 0, this);
                break;
            case 78:
                BytecodeFlow.initEntity((short) 78, 0, 0, 0, this);
                break;
            case 79: {
                BytecodeFlow.initEntity((short) 79, 4, 0, 0, this);
                // Four blocks built from fixed strings are kept in slots 1, 3, 2 and 0.
                slots[1] = new Block(CardRules.makeBlock("static"));
                slots[3] = new Block(CardRules.makeBlock("wap"));
                slots[2] = new Block(CardRules.makeBlock("wapstatic"));
                new Block(CardRules.makeBlock(""));
                slots[0] = new Block(CardRules.makeBlock("NULL"));
                break;
            }
            case 82:
                BytecodeFlow.initEntity((short) 82, 0, 0, 0, this);
                break;
            case 83:
                BytecodeFlow.initEntity((short) 83, 0, 0, 2, this);
                counters[0] = -1;
                counters[1] = -1;
                break;
            case 85:
                BytecodeFlow.initEntity((short) 85, 0, 0, 1, this);
                break;
            case 86:
                BytecodeFlow.initEntity((short) 86, 2, 0, 0, this);
                break;
            case 88: {
                // resetRecord runs first. Slots 2, 4 and 8 are then cleared, tick is set to 0 and
                // flags[1] to 1, so these values hold on return regardless of that call.
                BytecodeFlow.initEntity((short) 88, 9, 3, 1, this);
                Bridge.resetRecord(this);
                slots[8] = null;
                slots[2] = null;
                slots[4] = null;
                tick = 0;
                slots[5] = new Block();
                flags[1] = 1;
                break;
            }
            case 89:
                BytecodeFlow.initEntity((short) 89, 1, 0, 1, this);
                slots[0] = null;
                counters[0] = -1;
                // Three entity places, all null, with counters[0] at -1.
                slots[0] = new Entity[3];
                for (int i = 0; i < ((Entity[]) slots[0]).length; i++) {
                    ((Entity[]) slots[0])[i] = null;
                }
                break;
            case 91:
                BytecodeFlow.initEntity((short) 91, 1, 0, 2, this);
                slots[0] = null;
                // Unlike Entity(first, second, 91), which sizes an int array from first, this
                // layout leaves slots[0] null and sets counters[0] to 32.
                counters[0] = 32;
                break;
            case 94:
                BytecodeFlow.initEntity((short) 94, 1, 0, 1, this);
                slots[0] = null;
                counters[0] = -1;
                // The nine-int array and counters[0] = -1 are in place before the six push calls,
                // which run in the order 8, 7, 6, 5, 4, 2.
                slots[0] = new int[9];
                BytecodeFlow.push(8, this);
                BytecodeFlow.push(7, this);
                BytecodeFlow.push(6, this);
                BytecodeFlow.push(5, this);
                BytecodeFlow.push(4, this);
                BytecodeFlow.push(2, this);
                break;
            case 95: {
                BytecodeFlow.initEntity((short) 95, 3, 0, 3, this);
                // Three counters start at -1, 6 and 9. slots[2] holds a Vector with room for ten
                // elements.
                counters[0] = -1;
                counters[1] = 6;
                counters[2] = 9;
                slots[2] = new Vector(10);
                break;
            }
            case 100:
                // After initWidget, five object slots are cleared, counters[6] is set to -1 and
                // counters[7] to 6, and bit 4 is ORed into counters[4] before the stats effect is
                // applied.
                BytecodeFlow.initEntity((short) 100, 24, 1, 8, this);
                Engine.initWidget(31, 2916441, this);
                slots[14] = null;
                slots[22] = null;
                slots[20] = null;
                slots[16] = null;
                slots[21] = null;
                counters[6] = -1;
                counters[7] = 6;
                counters[4] = counters[4] | 4;
                CardRules.applyEffect(11, 0, 0, (Entity) ((Entity) Engine.getRoot().slots[10]).slots[13]);
                break;
            case 101:
                BytecodeFlow.initEntity((short) 101, 1, 0, 1, this);
                slots[0] = null;
                counters[0] = -1;
                slots[0] = new int[7];
                // resetCounters is called only after the seven-int array is stored in slots[0].
                // Type 110 and the int[][] constructor follow the same order.
                BytecodeFlow.resetCounters(this);
                break;
            case 103:
                BytecodeFlow.initEntity((short) 103, 0, 0, 0, this);
                break;
            case 104: {
                BytecodeFlow.initEntity((short) 104, 7, 0, 1, this);
                // A Vector with no initial capacity that grows by 32 elements at a time, as in
                // type 25.
                slots[6] = new Vector(0, 32);
                break;
            }
            case 105:
                BytecodeFlow.initEntity((short) 105, 3, 0, 0, this);
                Bridge.resetRecord(this);
                // resetRecord runs before the three-short array is stored in slots[2].
                slots[2] = new short[3];
                break;
            case 107:
                BytecodeFlow.initEntity((short) 107, 2, 0, 1, this);
                break;
            case 110:
                BytecodeFlow.initEntity((short) 110, 1, 0, 0, this);
                slots[0] = null;
                slots[0] = new int[4];
                BytecodeFlow.resetCounters(this);
                break;
            case 113:
                BytecodeFlow.initEntity((short) 113, 0, 0, 0, this);
                break;
            case 114:
                BytecodeFlow.initEntity((short) 114, 1, 0, 3, this);
                slots[0] = null;
                counters[1] = 19;
                break;
            case 117: {
                BytecodeFlow.initEntity((short) 117, 1, 0, 0, this);
                slots[0] = new Entity(230);
                break;
            }
            case 118: {
                BytecodeFlow.initEntity((short) 118, 3, 0, 0, this);
                slots[1] = new String();
                slots[0] = null;
                break;
            }
            case 119:
                BytecodeFlow.initEntity((short) 119, 0, 0, 0, this);
                break;
            case 123:
                BytecodeFlow.initEntity((short) 123, 0, 0, 0, this);
                break;
            case 127:
                BytecodeFlow.initEntity((short) 127, 5, 0, 0, this);
                slots[0] = null;
                slots[2] = null;
                slots[3] = null;
                slots[4] = null;
                slots[1] = null;
                // Five boolean tables start all false: slots[0] has 13 entries, and slots[1] to
                // slots[4] have 12 each.
                slots[0] = new boolean[13];
                slots[2] = new boolean[12];
                slots[3] = new boolean[12];
                slots[4] = new boolean[12];
                for (int i = 0; i < ((boolean[]) slots[4]).length; i++) {
                    ((boolean[]) slots[4])[i] = false;
                }
                slots[1] = new boolean[12];
                for (int i = 0; i < ((boolean[]) slots[1]).length; i++) {
                    ((boolean[]) slots[1])[i] = false;
                }
                for (int i = 0; i < ((boolean[]) slots[0]).length; i++) {
                    ((boolean[]) slots[0])[i] = false;
                }
                for (int i = 0; i < ((boolean[]) slots[2]).length; i++) {
                    ((boolean[]) slots[2])[i] = false;
                }
                for (int i = 0; i < ((boolean[]) slots[3]).length; i++) {
                    ((boolean[]) slots[3])[i] = false;
                }
                break;
            case 128: {
                BytecodeFlow.initEntity((short) 128, 1, 0, 0, this);
                slots[0] = null;
                // scale = 6 matches the length of the table copied into slots[0]. The values are
                // copied one by one, so slots[0] is its own array, not values.
                scale = 6;
                limit = 2;
                short[] values = new short[6];
                values[0] = 5;
                values[1] = 6;
                values[2] = 7;
                values[3] = 9;
                values[4] = 11;
                values[5] = 18;
                slots[0] = new short[6];
                for (int i = 0; i < 6; i++) {
                    ((short[]) slots[0])[i] = values[i];
                }
                break;
            }
            case 129:
                BytecodeFlow.initEntity((short) 129, 8, 5, 4, this);
                Bridge.resetRecord(this);
                target = -1;
                flags[1] = 1;
                counters[2] = -1;
                counters[3] = -1;
                flags[4] = 1;
                // flags[1] is written as 1 and then as 0, so it ends at 0. flags[4] is 1, and
                // counters[2] and counters[3] start at -1.
                flags[1] = 0;
                break;
            case 130:
                BytecodeFlow.initEntity((short) 130, 0, 0, 0, this);
                break;
            case 134:
                BytecodeFlow.initEntity((short) 134, 0, 0, 0, this);
                break;
            case 135:
                BytecodeFlow.initEntity((short) 135, 0, 0, 0, this);
                break;
            case 136: {
                BytecodeFlow.initEntity((short) 136, 3, 0, 3, this);
                slots[1] = null;
                slots[2] = null;
                // The type-197 child gets a back reference to this entity in its slots[4], the
                // last of its five slots, so child and parent point at each other.
                slots[0] = new Entity(197);
                ((Entity) slots[0]).slots[4] = this;
                slots[2] = new int[13];
                break;
            }
            case 138:
                BytecodeFlow.initEntity((short) 138, 15, 1, 11, this);
                Engine.initWidget(37, 3113055, this);
                // ORs bit 4 into counters[4] before effect 27 is applied to the stats entity.
                counters[4] = counters[4] | 4;
                CardRules.applyEffect(27, 0, 0, (Entity) ((Entity) Engine.getRoot().slots[10]).slots[13]);
                break;
            case 139:
                BytecodeFlow.initEntity((short) 139, 0, 0, 0, this);
                break;
            case 141:
                BytecodeFlow.initEntity((short) 141, 0, 0, 0, this);
                break;
            case 142:
                BytecodeFlow.initEntity((short) 142, 1, 0, 0, this);
                break;
            case 143:
                BytecodeFlow.initEntity((short) 143, 0, 0, 0, this);
                break;
            case 144:
                BytecodeFlow.initEntity((short) 144, 0, 0, 0, this);
                break;
            case 147:
                BytecodeFlow.initEntity((short) 147, 0, 0, 0, this);
                break;
            case 150: {
                BytecodeFlow.initEntity((short) 150, 5, 0, 2, this);
                // Builds two lists of three distinct picks: one from remainders of
                // Bridge.nextRandom(false) % 6 and one from % 9. counters[1] is finally set to a
                // remainder of 8, which always replaces the -1 stored here.
                slots[2] = null;
                slots[3] = null;
                counters[1] = -1;
                scale = 1;
                slots[0] = new Entity(33);
                // slots[4] holds twelve zeros and slots[1] twelve ones. Engine.fillRange receives
                // the ones array before it is stored.
                int[] zeros = new int[12];
                for (int i = 0; i < 12; i++) {
                    zeros[i] = 0;
                }
                slots[4] = zeros;
                int[] ones = new int[12];
                for (int i = 0; i < 12; i++) {
                    ones[i] = 1;
                }
                Engine.fillRange(0, 0, ones);
                slots[1] = ones;
                slots[2] = new int[3];
                for (int i = 0; i < ((int[]) slots[2]).length; i++) {
                    ((int[]) slots[2])[i] = -1;
                }
                slots[3] = new int[3];
                for (int i = 0; i < ((int[]) slots[3]).length; i++) {
                    ((int[]) slots[3])[i] = -1;
                }
                // pick three distinct values in each range
                if (((int[]) slots[2])[0] == -1) {
                    ((int[]) slots[2])[0] = Bridge.nextRandom(false) % 6;
                    // Both arrays were just filled with -1, so the check above always passes.
                    // Entry 0 stays fixed, and entries 1 and 2 are redrawn until all three differ.
                    // For example, a first pick of 4 with draws 4 and 1 repeats the loop; draws 2
                    // and 5 then end it with {4, 2, 5}.
                    do {
                        ((int[]) slots[2])[1] = Bridge.nextRandom(false) % 6;
                        ((int[]) slots[2])[2] = Bridge.nextRandom(false) % 6;
                    } while (((int[]) slots[2])[0] == ((int[]) slots[2])[1] || ((int[]) slots[2])[0] == ((int[]) slots[2])[2]
                            || ((int[]) slots[2])[1] == ((int[]) slots[2])[2]);
                }
                if (((int[]) slots[3])[0] == -1) {
                    ((int[]) slots[3])[0] = Bridge.nextRandom(false) % 9;
                    // The same draw for slots[3] with remainders of 9. With nine choices, a repeat
                    // is less likely than with six.
                    do {
                        ((int[]) slots[3])[1] = Bridge.nextRandom(false) % 9;
                        ((int[]) slots[3])[2] = Bridge.nextRandom(false) % 9;
                    } while (((int[]) slots[3])[0] == ((int[]) slots[3])[1] || ((int[]) slots[3])[0] == ((int[]) slots[3])[2]
                            || ((int[]) slots[3])[1] == ((int[]) slots[3])[2]);
                }
                counters[1] = Bridge.nextRandom(false) % 8;
                break;
            }
            case 151:
                BytecodeFlow.initEntity((short) 151, 9, 5, 2, this);
                // Bridge.prepare receives the entity sized with nine slots, five flags and two
                // counters. Type 202 calls it the same way with eleven slots.
                Bridge.prepare(this);
                break;
            case 152:
                BytecodeFlow.initEntity((short) 152, 1, 0, 3, this);
                slots[0] = null;
                counters[1] = 19;
                break;
            case 153:
                BytecodeFlow.initEntity((short) 153, 5, 0, 6, this);
                // Five slots and six counters are allocated, and only scale is set here, to 0.
                scale = 0;
                break;
            case 154:
                BytecodeFlow.initEntity((short) 154, 0, 0, 2, this);
                break;
            case 155: {
                BytecodeFlow.initEntity((short) 155, 6, 0, 1, this);
                // slots[4] gets a type-197 child with a back reference to this entity, as in type
                // 136. slots[5] gets a type-177 entity holding empty Entity arrays of 9 and 4.
                slots[4] = new Entity(197);
                slots[5] = new Entity(177);
                counters[0] = 0;
                ((Entity) slots[4]).slots[4] = this;
                break;
            }
            case 157:
                BytecodeFlow.initEntity((short) 157, 10, 1, 5, this);
                Engine.initWidget(36, 3080286, this);
                // ORs bit 1 into counters[4].
                counters[4] = counters[4] | 1;
                break;
            case 161:
                BytecodeFlow.initEntity((short) 161, 5, 0, 0, this);
                break;
            case 162: {
                BytecodeFlow.initEntity((short) 162, 2, 0, 0, this);
                slots[1] = new Entity(43);
                // Takes the first element of the Entity array in the templates entity's slots[1].
                // The reference is shared, so the template and this entity see the same child.
                // This throws if that array is null or empty.
                slots[0] = ((Entity[]) Engine.getTemplates().slots[1])[0];
                scale = 1;
                break;
            }
            case 164:
                BytecodeFlow.initEntity((short) 164, 0, 0, 0, this);
                break;
            case 165:
                BytecodeFlow.initEntity((short) 165, 3, 0, 1, this);
                BytecodeFlow.allocateIntArray(this);
                break;
            case 166: {
                BytecodeFlow.initEntity((short) 166, 5, 0, 3, this);
                // counters[1] starts at 8, and counters[0] and counters[2] at -1. Three Vectors
                // are made: two with room for ten elements, one with room for two.
                counters[1] = 8;
                counters[2] = -1;
                counters[0] = -1;
                slots[3] = new Vector(10);
                slots[4] = new Vector(10);
                slots[2] = new Vector(2);
                break;
            }
            case 170:
                BytecodeFlow.initEntity((short) 170, 0, 0, 0, this);
                break;
            case 171:
                BytecodeFlow.initEntity((short) 171, 2, 0, 0, this);
                Bridge.resetRecord(this);
                break;
            case 172:
                BytecodeFlow.initEntity((short) 172, 1, 0, 0, this);
                slots[0] = null;
                slots[0] = new int[3];
                for (int i = 0; i < ((int[]) slots[0]).length; i++) {
                    ((int[]) slots[0])[i] = -1;
                }
                break;
            case 174: {
                // Counters 0 to 4, 6 and 8 start at -1 (counters[4] is later... no) except
                // counters[5] and counters[7], which are 0. slots[0] holds three 4s, slots[1] a
                // shuffled order of 0, 1, 2, and slots[2] four -1s.
                BytecodeFlow.initEntity((short) 174, 3, 0, 9, this);
                slots[0] = null;
                slots[1] = null;
                slots[2] = null;
                counters[8] = -1;
                counters[7] = 0;
                counters[5] = 0;
                counters[4] = -1;
                counters[1] = -1;
                counters[2] = -1;
                counters[6] = -1;
                counters[0] = -1;
                counters[3] = -1;
                slots[0] = new int[3];
                slots[1] = new int[3];
                for (int i = 0; i < 3; i++) {
                    ((int[]) slots[0])[i] = 4;
                }
                counters[6] = -1;
                for (int i = 0; i < 3; i++) {
                    ((int[]) slots[1])[i] = i;
                }
                // shuffle the order
                int[] order = (int[]) slots[1];
                // Each pass swaps position i with a position chosen as a remainder of 3, so the
                // array always stays a permutation of 0, 1, 2. For example, draws 2, 1, 0 turn
                // {0,1,2} into {2,1,0}, leave it unchanged, then swap back to {0,1,2}.
                for (int i = 0; i < 3; i++) {
                    int saved = order[i];
                    int swapWith = Bridge.nextRandom(false) % 3;
                    order[i] = order[swapWith];
                    order[swapWith] = saved;
                }
                slots[2] = new int[4];
                for (int i = 0; i < ((int[]) slots[2]).length; i++) {
                    ((int[]) slots[2])[i] = -1;
                }
                break;
            }
            case 176:
                BytecodeFlow.initEntity((short) 176, 0, 0, 0, this);
                break;
            case 177:
                BytecodeFlow.initEntity((short) 177, 3, 0, 1, this);
                slots[1] = null;
                slots[2] = null;
                slots[1] = new Entity[9];
                slots[2] = new Entity[4];
                break;
            case 178:
                BytecodeFlow.initEntity((short) 178, 0, 0, 0, this);
                break;
            case 180:
                BytecodeFlow.initEntity((short) 180, 0, 0, 0, this);
                break;
            case 182:
                BytecodeFlow.initEntity((short) 182, 0, 0, 0, this);
                break;
            case 186:
                BytecodeFlow.initEntity((short) 186, 20, 0, 0, this);
                break;
            case 188:
                BytecodeFlow.initEntity((short) 188, 0, 0, 0, this);
                break;
            case 191:
                BytecodeFlow.initEntity((short) 191, 0, 0, 0, this);
                break;
            case 194: {
                BytecodeFlow.initEntity((short) 194, 1, 0, 0, this);
                // Calendar.getInstance uses the default time zone and locale, so the six stored
                // fields give local time at the moment of construction.
                slots[0] = new int[6];
                // MONTH is zero-based, so 1 is added to give 1..12. The stored order is year,
                // month, day, hour, minute, second.
                Calendar cal = Calendar.getInstance();
                ((int[]) slots[0])[1] = cal.get(Calendar.MONTH) + 1;
                ((int[]) slots[0])[2] = cal.get(Calendar.DAY_OF_MONTH);
                ((int[]) slots[0])[0] = cal.get(Calendar.YEAR);
                ((int[]) slots[0])[3] = cal.get(Calendar.HOUR_OF_DAY);
                ((int[]) slots[0])[4] = cal.get(Calendar.MINUTE);
                ((int[]) slots[0])[5] = cal.get(Calendar.SECOND);
                break;
            }
            case 195:
                BytecodeFlow.initEntity((short) 195, 0, 0, 0, this);
                break;
            case 196: {
                BytecodeFlow.initEntity((short) 196, 2, 0, 1, this);
                counters[0] = 0;
                // Builds an (int[], int[]) entity from slots[1] and slots[4] of the Entity in
                // slots[17] of the root's slots[10]. That constructor stores both arrays as given,
                // not copies.
                slots[1] = new Entity(
                        (int[]) ((Entity) ((Entity) Engine.getRoot().slots[10]).slots[17]).slots[1],
                        (int[]) ((Entity) ((Entity) Engine.getRoot().slots[10]).slots[17]).slots[4]);
                break;
            }
            case 197:
                BytecodeFlow.initEntity((short) 197, 5, 1, 0, this);
                Bridge.resetRecord(this);
                target = -1;
                break;
            case 198:
                BytecodeFlow.initEntity((short) 198, 0, 0, 0, this);
                break;
            case 199:
                BytecodeFlow.initEntity((short) 199, 1, 0, 3, this);
                slots[0] = null;
                counters[1] = 19;
                break;
            case 200:
                BytecodeFlow.initEntity((short) 200, 0, 0, 0, this);
                break;
            case 202: {
                BytecodeFlow.initEntity((short) 202, 11, 5, 2, this);
                Bridge.prepare(this);
                // Seeds CardRules.table.counters[0] with the clock. The cast keeps only the low 32
                // bits of the millisecond count, so the value can be negative.
                CardRules.table.counters[0] = (int) System.currentTimeMillis();
                // slots[10] is created and handed to Engine.setRoot before
                // BytecodeFlow.registerSprite is called with this entity.
                slots[10] = new Entity(186);
                Engine.setRoot((Entity) slots[10]);
                BytecodeFlow.registerSprite(this);
                break;
            }
            case 204: {
                BytecodeFlow.initEntity((short) 204, 2, 0, 0, this);
                slots[1] = null;
                // slots[0] is a type-209 entity built from a block derived from "gamelib".
                // slots[1] is a 181-entry Entity array whose entries are all null.
                slots[0] = new Entity(BytecodeFlow.derive(CardRules.makeBlock("gamelib").value, new Block()), 209);
                slots[1] = new Entity[181];
                // The status picks one screen entity: 6 gives type 139, 9 gives 195, 5 gives 178,
                // 11 gives 39, 18 gives 26, 7 gives 50, and any other status gives none.
                short status = BytecodeFlow.currentStatus();
                Entity root = Engine.getRoot();
                Entity screen;
                if (6 == status) {
                    screen = new Entity(139);
                } else if (9 == status) {
                    screen = new Entity(195);
                } else if (5 == status) {
                    screen = new Entity(178);
                } else if (11 == status) {
                    screen = new Entity(39);
                } else if (18 == status) {
                    screen = new Entity(26);
                } else if (7 == status) {
                    screen = new Entity(50);
                } else {
                    screen = null;
                }
                // The root's slots[9] is cleared and then set, so an unlisted status leaves it
                // null. For example, status 9 stores a new type-195 entity there.
                root.slots[9] = null;
                root.slots[9] = screen;
                break;
            }
            case 213:
                BytecodeFlow.initEntity((short) 213, 17, 1, 6, this);
                Engine.initWidget(34, 3014748, this);
                // counters[5] starts at 2 and bit 4 is ORed into counters[4] before effect 19 is
                // applied.
                counters[5] = 2;
                counters[4] = counters[4] | 4;
                CardRules.applyEffect(19, 0, 0, (Entity) ((Entity) Engine.getRoot().slots[10]).slots[13]);
                break;
            case 214: {
                BytecodeFlow.initEntity((short) 214, 2, 0, 0, this);
                // Entity(3, 109) is the value-and-type constructor, so slots[0] holds an entity
                // with three null places and counters[2] = 2.
                slots[0] = new Entity(3, 109);
                slots[1] = CardRules.makeBlock("");
                break;
            }
            case 215:
                // counters 0, 2 and 3 start at -1, as do scale, index and limit. counters[1]
                // starts at 6. updateSlots is called with all of these in place.
                BytecodeFlow.initEntity((short) 215, 12, 0, 4, this);
                slots[7] = null;
                counters[1] = 6;
                counters[3] = -1;
                counters[0] = -1;
                counters[2] = -1;
                scale = -1;
                index = -1;
                limit = -1;
                BytecodeFlow.updateSlots(this);
                break;
            case 218:
                BytecodeFlow.initEntity((short) 218, 0, 0, 0, this);
                break;
            case 221:
                BytecodeFlow.initEntity((short) 221, 0, 0, 4, this);
                // counters[3] starts at 8, where the default layout below uses 10.
                counters[3] = 8;
                break;
            case 222:
                BytecodeFlow.initEntity((short) 222, 0, 0, 0, this);
                break;
            case 224:
                BytecodeFlow.initEntity((short) 224, 0, 0, 0, this);
                break;
            case 226:
                BytecodeFlow.initEntity((short) 226, 2, 0, 0, this);
                BytecodeFlow.clearFirstChild(this);
                break;
            case 227:
                BytecodeFlow.initEntity((short) 227, 3, 1, 0, this);
                Bridge.resetRecord(this);
                break;
            case 228:
                BytecodeFlow.initEntity((short) 228, 2, 0, 1, this);
                slots[0] = new Entity[1];
                slots[1] = new int[1];
                break;
            case 229:
                BytecodeFlow.initEntity((short) 229, 0, 0, 0, this);
                break;
            case 230:
                BytecodeFlow.initEntity((short) 230, 2, 0, 0, this);
                mask = 255;
                break;
            case 232:
                BytecodeFlow.initEntity((short) 232, 0, 0, 0, this);
                break;
            case 233:
                BytecodeFlow.initEntity((short) 233, 0, 0, 0, this);
                break;
            case 236:
                BytecodeFlow.initEntity((short) 236, 23, 3, 5, this);
                Engine.initWidget(35, 3047517, this);
                // counters[4] is assigned 4 outright rather than ORed, dropping any other bits
                // initWidget set. The type-183 layout passes this same second number to
                // Bridge.findEntity.
                counters[4] = 4;
                break;
            default:
                // Any type not listed gets code 238 with four counters, of which counters[3] is
                // 10.
                BytecodeFlow.initEntity((short) 238, 0, 0, 4, this);
                counters[3] = 10;
                break;
        }
    }

    /**
     * Layouts sized or seeded by a single value. Types 109, 133 and the default allocate arrays of
     * length value, so a negative value throws NegativeArraySizeException.
     */
    public Entity(int value, int type) {
        switch (type) {
            case 109: {
                BytecodeFlow.initEntity((short) 109, 1, 0, 3, this);
                slots[0] = null;
                counters[2] = -1;
                // counters[2] is the last valid index of the array built next. For example, value
                // 3 gives 2, and value 0 gives -1 with an empty array.
                counters[2] = value - 1;
                Entity[] rows = new Entity[value];
                for (int i = 0; i < value; i++) {
                    rows[i] = new Entity(110);
                }
                slots[0] = rows;
                // Every element is then set to null, so slots[0] ends as value empty places, and
                // the type-110 entities made above are not kept.
                for (int i = 0; i < ((Entity[]) slots[0]).length; i++) {
                    ((Entity[]) slots[0])[i] = null;
                }
                break;
            }
            case 80:
                BytecodeFlow.initEntity((short) 80, 3, 0, 1, this);
                // Only counters[0] is set, to value. The three slots are left as initEntity made
                // them.
                counters[0] = value;
                break;
            case 133:
                BytecodeFlow.initEntity((short) 133, 3, 0, 1, this);
                slots[1] = null;
                slots[2] = null;
                slots[0] = null;
                counters[0] = value;
                // counters[0] fixes the length of the Entity array. slots[1] and slots[2] hold 2
                // and 7 row references, all null here.
                slots[0] = new Entity[counters[0]];
                for (int i = 0; i < ((Entity[]) slots[0]).length; i++) {
                    ((Entity[]) slots[0])[i] = null;
                }
                slots[1] = new int[2][];
                for (int i = 0; i < ((int[][]) slots[1]).length; i++) {
                    ((int[][]) slots[1])[i] = null;
                }
                slots[2] = new int[7][];
                for (int i = 0; i < ((int[][]) slots[2]).length; i++) {
                    ((int[][]) slots[2])[i] = null;
                }
                break;
            case 122:
                BytecodeFlow.initEntity((short) 122, 0, 0, 1, this);
                // Same code and counters[0] layout as the duration constructor, which stores a
                // capped second count there. Type 211 builds two of these with value 0.
                counters[0] = value;
                break;
            case 93:
                BytecodeFlow.initEntity((short) 93, 1, 0, 2, this);
                slots[0] = null;
                counters[1] = value;
                // counters[1] keeps value, and slots[0] is a fixed 20-entry table of -1 whatever
                // value is.
                slots[0] = new int[20];
                for (int i = 0; i < ((int[]) slots[0]).length; i++) {
                    ((int[]) slots[0])[i] = -1;
                }
                break;
            default:
                BytecodeFlow.initEntity((short) 148, 1, 0, 2, this);
                slots[0] = null;
                counters[0] = value;
                // Any other type stores value in counters[0] and a zeroed byte array of that
                // length in slots[0].
                slots[0] = new byte[value];
                break;
        }
    }

    /**
     * Widget layouts that also keep setting in counters[5]. Type 37 additionally sets flags[1] = 1
     * and counters[4] = 2, while the others set counters[4] = 1.
     */
    public Entity(int first, int second, int setting, int type) {
        switch (type) {
            case 37:
                BytecodeFlow.initEntity((short) 37, 20, 2, 6, this);
                Engine.initWidget(first, second, this);
                flags[1] = 1;
                counters[4] = 2;
                counters[5] = setting;
                break;
            case 45:
                BytecodeFlow.initEntity((short) 45, 11, 1, 7, this);
                Engine.initWidget(first, second, this);
                counters[5] = setting;
                counters[4] = 1;
                break;
            case 38:
                BytecodeFlow.initEntity((short) 38, 10, 1, 7, this);
                Engine.initWidget(first, second, this);
                counters[5] = setting;
                counters[4] = 1;
                break;
            default:
                BytecodeFlow.initEntity((short) 56, 11, 1, 7, this);
                Engine.initWidget(first, second, this);
                counters[5] = setting;
                counters[4] = 1;
                // ORing 1 into a counters[4] already set to 1 leaves it at 1.
                counters[4] = counters[4] | 1;
                break;
        }
    }

    public Entity(int[] data, int type) {
        switch (type) {
            case 115:
                BytecodeFlow.initEntity((short) 115, 8, 0, 3, this);
                // Types 115 and the default both pass data to Engine.setValues, with eight and
                // seven slots respectively.
                Engine.setValues(data, this);
                break;
            case 132:
                BytecodeFlow.initEntity((short) 132, 1, 0, 2, this);
                // data is kept by reference, and counters[1] takes data[0]. An empty data throws
                // ArrayIndexOutOfBoundsException, and a null one throws NullPointerException.
                slots[0] = data;
                counters[0] = 0;
                counters[1] = ((int[]) slots[0])[0];
                break;
            default:
                BytecodeFlow.initEntity((short) 126, 7, 0, 3, this);
                Engine.setValues(data, this);
                break;
        }
    }

    // Stores a duration in seconds, capped at 8639999.
    public Entity(int days, int hours, int minutes, int seconds, int reserved) {
        BytecodeFlow.initEntity((short) 122, 0, 0, 1, this);
        // Converts to seconds. For example, 1 day, 2 hours, 3 minutes and 4 seconds give 86400 +
        // 7200 + 180 + 4 = 93784.
        int total = hours * 3600 + days * 86400 + minutes * 60 + seconds;
        // 8639999 is one second short of 100 days (8640000). Only totals at or above it are
        // clamped, so a negative total passes through unchanged.
        if (total >= 8639999) {
            total = 8639999;
        }
        counters[0] = total;
    }

    /**
     * Uses the same Bridge.initPosition call with false as types 108/190/225 in the three-argument
     * constructor. It runs under code 108 with 22 slots and 10 counters, so counters[7], [8] and
     * [9] fit, and flags[1] is forced to 0.
     */
    public Entity(int first, int second, int counter9, int counter7, int counter8, int reserved) {
        BytecodeFlow.initEntity((short) 108, 22, 3, 10, this);
        Bridge.initPosition(first, second, false, this);
        counters[9] = counter9;
        counters[7] = counter7;
        counters[8] = counter8;
        flags[1] = 0;
    }

    public Entity(int v0, int v1, int v2, int v3, int v4, int v5, int v6, int v7, int type) {
        // The two branches pass the eight values to Bridge.initArea in different orders. For type
        // 192 they go in order; otherwise v6 and v7 move to third and fourth place, so values 0 to
        // 7 reach initArea as 0, 1, 6, 7, 2, 3, 4, 5.
        if (type != 192) {
            BytecodeFlow.initEntity((short) 207, 15, 2, 11, this);
            Bridge.initArea(v0, v1, v6, v7, v2, v3, v4, v5, this);
            return;
        }
        BytecodeFlow.initEntity((short) 192, 15, 2, 11, this);
        Bridge.initArea(v0, v1, v2, v3, v4, v5, v6, v7, this);
    }

    public Entity(int first, int second, boolean enabled, int type) {
        // Any type but 49 gives the code-190 position layout with enabled passed on. Type 49 is a
        // record layout that keeps first, second and enabled (as 1 or 0) itself.
        if (type != 49) {
            BytecodeFlow.initEntity((short) 190, 21, 3, 7, this);
            Bridge.initPosition(first, second, enabled, this);
            return;
        }
        BytecodeFlow.initEntity((short) 49, 8, 2, 2, this);
        Bridge.resetRecord(this);
        // target is set after resetRecord, so -1 holds on return.
        target = -1;
        counters[0] = first;
        flags[1] = (short) (enabled ? 1 : 0);
        counters[1] = second;
    }

    public Entity(Block source, int type) {
        if (type != 137) {
            BytecodeFlow.initEntity((short) 209, 3, 0, 0, this);
            slots[2] = null;
            slots[1] = new Block(source);
            // ensureChild runs after the copy of source is stored in slots[1], with slots[2]
            // cleared.
            BytecodeFlow.ensureChild(this);
            return;
        }
        // Type 137 builds a path block, calls Engine.loadStream with this entity, and reads two
        // header ints only if slots[2] holds an object afterwards.
        BytecodeFlow.initEntity((short) 137, 3, 0, 5, this);
        slots[0] = new byte[4];
        Block path = new Block();
        slots[1] = path;
        // setBlocks fills path, the Block held in slots[1].
        Block separator = BytecodeFlow.wrapByte((byte) '/');
        Block withSeparator = BytecodeFlow.derive(source.value, separator);
        Bridge.setBlocks(BytecodeFlow.derive(BytecodeFlow.wrapByte((byte) '.').value, withSeparator), path);
        Engine.loadStream(0, this);
        if (slots[2] != null) {
            // counters[1] and counters[4] hold 4096 while the two readInt calls run. Both are
            // replaced by values from the stream afterwards.
            counters[1] = 4096;
            counters[4] = counters[1];
            int firstValue = CardRules.readInt(this);
            int secondValue = CardRules.readInt(this);
            // counters[2] moves forward by 8 once both reads are done.
            counters[2] = counters[2] + 8;
            // A zero first value, or a second value smaller than the first, makes the second value
            // win. For example, 0 and 500 give counters[4] = counters[3] = 500; 300 and 200 give
            // 200; 100 and 500 keep 100, while counters[1] gets 500.
            if (firstValue == 0 || secondValue < firstValue) {
                firstValue = secondValue;
            }
            counters[4] = firstValue;
            counters[1] = secondValue;
            counters[3] = firstValue;
            // finishInit is reached only when slots[2] was non-null after loadStream.
            BytecodeFlow.finishInit(0, this);
        }
    }

    /**
     * Keeps both arrays by reference in slots[1] and slots[2]. slots[0] is a fresh twelve-entry
     * table of -1, and both counters start at -1. Type 196 builds one of these.
     */
    public Entity(int[] primary, int[] secondary) {
        BytecodeFlow.initEntity((short) 98, 3, 0, 2, this);
        slots[0] = null;
        slots[1] = primary;
        slots[2] = secondary;
        counters[0] = -1;
        counters[1] = -1;
        slots[0] = new int[12];
        for (int i = 0; i < ((int[]) slots[0]).length; i++) {
            ((int[]) slots[0])[i] = -1;
        }
    }

    /**
     * Reads a width-by-height grid from cells, each cell taking stride ints laid out row by row.
     * It builds five 12-by-12 tables that start at -1, links neighbouring cells through
     * Engine.connect, and then merges the tables.
     */
    public Entity(int[] cells, int stride, int width, int height) {
        BytecodeFlow.initEntity((short) 47, 6, 0, 4, this);
        slots[4] = null;
        slots[5] = null;
        slots[0] = null;
        slots[1] = null;
        slots[2] = null;
        slots[3] = null;
        slots[4] = cells;
        counters[2] = stride;
        counters[0] = height;
        counters[3] = width;
        // counters[1] stays -1 unless a marked cell is found in the scan below.
        counters[1] = -1;
        slots[5] = new int[12][12];
        for (int row = 0; row < ((int[][]) slots[5]).length; row++) {
            for (int col = 0; col < ((int[][]) slots[5])[row].length; col++) {
                ((int[][]) slots[5])[row][col] = -1;
            }
        }
        slots[0] = new byte[12][12];
        for (int row = 0; row < ((byte[][]) slots[0]).length; row++) {
            for (int col = 0; col < ((byte[][]) slots[0])[row].length; col++) {
                ((byte[][]) slots[0])[row][col] = -1;
            }
        }
        slots[1] = new byte[12][12];
        for (int row = 0; row < ((byte[][]) slots[1]).length; row++) {
            for (int col = 0; col < ((byte[][]) slots[1])[row].length; col++) {
                ((byte[][]) slots[1])[row][col] = -1;
            }
        }
        slots[2] = new byte[12][12];
        for (int row = 0; row < ((byte[][]) slots[2]).length; row++) {
            for (int col = 0; col < ((byte[][]) slots[2])[row].length; col++) {
                ((byte[][]) slots[2])[row][col] = -1;
            }
        }
        slots[3] = new byte[12][12];
        for (int row = 0; row < ((byte[][]) slots[3]).length; row++) {
            for (int col = 0; col < ((byte[][]) slots[3])[row].length; col++) {
                ((byte[][]) slots[3])[row][col] = -1;
            }
        }
        // x and y stop one short of width and height, so x + 1 and y + 1 stay inside the grid. The
        // last column and row are reached only as neighbours, never as (x, y).
        for (int x = 0; x < counters[3] - 1; x++) {
            for (int y = 0; y < counters[0] - 1; y++) {
                if (CardRules.isOpenCell(x, y, this)) {
                    // First linking pass, using CardRules.isOpenCell. A right or lower neighbour
                    // is connected when both cells are open, BytecodeFlow.matches is false for the
                    // pair and both Engine.getCell values are at least 0. The vertical call passes
                    // the lower cell first.
                    if (CardRules.isOpenCell(x + 1, y, this) && !BytecodeFlow.matches(x, y, x + 1, y, this)
                            && Engine.getCell(x + 1, y, this) > -1 && Engine.getCell(x, y, this) > -1) {
                        Engine.connect(x, y, x + 1, y, this);
                    }
                    if (CardRules.isOpenCell(x, y + 1, this) && !BytecodeFlow.matches(x, y, x, y + 1, this)
                            && Engine.getCell(x, y + 1, this) > -1 && Engine.getCell(x, y, this) > -1) {
                        Engine.connect(x, y + 1, x, y, this);
                    }
                }
                boolean marked;
                // Bounds checks come before indexing cells, and the entry read is the second int
                // of cell (x, y). For example, stride 3, width 5, x = 2 and y = 1 read index 3 *
                // (1 * 5 + 2) + 1 = 22.
                if (y >= 0 && y < counters[0]) {
                    if (x >= 0 && x < counters[3]) {
                        marked = ((int[]) slots[4])[counters[2] * (y * counters[3] + x) + 1] == 2;
                    } else {
                        marked = false;
                    }
                } else {
                    marked = false;
                }
                // A later marked cell in scan order overwrites counters[1]. The scan runs down
                // each column (y inner) before moving right.
                if (marked) {
                    counters[1] = Engine.getCell(x, y, this);
                }
                // Second linking pass with the same test, using Engine.isOpen instead. Here the
                // vertical call passes the upper cell first.
                if (Engine.isOpen(x, y, this) && Engine.isOpen(x + 1, y, this) && !BytecodeFlow.matches(x, y, x + 1, y, this)
                        && Engine.getCell(x + 1, y, this) > -1 && Engine.getCell(x, y, this) > -1) {
                    Engine.connect(x, y, x + 1, y, this);
                }
                if (Engine.isOpen(x, y, this) && Engine.isOpen(x, y + 1, this) && !BytecodeFlow.matches(x, y, x, y + 1, this)
                        && Engine.getCell(x, y + 1, this) > -1 && Engine.getCell(x, y, this) > -1) {
                    Engine.connect(x, y, x, y + 1, this);
                }
            }
        }
        // Sets the diagonal of slots[5] to 0, then averages slots[2] into slots[0] and slots[3]
        // into slots[1] wherever the source is not -1. Integer division truncates toward zero: 5
        // and 8 give 6, and 5 with a target still at -1 gives 2.
        for (int row = 0; row < 12; row++) {
            ((int[][]) slots[5])[row][row] = 0;
            for (int col = 0; col < 12; col++) {
                if (((byte[][]) slots[2])[row][col] != -1) {
                    ((byte[][]) slots[0])[row][col] = (byte) ((((byte[][]) slots[2])[row][col] + ((byte[][]) slots[0])[row][col]) / 2);
                }
                if (((byte[][]) slots[3])[row][col] != -1) {
                    ((byte[][]) slots[1])[row][col] = (byte) ((((byte[][]) slots[3])[row][col] + ((byte[][]) slots[1])[row][col]) / 2);
                }
            }
        }
    }

    /**
     * Copies the blocks in swapped order: first into slots[1], second into slots[0].
     */
    public Entity(Block first, Block second, int type) {
        BytecodeFlow.initEntity((short) 46, 2, 0, 1, this);
        slots[1] = new Block(first);
        slots[0] = new Block(second);
    }

    /**
     * Keeps table by reference in slots[2]. slots[0] and slots[1] are new int arrays of length
     * size, made before resetCounters is called. A negative size throws
     * NegativeArraySizeException.
     */
    public Entity(int[][] table, int size) {
        BytecodeFlow.initEntity((short) 217, 3, 0, 2, this);
        slots[2] = null;
        slots[0] = null;
        slots[1] = null;
        slots[2] = table;
        counters[1] = size;
        counters[0] = -1;
        slots[0] = new int[counters[1]];
        slots[1] = new int[counters[1]];
        BytecodeFlow.resetCounters(this);
    }

    public Entity(Block source, byte mode, int amount) {
        BytecodeFlow.initEntity((short) 220, 3, 0, 4, this);
        // Bridge.loadResource receives the source, mode and amount with true, after initEntity has
        // set up three slots and four counters.
        Bridge.loadResource(source, mode, amount, true, this);
    }

    /**
     * Copies first, third and fifth into slots 1, 3 and 2, and keeps owner by reference in
     * slots[0]. Only the first three entries of values are copied, so values needs at least three,
     * and later changes to it do not reach slots[4].
     */
    public Entity(Block first, Block second, Block third, Block fourth, short[] values, Block fifth, Entity owner, int type) {
        BytecodeFlow.initEntity((short) 69, 5, 0, 0, this);
        slots[1] = new Block(first);
        new Block(second);
        slots[2] = new Block(fifth);
        new Block(fourth);
        slots[3] = new Block(third);
        short[] copy = new short[3];
        copy[0] = values[0];
        copy[1] = values[1];
        copy[2] = values[2];
        slots[4] = copy;
        slots[0] = owner;
    }

    public Entity(Entity first, Entity second, int type) {
        switch (type) {
            case 206:
                BytecodeFlow.initEntity((short) 206, 2, 0, 0, this);
                // Types 206 and 99 share one shape, keeping first and second by reference in
                // slots[0] and slots[1]. They differ only in the init code.
                slots[0] = first;
                slots[1] = second;
                break;
            case 160:
                BytecodeFlow.initEntity((short) 160, 35, 2, 7, this);
                Engine.linkEntries(first, second, this);
                // These clears follow Engine.linkEntries, so the five slots are null and
                // counters[6] is -1 on return, whatever that call stored.
                slots[19] = null;
                slots[23] = null;
                slots[33] = null;
                slots[27] = null;
                slots[24] = null;
                counters[6] = -1;
                break;
            case 99:
                BytecodeFlow.initEntity((short) 99, 2, 0, 0, this);
                slots[0] = first;
                slots[1] = second;
                break;
            case 70:
                BytecodeFlow.initEntity((short) 70, 28, 5, 7, this);
                CardRules.combine(first, second, this);
                // After CardRules.combine, flags[4] is set to 1 and flags[3] to 0. Type 169 calls
                // combine with four flags and sets neither.
                flags[4] = 1;
                flags[3] = 0;
                break;
            case 211: {
                BytecodeFlow.initEntity((short) 211, 5, 0, 1, this);
                slots[4] = null;
                slots[1] = first;
                slots[0] = second;
                // Two type-122 entities with counters[0] = 0, and an eight-int array, are in place
                // before Bridge.reset is called.
                slots[2] = new Entity(0, 122);
                slots[3] = new Entity(0, 122);
                slots[4] = new int[8];
                Bridge.reset(this);
                break;
            }
            case 169:
                BytecodeFlow.initEntity((short) 169, 28, 4, 7, this);
                CardRules.combine(first, second, this);
                break;
            default:
                // Any other type gets code 81 and only Engine.linkEntries.
                BytecodeFlow.initEntity((short) 81, 13, 2, 5, this);
                Engine.linkEntries(first, second, this);
                break;
        }
    }

    public Entity(Entity parent, int value, int setting) {
        // parent is stored in both slots[0] and slots[3]. counters[1] keeps value and counters[6]
        // setting; counters[0] starts at -1, and counters[3] and counters[4] at 0.
        BytecodeFlow.initEntity((short) 34, 16, 4, 10, this);
        slots[0] = parent;
        slots[15] = null;
        counters[1] = value;
        counters[6] = setting;
        counters[4] = 0;
        slots[3] = parent;
        counters[0] = -1;
        counters[3] = 0;
    }

    public Entity(Entity entity0, Entity entity1, Entity entity2, Entity entity3, Entity entity4, Entity entity5, Entity entity6, Entity entity7, int type) {
        // Both branches pass five entities to Bridge.setPair, with entity6 as the fifth, and keep
        // entity4 and entity5 in slots[6] and slots[5]. They differ in the effect applied and in
        // the mode set on the entity that setPair left in slots[2].
        if (type != 189) {
            BytecodeFlow.initEntity((short) 59, 8, 0, 2, this);
            Bridge.setPair(entity0, entity1, entity2, entity3, entity6, this);
            slots[6] = entity4;
            slots[5] = entity5;
            slots[7] = entity7;
            CardRules.applyEffect(12, 0, 0, (Entity) ((Entity) Engine.getRoot().slots[10]).slots[13]);
            CardRules.validate((Entity) slots[6]);
            // slots[6] is validated first. Mode 4 is set when Bridge.canUseItem accepts the entity
            // in slots[7]; otherwise mode 1.
            if (Bridge.canUseItem((Entity) slots[7])) {
                BytecodeFlow.setMode(4, (Entity) slots[2]);
                return;
            }
            BytecodeFlow.setMode(1, (Entity) slots[2]);
            return;
        }
        // Type 189 keeps no entity7, applies effect 3 and always sets mode 4.
        BytecodeFlow.initEntity((short) 189, 7, 0, 2, this);
        Bridge.setPair(entity0, entity1, entity2, entity3, entity6, this);
        slots[6] = entity4;
        slots[5] = entity5;
        CardRules.applyEffect(3, 0, 0, (Entity) ((Entity) Engine.getRoot().slots[10]).slots[13]);
        BytecodeFlow.setMode(4, (Entity) slots[2]);
    }

    public Entity(Entity parent, int type) {
        // Most types keep parent in slots[0]. Type 193 keeps it in slots[2] and type 225 in
        // slots[22], and any unlisted type gets code 97 with parent in slots[0].
        switch (type) {
            case 3:
                BytecodeFlow.initEntity((short) 3, 22, 6, 4, this);
                slots[0] = parent;
                counters[3] = 0;
                counters[0] = 0;
                counters[2] = 0;
                break;
            case 6:
                BytecodeFlow.initEntity((short) 6, 5, 0, 0, this);
                slots[0] = parent;
                slots[4] = null;
                slots[3] = null;
                break;
            case 13:
                BytecodeFlow.initEntity((short) 13, 6, 0, 0, this);
                slots[0] = parent;
                slots[4] = null;
                slots[5] = null;
                scale = 1;
                break;
            case 54:
                BytecodeFlow.initEntity((short) 54, 4, 0, 2, this);
                slots[0] = parent;
                break;
            case 62:
                BytecodeFlow.initEntity((short) 62, 5, 0, 1, this);
                slots[0] = parent;
                slots[3] = null;
                counters[0] = 0;
                break;
            case 84:
                BytecodeFlow.initEntity((short) 84, 5, 0, 2, this);
                slots[0] = parent;
                counters[1] = 0;
                break;
            case 92:
                BytecodeFlow.initEntity((short) 92, 9, 0, 1, this);
                slots[0] = parent;
                counters[0] = 10;
                break;
            case 96:
                BytecodeFlow.initEntity((short) 96, 5, 0, 0, this);
                slots[0] = parent;
                slots[4] = null;
                slots[3] = null;
                break;
            case 125:
                BytecodeFlow.initEntity((short) 125, 8, 0, 4, this);
                slots[0] = parent;
                counters[1] = -1;
                counters[2] = -1;
                counters[0] = 0;
                break;
            case 193:
                BytecodeFlow.initEntity((short) 193, 3, 0, 0, this);
                slots[2] = parent;
                break;
            case 201:
                BytecodeFlow.initEntity((short) 201, 8, 0, 1, this);
                slots[0] = parent;
                slots[7] = null;
                slots[6] = null;
                counters[0] = 0;
                break;
            case 205:
                BytecodeFlow.initEntity((short) 205, 5, 0, 2, this);
                slots[0] = parent;
                counters[1] = 0;
                break;
            case 210:
                BytecodeFlow.initEntity((short) 210, 4, 0, 3, this);
                slots[0] = parent;
                slots[3] = null;
                counters[1] = 2;
                scale = 1;
                counters[2] = 4;
                // Three booleans, all false, with counters[1] = 2, counters[2] = 4 and scale = 1.
                slots[3] = new boolean[3];
                for (int i = 0; i < ((boolean[]) slots[3]).length; i++) {
                    ((boolean[]) slots[3])[i] = false;
                }
                break;
            case 225:
                BytecodeFlow.initEntity((short) 225, 23, 3, 7, this);
                // Type 225 uses fixed position arguments rather than any from the caller. It then
                // ORs bit 2 into counters[4], keeping what initPosition set.
                Bridge.initPosition(29, 2785365, false, this);
                slots[22] = parent;
                counters[4] = counters[4] | 2;
                break;
            case 235:
                BytecodeFlow.initEntity((short) 235, 9, 0, 1, this);
                slots[0] = parent;
                slots[7] = null;
                counters[0] = 0;
                // limit, scale and index all start at 1, and counters[0] at 0.
                limit = 1;
                scale = 1;
                index = 1;
                break;
            default:
                BytecodeFlow.initEntity((short) 97, 3, 0, 0, this);
                slots[0] = parent;
                break;
        }
    }

    private Entity(Block name, Entity[] children, int value, int reserved) {
        // Used by type 5 to build its two children. It keeps a copy of name in slots[1], the
        // children array by reference in slots[0], and value in counters[0].
        BytecodeFlow.initEntity((short) 7, 2, 0, 2, this);
        slots[0] = null;
        slots[1] = new Block(name);
        counters[0] = value;
        slots[0] = children;
    }

    public Entity(Entity entity0, Entity entity1, Entity entity2, Entity entity3, Entity entity4, Entity entity5, Entity entity6, int type) {
        // The two branches swap the roles of entity5 and entity6. For type 163, entity6 goes to
        // setPair and entity5 to slots[5]; otherwise it is the reverse.
        if (type != 163) {
            BytecodeFlow.initEntity((short) 131, 8, 0, 2, this);
            Bridge.setPair(entity0, entity1, entity2, entity3, entity5, this);
            slots[7] = null;
            slots[6] = entity4;
            slots[5] = entity6;
            // Bridge.getLevel(stats) is called again for each lookup after applyEffect has run.
            // slots[7][i] therefore becomes CardRules.lookupValue(i, level) for i = 0, 1, 2, using
            // the level as it stands then.
            Entity stats = (Entity) ((Entity) Engine.getRoot().slots[10]).slots[13];
            CardRules.applyEffect(7, Bridge.toIndex(Bridge.getLevel(stats)), 0, stats);
            slots[7] = new int[3];
            for (int i = 0; i < 3; i++) {
                ((int[]) slots[7])[i] = CardRules.lookupValue(i, Bridge.getLevel(stats));
            }
            // Mode 8 is set only after the three-value table is stored. Type 163 sets mode 9
            // instead.
            BytecodeFlow.setMode(8, (Entity) slots[2]);
            return;
        }
        BytecodeFlow.initEntity((short) 163, 7, 0, 2, this);
        Bridge.setPair(entity0, entity1, entity2, entity3, entity6, this);
        slots[6] = entity4;
        slots[5] = entity5;
        CardRules.applyEffect(30, 0, 0, (Entity) ((Entity) Engine.getRoot().slots[10]).slots[13]);
        BytecodeFlow.setMode(9, (Entity) slots[2]);
    }

    public Entity(Entity entity0, Entity entity1, Entity entity2, Entity entity3, Entity entity4, int type) {
        // Every branch starts with Bridge.setPair on the five entities. They differ in the effect
        // applied to the stats entity and the mode set on slots[2]; the default branch only pairs.
        switch (type) {
            case 51: {
                BytecodeFlow.initEntity((short) 51, 5, 0, 2, this);
                Bridge.setPair(entity0, entity1, entity2, entity3, entity4, this);
                // Mode 3 is set before the effect, whose argument is CardRules.encodeCount of
                // Engine.countItems(stats).
                BytecodeFlow.setMode(3, (Entity) slots[2]);
                Entity stats = (Entity) ((Entity) Engine.getRoot().slots[10]).slots[13];
                CardRules.applyEffect(23, CardRules.encodeCount(Engine.countItems(stats)), 0, stats);
                break;
            }
            case 183: {
                BytecodeFlow.initEntity((short) 183, 8, 0, 2, this);
                Bridge.setPair(entity0, entity1, entity2, entity3, entity4, this);
                CardRules.applyEffect(15, 0, 0, (Entity) ((Entity) Engine.getRoot().slots[10]).slots[13]);
                BytecodeFlow.setMode(5, (Entity) slots[2]);
                // Bridge.findEntity gets the same number that type 236 passes to
                // Engine.initWidget. The result must be an Entity whose slots[0] is an Entity,
                // since slots[6] and slots[7] are read from it through getFirstValue with 24 and
                // 23.
                slots[5] = Bridge.findEntity(3047517);
                slots[6] = BytecodeFlow.getFirstValue(24, (Entity) ((Entity) slots[5]).slots[0]);
                slots[7] = BytecodeFlow.getFirstValue(23, (Entity) ((Entity) slots[5]).slots[0]);
                break;
            }
            case 140: {
                BytecodeFlow.initEntity((short) 140, 5, 0, 2, this);
                Bridge.setPair(entity0, entity1, entity2, entity3, entity4, this);
                Entity stats = (Entity) ((Entity) Engine.getRoot().slots[10]).slots[13];
                // Effect 29 takes the index of the current level, and mode 5 is set after it, as
                // in type 183.
                CardRules.applyEffect(29, Bridge.toIndex(Bridge.getLevel(stats)), 0, stats);
                BytecodeFlow.setMode(5, (Entity) slots[2]);
                break;
            }
            default:
                BytecodeFlow.initEntity((short) 187, 5, 0, 2, this);
                Bridge.setPair(entity0, entity1, entity2, entity3, entity4, this);
                break;
        }
    }
}
