// Stand-in for Glide's engine Resource under a renamed name (engine.DataFetcher).
package engine;

public interface DataFetcher<T> extends com.bumptech.glide.load.engine.Resource<T> {
    Class<T> getDataClass();

    default Class<T> getResourceClass() {
        return getDataClass();
    }

    T get();

    int getSize();

    void recycle();
}
