// Stand-in for androidx's SimpleArrayMap under a renamed package (collection.SimpleMap): a small insertion-ordered map.
package collection;

public class SimpleMap<K, V> extends java.util.LinkedHashMap<K, V> {
}
