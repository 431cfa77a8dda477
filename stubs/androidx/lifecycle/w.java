// Stand-in for androidx.lifecycle MutableLiveData (shortened name w).
package androidx.lifecycle;

public class w<T> extends MutableLiveData<T> {
}
