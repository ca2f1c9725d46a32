package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableIterable;

public abstract class CollectionUtils extends CollectionBase {
    /**
     * Collections are added with a single addAll call. Other iterables are copied element by
     * element.
     */
    public static void addAllTo(ArrayList list, Iterable iterable) {
        if (iterable instanceof Collection) {
            list.addAll((Collection) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            list.add(it.next());
        }
    }

    public static Object removeLastOrNull(AbstractList abstractList) {
        // Returns null for an empty list instead of throwing.
        return abstractList.isEmpty() ? null : abstractList.remove(abstractList.size() - 1);
    }

    /**
     * Removes every element the predicate accepts and keeps the order of the survivors.
     */
    public static void removeIfMatches(List list, Function1 predicate) {
        int last;
        if (!(list instanceof RandomAccess)) {
            // A list carrying the MutableIterable marker without the collection marker is rejected
            // with a type error.
            if (list instanceof KMutableIterable && !(list instanceof KMutableCollection)) {
                TypeIntrinsics.throwCce(list, "kotlin.collections.MutableIterable");
                throw null;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((Boolean) predicate.invoke(it.next())).booleanValue()) {
                    it.remove();
                }
            }
            return;
        }
        int lastIndex = list.size() - 1;
        int index = 0;
        if (lastIndex >= 0) {
            // kept counts survivors, and each survivor is moved down to index kept. Example: [a,
            // x, b] with x matching becomes [a, b, b] with kept = 2.
            int kept = 0;
            while (true) {
                Object obj = list.get(index);
                if (!((Boolean) predicate.invoke(obj)).booleanValue()) {
                    if (kept != index) {
                        list.set(kept, obj);
                    }
                    kept++;
                }
                if (index == lastIndex) {
                    // index now holds the survivor count, which is the first tail slot to drop.
                    // For an empty list it stays 0.
                    index = kept;
                    break;
                }
                index++;
            }
        }
        // drop the tail left behind by the compaction
        if (index >= list.size() || index > (last = list.size() - 1)) {
            return;
        }
        while (true) {
            // The tail is removed from the end so nothing shifts. In the example, index 2 is
            // removed, leaving [a, b].
            list.remove(last);
            if (last == index) {
                return;
            } else {
                last--;
            }
        }
    }
}
