package androidx.lifecycle;

/** The name under which app.wifi.WifiLiveData makes androidx's MutableLiveData: d() is getValue(), l(x) is postValue(x); each hands on to it. */
public class t_2<T> extends MutableLiveData<T> {
    public T d() {
        return getValue();
    }

    public void l(T value) {
        postValue(value);
    }
}
