// Stand-in for protobuf-lite's LazyStringArrayList (renamed app.flags.ArrayFieldList): a growable list.
package app.flags;

import java.util.ArrayList;

public class ArrayFieldList extends ArrayList {
    public ArrayFieldList(int capacity) {
        super(capacity);
    }
}
