package androidx.lifecycle;

/** MutableLiveData under the short names the app's map code calls it by: a() the value, b(value) sets it, a(owner, observer) observes, b(observer) stops observing. */
public class p<T> extends MutableLiveData<T> {
    public final T a() {
        return getValue();
    }

    public final void b(T value) {
        setValue(value);
    }

    public final void a(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public final void b(Observer<? super T> observer) {
        removeObserver(observer);
    }
}
