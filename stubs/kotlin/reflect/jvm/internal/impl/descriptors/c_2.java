// Stand-in for a kotlin-reflect descriptor type under its R8-renamed name (c_2), named by model.descriptors.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface c_2 {
}
