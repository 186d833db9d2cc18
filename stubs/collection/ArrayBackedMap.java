// Stand-in for androidx's ArrayMap under a renamed package (collection.ArrayBackedMap): a small insertion-ordered map.
package collection;

public class ArrayBackedMap<K, V> extends SimpleMap<K, V> {
}
