// Stand-in for Glide's engine Resource under a renamed name (engine.DataFetcher).
package engine;

public interface DataFetcher<T> {
    Class<T> getDataClass();

    T get();

    int getSize();

    void recycle();
}
