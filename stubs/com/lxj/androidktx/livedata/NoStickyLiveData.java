// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: LiveData whose observers skip the value held when they register.
package com.lxj.androidktx.livedata;

import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import java.util.HashMap;

/** observe(owner, observer) gets only values set after it; observe(owner, observer, true) also gets the current one. */
public class NoStickyLiveData<T> extends MutableLiveData<T> {
    private int version = 0;
    private final HashMap<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        observe(owner, observer, false);
    }

    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer, boolean isSticky) {
        if (isSticky) {
            super.observe(owner, observer);
            return;
        }
        final int start = version;
        Observer<T> wrapper = t -> {
            if (version > start) observer.onChanged(t);
        };
        wrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    /** Sets at once on the main thread, posts otherwise. */
    public void setOrPost(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value);
        else postValue(value);
    }
}
