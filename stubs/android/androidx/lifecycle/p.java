/* Stand-in name, not a library: androidx.lifecycle.p is the name under which the first commit uses MutableLiveData
   (a: getValue, observe; b: setValue, removeObserver). */
package androidx.lifecycle;

public class p<T> extends MutableLiveData<T> {
    public T a() {
        return getValue();
    }

    public void a(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void b(T value) {
        setValue(value);
    }

    public void b(Observer<? super T> observer) {
        removeObserver(observer);
    }
}
