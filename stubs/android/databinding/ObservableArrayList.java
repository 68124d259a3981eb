// Stand-in for the data-binding runtime's ObservableArrayList.
package android.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Unlike the library's list, only add(T) and addAll(Collection) notify callbacks here. Inserting
 * at an index, set, remove and clear change the list without telling anyone.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final transient CallbackRegistry<OnListChangedCallback, ObservableList<T>, Integer> mListeners =
            new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList<T>, Integer>() {
                @Override
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList<T> sender, int start, Integer count) {
                    callback.onItemRangeInserted(sender, start, count);
                }
            });

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mListeners.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mListeners.remove(callback);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        mListeners.notifyCallbacks(this, size() - 1, 1);
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        if (added) {
            mListeners.notifyCallbacks(this, start, collection.size());
        }
        return added;
    }
}
